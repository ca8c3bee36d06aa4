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

import flc.ast.bean.MyLangBean;

import stark.common.basic.utils.ResUtil;

/**
 * One provider class serves nine row layouts plus a fallback. viewType picks the layout, the
 * binding and the data type expected.
 */
public final class ItemProvider extends BaseItemProvider {
    public final int viewType;

    public ItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object data) {
        // Each case casts data without a check, so data of the wrong type for this viewType throws
        // ClassCastException.
        switch (viewType) {

            case 0:
                EnWord enWord1 = (EnWord) data;
                helper.setText(2131363713, enWord1.word_name);
                // Meanings are joined one per line here, while the default branch joins them with
                // spaces.
                helper.setText(2131363712, EnDicUtil.getMeanStr(enWord1.getMeanList(), "\n"));
                return;

            case 1:
                MyLangBean lang = (MyLangBean) data;
                helper.setText(2131363641, lang.getLanCode().getName());
                final View itemViewBg = helper.getView(2131363122);
                // Rows are recycled, so the background and indicator are cleared before the
                // selected state is applied again. Without this, a reused row would keep the
                // previous row's highlight.
                itemViewBg.setBackground(null);
                helper.setVisible(2131362322, false);
                if (lang.selected) {
                    helper.setBackgroundColor(2131363122, Color.parseColor("#F7EAFA"));
                    helper.setVisible(2131362322, true);
                }
                return;

            case 2:
                EnWord enWord2 = (EnWord) data;
                helper.setText(2131363751, enWord2.word_name);
                helper.setText(2131363746, EnDicUtil.getMeanStr(enWord2.getMeanList(), "\n"));
                return;

            case 3:
                MyLangBean lang1 = (MyLangBean) data;
                helper.setText(2131363664, lang1.getLanCode().getName());
                final View viewBg = helper.getView(2131363134);
                // This is the same reset as in case 1, but this variant toggles no indicator.
                viewBg.setBackground(null);
                if (lang1.selected) {
                    helper.setBackgroundColor(2131363134, Color.parseColor("#F7EAFA"));
                }
                return;

            case 4:
                SelectMediaEntity entity = (SelectMediaEntity) data;
                Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(2131362359));
                return;

            case 5:
                ImageTextItem tipItem = (ImageTextItem) data;
                // Any position other than 0, NO_POSITION (-1) included, takes the three-entry
                // form.
                int position = helper.getAdapterPosition();
                helper.setText(2131363720, tipItem.text);
                helper.setImageResource(2131362368, tipItem.imageResId);
                TextView tvContent = (TextView) helper.getView(2131363707);
                // the first item shows two entries, the others three
                int lineCount = position == 0 ? 2 : 3;
                SpanUtils spanUtils = SpanUtils.with(tvContent);
                int i = 0;
                // The two-entry form is the three-entry form minus its first entry. The
                // three-entry strings are 742, 733, 755 and then 736, 754, 732; the two-entry
                // strings are 733, 755 and then 754, 732.
                while (i < lineCount) {
                    // Entries are numbered from 1.
                    spanUtils.append((i + 1) + "、");
                    spanUtils.append(ResUtil.getStr(2131820734));
                    if (lineCount == 2) {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820733));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820755));
                        }
                    } else {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820742));
                        } else if (i == 1) {
                            spanUtils.append(ResUtil.getStr(2131820733));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820755));
                        }
                    }
                    spanUtils.setForegroundColor(Color.parseColor("#FF0000"));
                    spanUtils.append(", ");
                    if (lineCount == 2) {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820754));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820732));
                        }
                    } else {
                        if (i == 0) {
                            spanUtils.append(ResUtil.getStr(2131820736));
                        } else if (i == 1) {
                            spanUtils.append(ResUtil.getStr(2131820754));
                        } else {
                            spanUtils.append(ResUtil.getStr(2131820732));
                        }
                    }
                    spanUtils.appendImage(2131231259, SpanUtils.ALIGN_BASELINE);
                    // The separator goes only between entries, so the text does not end in blank
                    // lines.
                    if (i != lineCount - 1) {
                        spanUtils.append("\n\n");
                    }
                    i++;
                }
                spanUtils.create();
                // This view is shown only on the first item and removed from layout on all others.
                helper.getView(2131364290).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                return;

            case 6:
                AltimeterRetItem retItem = (AltimeterRetItem) data;
                helper.setText(2131363657, retItem.name);
                helper.setText(2131363736, retItem.value);
                return;

            case 7:
                Letter letter = (Letter) data;
                ((ImageView) helper.getView(2131362325)).setImageResource(letter.imgId);
                TextView tv_letter = helper.getView(2131363673);
                // The phonetic is wrapped in square brackets, and the selected state drives the
                // text's state-dependent appearance.
                tv_letter.setText("[" + letter.phonetic + "]");
                tv_letter.setSelected(letter.isSelected());
                ImageView iv_speaker = helper.getView(2131362376);
                // Both branches set the image, so a recycled row never keeps the animation from a
                // previously selected letter.
                if (letter.isSelected()) {
                    Glide.with(iv_speaker).asGif().load(2131231304).into(iv_speaker);
                } else {
                    iv_speaker.setImageResource(2131231309);
                }
                return;

            case 8:
                // For this type, data is a plain String.
                helper.setText(2131363720, "[" + (String) data + "]");
                return;

            default:
                EnWord enWord = (EnWord) data;
                ((TextView) helper.getView(2131363742)).setText(enWord.word_name);
                ((TextView) helper.getView(2131363656)).setText(EnDicUtil.getMeanStr(enWord.getMeanList(), " "));
                // The view is hidden for selected words and shown for all others.
                helper.getView(2131364286).setVisibility(enWord.isSelected() ? View.GONE : View.VISIBLE);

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

    @Override
    public final int getLayoutId() {
        switch (viewType) {
            case 0:
                return 2131559066;
            case 1:
                return 2131559081;
            case 2:
                return 2131559083;
            case 3:
                return 2131559084;
            case 4:
                return 2131559085;
            case 5:
                return 2131559062;
            case 6:
                return 2131559063;
            case 7:
                return 2131559069;
            case 8:
                return 2131559070;
            default:
                return 2131559074;
        }
    }
}
