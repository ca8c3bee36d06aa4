/*
 * Binds rows of several list adapters to sample data through TestUtil helpers and compares each
 * row's visible content, as TestUtil.describe reports it, with expected strings. It also checks
 * selection icons, span and background colours, and enabled state. A word stores its two senses
 * split by '|' in means, and the rows show them on two lines. Rows with photos load their image
 * asynchronously, so those checks wait for the drawable before describing the row.
 */
package app.ui;

import static flc.ast.TestUtil.bindRows;
import static flc.ast.TestUtil.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;
import com.valtaza.endic.lib.ui.adapter.ZwSelWordAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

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
import flc.ast.adapter.EditWordAdapter;
import flc.ast.adapter.HisLangAdapter;
import flc.ast.adapter.MySpellAdapter;
import flc.ast.adapter.SearchWordAdapter;
import flc.ast.adapter.TransHisAdapter;
import flc.ast.adapter.WordSumAdapter;
import flc.ast.bean.PhotoTranBean;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeItemProviderTest {
    private final EnWord apple = word(1, "apple", false);
    private final EnWord pear = word(2, "pear", true);

    private static EnWord word(int id, String name, boolean selected) {
        EnWord word = new EnWord();
        word.id = id;
        word.word_name = name;
        word.means = "n. " + name + "|v. " + name;
        word.setSelected(selected);
        return word;
    }

    /** Each row's description, "||" between rows. */
    private static String show(List<View> rows) {
        StringBuilder all = new StringBuilder();
        for (View row : rows) {
            all.append(all.length() > 0 ? "||" : "").append(describe(row));
        }
        return all.toString();
    }

    /**
     * Returns the background as ARGB hex, for example ffffffff for opaque white. The cast requires
     * the background to be a ColorDrawable.
     */
    private static String colour(View view) {
        return Integer.toHexString(((ColorDrawable) view.getBackground()).getColor());
    }

    @Test
    public void wordRowsShowWordMeaningAndState() {
        SearchWordAdapter search = new SearchWordAdapter();
        // With the keyword pp, the match in apple covers characters 1 to 3, and the span colours
        // that range ffa38ae7.
        search.keyword = "pp";
        View found = bindRows(search, Arrays.asList(apple)).get(0);
        assertEquals("apple|n. apple\nv. apple", describe(found));
        Spanned name = (Spanned) ((TextView) found.findViewById(R.id.tv_search_word)).getText();
        ForegroundColorSpan mark = name.getSpans(0, 5, ForegroundColorSpan.class)[0];
        assertEquals("1 3 ffa38ae7", name.getSpanStart(mark) + " " + name.getSpanEnd(mark) + " "
                + Integer.toHexString(mark.getForegroundColor()));

        EditWordAdapter edit = new EditWordAdapter();
        // Outside edit mode each row ends with a play icon and a state icon: delete for apple, and
        // the selected tick for pear, whose selected flag is set.
        assertEquals("apple|n. apple\nv. apple|@ic_play|@ic_delete||pear|n. pear\nv. pear|@ic_play|@ic_choose_selected",
                show(bindRows(edit, Arrays.asList(apple, pear))));
        // In edit mode the selection icon moves to the front, the delete icon is gone and the row
        // container is disabled.
        edit.editMode = true;
        View picked = bindRows(edit, Arrays.asList(pear)).get(0);
        assertEquals("@ic_choose_selected|pear|n. pear\nv. pear|@ic_play", describe(picked));
        assertFalse(picked.findViewById(R.id.rl_item).isEnabled());

        WordSumAdapter sum = new WordSumAdapter();
        // The three modes differ only for the unselected apple. Mode 1 shows its word and meaning,
        // mode 2 hides the word and mode 3 hides the meaning. The selected pear keeps both, with a
        // right mark in mode 2.
        String[] modes = {"apple|n. apple\nv. apple||pear|n. pear\nv. pear",
            "n. apple\nv. apple||pear|@ic_choose_right|n. pear\nv. pear", "apple||pear|n. pear\nv. pear"};
        for (sum.mode = 1; sum.mode <= 3; sum.mode++) {
            assertEquals(modes[sum.mode - 1], show(bindRows(sum, Arrays.asList(apple, pear))));
        }

        MySpellAdapter spell = new MySpellAdapter();
        // Each cell shows its letter above the typed letter at that index: c under c, u under a,
        // and nothing under t because spellText has only two letters. The mismatched u at position
        // 1 is drawn in 0xFFFF5A5A.
        spell.spellText = "cu";
        spell.spellPosition = 1;
        spell.spellDone = true;
        List<View> cells = bindRows(spell, Arrays.asList("c", "a", "t"));
        assertEquals("c|c||a|u||t", show(cells));
        assertEquals(0xFFFF5A5A, ((TextView) cells.get(1).findViewById(R.id.tv_spell_word_bottom)).getCurrentTextColor());
    }

    @Test
    public void recordAboutAndOptionRowsShowTheirItems() throws Exception {
        File png = File.createTempFile("photo", ".png");
        // A real 8x8 PNG on disk gives the photo record an image to decode.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        PhotoTranBean typed = new PhotoTranBean("1", "", "hello", "你好", null, null, false, 1);
        PhotoTranBean photo = new PhotoTranBean("2", png.getPath(), "cat", "猫", null, null, false, 2);
        photo.checked = true;
        List<View> rows = bindRows(new HisLangAdapter(), Arrays.asList(typed, photo));
        // The image arrives asynchronously, so the row is described only after its drawable is
        // set.
        TestUtil.waitFor(() -> ((ImageView) rows.get(1).findViewById(R.id.iv_image)).getDrawable() != null);
        assertEquals("hello|你好|-||cat|猫|@BitmapDrawable", show(rows));
        TransHisAdapter history = new TransHisAdapter();
        history.editMode = true;
        // In edit mode each row starts with a check icon that follows its checked flag, and the
        // checked row's container is disabled.
        List<View> editing = bindRows(history, Arrays.asList(typed, photo));
        TestUtil.waitFor(() -> ((ImageView) editing.get(1).findViewById(R.id.iv_image_check)).getDrawable() != null);
        assertEquals("@ic_choose_idle|hello|你好|@ic_open||@ic_choose_selected|cat|猫|@BitmapDrawable|@ic_open", show(editing));
        assertFalse(editing.get(1).findViewById(R.id.rtv_item).isEnabled());
        assertEquals("Version|-||Privacy", show(bindRows(new DefAboutItemAdapter(),
                Arrays.asList(new AboutItem("Version", "1.0"), new AboutItem("Privacy", "")))));

        // The correct option is e and the chosen one is i. Only the chosen wrong option gets the
        // wrong icon and pink ffffd6e0. The correct option stays white until it is chosen, and
        // then shows the right icon on ffcfe3ff.
        FillWordAdapter fill = new FillWordAdapter();
        fill.correctAnswer = "e";
        fill.selectedAnswer = "i";
        List<View> options = bindRows(fill, Arrays.asList("a", "e", "i"));
        assertEquals("a||e||i|@ic_choose_wrong", show(options));
        assertEquals("ffffffff ffffd6e0", colour(options.get(1).findViewById(R.id.ll_item)) + " "
                + colour(options.get(2).findViewById(R.id.ll_item)));
        fill.selectedAnswer = "e";
        options = bindRows(fill, Arrays.asList("e"));
        assertEquals("e|@ic_choose_right ffcfe3ff", describe(options.get(0)) + " " + colour(options.get(0).findViewById(R.id.ll_item)));
        ZwSelWordAdapter choose = new ZwSelWordAdapter();
        // This is a separate EnWord with pear's id and name, so the right mark on pear does not
        // depend on object identity. Selected words are marked right or wrong, while the
        // unselected apple stays plain and white.
        choose.correctWord = word(2, "pear", false);
        List<View> words = bindRows(choose, Arrays.asList(pear, word(3, "plum", true), apple));
        assertEquals("pear|@ic_choose_right||plum|@ic_choose_wrong||apple", show(words));
        assertEquals("ffcfe3ff ffffd6e0 ffffffff", colour(words.get(0)) + " " + colour(words.get(1)) + " " + colour(words.get(2)));
    }
}
