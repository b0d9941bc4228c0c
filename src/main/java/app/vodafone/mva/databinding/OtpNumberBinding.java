/*
 * Binds the sixteen views of a number-entry form, with a prefix field, a number field, a button
 * and a progress view, to the fields of TextInputFormBinding. A static id table places each view
 * in a slot of the array that mapBindings builds from the root. The private constructor hands
 * those slots to the superclass in its parameter order. The form has no bound variables or
 * observed fields, so its only state is one dirty bit that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import om.vodafone.mva.R;

public class OtpNumberBinding extends TextInputFormBinding  {

    /**
     * Slots 1 to 15 follow the order given here; slot 0 is the root, which has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 1);
        sViewsWithIds.put(R.id.layMain, 2);
        sViewsWithIds.put(R.id.lblTitle, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.layMainContent, 5);
        sViewsWithIds.put(R.id.layForm, 6);
        sViewsWithIds.put(R.id.cdwButtonArea, 7);
        sViewsWithIds.put(R.id.layNumberArea, 8);
        sViewsWithIds.put(R.id.layPrefix, 9);
        sViewsWithIds.put(R.id.etPrefix, 10);
        sViewsWithIds.put(R.id.layNumber, 11);
        sViewsWithIds.put(R.id.etNumber, 12);
        sViewsWithIds.put(R.id.lblDescription, 13);
        sViewsWithIds.put(R.id.btnGetOTP, 14);
        sViewsWithIds.put(R.id.imgLoginEmailTobi, 15);
    }

    public OtpNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 array entries cover slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OtpNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: slot 4 is passed first and slot 0 near the end.
        // Editing either list needs the other checked against the superclass constructor.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Button) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.view.View) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                );
        // Clears the binding tag the layout gave this view, now that mapBindings has read it.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is 1 shifted past the zero observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this instance because invalidateAll and executeBindings write the flag under
        // the same lock.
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
            // Reports every variable as set without keeping the value.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag; there is no view update to run.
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
