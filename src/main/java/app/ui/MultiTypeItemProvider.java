/*
 * Binds one row layout of a multi-type list, picked by the type number given at construction.
 * Shared display state, such as the search keyword, edit mode, spell input, word-sum mode and
 * chosen answer, is read from the owning adapter, which must be the adapter subclass for that
 * type. getLayoutId chooses the layout and convert fills it, and both switch on the same numbers,
 * so a new row kind needs a case in each. Most branches reset views to a default state before
 * applying conditions, because a recycled holder keeps the previous row's visibility, icons and
 * colours.
 */
package app.ui;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;
import com.valtaza.endic.lib.ui.adapter.ZwSelWordAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.EditWordAdapter;
import flc.ast.adapter.HisLangAdapter;
import flc.ast.adapter.MySpellAdapter;
import flc.ast.adapter.SearchWordAdapter;
import flc.ast.adapter.TransHisAdapter;
import flc.ast.adapter.WordSumAdapter;
import flc.ast.bean.PhotoTranBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public final class MultiTypeItemProvider extends BaseItemProvider {
    /**
     * Row kind from 0 to 7. Any other value falls to the default case, which binds the word-choice
     * layout and casts the adapter to ZwSelWordAdapter.
     */
    public final int type;
    /**
     * Owning adapter. Each branch casts it to the adapter class for its type, so a mismatched pair
     * throws ClassCastException on the first bind.
     */
    public final StkProviderMultiAdapter adapter;

    public MultiTypeItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        int type = this.type;
        switch (type) {
            case 4: {
                EnWord enWord = (EnWord) item;
                // With no keyword the plain word is shown. Otherwise only the first occurrence of
                // the keyword is wrapped in a coloured font tag.
                if (TextUtils.isEmpty(((SearchWordAdapter) adapter).keyword)) {
                    helper.setText(R.id.tv_search_word, enWord.word_name);
                } else {
                    // indexOf is case-sensitive, and the substrings below need the keyword to
                    // occur in word_name. For example, word "teacher" and keyword "each" give i=1
                    // and length 4, so before is "t", match is "each" and after is "er".
                    int i = enWord.word_name.indexOf(((SearchWordAdapter) adapter).keyword);
                    int length = ((SearchWordAdapter) adapter).keyword.length();
                    String before = enWord.word_name.substring(0, i);
                    String match = enWord.word_name.substring(i, i + length);
                    String after = enWord.word_name.substring(i + length, enWord.word_name.length());
                    helper.setText(R.id.tv_search_word, Html.fromHtml(before + "<font color=#A38AE7>" + match + "</font>" + after));
                }
                // Meanings are joined with newlines, so each meaning takes its own line.
                helper.setText(R.id.tv_word_mean, EnDicUtil.getMeanStr(enWord.getMeanList(), "\n"));
            }
            break;
            case 5: {
                PhotoTranBean photoTranBean = (PhotoTranBean) item;
                helper.setText(R.id.tv_question_title, photoTranBean.resultText);
                helper.setText(R.id.tv_question_answer, photoTranBean.extraText);
                // Defaults for a recycled row: image shown, check icon gone, row enabled and check
                // icon idle. The checks below then override these.
                helper.setVisible(R.id.iv_image_check, true);
                helper.setGone(R.id.check_item, true);
                helper.setEnabled(R.id.rtv_item, true);
                helper.setImageResource(R.id.check_item, R.drawable.ic_choose_idle);
                String imageResult = photoTranBean.sourceText;
                // An empty sourceText hides the image, and any other value is loaded by Glide.
                // sourceText must not be null, because isEmpty is called on it.
                if (imageResult.isEmpty()) {
                    helper.setGone(R.id.iv_image_check, true);
                } else {
                    Glide.with(getContext()).load(imageResult).into((ImageView) helper.getView(R.id.iv_image_check));
                }
                // In edit mode the row stops taking clicks and shows its check icon. The checked
                // test below then switches that icon to selected; outside edit mode the icon stays
                // gone, so checked has no visible effect.
                if (((TransHisAdapter) adapter).editMode) {
                    helper.setEnabled(R.id.rtv_item, false);
                    helper.setVisible(R.id.check_item, true);
                }
                if (photoTranBean.checked) {
                    helper.setImageResource(R.id.check_item, R.drawable.ic_choose_selected);
                }
            }

            break;
            case 3: {
                String groupWord = (String) item;
                String childWord = (String) item;
                helper.setText(R.id.tv_spell_word_bottom, groupWord);
                helper.setText(R.id.tv_spell_word_top, childWord);
                // The letter cell starts hidden and is shown only when the spell input reaches
                // this position.
                helper.setVisible(R.id.tv_spell_word_bottom, false);
                int adapterPosition = helper.getAdapterPosition();
                // Letters map to cells by adapter position, and only cells up to spellPosition show a
                // letter. For example, input "ca" with spellPosition 1 puts c in cell 0 and a in cell
                // 1.
                String[] split = ((MySpellAdapter) adapter).spellText.split(""); // 按照每个字母分割字符串
                // split[adapterPosition] needs spellPosition to stay below the number of letters
                // typed. For example, with "ca" typed and spellPosition 1, the cell at position 2
                // stays hidden.
                if (!((MySpellAdapter) adapter).spellText.isEmpty() && adapterPosition <= ((MySpellAdapter) adapter).spellPosition) {
                    helper.setText(R.id.tv_spell_word_bottom, split[adapterPosition] + "");
                    helper.setTextColor(R.id.tv_spell_word_bottom, Color.parseColor("#022D2B"));
                    helper.setVisible(R.id.tv_spell_word_bottom, true);
                }
                if (((MySpellAdapter) adapter).spellText.isEmpty()) {
                    helper.setVisible(R.id.tv_spell_word_bottom, false);
                }
                // After spelling is done, each shown letter is compared with the target text in
                // the top view. A mismatch turns red, and a match keeps the dark colour set above.
                if (((MySpellAdapter) adapter).spellDone) {
                    TextView tvAnswer = (TextView) helper.getView(R.id.tv_spell_word_bottom);
                    TextView tvTitle = (TextView) helper.getView(R.id.tv_spell_word_top);
                    // For example, with target "a" on top and "o" typed in the same cell, the
                    // texts differ and the cell turns red. A cell that was never filled still
                    // holds the item text, so it matches and stays unchanged.
                    if (!tvAnswer.getText().toString().equals(tvTitle.getText().toString())) {
                        helper.setTextColor(R.id.tv_spell_word_bottom, Color.parseColor("#FF5A5A"));
                    }
                }
            }
            break;
            case 6: {
                EnWord bean = (EnWord) item;
                helper.setText(R.id.tv_word_sum_1, bean.word_name);
                helper.setText(R.id.tv_word_mean_1, EnDicUtil.getMeanStr(bean.getMeanList(), "\n"));
                helper.setText(R.id.tv_word_sum_2, bean.word_name);
                helper.setText(R.id.tv_word_mean_2, EnDicUtil.getMeanStr(bean.getMeanList(), "\n"));
                helper.setText(R.id.tv_word_sum_3, bean.word_name);
                helper.setText(R.id.tv_word_mean_3, EnDicUtil.getMeanStr(bean.getMeanList(), "\n"));
                // All three variants are bound with the same word and meaning and then hidden.
                // mode shows exactly one of them, and any mode other than 1 to 3 leaves all three
                // gone.
                helper.setGone(R.id.ll_word_item_1, true);
                helper.setGone(R.id.ll_word_item_2, true);
                helper.setGone(R.id.ll_word_item_3, true);
                switch (((WordSumAdapter) adapter).mode) {
                    case 1:
                        helper.setVisible(R.id.ll_word_item_1, true);
                        break;
                    case 2:
                        helper.setVisible(R.id.ll_word_item_2, true);
                        // Mode 2 covers the word with a background image until the word is
                        // selected. Selection then clears the background and reveals the word and
                        // its icon.
                        helper.setBackgroundResource(R.id.ll_item_content_2, R.drawable.image_background);
                        helper.setVisible(R.id.tv_word_sum_2, false);
                        helper.setVisible(R.id.iv_word_image_2, false);
                        if (bean.isSelected()) {
                            helper.getView(R.id.ll_item_content_2).setBackground(null);
                            helper.setVisible(R.id.tv_word_sum_2, true);
                            helper.setVisible(R.id.iv_word_image_2, true);
                        }
                        break;
                    case 3:
                        helper.setVisible(R.id.ll_word_item_3, true);
                        // Mode 3 works the same way for the meaning, while the word stays visible.
                        helper.setBackgroundResource(R.id.ll_item_content_3, R.drawable.image_background);
                        helper.setVisible(R.id.tv_word_mean_3, false);
                        if (bean.isSelected()) {
                            helper.getView(R.id.ll_item_content_3).setBackground(null);
                            helper.setVisible(R.id.tv_word_mean_3, true);
                        }
                        break;
                }
            }

            break;
            case 1: {
                EnWord enWord = (EnWord) item;
                helper.setText(R.id.tv_en_word, enWord.word_name);
                helper.setText(R.id.tv_mean, EnDicUtil.getMeanStr(enWord.getMeanList(), "\n"));
                helper.setVisible(R.id.iv_delete, true);
                // Defaults for a recycled row: delete shown, choose flag and add icon gone, flag
                // idle and row enabled.
                helper.setGone(R.id.iv_choose_flag, true);
                helper.setGone(R.id.iv_add_word, true);
                helper.setImageResource(R.id.iv_choose_flag, R.drawable.ic_choose_idle);
                helper.setEnabled(R.id.rl_item, true);
                // Edit mode disables the row, swaps the delete icon for the choose flag, and marks
                // the flag selected when the word is selected.
                if (((EditWordAdapter) adapter).editMode) {
                    helper.setEnabled(R.id.rl_item, false);
                    helper.setGone(R.id.iv_delete, true);
                    helper.setVisible(R.id.iv_choose_flag, true);
                    if (enWord.isSelected()) {
                        helper.setImageResource(R.id.iv_choose_flag, R.drawable.ic_choose_selected);
                    }
                } else {
                    // Outside edit mode, a selected word swaps the delete icon for the add icon.
                    if (enWord.isSelected()) {
                        helper.setGone(R.id.iv_delete, true);
                        helper.setVisible(R.id.iv_add_word, true);
                    }
                }
            }

            break;
            case 7: {
                String s = (String) item;
                // Options are matched to the chosen answer by string equality, so identical option
                // texts would all show as selected.
                boolean selected = s.equals(((FillWordAdapter) adapter).selectedAnswer);
                TextView tvWord = (TextView) helper.getView(R.id.tv_word);
                tvWord.setText(s);
                tvWord.setSelected(selected);
                View ll_item = helper.getView(R.id.ll_item);
                ImageView iv_flag = (ImageView) helper.getView(R.id.iv_flag);
                if (selected) {
                    iv_flag.setVisibility(View.VISIBLE);
                    //如果选中了正确答案，显示背景蓝色
                    if (((FillWordAdapter) adapter).selectedAnswer.equals(((FillWordAdapter) adapter).correctAnswer)) {
                        ll_item.setBackgroundColor(ResUtil.color(R.color.colorBlue));
                        iv_flag.setImageResource(R.drawable.ic_choose_right);
                    } else {
                        //如果选择了错误的答案，显示背景粉色
                        ll_item.setBackgroundColor(ResUtil.color(R.color.colorPink));
                        iv_flag.setImageResource(R.drawable.ic_choose_wrong);
                    }
                } else {
                    // Unselected options go back to white with no flag, which clears colours left
                    // over from a recycled holder.
                    ll_item.setBackgroundColor(ResUtil.color(R.color.colorWhite));
                    iv_flag.setVisibility(View.GONE);
                }
            }

            break;
            case 2: {
                PhotoTranBean photoTranBean = (PhotoTranBean) item;
                helper.setText(R.id.tv_image_title, photoTranBean.resultText);
                helper.setText(R.id.tv_image_answer, photoTranBean.extraText);
                helper.setVisible(R.id.iv_image, true);
                //加载图片
                String imageResult = photoTranBean.sourceText;
                //如果图片对象为空,那么就隐藏该控件
                if (imageResult.isEmpty()) {
                    helper.setGone(R.id.iv_image, true);
                } else {
                    Glide.with(getContext()).load(imageResult).into((ImageView) helper.getView(R.id.iv_image));
                }
                helper.setVisible(R.id.view_bottom_line, true);
                // Only the last row hides its bottom divider. For example, with 5 items the row at
                // position 4 has no line.
                if (helper.getAdapterPosition() == ((HisLangAdapter) adapter).getItemCount() - 1) {
                    helper.setVisible(R.id.view_bottom_line, false);
                }
            }
            break;
            case 0:
                AboutItem item1 = (AboutItem) item;
                helper.setText(R.id.tv_item, item1.getTitle());
                // The divider is hidden only on the last row counted by getRealDataCount. For
                // example, with 3 data items the row at position 2 has no line.
                helper.setVisible(R.id.view_line, helper.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                break;
            default: {
                EnWord enWord = (EnWord) item;
                TextView tvWord = (TextView) helper.getView(R.id.tv_word);
                tvWord.setText(enWord.word_name);
                tvWord.setSelected(enWord.isSelected());
                ImageView iv_flag = (ImageView) helper.getView(R.id.iv_flag);
                if (enWord.isSelected()) {
                    iv_flag.setVisibility(View.VISIBLE);
                    // A selected word turns blue with the right icon only when EnWord.equals
                    // matches correctWord. Any other selected word turns pink with the wrong icon.
                    if (enWord.equals(((ZwSelWordAdapter) adapter).correctWord)) {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.colorBlue));
                        iv_flag.setImageResource(R.drawable.ic_choose_right);
                    } else {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.colorPink));
                        iv_flag.setImageResource(R.drawable.ic_choose_wrong);
                    }
                } else {
                    helper.itemView.setBackgroundColor(ResUtil.color(R.color.colorWhite));
                    iv_flag.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // Maps each type to its row layout, keeping the same numbering as convert. Unknown types
        // use the word-choice layout.
        int type = this.type;
        switch (type) {
            case 0:
                return R.layout.item_about;
            case 1:
                return R.layout.item_edit_word;
            case 2:
                return R.layout.item_his_lang;
            case 3:
                return R.layout.item_spell;
            case 4:
                return R.layout.item_search_word;
            case 5:
                return R.layout.item_trans_his;
            case 6:
                return R.layout.item_word_sum;
            case 7:
                return R.layout.item_fill_word;
            default:
                return R.layout.item_zw_sel_word;
        }
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so all types, including the default, report the same view type.
        int type = this.type;
        switch (type) {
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
            default:
                return 1;
        }
    }
}
