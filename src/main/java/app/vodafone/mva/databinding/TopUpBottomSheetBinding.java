/*
 * Binds a bottom sheet layout with eleven id-mapped views, three of them guidelines, and two
 * included layouts nested in the view at slot 1. The private constructor casts the fifteen slots,
 * links both included bindings to this one, clears the tags of the root and of the slot 1
 * container, then invalidates. After that, invalidateAll(), hasPendingBindings(),
 * setLifecycleOwner() and executeBindings() each handle this binding and then includeItem and
 * includeToolbar, in that order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TopUpBottomSheetBinding extends PlanListBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones; the constructor's invalidateAll() then sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 holds the includes, layout_bs_top_up_numbers fills slot 2 and
        // layout_payment_cards_in_bs fills slot 3, and the ids take 4 to 14, for 15 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"layout_bs_top_up_numbers", "layout_payment_cards_in_bs"}, new int[] {2, 3}, new int[] {om.vodafone.mva.R.layout.layout_bs_top_up_numbers, om.vodafone.mva.R.layout.layout_payment_cards_in_bs});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.lblSelectAmount, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.guideline3, 9);
        sViewsWithIds.put(R.id.lblOmr, 10);
        sViewsWithIds.put(R.id.rvAmounts, 11);
        sViewsWithIds.put(R.id.lblRecurrenceDescription, 12);
        sViewsWithIds.put(R.id.btnTopUp, 13);
        sViewsWithIds.put(R.id.btnBack, 14);
    }

    public TopUpBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TopUpBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 declares two local fields. Slots 7, 8 and 9 must be Guidelines; slot 2 is
        // cast to StripBinding and slot 3 to SettingsBinding2. Any other type at a slot makes its
        // cast throw.
        super(bindingComponent, root, 2 ,(android.widget.Button) bindings[14],(android.widget.ImageView) bindings[5],(android.widget.Button) bindings[13],(androidx.constraintlayout.widget.Guideline) bindings[7],(androidx.constraintlayout.widget.Guideline) bindings[8],(androidx.constraintlayout.widget.Guideline) bindings[9],(SettingsBinding2) bindings[3],(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],(StripBinding) bindings[2],(android.widget.TextView) bindings[10],(android.widget.TextView) bindings[12],(android.widget.TextView) bindings[6],(android.widget.TextView) bindings[4],(androidx.recyclerview.widget.RecyclerView) bindings[11]);
        // links the included bindings back to this one
        if (this.includeToolbar != null) {
            setContainedBinding(this.includeToolbar);
        }
        this.layRoot.setTag(null);
        if (this.includeItem != null) {
            setContainedBinding(this.includeItem);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // links the root view to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once both included bindings are linked, so their rebind requests go through
        // this binding.
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 shifted left by the 2 local fields passed to super; hasPendingBindings()
            // stays true until executeBindings() resets it to 0.
            mDirtyFlags = 4L;
        }
        // The included bindings are used without null checks here and in hasPendingBindings(), setLifecycleOwner() and executeBindings(), so both
        // must exist.
        includeItem.invalidateAll();
        includeToolbar.invalidateAll();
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
        // The included bindings are checked only after this binding's lock is released, and the
        // check stops at the first pending one.
        if (includeItem.hasPendingBindings()) {
            return true;
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // passes the lifecycle owner on to the included layouts
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same owner, so LiveData in them follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeItem.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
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
        // executeBindingsOn runs each included binding's pending work inside this pass, after this
        // binding's own flag is cleared.
        executeBindingsOn(includeItem);
        executeBindingsOn(includeToolbar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
