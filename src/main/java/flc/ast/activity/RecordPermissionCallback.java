package flc.ast.activity;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class RecordPermissionCallback extends StkPermissionHelper.ACallback {

    public final VoiceTranActivity activity;

    public RecordPermissionCallback(VoiceTranActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        // Recording and its animation start only after the permission is granted. Audio goes to a
        // file named stt.pcm under stt.
        String sttPath = FileUtil.generateFilePathByName("stt", "stt.pcm");
        VoiceTranActivity.getSpeechRecognizer(activity).startRecAudio(sttPath);
        VoiceTranActivity.startAnimation(activity);
    }
}
