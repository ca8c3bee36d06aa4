package com.valtaza.endic.lib.model;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * Speaks words through the system TextToSpeech: British English for playByEn, American English
 * for playByAm.
 */
public class Pronouncer implements TextToSpeech.OnInitListener {
    private static Pronouncer sInstance;
    private final TextToSpeech tts;
    private boolean ready;
    /**
     * A word asked for before the engine is bound is kept (the last one wins) and spoken once
     * onInit reports success; speaking earlier would fail.
     */
    private String pendingText;
    private Locale pendingLocale;

    private Pronouncer() {
        tts = new TextToSpeech(Utils.getApp(), this);
    }

    public synchronized static Pronouncer getInstance() {
        if (sInstance == null) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready && pendingText != null) {
            speak(pendingText, pendingLocale);
        }
        pendingText = null;
    }

    public void playByEn(String word) {
        speak(word, Locale.UK);
    }

    public void playByAm(String word) {
        speak(word, Locale.US);
    }

    public void stop() {
        pendingText = null;
        tts.stop();
    }

    /**
     * QUEUE_FLUSH: a new word cuts off the one still playing.
     */
    private void speak(String text, Locale locale) {
        if (!ready) {
            pendingText = text;
            pendingLocale = locale;
            return;
        }
        tts.setLanguage(locale);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }
}
