/*
 * Binding for the wrong-word book screen: public final references to its views, stored once by the
 * constructor. It is abstract, so a subclass provides the ViewDataBinding rebind hooks.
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
public abstract class ActivityWrongBookBinding extends ViewDataBinding {

    /**
     * backBtn is a TextView, while deleteBtn and editBtn are ImageViews.
     */
    public final TextView backBtn;
    public final ImageView deleteBtn;
    public final ImageView editBtn;
    public final LinearLayout loadingView;
    public final StkRecycleView wordList;

    public ActivityWrongBookBinding(DataBindingComponent bindingComponent, View root, TextView backBtn,
            ImageView deleteBtn, ImageView editBtn, LinearLayout loadingView, StkRecycleView wordList) {
        // The 0 is ViewDataBinding's local field count: no field listeners.
        super((Object) bindingComponent, root, 0);
        this.backBtn = backBtn;
        this.deleteBtn = deleteBtn;
        this.editBtn = editBtn;
        this.loadingView = loadingView;
        this.wordList = wordList;
    }
}
