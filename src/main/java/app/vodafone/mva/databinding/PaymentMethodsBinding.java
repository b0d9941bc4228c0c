/*
 * Binds a layout made of ten id-mapped views and two included layouts, and keeps the included
 * bindings in step with it. The private constructor casts the fourteen mapped slots into the
 * superclass's fields, links each included binding to this one, then invalidates. Afterwards
 * invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() each act on
 * this binding and then on both included bindings, so a rebind, a lifecycle owner or a pending
 * check covers the whole tree. Both included bindings must be present for those calls.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class PaymentMethodsBinding extends CheckBoxListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones; the constructor's invalidateAll() then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        // The includes sit inside the view at slot 1: layout_payment_register_card fills slot 2
        // and layout_payment_autopay fills slot 3. With the root at 0 and the ids at 4 to 13, 14
        // slots are needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[] {"layout_payment_register_card", "layout_payment_autopay"}, new int[] {2, 3}, new int[] {om.vodafone.mva.R.layout.layout_payment_register_card, om.vodafone.mva.R.layout.layout_payment_autopay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layUseBalance, 4);
        sViewsWithIds.put(R.id.chbUseBalanceGray, 5);
        sViewsWithIds.put(R.id.chbUseBalance, 6);
        sViewsWithIds.put(R.id.lblBalanceText, 7);
        sViewsWithIds.put(R.id.lblBalanceValue, 8);
        sViewsWithIds.put(R.id.lblPaymentMethod, 9);
        sViewsWithIds.put(R.id.rvCards, 10);
        sViewsWithIds.put(R.id.chbSaveCard, 11);
        sViewsWithIds.put(R.id.lblSaveCardInfo, 12);
        sViewsWithIds.put(R.id.lblRegisterCardMandatory, 13);
    }

    public PaymentMethodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PaymentMethodsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 declares two local fields to the base class. Slots 2 and 3 hold bindings,
        // not views, cast to CardTextBinding and SwitchRowBaseBinding. For example, bindings[4],
        // mapped from R.id.layUseBalance, is the seventh argument after the count.
        super(bindingComponent, root, 2 ,(android.widget.CheckBox) bindings[11],(android.widget.CheckBox) bindings[6],(android.widget.CheckBox) bindings[5],(SwitchRowBaseBinding) bindings[3],(androidx.constraintlayout.widget.ConstraintLayout) bindings[0],(CardTextBinding) bindings[2],(androidx.constraintlayout.widget.ConstraintLayout) bindings[4],(androidx.constraintlayout.widget.ConstraintLayout) bindings[1],(android.widget.TextView) bindings[7],(android.widget.TextView) bindings[8],(android.widget.TextView) bindings[9],(android.widget.TextView) bindings[13],(android.widget.TextView) bindings[12],(androidx.recyclerview.widget.RecyclerView) bindings[10]);
        // links the included bindings back to this one
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        this.layRoot.setTag(null);
        if (this.includeOption != null) {
            setContainedBinding(this.includeOption);
        }
        this.layBottom.setTag(null);
        // links the root view to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after setContainedBinding, so the included bindings already send their rebind
        // requests up to this one.
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is 1 shifted left by the 2 local fields passed to super; being nonzero, it keeps
            // hasPendingBindings() true until executeBindings() clears it.
            mDirtyFlags = 4L;
        }
        // These calls, and those in the methods below, use the included bindings without null
        // checks, so both must exist.
        includeOption.invalidateAll();
        includeHeader.invalidateAll();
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
        // The children are checked after this binding's lock is released, so their locks are never
        // taken while it is held.
        if (includeOption.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // passes the lifecycle owner on to the included layouts
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData in the included layouts then observes the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeOption.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(includeOption);
        executeBindingsOn(includeHeader);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
