package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the nine views of this screen. The field names are the layout's ids; the constructor takes
 * the views in ascending id order. There are no variables or observed fields.
 */
public abstract class ActivityWordSumBinding extends ViewDataBinding {

    public final ImageView ivMode;
    public final TextView tvSumHome;
    public final RelativeLayout tvStudy;
    public final RelativeLayout tvError;
    public final RelativeLayout tvRight;
    public final StkRecycleView rvWordSum;
    public final TextView tvStudyLine;
    public final TextView tvErrorLine;
    public final TextView tvRightLine;

    public ActivityWordSumBinding(DataBindingComponent bindingComponent, View root, ImageView ivMode,
            TextView tvSumHome, RelativeLayout tvStudy, RelativeLayout tvError, RelativeLayout tvRight,
            StkRecycleView rvWordSum, TextView tvStudyLine, TextView tvErrorLine, TextView tvRightLine) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.ivMode = ivMode;
        this.tvSumHome = tvSumHome;
        this.tvStudy = tvStudy;
        this.tvError = tvError;
        this.tvRight = tvRight;
        this.rvWordSum = rvWordSum;
        this.tvStudyLine = tvStudyLine;
        this.tvErrorLine = tvErrorLine;
        this.tvRightLine = tvRightLine;
    }
}
