/*
 * Drives the photo-history detail screen end to end against one stored photo record. It writes a
 * small red PNG to the cache directory, stores a record pointing at it and hands that record to
 * the activity. It then checks that the image loads and that picking a new right-hand language
 * retranslates. It also checks that favouriting, speaking and copying act on the shown
 * translation, and that the language swap survives an unchanged picker. Leaving the screen is
 * expected to write the edited texts, languages and favourite flag back into the same stored
 * record.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.bean.PhotoTranBean;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HisPhotoActivityTest {

    @Test
    public void showsTheImageRetranslatesAndSavesEdits() throws Exception {
        TestUtil.startAppServer();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The record starts with the same text and the same language on both sides. It is not a
        // favourite and has position 2, the value the history screen's second tab lists.
        PhotoTranBean rec = new PhotoTranBean("p1", png.getPath(), "water", "water", LanCode.EN, LanCode.EN, false, 2);
        TestUtil.putRecords("PhotoTran", rec);
        // The record reaches the activity through this static field, so it has to be set before
        // setup() creates the screen.
        HisPhotoActivity.TranBean = rec;
        HisPhotoActivity act = Robolectric.buildActivity(HisPhotoActivity.class).setup().get();
        ImageView image = act.findViewById(R.id.ivPhotoImage);
        // The drawable appears only after the image is loaded, so the test waits for it instead of
        // checking at once.
        TestUtil.waitFor(() -> image.getDrawable() != null);

        act.findViewById(R.id.tvRightLangPhoto).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvLang);
        // Row 0 of the language list is the entry shown as Chinese, as the label check below
        // confirms; confirming the dialog leads to the result 水.
        TestUtil.rowAt(list, 0, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        TextView result = act.findViewById(R.id.tvResultPhoto);
        TestUtil.waitFor(() -> result.getText().toString().equals("水"));
        assertEquals("Chinese", ((TextView) act.findViewById(R.id.tvRightLangPhoto)).getText().toString());

        act.findViewById(R.id.ivFavoritePhoto).performClick();
        // Favouriting copies the record into the CollectTran store with its image path as source
        // text and its position 2.
        PhotoTranBean fav = TestUtil.records("CollectTran").get(0);
        assertEquals(png.getPath(), fav.sourceText);
        assertEquals(2, fav.position);

        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow engine's init listener is fired by hand with SUCCESS after Chinese is made
        // available, so the speak button finds an engine able to voice the Chinese result.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        act.findViewById(R.id.ivSpeakPhoto).performClick();
        assertEquals("水", shadowOf(tts).getLastSpokenText());
        act.findViewById(R.id.ivCopyPhoto).performClick();
        assertEquals("水", ClipboardUtils.getText().toString());

        // Swapping makes the translation the source; the picker, confirmed as it is, agrees.
        act.findViewById(R.id.ivChangeLangPhoto).performClick();
        TestUtil.waitFor(() -> result.getText().toString().equals("water"));
        act.findViewById(R.id.tvLeftLangPhoto).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        TestUtil.waitFor(() -> result.getText().toString().equals("water"));
        assertEquals("Chinese", ((TextView) act.findViewById(R.id.tvLeftLangPhoto)).getText().toString());

        // Back both finishes the screen and saves. The stored record now holds 水 as result text
        // and water as extra text, Chinese as from-language and English as to-language, and the
        // favourite flag set above.
        act.onBackPressed();
        assertTrue(act.isFinishing());
        PhotoTranBean saved = TestUtil.records("PhotoTran").get(0);
        assertEquals("水", saved.resultText);
        assertEquals("water", saved.extraText);
        assertEquals(LanCode.ZH, saved.fromLang);
        assertEquals(LanCode.EN, saved.toLang);
        assertTrue(saved.favorite);
    }
}
