/*
 * Holds four final views, a TextView, two ImageViews and a StkRecycleView, each assigned once from
 * the constructor parameter at the same position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityTransFavBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView backIcon;
    public final ImageView favIcon;
    public final StkRecycleView favList;

    public ActivityTransFavBinding(DataBindingComponent bindingComponent, View root, TextView textView, ImageView imageView, ImageView imageView2, StkRecycleView recycleView) {
        // Passes 0 observable local fields to the base class, so it tracks no field changes.
        super((Object) bindingComponent, root, 0);
        this.titleText = textView;
        this.backIcon = imageView;
        this.favIcon = imageView2;
        this.favList = recycleView;
    }
}
