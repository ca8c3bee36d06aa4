/*
 * Binding for the online-translation history screen: public final references to its views, each
 * assigned once by the constructor and read by the screen through its binding. It is abstract, so
 * a subclass supplies the ViewDataBinding rebind hooks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the nine views of this screen. The field names are the layout's ids; the constructor takes
 * the views in ascending id order. There are no variables or observed fields.
 */
public abstract class ActivityHisOnlineBinding extends ViewDataBinding {

    public final ImageView ivBackOnline;
    public final ImageView ivChangeLangOnline;
    public final ImageView ivCopyOnline;
    public final ImageView ivFavoriteOnline;
    /**
     * ivSpeakOnline is a RelativeLayout despite its prefix, so a cast to ImageView would fail.
     */
    public final RelativeLayout ivSpeakOnline;
    public final TextView tvLeftLangOnline;
    public final TextView tvSourceOnline;
    public final TextView tvRightLangOnline;
    public final TextView tvResultOnline;

    /**
     * Views handed over by position, as BindingViews.inIdOrder returns them, must come in this
     * parameter order; swapping two parameters of the same type would still compile but bind each
     * field to the other's view.
     */
    public ActivityHisOnlineBinding(DataBindingComponent bindingComponent, View root, ImageView ivBackOnline,
            ImageView ivChangeLangOnline, ImageView ivCopyOnline, ImageView ivFavoriteOnline,
            RelativeLayout ivSpeakOnline, TextView tvLeftLangOnline, TextView tvSourceOnline,
            TextView tvRightLangOnline, TextView tvResultOnline) {
        // 0 is ViewDataBinding's local field count, so no field listeners are allocated.
        super((Object) bindingComponent, root, 0);
        this.ivBackOnline = ivBackOnline;
        this.ivChangeLangOnline = ivChangeLangOnline;
        this.ivCopyOnline = ivCopyOnline;
        this.ivFavoriteOnline = ivFavoriteOnline;
        this.ivSpeakOnline = ivSpeakOnline;
        this.tvLeftLangOnline = tvLeftLangOnline;
        this.tvSourceOnline = tvSourceOnline;
        this.tvRightLangOnline = tvRightLangOnline;
        this.tvResultOnline = tvResultOnline;
    }
}
