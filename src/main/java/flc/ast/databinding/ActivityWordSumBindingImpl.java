/*
 * Holds nine views of an inflated layout for ActivityWordSumBinding. They are looked up through
 * viewIndexes, cast by position in the private constructor and forwarded by the typed constructor
 * to the superclass. There are no variables or observed fields, so dirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWordSumBindingImpl extends ActivityWordSumBinding
{

    /**
     * Nine ids map to indexes 1 to 9, matching the nine constructor views.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362366, 1);
        viewIndexes.put(2131362326, 2);
        viewIndexes.put(2131363351, 3);
        viewIndexes.put(2131363709, 4);
        viewIndexes.put(2131363352, 5);
        viewIndexes.put(2131363710, 6);
        viewIndexes.put(2131363353, 7);
        viewIndexes.put(2131363711, 8);
        viewIndexes.put(2131363481, 9);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // With nothing to bind, clearing the flag completes the pass.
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
        // Runs after the flag is set and outside the lock, so the pending state is visible before
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Every variable id is reported as handled, and none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false, since this binding tracks no observable fields.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public ActivityWordSumBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The lookup happens in the delegating call and relies on the static table already being
        // filled.
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * At least nine entries are required: views[1] must be a TextView for tractSumLl, and views[2]
     * to views[4] RelativeLayouts for top, todaySumTv and sumTv, or the cast throws.
     */
    private ActivityWordSumBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (ImageView) views[0], (TextView) views[1], (RelativeLayout) views[2],
                (RelativeLayout) views[3], (RelativeLayout) views[4], (StkRecycleView) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }

    public ActivityWordSumBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backBtn, TextView tractSumLl, RelativeLayout top, RelativeLayout todaySumTv, RelativeLayout sumTv, StkRecycleView rvSum, TextView sumTv2, TextView sumTv3, TextView totalSumTv)
    {
        super(bindingComponent, root, backBtn, tractSumLl, top, todaySumTv, sumTv, rvSum, sumTv2, sumTv3, totalSumTv);
    }
}
