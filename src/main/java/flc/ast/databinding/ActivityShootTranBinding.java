/*
 * Gives code typed references to a screen's views as public final fields; the constructor stores
 * each argument unchanged in the field of the same name, so the references are fixed for the
 * binding's whole life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the nine views of this screen. There are no variables or observed fields.
 */
public abstract class ActivityShootTranBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivCopy;
    public final ImageView ivChange;
    public final ImageView ivFavorite;
    /**
     * rlSpeak is declared as a RelativeLayout, so code reaching it through this field gets layout
     * methods, not those of an ImageView.
     */
    public final RelativeLayout rlSpeak;
    public final TextView tvLeftLang;
    public final TextView tvLeftResult;
    public final TextView tvRightLang;
    public final TextView tvResult;

    /**
     * Arguments are matched by position only: the four ImageViews share one type and the four
     * TextViews another, so swapping two of them still compiles but wires the wrong view to a
     * field.
     */
    public ActivityShootTranBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivCopy, ImageView ivChange, ImageView ivFavorite, RelativeLayout rlSpeak,
            TextView tvLeftLang, TextView tvLeftResult, TextView tvRightLang, TextView tvResult) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivCopy = ivCopy;
        this.ivChange = ivChange;
        this.ivFavorite = ivFavorite;
        this.rlSpeak = rlSpeak;
        this.tvLeftLang = tvLeftLang;
        this.tvLeftResult = tvLeftResult;
        this.tvRightLang = tvRightLang;
        this.tvResult = tvResult;
    }
}
