package stark.common.basic.tts;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

/**
 * Speaks text through Android's TextToSpeech. The listener learns when the engine is ready and
 * picks the voice (language, pitch, rate) itself.
 */
public class TtSpeaker {

    public interface IInitListener {
        void onInit(boolean success, TextToSpeech tts);
    }

    private TextToSpeech mTts;

    public TtSpeaker(IInitListener listener) {
        // The engine reports readiness later, on the main thread, when mTts is already set.
        mTts = new TextToSpeech(Utils.getApp(),
                status -> listener.onInit(status == TextToSpeech.SUCCESS, mTts));
    }

    /** Speaks text, cutting off whatever is being spoken. */
    public void speak(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(text.hashCode()));
    }

    public void stop() {
        mTts.stop();
    }

    /** Frees the engine and its binding; the speaker is not used afterwards. */
    public void release() {
        mTts.shutdown();
    }
}
