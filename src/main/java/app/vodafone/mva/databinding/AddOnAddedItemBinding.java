/*
 * Binds an add-on list item layout of eight views to the fields of ImageCardBinding. The static id
 * table tells mapBindings which array slot each view goes into, and the private constructor hands
 * those slots to the superclass in the superclass's parameter order. Nothing is observed or bound,
 * so the dirty flag only records that a rebind was requested, and executeBindings clears it.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class AddOnAddedItemBinding extends ImageCardBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
     * seven ids fill slots 1 to 7 and the array needs eight entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgAddOnAddedIcon, 1);
        sViewsWithIds.put(R.id.lblAddOnAddedName, 2);
        sViewsWithIds.put(R.id.lblAddOnAddedPricing, 3);
        sViewsWithIds.put(R.id.layAddOnAddedRemove, 4);
        sViewsWithIds.put(R.id.lblAddOnAddedRemove, 5);
        sViewsWithIds.put(R.id.imgAddOnAddedRemove, 6);
        sViewsWithIds.put(R.id.lnAddOnAdded1, 7);
    }

    public AddOnAddedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 must be one more than the highest slot in sViewsWithIds, or mapBindings has no
        // room for slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AddOnAddedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. Each cast must match the view's type in the
        // layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
                );
        // Clears the binding tag the layout gave this view, which mapBindings has already read.
        this.secondLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With zero observed fields, 0x1 is the first bit above them and marks a full
                // rebind.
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
        boolean variableSet = true;
            // Returns true for any id and value; the argument is not kept anywhere.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flag
            // that hasPendingBindings reads.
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
