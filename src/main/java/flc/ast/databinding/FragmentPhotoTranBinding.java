/*
 * Abstract binding base that keeps an event container, a LinearLayout and a StkRecycleView as
 * public final fields set once in the constructor; subclasses supply the views and the binding
 * behavior.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentPhotoTranBinding extends ViewDataBinding
{

    public final StkEvent1Container eventContainer;
    public final LinearLayout linearLayout;
    public final StkRecycleView recycleView;

    public FragmentPhotoTranBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container eventContainer, LinearLayout linearLayout, StkRecycleView recycleView)
    {
        // The 0 tells ViewDataBinding there are no local observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.eventContainer = eventContainer;
        this.linearLayout = linearLayout;
        this.recycleView = recycleView;
    }
}
