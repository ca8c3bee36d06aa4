/*
 * Fills ActivityShootBinding with a CameraView and four ImageViews from an inflated layout and
 * binds no variables. The root constructor gets a view array keyed by sViewsWithIds. The private
 * constructor casts entry 0 to CameraView and entries 1 to 4 to ImageView, and the public one
 * passes all five to the superclass. invalidateAll, executeBindings and hasPendingBindings share
 * mDirtyFlags under a lock on this object.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

public class ActivityShootBindingImpl extends ActivityShootBinding {

    /**
     * Five ids map to slots 1 to 5, one for each constructor view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362362, 1);
        sViewsWithIds.put(2131361956, 2);
        sViewsWithIds.put(2131362321, 3);
        sViewsWithIds.put(2131362361, 4);
        sViewsWithIds.put(2131363372, 5);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivityShootBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * Entries 1 to 4 all cast to ImageView, so swapping them compiles and runs but attaches each
     * view to another field. An entry 0 that is not a CameraView throws ClassCastException.
     */
    private ActivityShootBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (CameraView) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (ImageView) views[4]);
    }

    public ActivityShootBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        super(bindingComponent, root, cameraView, imageView, imageView2, imageView3, imageView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivityShootBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityShootBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivityShootBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and ignores the object.
     */
    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }
}
