/*
 * Sets up text-to-speech for the shoot-translate screen once the TtSpeaker engine reports its init
 * result.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import stark.common.basic.tts.TtSpeaker;

public final class TtsInitListener implements TtSpeaker.IInitListener {

    public final ShootTranActivity activity;

    public TtsInitListener(ShootTranActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit(boolean success, TextToSpeech tts) {
        if (success) {
            ShootTranActivity.setCnSpeak(activity, true);

            tts.setPitch(1.0f);
            tts.setSpeechRate(1.0f);

            // Chinese speech is flagged on first and turned off again when setLanguage reports
            // missing data or no support. A failed init leaves the flag untouched.
            int supported = tts.setLanguage(Locale.CHINA);
            if ((supported == TextToSpeech.LANG_MISSING_DATA) || (supported == TextToSpeech.LANG_NOT_SUPPORTED)) {
                ShootTranActivity.setCnSpeak(activity, false);
            }
        }
    }
}
