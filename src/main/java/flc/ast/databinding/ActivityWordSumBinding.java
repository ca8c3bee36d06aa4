package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the nine views, letters in constructor order of this screen. There are no variables or observed fields.
 */
public abstract class ActivityWordSumBinding extends ViewDataBinding {

    public final ImageView a;
    public final TextView b;
    public final RelativeLayout c;
    public final RelativeLayout d;
    public final RelativeLayout e;
    public final StkRecycleView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public ActivityWordSumBinding(DataBindingComponent bindingComponent, View root, ImageView a, TextView b,
            RelativeLayout c, RelativeLayout d, RelativeLayout e, StkRecycleView f, TextView g, TextView h,
            TextView i) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
