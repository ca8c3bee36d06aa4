/*
 * Sets up TextToSpeech once the speaker finishes initialising and records on HisOnlineActivity
 * whether Chinese speech is available. A failed init leaves the flag as it was.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import stark.common.basic.tts.TtSpeaker;

public final class HisOnlineInitListener implements TtSpeaker.IInitListener {
    public final HisOnlineActivity activity;

    public HisOnlineInitListener(HisOnlineActivity activity) {
        this.activity = activity;
    }

    @Override // stark.common.basic.tts.TtSpeaker.IInitListener
    public final void onInit(boolean status, TextToSpeech textToSpeech) {
        HisOnlineActivity activity = this.activity;
        if (status) {
            // The flag is set optimistically, pitch and rate are set to the normal 1.0, and the
            // flag is cleared if setLanguage reports the Chinese locale as unsupported or missing
            // data.
            HisOnlineActivity.setCnSpeak(activity, true);
            textToSpeech.setPitch(1.0f);
            textToSpeech.setSpeechRate(1.0f);
            int ret = textToSpeech.setLanguage(Locale.CHINA);
            if (ret == TextToSpeech.LANG_NOT_SUPPORTED || ret == TextToSpeech.LANG_MISSING_DATA) {
                HisOnlineActivity.setCnSpeak(activity, false);
            }
        }
    }
}
