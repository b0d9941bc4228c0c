/*
 * Concrete binding for an auto-pay switch row. One tree walk fills eight slots, the root plus
 * seven ids, and the views are handed to SwitchRowBaseBinding in that class's parameter order. A
 * single dirty flag then drives the rebind cycle: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, because no variable or
 * observed field is ever bound.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class AutoPayBindingImpl extends SwitchRowBaseBinding {

    /**
     * Maps each layout id to the index its view takes in the bindings array. Slot 0 is left for
     * the root, so the seven ids fill slots 1 to 7.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnDivider1, 1);
        sViewsWithIds.put(R.id.lblAutoPaySwitch, 2);
        sViewsWithIds.put(R.id.imgAutoPayInfo, 3);
        sViewsWithIds.put(R.id.swAutoPay, 4);
        sViewsWithIds.put(R.id.lnDivider2, 5);
        sViewsWithIds.put(R.id.lblAutoPayTitle, 6);
        sViewsWithIds.put(R.id.lblAutoPayText, 7);
    }

    public AutoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 is one more than the largest slot, 7, so that every mapped view has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AutoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Each cast reads the slot
        // set in sViewsWithIds, for example slot 4 is swAutoPay. The arguments follow the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call the flag is 1, so hasPendingBindings returns true until executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and reports it as set, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any view, so a call only ends the pending state.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
