/*
 * Binds a bill payment card layout of twelve views to the fields of ButtonCardBinding. The static
 * table gives each view id a slot, and mapBindings fills an array of that size starting from the
 * root view. The private constructor then passes the slots to the superclass in its own parameter
 * order, not in slot order. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class BillPaymentBinding extends ButtonCardBinding  {

    /**
     * Slot numbers run from 1 to 11, with 0 reserved for the root view. A new view needs a new
     * slot here and a larger array size in the public constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crdBillPayment, 1);
        sViewsWithIds.put(R.id.layBillPaymentDetails, 2);
        sViewsWithIds.put(R.id.lblClientCode, 3);
        sViewsWithIds.put(R.id.lblBillNumber, 4);
        sViewsWithIds.put(R.id.lblClientCodeValue, 5);
        sViewsWithIds.put(R.id.lblBillNumberValue, 6);
        sViewsWithIds.put(R.id.lnDivider, 7);
        sViewsWithIds.put(R.id.lblPaymentMethod, 8);
        sViewsWithIds.put(R.id.lblPaymentMethodValue, 9);
        sViewsWithIds.put(R.id.btnPay, 10);
        sViewsWithIds.put(R.id.btnDownloadBill, 11);
    }

    public BillPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the array length: one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private BillPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons first (slots 11 and 10), then the card and layouts,
        // then the labels. A swapped cast between two TextViews would compile and run but wire the
        // wrong label.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[7]
                );
        // Clears the binding tag the layout gave this view, now that mapBindings has found it.
        this.contentLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so it can be fetched
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it asks for one full pass.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; until that runs, hasPendingBindings
        // reports true.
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
        // Returns true for any id, but the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no bound expressions.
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
