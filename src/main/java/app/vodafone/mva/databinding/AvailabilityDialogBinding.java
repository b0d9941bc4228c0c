/*
 * Wires a dialog layout with a close button, an icon, title and text views and a continue button
 * into the fields of OfferBinding2. mapBindings fills an eight-slot array, and the private
 * constructor casts each slot to the type the superclass expects, then tags the root view with
 * this binding and calls invalidateAll. The binding holds no variables; its one piece of state,
 * dirtyFlags, is written by invalidateAll and executeBindings and read by hasPendingBindings,
 * always inside synchronized(this).
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AvailabilityDialogBinding extends OfferBinding2 {

    public static final SparseIntArray viewIndices;

    /**
     * Starts nonzero, so hasPendingBindings() returns true until executeBindings() resets it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.lblTitle, 1);
        viewIndices.put(R.id.btnClose, 2);
        viewIndices.put(R.id.imgIcon, 3);
        viewIndices.put(R.id.lblTitle2, 4);
        viewIndices.put(R.id.lblDescription, 5);
        viewIndices.put(R.id.lblAvailableStarting, 6);
        viewIndices.put(R.id.btnContinue, 7);
    }

    public AvailabilityDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIndices));
    }

    private AvailabilityDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: close button 2,
        // continue 7, icon 3, root 0, then the text views 6, 5, 1 and 4.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[2]
                , (Button) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.layoutRoot.setTag(null);
        // Lets the data binding library find this binding from the root view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
