/*
 * Exposes a screen's views to code as typed, public final fields, each set once by the constructor
 * from the argument of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;

/**
 * Holds the eight views of this screen. There are no variables or observed fields.
 */
public abstract class ActivityStudyPlanBinding extends ViewDataBinding {

    public final ImageView ivStudyPlanBack;
    /**
     * Despite the tv prefix this field is declared as a LinearLayout, so code using it sees a
     * container and can call only LinearLayout and View methods.
     */
    public final LinearLayout tvStudySure;
    /**
     * A SeekBar extends ProgressBar, so both setProgress and setMax and the drag listener methods
     * are available through this field.
     */
    public final SeekBar pbStudyProgress;
    public final TextView tvSearchLibrary;
    public final TextView tvStudyDays;
    public final TextView tvLearnedCount;
    public final WheelView wheelEverydayCount;
    public final WheelView wheelReviewCount;

    /**
     * Views are told apart only by position: the three TextViews share a type, as do the two
     * WheelViews, so passing two of them out of order compiles and silently swaps the wiring.
     */
    public ActivityStudyPlanBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivStudyPlanBack, LinearLayout tvStudySure, SeekBar pbStudyProgress,
            TextView tvSearchLibrary, TextView tvStudyDays, TextView tvLearnedCount,
            WheelView wheelEverydayCount, WheelView wheelReviewCount) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.ivStudyPlanBack = ivStudyPlanBack;
        this.tvStudySure = tvStudySure;
        this.pbStudyProgress = pbStudyProgress;
        this.tvSearchLibrary = tvSearchLibrary;
        this.tvStudyDays = tvStudyDays;
        this.tvLearnedCount = tvLearnedCount;
        this.wheelEverydayCount = wheelEverydayCount;
        this.wheelReviewCount = wheelReviewCount;
    }
}
