/*
 * Binds a scrolling screen whose root holds one included toolbar layout, a nested scroll view and
 * a recycler. The static tables tell mapBindings() where each view lands in a four-slot array, and
 * the private constructor hands those slots to the parent binding. A single dirty-flag field, read
 * and written under the instance lock, records whether a binding pass is due. No variables are
 * bound, so a pass only clears the flag and forwards to the toolbar binding, which gets the same
 * invalidation and lifecycle owner as this one.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AutoPaymentBinding extends ScrollRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 sets every bit, but invalidateAll() at the end of the constructor replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0, the root layout, includes layout_main_toolbar, whose binding is stored in slot
        // 1. The 4 matches the array size passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"layout_main_toolbar"}
                , new int[] {1}
                , new int[] {R.layout.layout_main_toolbar});
        // Views found by id: the scroll view goes to slot 2 and the recycler to slot 3, which is
        // where the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layNestedScrollView, 2);
        sViewsWithIds.put(R.id.rvAutoPaymentFAQs, 3);
    }

    public AutoPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base constructor.
    private AutoPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (NestedScrollView) bindings[2],
                (ToolbarBinding) bindings[1],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3]);
        // Points the toolbar back at this binding through setContainedBinding. A null include is skipped.
        ViewDataBinding binding = this.toolbar;
        if(binding != null) {
            setContainedBinding(binding);
        }

        // Clears the tag on this layout once mapping is done.
        this.layRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll() and executeBindings()
            // write it under. Right after construction it is 2, so this returns true without
            // asking the toolbar.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        // The toolbar is invalidated first, so it is already pending when the rebind is requested.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change on a local field never by itself requests a
        // rebind.
        return false;
    }
}
