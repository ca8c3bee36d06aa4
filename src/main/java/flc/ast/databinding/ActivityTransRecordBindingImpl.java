/*
 * Holds fourteen views of an inflated layout for the ActivityTransRecordBinding base class. The
 * public two-argument constructor looks the views up through the viewIndexes table. It casts each
 * one to its widget class and hands them by position to the typed constructor, which forwards them
 * to the superclass. The class binds no variables and observes no fields, so dirtyFlags is its
 * only state: invalidateAll raises it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityTransRecordBindingImpl extends ActivityTransRecordBinding
{

    /**
     * Keys are layout view ids and values run from 1 to 14 with no gaps; the static initializer
     * fills the table once, before any constructor can read it.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Zero means nothing is pending and 1 means invalidateAll has run since the last
     * executeBindings; every read and write holds the lock on this binding.
     */
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362316, 1);
        viewIndexes.put(2131362318, 2);
        viewIndexes.put(2131362317, 3);
        viewIndexes.put(2131363355, 4);
        viewIndexes.put(2131363723, 5);
        viewIndexes.put(2131363724, 6);
        viewIndexes.put(2131363356, 7);
        viewIndexes.put(2131363725, 8);
        viewIndexes.put(2131363726, 9);
        viewIndexes.put(2131363357, 10);
        viewIndexes.put(2131363727, 11);
        viewIndexes.put(2131363728, 12);
        viewIndexes.put(2131363482, 13);
        viewIndexes.put(2131363131, 14);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is the whole binding pass, because there are no variables or
            // expressions to apply to the views.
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
        // Called after the lock is released and the flag is already 1, so hasPendingBindings
        // reports true until the requested pass reaches executeBindings.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Accepts any variable id, stores nothing and reports it as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With no observed fields, a field change never marks this binding dirty or triggers a
        // rebind.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public ActivityTransRecordBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The lookup runs inside the delegating call, so the table must be complete before any
        // instance is built, which the static initializer ensures.
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * The array must hold at least fourteen views, and each slot must be an instance of the class
     * it is cast to, or construction fails with an ArrayIndexOutOfBoundsException or
     * ClassCastException; for example views[3] must be a LinearLayout for deleteRl, and views[4]
     * to views[6] RelativeLayouts.
     */
    private ActivityTransRecordBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (ImageView) views[0], (ImageView) views[1], (ImageView) views[2],
                (LinearLayout) views[3], (RelativeLayout) views[4], (RelativeLayout) views[5],
                (RelativeLayout) views[6], (StkRecycleView) views[7], (TextView) views[8],
                (TextView) views[9], (TextView) views[10], (TextView) views[11], (TextView) views[12],
                (TextView) views[13]);
    }

    /**
     * Also usable directly with views found some other way; it only forwards its fourteen views to
     * the superclass in the order received.
     */
    public ActivityTransRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView afterDeleteTv, ImageView afterEditTv, ImageView cancelBtn, LinearLayout deleteRl, RelativeLayout editRl, RelativeLayout goTranBtn, RelativeLayout nullTv, StkRecycleView recycleView, TextView selectNumTv, TextView selectTv, TextView toCollectTv, TextView unselectNumTv, TextView unselectTv, TextView allTv)
    {
        super(bindingComponent, root, afterDeleteTv, afterEditTv, cancelBtn, deleteRl, editRl, goTranBtn, nullTv, recycleView, selectNumTv, selectTv, toCollectTv, unselectNumTv, unselectTv, allTv);
    }
}
