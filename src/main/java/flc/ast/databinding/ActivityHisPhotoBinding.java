/*
 * Binding for the photo-translation history screen: public final references to its views,
 * including the ImageView for the photo, each assigned once by the constructor. It is abstract, so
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
public abstract class ActivityHisPhotoBinding extends ViewDataBinding {

    public final ImageView ivBackPhoto;
    public final ImageView ivChangeLangPhoto;
    public final ImageView ivPhotoImage;
    public final ImageView ivCopyPhoto;
    public final ImageView ivFavoritePhoto;
    /**
     * ivSpeakPhoto is a RelativeLayout despite its prefix, so a cast to ImageView would fail.
     */
    public final RelativeLayout ivSpeakPhoto;
    public final TextView tvLeftLangPhoto;
    public final TextView tvRightLangPhoto;
    public final TextView tvResultPhoto;

    /**
     * Callers passing views by position, as BindingViews.inIdOrder yields them, rely on this
     * order; two swapped ImageView or TextView parameters would compile and quietly bind the wrong
     * views.
     */
    public ActivityHisPhotoBinding(DataBindingComponent bindingComponent, View root, ImageView ivBackPhoto,
            ImageView ivChangeLangPhoto, ImageView ivPhotoImage, ImageView ivCopyPhoto,
            ImageView ivFavoritePhoto, RelativeLayout ivSpeakPhoto, TextView tvLeftLangPhoto,
            TextView tvRightLangPhoto, TextView tvResultPhoto) {
        // The 0 is ViewDataBinding's local field count: there are no field listeners to allocate.
        super((Object) bindingComponent, root, 0);
        this.ivBackPhoto = ivBackPhoto;
        this.ivChangeLangPhoto = ivChangeLangPhoto;
        this.ivPhotoImage = ivPhotoImage;
        this.ivCopyPhoto = ivCopyPhoto;
        this.ivFavoritePhoto = ivFavoritePhoto;
        this.ivSpeakPhoto = ivSpeakPhoto;
        this.tvLeftLangPhoto = tvLeftLangPhoto;
        this.tvRightLangPhoto = tvRightLangPhoto;
        this.tvResultPhoto = tvResultPhoto;
    }
}
