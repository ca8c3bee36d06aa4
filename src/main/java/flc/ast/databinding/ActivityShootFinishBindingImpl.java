/*
 * Fills the four views of ActivityShootFinishBinding from an inflated layout, with nothing else to
 * bind. The root constructor gets a view array keyed by sViewsWithIds. The private constructor
 * casts entries 0 to 3 to CropImageView, ImageView, ImageViewTouch and TextView, and the public
 * one passes them to the superclass. mDirtyFlags holds the pending-rebind state, changed and read
 * only under a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityShootFinishBindingImpl extends ActivityShootFinishBinding {

    /**
     * Four ids map to slots 1 to 4, matching the four constructor views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362292, 1);
        sViewsWithIds.put(2131362320, 2);
        sViewsWithIds.put(2131362301, 3);
        sViewsWithIds.put(2131362014, 4);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityShootFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * Each entry must be an instance of its cast type, or construction throws ClassCastException;
     * fewer than four entries throws ArrayIndexOutOfBoundsException.
     */
    private ActivityShootFinishBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (CropImageView) views[0], (ImageView) views[1],
                (ImageViewTouch) views[2], (TextView) views[3]);
    }

    public ActivityShootFinishBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImageView,
            ImageView imageView, ImageViewTouch imageViewTouch, TextView textView) {
        super(bindingComponent, root, cropImageView, imageView, imageViewTouch, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivityShootFinishBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True for any nonzero flag; only invalidateAll makes it nonzero and only executeBindings
     * clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityShootFinishBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivityShootFinishBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
