/*
 * Holds eight views of an inflated layout for ActivityWordLibraryBinding. They are found through
 * viewIndexes and passed by position to the typed constructor, which forwards them to the
 * superclass. The class binds no variables and observes no fields. dirtyFlags alone records
 * whether invalidateAll has run since the last executeBindings, and every access to it holds the
 * lock on this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWordLibraryBindingImpl extends ActivityWordLibraryBinding
{

    /**
     * Eight ids map to indexes 1 to 8, one for each constructor view.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362379, 1);
        viewIndexes.put(2131363116, 2);
        viewIndexes.put(2131363612, 3);
        viewIndexes.put(2131363123, 4);
        viewIndexes.put(2131363644, 5);
        viewIndexes.put(2131363132, 6);
        viewIndexes.put(2131363661, 7);
        viewIndexes.put(2131363483, 8);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // There are no expressions to evaluate, so resetting the flag is all a binding pass
            // does.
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
        // The flag is raised first and the rebind requested outside the lock, so
        // hasPendingBindings stays true until the pass runs.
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
        // No observed fields exist, so a change never marks this binding dirty.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public ActivityWordLibraryBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * views needs at least eight entries; for example views[0] must be a TextView for beAddTv and
     * views[4] a StkRecycleView for rvAdd, or a ClassCastException stops construction.
     */
    private ActivityWordLibraryBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (TextView) views[0], (RelativeLayout) views[1],
                (RelativeLayout) views[2], (RelativeLayout) views[3], (StkRecycleView) views[4],
                (TextView) views[5], (TextView) views[6], (TextView) views[7]);
    }

    public ActivityWordLibraryBindingImpl(DataBindingComponent bindingComponent, View root, TextView beAddTv, RelativeLayout hadAddRl, RelativeLayout hadListRl, RelativeLayout recyclerViewListName, StkRecycleView rvAdd, TextView tvAddName, TextView tvListName, TextView viewListName)
    {
        super(bindingComponent, root, beAddTv, hadAddRl, hadListRl, recyclerViewListName, rvAdd, tvAddName, tvListName, viewListName);
    }
}
