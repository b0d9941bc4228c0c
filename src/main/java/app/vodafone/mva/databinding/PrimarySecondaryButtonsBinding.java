/*
 * Binds a layout of two buttons in a constraint layout to ButtonPairBinding, using a three-slot
 * array from mapBindings. With no variables or observed fields, its single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class PrimarySecondaryButtonsBinding extends ButtonPairBinding  {

    /**
     * Slots 1 and 2 hold the buttons; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPrimary, 1);
        sViewsWithIds.put(R.id.btnSecondary, 2);
    }

    public PrimarySecondaryButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PrimarySecondaryButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the binding tag that mapBindings used to locate this view.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because no observed fields are counted.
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
        // Returns true for any id; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
