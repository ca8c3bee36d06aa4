/*
 * Holds three views of an inflated layout for FragmentPhotoTranBinding. They are found through
 * viewIndexes, cast by position and forwarded through the typed constructor to the base fields. No
 * variables or observed fields exist. dirtyFlags, guarded by the lock on this binding, records
 * only whether invalidateAll has run since the last executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPhotoTranBindingImpl extends FragmentPhotoTranBinding
{

    /**
     * Three ids map to indexes 1 to 3, matching the three base fields.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131363141, 1);
        viewIndexes.put(2131362002, 2);
        viewIndexes.put(2131363473, 3);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is all the pass does, since nothing is bound.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        // The flag is set before the request, so hasPendingBindings reads true until the pass
        // clears it.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Any variable id is accepted and discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observed fields, so never a rebind from a field change.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public FragmentPhotoTranBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * views[0] must be a StkEvent1Container, views[1] a LinearLayout and views[2] a
     * StkRecycleView, or construction throws.
     */
    private FragmentPhotoTranBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (StkEvent1Container) views[0], (LinearLayout) views[1],
                (StkRecycleView) views[2]);
    }

    /**
     * The LinearLayout arrives as viewPhoto and is stored in the base field linearLayout.
     */
    public FragmentPhotoTranBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container eventContainer, LinearLayout viewPhoto, StkRecycleView recycleView)
    {
        super(bindingComponent, root, eventContainer, viewPhoto, recycleView);
    }
}
