/*
 * Binds list rows for a multi-type adapter, with each provider instance fixed to one row kind by
 * the viewType given to its constructor. getLayoutId picks the row layout for that kind, and
 * convert fills that layout's views from the item after casting it to the type the kind expects:
 * EnWord for 0, 2 and the default, MyLangBean for 1 and 3, SelectMediaEntity for 4, ImageTextItem
 * for 5, AltimeterRetItem for 6, Letter for 7 and a plain String for 8. A kind and its layout must
 * stay matched, because convert looks up view ids that only the chosen layout holds.
 */
package provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.camera.kit.height.AltimeterRetItem;
import com.valtaza.camera.kit.height.ImageTextItem;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.MyLangBean;

import stark.common.basic.utils.ResUtil;

public final class ItemProvider extends BaseItemProvider {
    /**
     * Fixed at construction, so one instance serves a single row kind, and a list with several
     * kinds uses one provider per kind.
     */
    public final int viewType;

    public ItemProvider(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Called for each bound row. Each branch returns right after binding, so only the branch for
     * viewType runs. A data object of any other type fails its cast with a ClassCastException.
     */
    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {

            case 0:
                EnWord enWord1 = (EnWord) data;
                helper.setText(R.id.tvCommonWord, enWord1.word_name);
                // Meanings are joined with line breaks, so a word with two meanings shows on two
                // lines. The default branch joins them with a space instead.
                helper.setText(R.id.tvCommonMean, EnDicUtil.getMeanStr(enWord1.getMeanList(), "\n"));
                return;

            case 1:
                MyLangBean lang = (MyLangBean) data;
                helper.setText(R.id.tvLangName, lang.getLanCode().getName());
                // The highlight and check mark are cleared before selection is checked because
                // rows are recycled. Without this, a row that once showed a selected language
                // would keep its highlight after being rebound to an unselected one.
                final View itemViewBg = helper.getView(R.id.llLangItem);
                itemViewBg.setBackground(null);
                helper.setVisible(R.id.ivLangSelected, false);
                if (lang.selected) {
                    helper.setBackgroundColor(R.id.llLangItem, Color.parseColor("#F7EAFA"));
                    helper.setVisible(R.id.ivLangSelected, true);
                }
                return;

            case 2:
                EnWord enWord2 = (EnWord) data;
                helper.setText(R.id.tvMyWord, enWord2.word_name);
                helper.setText(R.id.tvMyWordMean, EnDicUtil.getMeanStr(enWord2.getMeanList(), "\n"));
                return;

            case 3:
                MyLangBean lang1 = (MyLangBean) data;
                helper.setText(R.id.tvOnlineLangName, lang1.getLanCode().getName());
                final View viewBg = helper.getView(R.id.llOnlineLangItem);
                // Same reset as the language row, but this layout has no check mark, so selection
                // shows only through the background color.
                viewBg.setBackground(null);
                if (lang1.selected) {
                    helper.setBackgroundColor(R.id.llOnlineLangItem, Color.parseColor("#F7EAFA"));
                }
                return;

            case 4:
                SelectMediaEntity entity = (SelectMediaEntity) data;
                // Glide loads the file at the entity's path off the main thread, using the
                // provider's context, and sets the image when it is ready.
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivPic));
                return;

