/*
 * Binding for the home screen: a FrameLayout container plus six TextViews, stored once by the
 * constructor. It is abstract; ActivityHomeBindingImpl is the subclass that finds these views by
 * id and keeps the dirty flags.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the seven views of this screen. There are no variables or observed fields.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final TextView tvTabTranslate;
    public final TextView tvTabWords;
    public final TextView tvTabLearn;
    public final TextView tvHistory;
    public final TextView tvFavorites;
    public final TextView tvWrongBook;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, FrameLayout container,
            TextView tvTabTranslate, TextView tvTabWords, TextView tvTabLearn, TextView tvHistory,
            TextView tvFavorites, TextView tvWrongBook) {
        // The 0 is ViewDataBinding's local field count, so no observers are allocated.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.tvTabTranslate = tvTabTranslate;
        this.tvTabWords = tvTabWords;
        this.tvTabLearn = tvTabLearn;
        this.tvHistory = tvHistory;
        this.tvFavorites = tvFavorites;
        this.tvWrongBook = tvWrongBook;
    }
}
