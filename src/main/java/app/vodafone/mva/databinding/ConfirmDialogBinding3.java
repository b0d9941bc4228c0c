/*
 * Binds a confirmation dialog layout to ActionButtonsBinding3: a close icon, title, description,
 * and confirm and cancel buttons in a ConstraintLayout root. No variables are declared, so the
 * only state is dirtyFlags, set to 1 by invalidateAll and cleared to 0 by executeBindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ConfirmDialogBinding3 extends ActionButtonsBinding3 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnClose, 1);
        viewIds.put(R.id.lblTitle, 2);
        viewIds.put(R.id.lblDescription, 3);
        viewIds.put(R.id.btnConfirm, 4);
        // Five ids fill slots 1 to 5; mapBindings is asked for 6 entries so slot 0 can hold the
        // root.
        viewIds.put(R.id.btnCancel, 5);
    }

    public long dirtyFlags;

    public ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ConfirmDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cancel comes from slot 5 and confirm from slot 4, matching the id table above, so
        // swapping the casts would swap the buttons.
        super(bindingComponent, root, 0, (Button) bindings[5], (ImageView) bindings[1], (Button) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.actionLayout.setTag(null);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so only invalidateAll can mark this
        // binding dirty.
        return false;
    }
}
