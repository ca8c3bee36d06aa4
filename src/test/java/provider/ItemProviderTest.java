/*
 * Binds sample items through each list adapter and multi-type provider and compares describe's
 * summary of each row with the expected text. rows wraps one ItemProvider of a given view type in
 * a StkProviderMultiAdapter, so view types 5 to 9 are checked the same way. The cases cover word
 * rows, the two language lists with their selected state, a picture row loaded by Glide, and
 * measuring tips. They also cover an altimeter result, phonetic letters and a bare phonetic
 * string.
 */
package provider;

import static flc.ast.TestUtil.bindRows;
import static flc.ast.TestUtil.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.valtaza.camera.kit.height.ImageTextItem;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.adapter.CommonAdapter;
import flc.ast.adapter.LanguageAdapter;
import flc.ast.adapter.MyWordAdapter;
import flc.ast.adapter.OnlineLangAdapter;
import flc.ast.adapter.PicAdapter;
import flc.ast.bean.MyLangBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.other.LanCode;

@RunWith(RobolectricTestRunner.class)
public class ItemProviderTest {

    /**
     * Items are passed as Object so one helper serves every provider; the provider has to accept
     * the items' real type.
     */
    private static List<View> rows(int viewType, Object... items) {
        StkProviderMultiAdapter<Object> adapter = new StkProviderMultiAdapter<>();
        adapter.addItemProvider(new ItemProvider(viewType));
        return bindRows(adapter, Arrays.asList(items));
    }

    @Test
    public void eachCaseShowsItsItemInItsRow() throws Exception {
        EnWord apple = new EnWord();
        apple.word_name = "apple";
        // The senses are separated by |. The word adapters show each sense on its own line, while
        // view type 9 joins them with a space.
        apple.means = "n. 苹果|n. 苹果树";
        assertEquals("apple|n. 苹果\nn. 苹果树", describe(bindRows(new CommonAdapter(), Arrays.asList(apple)).get(0)));
        assertEquals("apple|n. 苹果\nn. 苹果树", describe(bindRows(new MyWordAdapter(), Arrays.asList(apple)).get(0)));
        // The trailing "-" part is present for an unselected word and gone once it is selected.
        assertEquals("apple|n. 苹果 n. 苹果树|-", describe(rows(9, apple).get(0)));
        apple.setSelected(true);
        assertEquals("apple|n. 苹果 n. 苹果树", describe(rows(9, apple).get(0)));

        MyLangBean en = new MyLangBean(LanCode.EN);
        MyLangBean zh = new MyLangBean(LanCode.ZH);
        zh.selected = true;
        List<View> lang = bindRows(new LanguageAdapter(), Arrays.asList(en, zh));
        List<View> online = bindRows(new OnlineLangAdapter(), Arrays.asList(en, zh));
        // The four rows read English, Chinese|@ic_choose_selected, English and Chinese, so only
        // LanguageAdapter adds the tick icon to the selected row.
        assertEquals("English Chinese|@ic_choose_selected English Chinese", describe(lang.get(0)) + " "
                + describe(lang.get(1)) + " " + describe(online.get(0)) + " " + describe(online.get(1)));
        // In both adapters only the selected row has a background, a solid 0xFFF7EAFA; the other
        // row has none.
        for (List<View> rows : Arrays.asList(lang, online)) {
            assertNull(rows.get(0).getBackground());
            assertEquals(0xFFF7EAFA, ((ColorDrawable) rows.get(1).getBackground()).getColor());
        }

        // A real 8x8 PNG on disk gives Glide a file it can decode.
        File png = File.createTempFile("pic", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        View pic = bindRows(new PicAdapter(), Arrays.asList(new SelectMediaEntity(png.getPath()))).get(0);
        // A match_parent image has no size when bound, so Glide waits for a pre-draw, which a
        // list outside a window never has.
        pic.findViewById(R.id.ivPic).getViewTreeObserver().dispatchOnPreDraw();
        // Glide sets the drawable asynchronously, so the test waits for it before describing the
        // row.
        TestUtil.waitFor(() -> ((ImageView) pic.findViewById(R.id.ivPic)).getDrawable() != null);
        assertEquals("@BitmapDrawable", describe(pic));

        ImageTextItem tip = new ImageTextItem("Measuring", R.drawable.ic_tip_bullet);
        // The same tip bound at positions 0 and 1 gives different rows: position 0 lists two
        // numbered lines and ends with "-", while position 1 lists three.
        List<View> tips = rows(5, tip, tip);
        assertEquals("Measuring|@ic_tip_bullet|1、Keep the phone steady, or the value jumps<img>\n\n"
                + "2、Keep the phone away from metal, or the sensor is disturbed<img>|-", describe(tips.get(0)));
        assertEquals("Measuring|@ic_tip_bullet|1、Keep the phone level, or the reading is off<img>\n\n"
                + "2、Keep the phone steady, or the value jumps<img>\n\n"
                + "3、Keep the phone away from metal, or the sensor is disturbed<img>", describe(tips.get(1)));
        // View type 6 shows an altimeter item's label and value.
        assertEquals("Height|12.5 m", describe(rows(6, new AltimeterRetItem("Height", "12.5 m")).get(0)));

        Letter idle = new Letter();
        idle.imgId = R.drawable.ic_tip_bullet;
        idle.phonetic = "æ";
        Letter playing = new Letter();
        playing.phonetic = "ɪ";
        playing.selected = true;
        // The selected letter's speaker gets an animated GIF, loaded asynchronously, while the
        // idle letter shows its image and the ic_speaker_idle icon. Both phonetics are bracketed.
        List<View> letters = rows(7, idle, playing);
        TestUtil.waitFor(() -> ((ImageView) letters.get(1).findViewById(R.id.ivLetterSpeaker)).getDrawable()
                instanceof GifDrawable);
        assertEquals("@ic_tip_bullet|[æ]|@ic_speaker_idle", describe(letters.get(0)));
        assertEquals("[ɪ]|@GifDrawable", describe(letters.get(1)));
        // The playing letter's text view also carries the selected state.
        assertTrue(letters.get(1).findViewById(R.id.tvLetter).isSelected());
        // View type 8 takes a bare string and brackets it the same way as a letter's phonetic.
        assertEquals("[ə]", describe(rows(8, "ə").get(0)));
    }
}
