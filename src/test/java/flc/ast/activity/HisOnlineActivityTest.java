/*
 * Opens the online-translation history screen on one stored record passed in through
 * HisOnlineActivity's static fields. It checks re-translation after a language change, swapping,
 * favouriting, speaking, copying, and saving on back. The local app server is started first, and
 * the language pickers are driven through their dialog list.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.bean.PhotoTranBean;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class HisOnlineActivityTest {
    private HisOnlineActivity act;

    @Before
    public void setUp() throws Exception {
        TestUtil.startAppServer();
        // The record holds apple, 苹果, EN, ZH and position 3; the same record is stored as
        // PhotoTran history and handed to the activity.
        PhotoTranBean rec = new PhotoTranBean("t1", "", "apple", "苹果", LanCode.EN, LanCode.ZH, false, 3);
        TestUtil.putRecords("PhotoTran", rec);
        HisOnlineActivity.TranBean = rec;
        HisOnlineActivity.kindType = 3;
        act = Robolectric.buildActivity(HisOnlineActivity.class).setup().get();
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * Taps a language label, then the row at that position in the picker dialog; rowAt with 0
     * returns the whole row.
     */
    private void pick(int labelId, int row) {
        act.findViewById(labelId).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvLang);
        TestUtil.rowAt(list, row, 0).performClick();
    }

    @Test
    public void retranslatesAfterALanguageChangeAndSavesEditsOnBack() {
        assertEquals("apple", text(R.id.tvSourceOnline));
        // Row 0 goes to the left side and row 1 to the right; after confirming, the pair reads
        // Chinese to English.
        pick(R.id.tvLeftLangOnline, 0);
        pick(R.id.tvRightLangOnline, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivConfirm).performClick();
        // The new translation arrives asynchronously, so the looper is idled until both texts have
        // changed.
        TestUtil.waitFor(() -> text(R.id.tvResultOnline).equals("apple") && text(R.id.tvSourceOnline).equals("苹果"));
        assertEquals("Chinese", text(R.id.tvLeftLangOnline));
        assertEquals("English", text(R.id.tvRightLangOnline));

        // Favouriting copies the record, position included, into the CollectTran list.
        act.findViewById(R.id.ivFavoriteOnline).performClick();
        List<PhotoTranBean> favs = TestUtil.records("CollectTran");
        assertEquals(1, favs.size());
        assertEquals("t1", favs.get(0).getTranId());
        assertEquals(3, favs.get(0).position);

        // Marks Chinese as available and reports the latest engine as initialised, so the speak
        // button can use it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Speaks the result text, which is apple after the language change.
        act.findViewById(R.id.ivSpeakOnline).performClick();
        assertEquals("apple", shadowOf(tts).getLastSpokenText());
        act.findViewById(R.id.ivCopyOnline).performClick();
        assertEquals("apple", ClipboardUtils.getText().toString());

        // Back writes the edited record over the stored one before finishing, so the texts, the
        // languages and the favourite flag all reflect the steps above.
        act.onBackPressed();
        assertTrue(act.isFinishing());
        PhotoTranBean saved = TestUtil.records("PhotoTran").get(0);
        assertEquals("苹果", saved.resultText);
        assertEquals("apple", saved.extraText);
        assertEquals(LanCode.ZH, saved.fromLang);
        assertEquals(LanCode.EN, saved.toLang);
        assertTrue(saved.favorite);
    }

    @Test
    public void swapExchangesLanguagesAndTexts() {
        // Swapping exchanges both the language names and the two texts at once, with no new
        // translation.
        act.findViewById(R.id.ivChangeLangOnline).performClick();
        assertEquals("Chinese", text(R.id.tvLeftLangOnline));
        assertEquals("English", text(R.id.tvRightLangOnline));
        assertEquals("苹果", text(R.id.tvSourceOnline));
        assertEquals("apple", text(R.id.tvResultOnline));
        // The picker, confirmed as it is, keeps the swapped names.
        act.findViewById(R.id.tvLeftLangOnline).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        assertEquals("Chinese", text(R.id.tvLeftLangOnline));
        assertEquals("English", text(R.id.tvRightLangOnline));
    }
}
