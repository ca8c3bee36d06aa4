// Stands in for the device microphone. What it "hears" is the audio file a try or test gives with
// setSource (PCM or WAV); a recording is a copy of that file.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class Microphone {
    private static File source;
    private static String target;

    private Microphone() {
    }

    /** The sound the microphone picks up from now on; null means silence. */
    public static void setSource(File audio) {
        source = audio;
    }

    public static void startRecording(String path) {
        target = path;
    }

    /** Writes what was heard into the recording's file: the source's bytes, or nothing. */
    public static void stopRecording() {
        try {
            if (source != null) {
                Files.copy(source.toPath(), new File(target).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                Files.write(new File(target).toPath(), new byte[0]);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
