// Stands in for the OCR cloud service that the maker's OCR API sends pictures to: hands the picture
// on to Debian's tesseract command line (packages tesseract-ocr, tesseract-ocr-eng) and returns
// the text it prints.
package ocrserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class OcrServer {

    private OcrServer() {
    }

    /**
     * Runs `tesseract <path> stdout -l eng` and returns what it prints, one line per text line.
     * Its log goes to stderr and is dropped; a non-zero exit is a failed request.
     */
    public static String recognize(String path) throws IOException {
        Process process = new ProcessBuilder("tesseract", path, "stdout", "-l", "eng")
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        try {
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed on " + path);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        return out.toString(StandardCharsets.UTF_8);
    }
}
