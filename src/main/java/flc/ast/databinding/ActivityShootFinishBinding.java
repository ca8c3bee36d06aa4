/*
 * Holds four final views, a CropImageView, an ImageView, an ImageViewTouch and a TextView, each
 * assigned once from the constructor parameter in the same position.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityShootFinishBinding extends ViewDataBinding {

    public final CropImageView cropView;
    public final ImageView rotateButton;
    public final ImageViewTouch previewImage;
    public final TextView saveText;

    public ActivityShootFinishBinding(DataBindingComponent bindingComponent, View root, CropImageView cropImageView, ImageView imageView, ImageViewTouch imageViewTouch, TextView textView) {
        // 0 is the base class's count of observable local fields, so none are registered for
        // change tracking.
        super((Object) bindingComponent, root, 0);
        this.cropView = cropImageView;
        this.rotateButton = imageView;
        this.previewImage = imageViewTouch;
        this.saveText = textView;
    }
}
