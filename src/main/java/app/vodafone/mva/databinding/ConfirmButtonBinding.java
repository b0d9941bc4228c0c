/*
 * Binds a screen layout that includes a toolbar layout and declares no variables of its own.
 * mapBindings fills eight slots, and slot 3 holds a ToolbarBinding for the included toolbar; the
 * private constructor passes all eight slots to the superclass, where the included binding is
 * reachable as statusBar. Execution, pending checks, invalidation and the lifecycle owner are each
 * handled for this binding's own flag first, then forwarded to that included binding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ConfirmButtonBinding extends ActionPanelBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The view in slot 1 hosts the include, and the binding for layout_main_toolbar goes into
        // slot 3, which is why slot 3 has no entry in sViewsWithIds.
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 2);
        sViewsWithIds.put(R.id.imgHelp, 4);
        sViewsWithIds.put(R.id.layMainContent, 5);
        sViewsWithIds.put(R.id.lblText, 6);
        sViewsWithIds.put(R.id.btnConfirm, 7);
    }

    public ConfirmButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 and 1 are found by binding tags, 2 and 4 to 7 by id, and 3 through the
        // include table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConfirmButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, one for the included binding;
        // invalidateAll() therefore uses the bit just above it.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (View) bindings[2]
                , (ToolbarBinding) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                );
        this.actionLayout.setTag(null);
        if (statusBar != null) {
            // Registers the included binding as contained by this one, so its rebind requests go
            // through this binding.
            setContainedBinding(statusBar);
        }
        this.bodyLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layout.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(statusBar);
    }

    // Reports whether this binding or the included binding still has pending work.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is bit 1, one place above bit 0, which belongs to the single local field
                // declared to the superclass.
                mDirtyFlags = 0x2L;
        }
        statusBar.invalidateAll();
        requestRebind();
    }

    // Passes the lifecycle owner on to the included layout.
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
