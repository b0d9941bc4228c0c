/*
 * Binds a layout whose root directly contains three included tile layouts plus eight id-mapped
 * views. The private constructor casts the twelve slots, links each included binding to this one,
 * clears the root's tag and invalidates. From then on, invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each handle this binding and then the top, centre and
 * bottom included bindings in that order, calling them directly, so all three must exist.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class SimActivationBinding extends SummaryBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones; invalidateAll() in the constructor replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // The three includes sit in the root (slot 0) and fill slots 1 to 3; the ids take slots 4
        // to 11, so 12 slots are mapped.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_dashboard_primary_tile_top", "layout_dashboard_primary_tile_center", "layout_dashboard_primary_tile_bottom"}, new int[] {1, 2, 3}, new int[] {om.vodafone.mva.R.layout.layout_dashboard_primary_tile_top, om.vodafone.mva.R.layout.layout_dashboard_primary_tile_center, om.vodafone.mva.R.layout.layout_dashboard_primary_tile_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.laySimInactive, 4);
        sViewsWithIds.put(R.id.lblTitle, 5);
        sViewsWithIds.put(R.id.lblMessage, 6);
        sViewsWithIds.put(R.id.btnActivateSim, 7);
        sViewsWithIds.put(R.id.layProvisioning, 8);
        sViewsWithIds.put(R.id.lblTitleProvisioning, 9);
        sViewsWithIds.put(R.id.lblMessageProvisioning, 10);
        sViewsWithIds.put(R.id.imgProvisioning, 11);
    }

    public SimActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SimActivationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 declares three local fields. Slots 1, 2 and 3 are cast to
        // ImageTextItemBinding, ProgressBinding and ViewPlanActionsBinding, the bindings of the
        // top, centre and bottom tile layouts named in sIncludes.
        super(bindingComponent, root, 3 ,(android.widget.Button) bindings[7],(android.widget.ImageView) bindings[11],(ViewPlanActionsBinding) bindings[3],(ProgressBinding) bindings[2],(androidx.constraintlayout.widget.ConstraintLayout) bindings[8],(androidx.constraintlayout.widget.ConstraintLayout) bindings[4],(ImageTextItemBinding) bindings[1],(android.widget.TextView) bindings[6],(android.widget.TextView) bindings[10],(android.widget.TextView) bindings[5],(android.widget.TextView) bindings[9]);
        // links the included bindings back to this one
        if (this.layBottomContent != null) {
            setContainedBinding(this.layBottomContent);
        }
        if (this.layCenterContent != null) {
            setContainedBinding(this.layCenterContent);
        }
        if (this.layTopContent != null) {
            setContainedBinding(this.layTopContent);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // links the root view to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidation comes after every setContainedBinding, so the included bindings' rebind
        // requests already reach this binding.
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is 1 shifted left by the 3 local fields passed to super; any nonzero value marks
            // this binding pending until executeBindings() resets it.
            mDirtyFlags = 8L;
        }
        layTopContent.invalidateAll();
        layCenterContent.invalidateAll();
        layBottomContent.invalidateAll();
        requestRebind();
    }

    // true while this or an included binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each included binding is asked only after this binding's lock is released, and the first
        // pending one ends the check.
        if (layTopContent.hasPendingBindings()) {
            return true;
        }
        if (layCenterContent.hasPendingBindings()) {
            return true;
        }
        if (layBottomContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // passes the lifecycle owner on to the included layouts
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is given to this binding first, then to each included binding, so LiveData in
        // every tile follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layTopContent.setLifecycleOwner(lifecycleOwner);
        layCenterContent.setLifecycleOwner(lifecycleOwner);
        layBottomContent.setLifecycleOwner(lifecycleOwner);
    }

    // this layout has no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // runs the pending bindings, including those of the included layouts
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each included binding runs its pending work inside this pass, in top, centre, bottom
        // order.
        executeBindingsOn(layTopContent);
        executeBindingsOn(layCenterContent);
        executeBindingsOn(layBottomContent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
