/*
 * Holds three final views, an EditText, an ImageView and a StkRecycleView, each set once from the
 * constructor parameter in the same position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySearchWordBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final ImageView searchIcon;
    public final StkRecycleView resultList;

    public ActivitySearchWordBinding(DataBindingComponent bindingComponent, View root, EditText editText, ImageView imageView, StkRecycleView recycleView) {
        // The 0 tells the base class there are no observable local fields to track.
        super((Object) bindingComponent, root, 0);
        this.searchEditText = editText;
        this.searchIcon = imageView;
        this.resultList = recycleView;
    }
}
