/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, so no view is handed to the
 * superclass. The binding only tracks a single dirty bit between invalidateAll() and
 * executeBindings().
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SimpleContainerBinding extends BaseEmptyBinding {
    public long mDirtyFlags;

    public SimpleContainerBinding(androidx.databinding.DataBindingComponent component, View root) {
        // One slot and no tables, so only slot 0 is filled.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private SimpleContainerBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Only the count of local fields, 0, is passed to the superclass.
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // R here is the data binding library's own R, imported directly, so no qualified name is
        // needed.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L goes with the 0 local fields passed to super.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
