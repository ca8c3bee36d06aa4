package flc.ast.activity;

import flc.ast.R;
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

    @Override
    public final void onDenied() {
        // Nothing records, so no stopped state lowers isStart: the stop branch puts the button
        // back and the flag is lowered here, so the next tap asks again.
        activity.findViewById(R.id.ivRec).performClick();
        VoiceTranActivity.setStart(activity, false);
    }
}