            case 5:
                ImageTextItem tipItem = (ImageTextItem) data;
                // The adapter position decides the form of the tip text: row 0 gets the short
                // two-entry form and the separator line at the end.
                int position = helper.getAdapterPosition();
                helper.setText(R.id.tvTipTitle, tipItem.text);
                helper.setImageResource(R.id.ivTipImage, tipItem.imageResId);
                TextView tvContent = (TextView) helper.getView(R.id.tvTipContent);
                // the first item shows two entries, the others three
                int lineCount = position == 0 ? 2 : 3;
                SpanUtils spanUtils = SpanUtils.with(tvContent);
                int i = 0;
                while (i < lineCount) {
                    // Each entry is numbered from 1, with the shared prefix string after the
                    // number.
                    spanUtils.append((i + 1) + "、");
                    spanUtils.append(ResUtil.getStr(R.string.tip_prefix));
                    // In the two-entry form the actions are shifted by one, so entry 0 uses action
                    // 2 and entry 1 uses action 3. The three-entry form maps entry i to action
                    // i+1. For example, at position 0 the loop runs for i = 0 and 1 and appends
                    // actions 2 and 3.
                    if (lineCount == 2) {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(R.string.tip_action_2));
                        } else {
                            spanUtils.append(ResUtil.getStr(R.string.tip_action_3));
                        }
                    } else {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(R.string.tip_action_1));
                        } else if (i == 1) {
                            spanUtils.append(ResUtil.getStr(R.string.tip_action_2));
                        } else {
                            spanUtils.append(ResUtil.getStr(R.string.tip_action_3));
                        }
                    }
                    // SpanUtils applies this color to the most recently appended text, so only the
                    // action string is colored, not the number, prefix or warning.
                    spanUtils.setForegroundColor(Color.parseColor("#FF0000"));
                    spanUtils.append(", ");
                    // Warnings follow the same index shift as the actions above, so each entry's
                    // action and warning stay paired.
                    if (lineCount == 2) {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(R.string.tip_warn_2));
                        } else {
                            spanUtils.append(ResUtil.getStr(R.string.tip_warn_3));
                        }
                    } else {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(R.string.tip_warn_1));
                        } else if (i == 1) {
                            spanUtils.append(ResUtil.getStr(R.string.tip_warn_2));
                        } else {
                            spanUtils.append(ResUtil.getStr(R.string.tip_warn_3));
                        }
                    }
                    spanUtils.appendImage(R.drawable.ic_tip_bullet, SpanUtils.ALIGN_BASELINE);
                    // Blank-line separators go only between entries, so the text never ends with
                    // empty lines.
                    if (i != lineCount - 1) {
                        spanUtils.append("\n\n");
                    }
                    i++;
                }
                // create() builds the spannable and sets it on the TextView passed to
                // SpanUtils.with. Without this call, none of the appended text would appear.
                spanUtils.create();
                helper.getView(R.id.vTipLine).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                return;

            case 6:
                AltimeterRetItem retItem = (AltimeterRetItem) data;
                helper.setText(R.id.tvRetName, retItem.name);
                helper.setText(R.id.tvRetValue, retItem.value);
                return;

            case 7:
                Letter letter = (Letter) data;
                ((ImageView) helper.getView(R.id.ivLetter)).setImageResource(letter.imgId);
                TextView tv_letter = helper.getView(R.id.tvLetter);
                tv_letter.setText("[" + letter.phonetic + "]");
                // The selection state is pushed to the TextView so that state-based colors or
                // drawables in its layout can apply.
                tv_letter.setSelected(letter.isSelected());
                ImageView iv_speaker = helper.getView(R.id.ivLetterSpeaker);
                // A selected letter shows the animated speaker, which Glide loads as a GIF.
                // Otherwise the static icon is set directly, which also replaces any GIF left over
                // from a recycled row.
                if (letter.isSelected()) {
                    Glide.with(iv_speaker).asGif().load(R.drawable.ic_speaker_playing).into(iv_speaker);
                } else {
                    iv_speaker.setImageResource(R.drawable.ic_speaker_idle);
                }
                return;

            case 8:
                // Wraps the bare string in square brackets, as the letter row does with its
                // phonetic.
                helper.setText(R.id.tvTipTitle, "[" + (String) data + "]");
                return;

            default:
                EnWord enWord = (EnWord) data;
                ((TextView) helper.getView(R.id.tvEnWordName)).setText(enWord.word_name);
                ((TextView) helper.getView(R.id.tvEnWordMean)).setText(EnDicUtil.getMeanStr(enWord.getMeanList(), " "));
                // The mask covers the word until it is selected: selected words hide it, and
                // unselected ones show it.
                helper.getView(R.id.vEnWordMask).setVisibility(enWord.isSelected() ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public final int getItemViewType() {
        switch (viewType) {

            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Each kind maps to its own layout, and every unlisted viewType falls through to the EnWord
     * layout that convert's default branch binds. A change here must keep the view ids that
     * convert uses for that kind.
     */
    @Override
    public final int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.item_common_word;
            case 1:
                return R.layout.item_language;
            case 2:
                return R.layout.item_my_word;
            case 3:
                return R.layout.item_online_lang;
            case 4:
                return R.layout.item_pic;
            case 5:
                return R.layout.item_image_text;
            case 6:
                return R.layout.item_altimeter_ret;
            case 7:
                return R.layout.item_letter;
            case 8:
                return R.layout.item_phonetic;
            default:
                return R.layout.item_en_word;
        }
    }
}
