/*
 * Binds layout_bs_charges_breakdown by mapping sixteen slots and passing slots 1 to 15 to the
 * OrderSummaryBinding constructor in slot order. Each cast in the private constructor must match
 * both the view's type in the layout and the parent constructor's parameter order. A mismatch
 * fails with ClassCastException when the binding is built. No variables are bound: invalidateAll
 * sets mDirtyFlags, and executeBindings clears it and does nothing else.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/layout_bs_charges_breakdown: each view of OrderSummaryBinding is looked up by the id named after its field.
 */
public class InfoSheetBinding extends OrderSummaryBinding {

    /**
     * Maps each view id to its slot; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.actionButton, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.layContent, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
        sViewsWithIds.put(R.id.dateText, 8);
        sViewsWithIds.put(R.id.statusText, 9);
        sViewsWithIds.put(R.id.quantityText, 10);
        sViewsWithIds.put(R.id.totalText, 11);
        sViewsWithIds.put(R.id.addressText, 12);
        sViewsWithIds.put(R.id.phoneText, 13);
        sViewsWithIds.put(R.id.emailText, 14);
        sViewsWithIds.put(R.id.noteText, 15);
    }

    public long mDirtyFlags = -1L;

    public InfoSheetBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root plus the 15 ids above. null means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private InfoSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the image, 2 the button, 3 and 4 the constraint layouts, and 5 to 15
        // the texts. For example, slot 7, priceText, is the third text argument.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the view leads back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty until the first executeBindings.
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
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched.
            mDirtyFlags = 0L;
        }
    }
}
