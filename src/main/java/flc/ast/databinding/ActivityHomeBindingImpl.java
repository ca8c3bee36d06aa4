/*
 * Concrete home-screen binding: it looks the seven views up under root and passes them to
 * ActivityHomeBinding. With no binding expressions, its rebind cycle only moves a dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * 0 means no rebind is pending; invalidateAll sets it to 1. It is read and written only while
     * holding this object's lock.
     */
    public long mDirtyFlags;

    /**
     * Builds the binding over an inflated activity_home. Its ids are not pinned numbers, so the
     * views are found by name rather than through an id table.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // findViewById gives null for an id missing under root, and a view of another class makes
        // the cast throw ClassCastException.
        this(bindingComponent, root, (FrameLayout) root.findViewById(R.id.container),
                (TextView) root.findViewById(R.id.tvTabTranslate), (TextView) root.findViewById(R.id.tvTabWords),
                (TextView) root.findViewById(R.id.tvTabLearn), (TextView) root.findViewById(R.id.tvHistory),
                (TextView) root.findViewById(R.id.tvFavorites), (TextView) root.findViewById(R.id.tvWrongBook));
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container,
            TextView tvTabTranslate, TextView tvTabWords, TextView tvTabLearn, TextView tvHistory,
            TextView tvFavorites, TextView tvWrongBook) {
        super(bindingComponent, root, container, tvTabTranslate, tvTabWords, tvTabLearn, tvHistory, tvFavorites,
                tvWrongBook);
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so a rebind only marks the binding clean.
        synchronized (ActivityHomeBindingImpl.this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ActivityHomeBindingImpl.this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (ActivityHomeBindingImpl.this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released; it schedules executeBindings, which clears the flag
        // again.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports any variable id as handled while storing nothing.
        return true;
    }
}
