/*
 * Gives the learning screen typed, final handles to its views. The views fall into four option
 * rows with their marks, three mode panels and their icons, a spelling input with its list, and
 * text views for the word, its phonetics, its meaning, and the study counters and time. The class
 * is abstract, so a subclass supplies the views once at construction and they never change
 * afterwards. Screen code such as TimeUpdateRunnable writes straight into these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the 41 views of this screen. The field names are the layout's ids; the constructor takes the
 * views in ascending id order. There are no variables or observed fields.
 */
public abstract class ActivityGoLearnBinding extends ViewDataBinding {

    public final RelativeLayout rlOption1;
    public final RelativeLayout rlOption2;
    public final RelativeLayout rlOption3;
    public final RelativeLayout rlOption4;
    public final EditText etSpell;
    public final ImageView ivLearnBack;
    public final ImageView ivLearnMode;
    public final ImageView ivHearAgain;
    public final ImageView ivOptionMark1;
    public final ImageView ivOptionMark2;
    public final ImageView ivOptionMark3;
    public final ImageView ivOptionMark4;
    public final ImageView ivPrompt;
    public final ImageView ivCollectMode1;
    public final ImageView ivCollectMode2;
    public final ImageView ivCollectMode3;
    public final LinearLayout llKnowBar;
    public final LinearLayout llMode1;
    public final LinearLayout llMode2;
    public final LinearLayout llMode3;
    public final LinearLayout llUnknown;
    public final LinearLayout llMeaning;
    public final LinearLayout llPrompt;
    public final LinearLayout llKnow;
    public final StkRecycleView rvSpell;
    public final TextView tvDoneCount;
    public final TextView tvToStudy;
    /**
     * TimeUpdateRunnable kind 21 overwrites this once a second with the elapsed studyTime as
     * minutes and seconds. For example, a studyTime of 75 becomes 75 / 60 = 1 and 75 % 60 = 15,
     * which shows as "01:15".
     */
    public final TextView tvStudyTime;
    public final TextView tvShowMeaning;
    public final TextView tvOption1;
    public final TextView tvOption2;
    public final TextView tvOption3;
    public final TextView tvOption4;
    public final TextView tvToReview;
    public final TextView tvPrompt;
    public final TextView tvPhAm;
    public final TextView tvPhEn;
    public final TextView tvWord;
    public final TextView tvHearWord;
    public final TextView tvSpellMean;
    public final TextView tvMeaning;

    /**
     * Each argument is stored unchanged in the field of the same name. The arguments must keep
     * exactly this order, because many neighbours share a type: swapping two TextViews would still
     * compile and would silently bind the wrong view. Since every field is final, the views must
     * already be found before this runs and cannot be replaced later.
     */
    public ActivityGoLearnBinding(DataBindingComponent bindingComponent, View root, RelativeLayout rlOption1,
            RelativeLayout rlOption2, RelativeLayout rlOption3, RelativeLayout rlOption4, EditText etSpell,
            ImageView ivLearnBack, ImageView ivLearnMode, ImageView ivHearAgain, ImageView ivOptionMark1,
            ImageView ivOptionMark2, ImageView ivOptionMark3, ImageView ivOptionMark4, ImageView ivPrompt,
            ImageView ivCollectMode1, ImageView ivCollectMode2, ImageView ivCollectMode3,
            LinearLayout llKnowBar, LinearLayout llMode1, LinearLayout llMode2, LinearLayout llMode3,
            LinearLayout llUnknown, LinearLayout llMeaning, LinearLayout llPrompt, LinearLayout llKnow,
            StkRecycleView rvSpell, TextView tvDoneCount, TextView tvToStudy, TextView tvStudyTime,
            TextView tvShowMeaning, TextView tvOption1, TextView tvOption2, TextView tvOption3,
            TextView tvOption4, TextView tvToReview, TextView tvPrompt, TextView tvPhAm, TextView tvPhEn,
            TextView tvWord, TextView tvHearWord, TextView tvSpellMean, TextView tvMeaning) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        // Assignment comes after super, so the base binding already holds root. A null argument is
        // stored as it is, because nothing here checks it; it would surface only when that field
        // is first used.
        this.rlOption1 = rlOption1;
        this.rlOption2 = rlOption2;
        this.rlOption3 = rlOption3;
        this.rlOption4 = rlOption4;
        this.etSpell = etSpell;
        this.ivLearnBack = ivLearnBack;
        this.ivLearnMode = ivLearnMode;
        this.ivHearAgain = ivHearAgain;
        this.ivOptionMark1 = ivOptionMark1;
        this.ivOptionMark2 = ivOptionMark2;
        this.ivOptionMark3 = ivOptionMark3;
        this.ivOptionMark4 = ivOptionMark4;
        this.ivPrompt = ivPrompt;
        this.ivCollectMode1 = ivCollectMode1;
        this.ivCollectMode2 = ivCollectMode2;
        this.ivCollectMode3 = ivCollectMode3;
        this.llKnowBar = llKnowBar;
        this.llMode1 = llMode1;
        this.llMode2 = llMode2;
        this.llMode3 = llMode3;
        this.llUnknown = llUnknown;
        this.llMeaning = llMeaning;
        this.llPrompt = llPrompt;
        this.llKnow = llKnow;
        this.rvSpell = rvSpell;
        this.tvDoneCount = tvDoneCount;
        this.tvToStudy = tvToStudy;
        this.tvStudyTime = tvStudyTime;
        this.tvShowMeaning = tvShowMeaning;
        this.tvOption1 = tvOption1;
        this.tvOption2 = tvOption2;
        this.tvOption3 = tvOption3;
        this.tvOption4 = tvOption4;
        this.tvToReview = tvToReview;
        this.tvPrompt = tvPrompt;
        this.tvPhAm = tvPhAm;
        this.tvPhEn = tvPhEn;
        this.tvWord = tvWord;
        this.tvHearWord = tvHearWord;
        this.tvSpellMean = tvSpellMean;
        this.tvMeaning = tvMeaning;
    }
}
