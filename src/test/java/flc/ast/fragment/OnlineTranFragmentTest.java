/*
 * Drives the online translation fragment inside HomeActivity, with a local app server started
 * before each test. setUp takes the first fragment's binding, and pick opens a language dialog and
 * taps a row of its list. One test translates hello world from English to Chinese and follows the
 * result into history, favourites, clipboard and speech. The other checks the default languages,
 * the swap and clear buttons, the empty-input toast and the link to the favourites screen.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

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

import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.activity.TransFavActivity;
import flc.ast.bean.PhotoTranBean;
import flc.ast.databinding.FragmentOnlineTranBinding;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class OnlineTranFragmentTest {
    private HomeActivity home;
    private FragmentOnlineTranBinding b;

    @Before
    public void setUp() throws Exception {
        // The server is started before the activity is built, so the translate tap has a server to
        // answer it.
        TestUtil.startAppServer();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // get(0) relies on the translation fragment being the first fragment in the home screen's
        // manager.
        b = ((OnlineTranFragment) home.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
    }

    /**
     * Clicks the label, then taps the given row of the list with listId in the dialog that click
     * opened.
     */
    private void pick(View label, int listId, int row) {
        label.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(listId);
        TestUtil.rowAt(list, row, 0).performClick();
    }

    @Test
    public void translatesHelloWorldToChineseAndActsOnTheResult() {
        // Row 1 of the source list is English and row 0 of the target list is Chinese, as the next
        // two asserts confirm.
        pick(b.tvLeftLang, R.id.rvMyLang, 1);
        pick(b.tvRightLang, R.id.rvIntLang, 0);
        assertEquals("English", b.tvLeftLang.getText().toString());
        assertEquals("Chinese", b.tvRightLang.getText().toString());
        b.etInput.setText("hello world");
        b.tvTranslate.performClick();
        // The result arrives asynchronously, so the test waits for any text before comparing it.
        TestUtil.waitFor(() -> b.tvResult.length() > 0);
        assertEquals("你好世界", b.tvResult.getText().toString());
        // Each translation adds one history record. The test expects resultText to hold the input,
        // extraText the translation, and position 1.
        List<PhotoTranBean> history = TestUtil.records("PhotoTran");
        assertEquals(1, history.size());
        PhotoTranBean rec = history.get(0);
        assertEquals("hello world", rec.resultText);
        assertEquals("你好世界", rec.extraText);
        assertEquals(LanCode.EN, rec.fromLang);
        assertEquals(LanCode.ZH, rec.toLang);
        assertEquals(1, rec.position);

        // After two taps on collect there is still one favourite, still marked favorite and
        // sharing the history record's id.
        b.ivCollect.performClick();
        b.ivCollect.performClick();
        List<PhotoTranBean> favs = TestUtil.records("CollectTran");
        assertEquals(1, favs.size());
        assertEquals(rec.getTranId(), favs.get(0).getTranId());
        assertTrue(favs.get(0).favorite);

        // The result's buttons lie below the page's bottom at 320x470 dp until it is scrolled.
        ScrollView page = (ScrollView) ((ViewGroup) b.getRoot()).getChildAt(1);
        // Scrolling by the content's full height reaches the bottom, since ScrollView clamps the
        // offset to its range.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        // getGlobalVisibleRect returns true once part of the copy button is on screen.
        TestUtil.waitFor(() -> b.ivCopy.getGlobalVisibleRect(new Rect()));
        b.ivCopy.performClick();
        assertEquals("你好世界", ClipboardUtils.getText().toString());

        // The Chinese locale is declared available and the engine's init callback is fired by
        // hand, so speaking the Chinese result is accepted.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        b.ivSpeak.performClick();
        assertEquals("你好世界", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void swapClearEmptyInputAndFavouritesScreen() {
        // By default the left side is Chinese and the right side English; the switch button
        // reverses them.
        assertEquals("Chinese → English", b.tvLeftLang.getText() + " → " + b.tvRightLang.getText());
        b.ivSwitch.performClick();
        assertEquals("English", b.tvLeftLang.getText().toString());
        assertEquals("Chinese", b.tvRightLang.getText().toString());

        b.etInput.setText("apple");
        b.ivClear.performClick();
        assertEquals("", b.etInput.getText().toString());
        // With the input cleared, translate shows the input_empty toast and saves no history
        // record.
        b.tvTranslate.performClick();
        String empty = home.getString(R.string.input_empty);
        TestUtil.waitFor(() -> empty.equals(TestUtil.toastText()));
        assertTrue(TestUtil.records("PhotoTran").isEmpty());

        // ivFav starts TransFavActivity.
        b.ivFav.performClick();
        assertEquals(TransFavActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
