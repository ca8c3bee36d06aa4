/*
 * Exposes thirteen views of a screen to code as typed, public final fields, each filled once by
 * the constructor from its argument of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the thirteen views of this screen. There are no variables or observed fields.
 */
public abstract class FragmentOnlineTranBinding extends ViewDataBinding {

    /**
     * etInput is the only EditText here, so it is the one field in this binding declared as an
     * editable text view.
     */
    public final EditText etInput;
    public final ImageView ivSwitch;
    public final ImageView ivClear;
    public final ImageView ivCollect;
    public final ImageView ivCopy;
    public final ImageView ivFav;
    public final ImageView ivSpeak;
    /**
     * ivShoot and ivVoice are declared as LinearLayouts despite their iv prefix, so code sees
     * containers through them and cannot call ImageView methods.
     */
    public final LinearLayout ivShoot;
    public final LinearLayout ivVoice;
    public final TextView tvLeftLang;
    public final TextView tvResult;
    public final TextView tvRightLang;
    public final TextView tvTranslate;

    /**
     * Views are matched by position: the six ImageViews share one type and the four TextViews
     * another, so swapping two of them still compiles but links a field to the wrong view.
     */
    public FragmentOnlineTranBinding(DataBindingComponent bindingComponent, View root, EditText etInput,
            ImageView ivSwitch, ImageView ivClear, ImageView ivCollect, ImageView ivCopy, ImageView ivFav,
            ImageView ivSpeak, LinearLayout ivShoot, LinearLayout ivVoice, TextView tvLeftLang,
            TextView tvResult, TextView tvRightLang, TextView tvTranslate) {
        // The cast selects the Object overload. The trailing 0 declares no observed local fields.
        super((Object) bindingComponent, root, 0);
        this.etInput = etInput;
        this.ivSwitch = ivSwitch;
        this.ivClear = ivClear;
        this.ivCollect = ivCollect;
        this.ivCopy = ivCopy;
        this.ivFav = ivFav;
        this.ivSpeak = ivSpeak;
        this.ivShoot = ivShoot;
        this.ivVoice = ivVoice;
        this.tvLeftLang = tvLeftLang;
        this.tvResult = tvResult;
        this.tvRightLang = tvRightLang;
        this.tvTranslate = tvTranslate;
    }
}
