/*
 * Concrete binding for a toolbar row. One tree walk fills eight slots, the root plus seven ids,
 * and the views go to ImageRowBaseBinding in that class's parameter order. A single dirty flag
 * runs the rebind cycle without binding any data: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, setVariable stores nothing, and onFieldChange reports no change.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class ToolbarBindingImpl extends ImageRowBaseBinding {

    /**
     * Each id's value is the index its view takes in the bindings array. A new id needs a new slot
     * and a larger size in the mapBindings call.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(R.id.centerCircle, 3);
        sViewsWithIds.put(R.id.tobi, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.btnBackImg, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root slot plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the base as secondLine and is untagged below. Every other
        // cast must match its slot, for example slot 6 is btnBackImg and slot 7 is btnClose.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the layout tag is cleared, so the view can
        // later be mapped back to this binding.
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // Returns true for any id but keeps no value, so setting a variable has no effect on the
        // views.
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
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
