package com.valtaza.media.recorder;

/**
 * Told when a recorder starts and when it stops, so a screen can follow the recording.
 */
public interface RecorderListener {
    int STATE_RECORDING = 1;
    int STATE_STOPPED = 2;

    void onStateChanged(int state);
}
