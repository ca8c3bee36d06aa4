/*
 * Binding for the camera screen: a CameraView from the otaliastudios library plus four ImageViews,
 * each stored once by the constructor. It is abstract, so a subclass supplies the rebind hooks.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the five views of this screen. There are no variables or observed fields.
 */
public abstract class ActivityShootBinding extends ViewDataBinding {

    public final CameraView cameraView;
    public final ImageView ivShootBack;
    public final ImageView ivShootAlbum;
    public final ImageView ivShootSwitch;
    public final ImageView ivShootTake;

    public ActivityShootBinding(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView ivShootBack, ImageView ivShootAlbum, ImageView ivShootSwitch, ImageView ivShootTake) {
        // The 0 is ViewDataBinding's local field count; no field listeners are made.
        super((Object) bindingComponent, root, 0);
        this.cameraView = cameraView;
        this.ivShootBack = ivShootBack;
        this.ivShootAlbum = ivShootAlbum;
        this.ivShootSwitch = ivShootSwitch;
        this.ivShootTake = ivShootTake;
    }
}
