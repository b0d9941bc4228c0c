/*
 * Binds a SIM options sheet to ButtonsPanelBinding2: a title, close icon, description and three
 * choice buttons. It has no variables, so executeBindings has nothing to apply. It only clears the
 * dirty bit that the constructor's invalidateAll set.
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

public class SimOptionsBinding2 extends ButtonsPanelBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblTitle, 1);
        viewIds.put(R.id.btnClose, 2);
        viewIds.put(R.id.lblDescription, 3);
        viewIds.put(R.id.btnContinueWithESim, 4);
        viewIds.put(R.id.btnOrderPhysicalSim, 5);
        // Six ids map to slots 1 to 6; with the root at 0, mapBindings needs 7 entries.
        viewIds.put(R.id.btnIHaveSim, 6);
    }

    public long dirtyFlags;

    public SimOptionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private SimOptionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons are passed as slots 4, 6, 5, so the superclass's second, third and fourth
        // parameters are the eSIM, have-SIM and physical-SIM buttons, in that order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[4], (Button) bindings[6], (Button) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.buttonsLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding pending and schedules the first pass.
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
            // One bit is enough because the binding tracks no variables or fields.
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
        return false;
    }
}
