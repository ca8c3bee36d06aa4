/*
 * Gives code twelve views of a screen as typed, public final fields, which the constructor sets
 * once from its arguments and which never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Holds the twelve views of this screen. There are no variables or observed fields.
 */
public abstract class FragmentWordBinding extends ViewDataBinding {

    /**
     * Several declared types differ from the name prefixes: ivGoLearn is a LinearLayout,
     * llWordLibrary an ImageView and llStudyPlan a TextView, so code must go by the declared type.
     */
    public final LinearLayout ivGoLearn;
    public final ImageView ivDailySpeaker;
    /**
     * ivDaily is typed as the RoundImageView from stark.common.basic.view, not as a plain
     * ImageView.
     */
    public final RoundImageView ivDaily;
    /**
     * pbLearnProgress is a SeekBar, which extends ProgressBar, so setProgress and setMax both
     * apply to it.
     */
    public final SeekBar pbLearnProgress;
    public final TextView tvLearnPercent;
    public final ImageView llWordLibrary;
    public final TextView llStudyPlan;
    public final TextView tvEverydayCount;
    public final TextView tvReviewCount;
    public final TextView tvDailyCn;
    public final TextView tvDailyEn;
    public final TextView tvLearnedCount;

    /**
     * All twelve views go by position: the seven TextViews share a type, as do the two ImageViews,
     * so swapping two of them still compiles and silently wires a field to the wrong view.
     */
    public FragmentWordBinding(DataBindingComponent bindingComponent, View root, LinearLayout ivGoLearn,
            ImageView ivDailySpeaker, RoundImageView ivDaily, SeekBar pbLearnProgress,
            TextView tvLearnPercent, ImageView llWordLibrary, TextView llStudyPlan, TextView tvEverydayCount,
            TextView tvReviewCount, TextView tvDailyCn, TextView tvDailyEn, TextView tvLearnedCount) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.ivGoLearn = ivGoLearn;
        this.ivDailySpeaker = ivDailySpeaker;
        this.ivDaily = ivDaily;
        this.pbLearnProgress = pbLearnProgress;
        this.tvLearnPercent = tvLearnPercent;
        this.llWordLibrary = llWordLibrary;
        this.llStudyPlan = llStudyPlan;
        this.tvEverydayCount = tvEverydayCount;
        this.tvReviewCount = tvReviewCount;
        this.tvDailyCn = tvDailyCn;
        this.tvDailyEn = tvDailyEn;
        this.tvLearnedCount = tvLearnedCount;
    }
}
