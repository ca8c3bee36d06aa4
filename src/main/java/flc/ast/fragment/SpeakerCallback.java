/*
 * Text-to-speech init listener for OnlineTranFragment: on success it sets normal pitch and rate,
 * selects Chinese, and records through setCnSpeak whether that language can be spoken.
 */
package flc.ast.fragment;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import stark.common.basic.tts.TtSpeaker;

/**
 * Sets up text-to-speech for Chinese. The cnSpeak flag tells OnlineTranFragment whether speech is
 * usable.
 */
public final class SpeakerCallback implements TtSpeaker.IInitListener {
    public final OnlineTranFragment fragment;

    public SpeakerCallback(OnlineTranFragment fragment) {
        this.fragment = fragment;
    }

    @Override // stark.common.basic.tts.TtSpeaker.IInitListener
    public final void onInit(boolean status, TextToSpeech textToSpeech) {
        // A failed init leaves the fragment's flag unchanged.
        if (status) {
            OnlineTranFragment.setCnSpeak(fragment, true);
            textToSpeech.setPitch(1.0f);
            textToSpeech.setSpeechRate(1.0f);
            int ret = textToSpeech.setLanguage(Locale.CHINA);
            // Any other result, such as LANG_AVAILABLE, keeps the flag true.
            if (ret == TextToSpeech.LANG_NOT_SUPPORTED || ret == TextToSpeech.LANG_MISSING_DATA) {
                OnlineTranFragment.setCnSpeak(fragment, false);
            }
        }
    }
}
