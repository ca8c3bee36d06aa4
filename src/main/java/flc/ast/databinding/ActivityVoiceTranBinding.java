/*
 * Binding for the voice-translation screen: public final references to its views, each assigned
 * once by the constructor and read by the screen through its binding. It is abstract, so a
 * subclass supplies the ViewDataBinding rebind hooks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the twelve views of this screen. The field names are the layout's ids; the constructor takes
 * the views in ascending id order. There are no variables or observed fields.
 */
public abstract class ActivityVoiceTranBinding extends ViewDataBinding {

    public final ImageView ivTran;
    public final ImageView ivExchange;
    public final ImageView ivCopy;
    /**
     * rlSpeak and ivRec are RelativeLayouts, and ivRec's prefix does not match its type.
     */
    public final RelativeLayout rlSpeak;
    public final RelativeLayout ivRec;
    public final TextView tvLang1;
    public final TextView tvLang2;
    public final TextView tvResult;
    public final TextView tvRecState;
    /**
     * vRecIdle, vWaveLeft and vWaveRight are plain Views, with no widget type.
     */
    public final View vRecIdle;
    public final View vWaveLeft;
    public final View vWaveRight;

    /**
     * Views passed by position, as BindingViews.inIdOrder returns them, must follow this parameter
     * order; swapping two parameters of the same type would compile but cross the fields.
     */
    public ActivityVoiceTranBinding(DataBindingComponent bindingComponent, View root, ImageView ivTran,
            ImageView ivExchange, ImageView ivCopy, RelativeLayout rlSpeak, RelativeLayout ivRec,
            TextView tvLang1, TextView tvLang2, TextView tvResult, TextView tvRecState, View vRecIdle,
            View vWaveLeft, View vWaveRight) {
        // 0 is ViewDataBinding's local field count, so no field listeners exist.
        super((Object) bindingComponent, root, 0);
        this.ivTran = ivTran;
        this.ivExchange = ivExchange;
        this.ivCopy = ivCopy;
        this.rlSpeak = rlSpeak;
        this.ivRec = ivRec;
        this.tvLang1 = tvLang1;
        this.tvLang2 = tvLang2;
        this.tvResult = tvResult;
        this.tvRecState = tvRecState;
        this.vRecIdle = vRecIdle;
        this.vWaveLeft = vWaveLeft;
        this.vWaveRight = vWaveRight;
    }
}
