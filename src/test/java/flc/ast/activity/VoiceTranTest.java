/*
 * Runs the voice translation screen from the home screen with a built WAV file as the microphone
 * source. A denied permission puts the record button back; once granted, two taps record and stop,
 * and the recognised text and its Chinese translation appear. Swapping languages retranslates,
 * copying uses the shown result, and the translate button returns home after saving a history
 * record with position 3. A second screen with no source expects the no-speech toast and checks
 * how the picker and swap set the two language names. It also checks that leaving while recording
 * stops the animation.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.AnimatorSet;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.bean.PhotoTranBean;
import standin.Microphone;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranTest {

    @Before
    public void setUp() throws Exception {
        TestUtil.startAppServer();
        // Audio and media read permissions start granted; the microphone one is revoked below to
        // drive the refusal path.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @Test
    public void recordingIsRecognisedTranslatedAndSavedAsVoiceRecord() throws Exception {
        // The WAV carries hello world in its comment chunk, and the test expects that text back as
        // the recognised source.
        Microphone.setSource(wav("hello world"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivVoice).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(VoiceTranActivity.class.getName(), intent.getComponent().getClassName());
        VoiceTranActivity voice = Robolectric.buildActivity(VoiceTranActivity.class, intent).setup().get();
        TextView result = voice.findViewById(R.id.tvResult);

        // A refused microphone puts the button back; a later tap, once granted, records.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        voice.findViewById(R.id.ivRec).performClick();
        // The request code the screen used is read back so the refusal can be answered with the
        // same code.
        int request = shadowOf(voice).getLastRequestedPermission().requestCode;
        voice.onRequestPermissionsResult(request, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_DENIED});
        // After the refusal the state label shows the start text again.
        assertEquals(voice.getString(R.string.start), text(voice, R.id.tvRecState));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice.findViewById(R.id.ivRec).performClick();
        // The first tap starts recording and the second stops it, after which recognition and
        // translation run.
        voice.findViewById(R.id.ivRec).performClick();
        TestUtil.waitFor(() -> result.length() > 0);
        assertEquals("hello world", text(voice, R.id.tvVoiceSource));
        assertEquals("你好世界", result.getText().toString());

        voice.findViewById(R.id.ivExchange).performClick();
        // The swap makes Chinese the source and English the target, so the result becomes hello
        // world again.
        TestUtil.waitFor(() -> result.getText().toString().equals("hello world"));
        assertEquals("Chinese", text(voice, R.id.tvLang1));
        assertEquals("English", text(voice, R.id.tvLang2));
        voice.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) voice.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        voice.findViewById(R.id.ivTran).performClick();
        // The translate button starts the home screen and writes one history record with position
        // 3, the value the history screen's third tab lists. After the swap, both its result and
        // extra text are hello world.
        assertEquals(HomeActivity.class.getName(), shadowOf(voice).getNextStartedActivity().getComponent().getClassName());
        List<PhotoTranBean> history = TestUtil.records("PhotoTran");
        assertEquals(1, history.size());
        assertEquals(3, history.get(0).position);
        assertEquals("hello world", history.get(0).resultText);
        assertEquals("hello world", history.get(0).extraText);

        // With no source set, the next recording has nothing to recognise.
        Microphone.setSource(null);
        ActivityController<VoiceTranActivity> silentScreen = Robolectric.buildActivity(VoiceTranActivity.class).setup();
        VoiceTranActivity silent = silentScreen.get();
        silent.findViewById(R.id.ivRec).performClick();
        silent.findViewById(R.id.ivRec).performClick();
        String noSpeech = silent.getString(R.string.speech_no_text);
        // The no-speech toast appears and the result stays empty.
        TestUtil.waitFor(() -> noSpeech.equals(TestUtil.toastText()));
        assertEquals(0, ((TextView) silent.findViewById(R.id.tvResult)).length());

        // Changing only the right language keeps the left one's name.
        silent.findViewById(R.id.tvLang2).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Row 2 of the language list is the entry shown as Japanese.
        TestUtil.rowAt(picker.findViewById(R.id.rvLang), 2, 0).performClick();
        picker.findViewById(R.id.ivConfirm).performClick();
        assertEquals("English → Japanese", text(silent, R.id.tvLang1) + " → " + text(silent, R.id.tvLang2));
        // After the main swap, confirming the picker as it is keeps the swapped names.
        silent.findViewById(R.id.ivExchange).performClick();
        silent.findViewById(R.id.tvLang1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertEquals("Japanese → English", text(silent, R.id.tvLang1) + " → " + text(silent, R.id.tvLang2));

        // Leaving while recording ends the recording animation.
        silent.findViewById(R.id.ivRec).performClick();
        // The animator is read by reflection from the field animatorSet, and it runs while
        // recording.
        AnimatorSet animation = ReflectionHelpers.getField(silent, "animatorSet");
        assertTrue(animation.isRunning());
        // Pausing, stopping and destroying the screen must stop the animation.
        silentScreen.pause().stop().destroy();
        assertFalse(animation.isRunning());
    }

    private static String text(VoiceTranActivity activity, int id) {
        // Reads the text of the TextView with the given id as a String.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A short silent WAV whose INFO comment (ICMT) carries the spoken text. */
    private static File wav(String said) throws Exception {
        // The text is NUL-terminated and UTF-8 encoded; for hello world that is 12 bytes.
        byte[] comment = (said + "\0").getBytes(StandardCharsets.UTF_8);
        // RIFF chunk bodies are padded to an even length: 12 bytes need no pad, 11 would get one.
        int commentSize = comment.length + (comment.length & 1);
        ByteArrayOutputStream chunks = new ByteArrayOutputStream();
        // The 16-byte fmt body is little-endian: PCM format 1, one channel, 16000 samples per
        // second, 32000 bytes per second, 2-byte blocks and 16 bits per sample.
        chunks.write(chunk("fmt ", ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 1)
                .putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16).array()));
        // The LIST body is the four-byte INFO type plus the ICMT chunk of 8 header bytes and the
        // padded comment, 24 bytes in all for hello world.
        ByteBuffer info = ByteBuffer.allocate(4 + 8 + commentSize).order(ByteOrder.LITTLE_ENDIAN);
        info.put("INFO".getBytes(StandardCharsets.US_ASCII)).put(chunk("ICMT", comment));
        chunks.write(chunk("LIST", info.array()));
        // 3200 zero bytes are 1600 silent 16-bit samples, a tenth of a second at 16000 Hz.
        chunks.write(chunk("data", new byte[3200]));
        ByteBuffer riff = ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts the WAVE tag and every chunk after it, but not the 8-byte RIFF
        // header itself.
        riff.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(4 + chunks.size())
                .put("WAVE".getBytes(StandardCharsets.US_ASCII));
        File file = File.createTempFile("said", ".wav");
        Files.write(file.toPath(), riff.array());
        // The header is written first and the chunks appended, so the file reads RIFF, WAVE, fmt,
        // LIST, data in that order.
        Files.write(file.toPath(), chunks.toByteArray(), java.nio.file.StandardOpenOption.APPEND);
        return file;
    }

    private static byte[] chunk(String id, byte[] body) {
        // Each chunk is a four-letter id, the little-endian length of the unpadded body, the body,
        // and a zero pad byte when that length is odd, since allocate zero-fills the buffer.
        ByteBuffer buf = ByteBuffer.allocate(8 + body.length + (body.length & 1)).order(ByteOrder.LITTLE_ENDIAN);
        return buf.put(id.getBytes(StandardCharsets.US_ASCII)).putInt(body.length).put(body).array();
    }
}
