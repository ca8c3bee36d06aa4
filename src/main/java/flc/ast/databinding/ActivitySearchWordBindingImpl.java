/*
 * Fills the three views of ActivitySearchWordBinding from an inflated layout and binds nothing
 * else. The root constructor gets a view array keyed by sViewsWithIds. The private one casts
 * entries 0 to 2 to EditText, ImageView and StkRecycleView, and the public one passes them to the
 * superclass. mDirtyFlags, locked on this object, records whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchWordBindingImpl extends ActivitySearchWordBinding {

    /**
     * Three ids map to slots 1 to 3, one per view field of the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362358, 1);
        sViewsWithIds.put(2131362084, 2);
        sViewsWithIds.put(2131363480, 3);
    }

    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated layout: the views are found through sViewsWithIds.
     */
    public ActivitySearchWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, BindingViews.inIdOrder(root, sViewsWithIds));
    }

    /**
     * An array shorter than three throws ArrayIndexOutOfBoundsException; an entry of the wrong
     * type throws ClassCastException.
     */
    private ActivitySearchWordBindingImpl(DataBindingComponent bindingComponent, View root, View[] views) {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (EditText) views[0], (ImageView) views[1], (StkRecycleView) views[2]);
    }

    public ActivitySearchWordBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageView imageView, StkRecycleView recycleView) {
        super(bindingComponent, root, editText, imageView, recycleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (ActivitySearchWordBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivitySearchWordBindingImpl.this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the flag to 1 so hasPendingBindings turns true, then requests a rebind outside the
     * lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (ActivitySearchWordBindingImpl.this) {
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
