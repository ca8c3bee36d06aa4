// Stands in for the speech-recognition service of the app server. It does not listen to the
// audio: a recording "says" the text that its WAV file carries as its INFO comment (ICMT chunk);
// any other recording says nothing.
package standin;

import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

final class SpeechServer {
    private SpeechServer() {
    }

    /** The words heard in audio, as the service's JSON answer: {"result":["..."]} or an empty list. */
    static String recognize(byte[] audio) {
        String text = wavComment(audio);
        List<String> result = text == null || text.isEmpty()
                ? Collections.emptyList() : Collections.singletonList(text);
        return new Gson().toJson(Collections.singletonMap("result", result));
    }

    /** Walks the RIFF chunks (and the chunks of a LIST/INFO) looking for ICMT. */
    private static String wavComment(byte[] audio) {
        ByteBuffer buf = ByteBuffer.wrap(audio).order(ByteOrder.LITTLE_ENDIAN);
        if (audio.length < 12 || !tag(buf, 0).equals("RIFF") || !tag(buf, 8).equals("WAVE")) {
            return null;
        }
        int pos = 12;
        int end = audio.length;
        while (pos + 8 <= end) {
            String id = tag(buf, pos);
            int size = buf.getInt(pos + 4);
            if (size < 0) {
                return null;
            }
            if (id.equals("LIST") && pos + 12 <= end && tag(buf, pos + 8).equals("INFO")) {
                // Step into the list: its sub-chunks follow the "INFO" type word.
                end = Math.min(end, pos + 8 + size);
                pos += 12;
                continue;
            }
            if (id.equals("ICMT")) {
                return new String(audio, pos + 8, Math.min(size, end - pos - 8), StandardCharsets.UTF_8)
                        .replace("\0", "").trim();
            }
            // Chunks are padded to an even size.
            pos += 8 + size + (size & 1);
        }
        return null;
    }

    private static String tag(ByteBuffer buf, int pos) {
        byte[] b = new byte[4];
        for (int i = 0; i < 4; i++) {
            b[i] = buf.get(pos + i);
        }
        return new String(b, StandardCharsets.US_ASCII);
    }
}
