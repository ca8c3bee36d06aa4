/*
 * Holds a final TextView and a final StkRecycleView, each set once from the constructor in
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {

    public final TextView titleText;
    public final StkRecycleView picList;

    public ActivitySelPicBinding(DataBindingComponent bindingComponent, View root, TextView textView, StkRecycleView recycleView) {
        // Passes 0 as the count of observable local fields, so the base class watches none.
        super((Object) bindingComponent, root, 0);
        this.titleText = textView;
        this.picList = recycleView;
    }
}
