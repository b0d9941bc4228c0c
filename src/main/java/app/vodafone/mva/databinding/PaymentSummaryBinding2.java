/*
 * Binds a payment summary sheet to GuidedBinding's fields, with one included payment-cards layout
 * nested inside. The sheet has a title, a close button, number and amount rows split by two
 * guidelines, an lblOmr label and a pay-now button. mapBindings fills thirteen slots and creates
 * the included binding in slot 2, and the constructor links that include to this binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also reach the
 * include, so invalidateAll dirties both bindings and hasPendingBindings is true if either one is
 * dirty.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding for a layout that nests one included binding, paymentSection. Dirty state,
 * lifecycle owner and clearing are passed on to it.
 */
public class PaymentSummaryBinding2 extends GuidedBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndices;

    static {
        // Thirteen slots in all: the include sits under the view in slot 1 and takes slot 2, and
        // the plain views take 3 to 12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include is declared by its layout name, slot and layout resource, as IncludedLayouts
        // expects.
        includedLayouts.setIncludes(1
            , new String[] {"layout_payment_cards_in_bs"}
            , new int[] {2}
            , new int[] {R.layout.layout_payment_cards_in_bs});
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.lblTitle, 3);
        viewIndices.put(R.id.btnClose, 4);
        viewIndices.put(R.id.lblNumber, 5);
        viewIndices.put(R.id.lblNumberValue, 6);
        viewIndices.put(R.id.lblAmount, 7);
        viewIndices.put(R.id.guideline1, 8);
        viewIndices.put(R.id.guideline2, 9);
        viewIndices.put(R.id.lblAmountValue, 10);
        viewIndices.put(R.id.lblOmr, 11);
        viewIndices.put(R.id.btnPayNow, 12);
    }

    public long dirtyFlags = -1L;

    public PaymentSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIndices));
    }

    private PaymentSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field is reserved in the base class, unlike in the bindings here that have no
        // include.
        super(bindingComponent, view, 1
                , (android.widget.ImageView) bindings[4]
                , (Button) bindings[12]
                , (Guideline) bindings[8]
                , (Guideline) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (SettingsBinding2) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.layoutRoot.setTag(null);
        // link the included binding back to this one
        ViewDataBinding binding = this.paymentSection;
        // setContainedBinding makes the include report its rebinds through this binding. Slot 1,
        // the view that holds the include, then has its mapping tag cleared like the root's.
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding dirty. The include is marked in the same
                // call, before requestRebind() runs.
                dirtyFlags = 2L;
        }
        this.paymentSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.paymentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings are tied to one lifecycle owner.
        this.paymentSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first; the include then runs its own bindings outside the
            // lock.
            dirtyFlags = 0L;
        }
        executeBindingsOn(this.paymentSection);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
