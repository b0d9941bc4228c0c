/*
 * Binds a layout of a title, a close image, cancel and top-up buttons, and three label and value
 * TextView pairs, with no variables and no observed fields. The constructor maps eleven slots,
 * hands them to the parent, tags the root and invalidates. executeBindings only clears the pending
 * flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import om.vodafone.mva.R;

public class TopUpFormBinding extends ResultBinding {
    /**
     * Ten ids take slots 1 to 10; slot 0 is the root, which gives the eleven slots the constructor
     * asks for.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.lblTitle, 1);
        VIEW_IDS.put(R.id.btnClose, 2);
        VIEW_IDS.put(R.id.lblTopUpNumber, 3);
        VIEW_IDS.put(R.id.lblTopUpNumberValue, 4);
        VIEW_IDS.put(R.id.btnCancel, 5);
        VIEW_IDS.put(R.id.lblAmount, 6);
        VIEW_IDS.put(R.id.lblAmountValue, 7);
        VIEW_IDS.put(R.id.lblRecurrence, 8);
        VIEW_IDS.put(R.id.lblRecurrenceValue, 9);
        VIEW_IDS.put(R.id.btnTopUp, 10);
    }

    public long dirtyFlags;

    public TopUpFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private TopUpFormBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingFields) {
        // Views reach the parent as the cancel button, close image and top-up button first (slots
        // 5, 2, 10), then the root, then the TextViews in slots 6, 7, 8, 9, 1, 3, 4.
        super(bindings, root, 0, (Button) bindingFields[5], (ImageView) bindingFields[2], (Button) bindingFields[10], (ConstraintLayout) bindingFields[0], (TextView) bindingFields[6], (TextView) bindingFields[7], (TextView) bindingFields[8], (TextView) bindingFields[9], (TextView) bindingFields[1], (TextView) bindingFields[3], (TextView) bindingFields[4]);
        // Every bit stays set until invalidateAll narrows the value to 1 below.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields the only flag is bit 0, value 1. hasPendingBindings() stays true until executeBindings()
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
