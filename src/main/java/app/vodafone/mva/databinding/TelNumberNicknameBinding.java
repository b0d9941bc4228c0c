/*
 * Binds a layout to InputSingleBinding with no data variables: a title, a close image, a
 * TextInputLayout wrapping a TextInputEditText, a number label and a save button. The constructor
 * maps seven slots, registers on the root and flags itself dirty. executeBindings only resets the
 * flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class TelNumberNicknameBinding extends InputSingleBinding  {

    /**
     * Six IDs fill slots 1 to 6 and slot 0 is the root, so mapBindings needs 7.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.tilTelNumberNickname, 3);
        viewIds.put(R.id.etTelNumberNickname, 4);
        viewIds.put(R.id.lblTelNumber, 5);
        viewIds.put(R.id.btnSave, 6);
    }
    public long mDirtyFlags = -1L;

    public TelNumberNicknameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private TelNumberNicknameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The edit text from slot 4 is passed third, while its TextInputLayout from slot 3 comes
        // last, as InputSingleBinding's parameters require. Both are Material text field types.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        contentLayout.setTag(null);
        // Stores the binding under the library's dataBinding tag key, where
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending, and hasPendingBindings() then returns false.
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every variableId and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
