/*
 * Binds a contract-picker layout to InputFormBinding5's fields: a title, a main content area, a
 * text input with its edit field, a contract area and a RecyclerView. The public constructor walks
 * the view tree into seven slots, and the private one casts them in the superclass's order, tags
 * the root with this binding and marks it dirty. No variables or observables are involved, so the
 * binding cycle only moves dirtyFlags between nonzero and zero under the object's lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ContractListBinding extends InputFormBinding5 {

    public static final SparseIntArray viewIndices;

    /**
     * Any nonzero value means work is pending for hasPendingBindings().
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.lblTitle, 1);
        viewIndices.put(R.id.layMainContent, 2);
        viewIndices.put(R.id.tilContract, 3);
        viewIndices.put(R.id.etContract, 4);
        viewIndices.put(R.id.layContract, 5);
        viewIndices.put(R.id.rvContract, 6);
    }

    public ContractListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIndices));
    }

    private ContractListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Order here follows the superclass parameters: edit field 4, root 0, contract area 5,
        // main content 2, title 1, list 6, input layout 3.
        super(bindingComponent, view, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        );
        // Clears the tag that mapBindings read on the root; the dataBinding tag below is set under
        // a separate key.
        this.layoutFirst.setTag(null);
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
