/*
 * Binds a form layout to InputFormBinding with no data variables. It holds a title, a close image,
 * an input area with plate and registration text fields, a code list, a description and two
 * buttons. The constructor maps twelve slots, registers on the root and marks itself dirty.
 * executeBindings only clears the flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class VehiclePlateBinding extends InputFormBinding  {

    /**
     * Eleven IDs take slots 1 to 11 and the root takes slot 0, hence the 12 in mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.layInputArea, 3);
        viewIds.put(R.id.tilPlate, 4);
        viewIds.put(R.id.etPlate, 5);
        viewIds.put(R.id.tilRegistration, 6);
        viewIds.put(R.id.etRegistration, 7);
        viewIds.put(R.id.rvVehicleCodes, 8);
        viewIds.put(R.id.lblDescription, 9);
        viewIds.put(R.id.btnFirst, 10);
        viewIds.put(R.id.btnSecond, 11);
    }
    public long mDirtyFlags = -1L;

    public VehiclePlateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private VehiclePlateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // InputFormBinding's order is followed here. The edit fields from slots 5 and 7 come
        // before the input area from slot 3 and the root from slot 0, and their TextInputLayouts
        // from slots 4 and 6 come last. A wrong index either fails its cast or binds the wrong
        // view of the same type.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[11]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the binding is on the root tag; it sets the flags to 0x1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
