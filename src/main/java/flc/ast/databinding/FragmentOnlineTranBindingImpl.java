/*
 * Holds thirteen views of an inflated layout for FragmentOnlineTranBinding. They are found through
 * viewIndexes, cast by position in the private constructor and forwarded by the typed constructor
 * to the superclass. With no variables or observed fields, dirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, all under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentOnlineTranBindingImpl extends FragmentOnlineTranBinding
{

    /**
     * Thirteen ids map to indexes 1 to 13, one for each constructor view.
     */
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    // Layout view ids mapped to their binding index
    static
    {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362333, 1);
        viewIndexes.put(2131363665, 2);
        viewIndexes.put(2131362329, 3);
        viewIndexes.put(2131363667, 4);
        viewIndexes.put(2131362083, 5);
        viewIndexes.put(2131362330, 6);
        viewIndexes.put(2131363668, 7);
        viewIndexes.put(2131363666, 8);
        viewIndexes.put(2131362334, 9);
        viewIndexes.put(2131362331, 10);
        viewIndexes.put(2131362332, 11);
        viewIndexes.put(2131363137, 12);
        viewIndexes.put(2131363153, 13);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // No expressions exist, so clearing the flag is the entire pass.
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
        // Called outside the lock after the flag is set, so pending work is already recorded when
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Reports any variable id as handled and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false, because no observable fields are tracked.
        return false;
    }

    /**
     * Builds the binding over an inflated layout: the views are found through viewIndexes.
     */
    public FragmentOnlineTranBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // The views are fetched in the delegating call, after the static initializer has filled
        // the table.
        this(bindingComponent, root, BindingViews.inIdOrder(root, viewIndexes));
    }

    /**
     * The array needs thirteen entries: views[0] must be an EditText for etContent, views[1] to
     * views[6] ImageViews for iv1 to iv6, and views[7] and views[8] LinearLayouts, or a cast
     * throws.
     */
    private FragmentOnlineTranBindingImpl(DataBindingComponent bindingComponent, View root, View[] views)
    {
        // Ascending ids are the constructor order, so the views pass on by position.
        this(bindingComponent, root, (EditText) views[0], (ImageView) views[1], (ImageView) views[2],
                (ImageView) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6],
                (LinearLayout) views[7], (LinearLayout) views[8], (TextView) views[9], (TextView) views[10],
                (TextView) views[11], (TextView) views[12]);
    }

    public FragmentOnlineTranBindingImpl(DataBindingComponent bindingComponent, View root, EditText etContent, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, ImageView iv6, LinearLayout langChangeLl, LinearLayout ll, TextView sourceTv, TextView targetTv, TextView textView3, TextView textView4)
    {
        super(bindingComponent, root, etContent, iv1, iv2, iv3, iv4, iv5, iv6, langChangeLl, ll, sourceTv, targetTv, textView3, textView4);
    }
}
