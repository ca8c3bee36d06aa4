package com.valtaza.speechrec.lib;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.media.recorder.RecorderListener;

import java.io.File;

import callback.BaseTableCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import remote.ApiServer;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.basic.appserver.AppServerConst;
import standin.Microphone;

/**
 * Short speech input: records one utterance from the microphone into a file, then has the
 * speech-recognition service of the app server turn that file into text.
 */
public class ShortSpeechRecognizer {
    private static ShortSpeechRecognizer sInstance;

    public static synchronized ShortSpeechRecognizer getInstance() {
        if (sInstance == null) {
            sInstance = new ShortSpeechRecognizer();
        }
        return sInstance;
    }

    private RecorderListener stateListener;
    private String recFilePath;
    private boolean recording;

    public void setStateListener(RecorderListener listener) {
        stateListener = listener;
    }

    /** Starts recording into path; the file is complete once stopRecAudio has run. */
    public void startRecAudio(String path) {
        recFilePath = path;
        Microphone.startRecording(path);
        recording = true;
        notifyState(RecorderListener.STATE_RECORDING);
    }

    /** Ends the running recording. Without one it does nothing (screens also call it on exit). */
    public void stopRecAudio() {
        if (!recording) {
            return;
        }
        recording = false;
        Microphone.stopRecording();
        notifyState(RecorderListener.STATE_STOPPED);
    }

    public String getRecFilePath() {
        return recFilePath;
    }

    /**
     * Sends the recording at path to the recognition service. The callback gets a
     * ShortSpeechRecRet on the main thread, or false and the reason.
     */
    public void startRecognize(LifecycleOwner owner, String path, BaseTableCallback callback) {
        RequestBody audio = RequestBody.create(new File(path), MediaType.get("audio/pcm;rate=16000"));
        new ApiServer(AppServerConst.getBaseUrl()).post(owner, "asr", audio, (success, msg, data) -> {
            if (success) {
                callback.onResult(true, msg, GsonUtils.fromJson((String) data, ShortSpeechRecRet.class));
            } else {
                callback.onResult(false, msg, null);
            }
        });
    }

    private void notifyState(int state) {
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }
}
