package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the eight views, letters in constructor order of this screen. There are no variables or observed fields.
 */
public abstract class ActivityWordLibraryBinding extends ViewDataBinding {

    public final TextView a;
    public final RelativeLayout b;
    public final RelativeLayout c;
    public final RelativeLayout d;
    public final StkRecycleView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    public ActivityWordLibraryBinding(DataBindingComponent bindingComponent, View root, TextView a,
            RelativeLayout b, RelativeLayout c, RelativeLayout d, StkRecycleView e, TextView f, TextView g,
            TextView h) {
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
    }
}
