/*
 * Binding for the favorites screen: final references to its views, set once by the constructor and
 * read by the screen through its binding. It is abstract, so a subclass supplies the
 * ViewDataBinding rebind hooks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the five views of this screen. There are no variables or observed fields.
 */
public abstract class ActivityFavoritesBinding extends ViewDataBinding {

    /**
     * Typed by the layout, not by the prefix: ivBack is a TextView, while tvComplete and tvEdit
     * are ImageViews.
     */
    public final TextView ivBack;
    public final ImageView tvComplete;
    public final ImageView tvEdit;
    public final LinearLayout nodata;
    public final StkRecycleView rvData;

    public ActivityFavoritesBinding(DataBindingComponent bindingComponent, View root, TextView ivBack,
            ImageView tvComplete, ImageView tvEdit, LinearLayout nodata, StkRecycleView rvData) {
        // The 0 is ViewDataBinding's local field count, so no field listeners are set up.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvComplete = tvComplete;
        this.tvEdit = tvEdit;
        this.nodata = nodata;
        this.rvData = rvData;
    }
}
