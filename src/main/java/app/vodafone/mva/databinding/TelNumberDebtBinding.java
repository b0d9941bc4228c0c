/*
 * Binds a row made of a radio button and two labels under a ConstraintLayout root, and passes the
 * three views to the superclass. mapBindings fills four slots from the id table. The constructor
 * clears the root's tag, attaches this binding to the view and invalidates. Each binding pass only
 * resets mDirtyFlags under the lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class TelNumberDebtBinding extends RadioOptionBinding2 {

    /**
     * Ids take slots 1 to 3, and slot 0 is the root, which gives 4 slots.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.rbTelNumber, 1);
        VIEWS_WITH_IDS.put(R.id.lblTelNumber, 2);
        VIEWS_WITH_IDS.put(R.id.lblDebt, 3);
    }

    public TelNumberDebtBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private TelNumberDebtBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Views are passed in reverse slot order: the debt label from slot 3, the number label
        // from slot 2 and the radio button from slot 1.
        super(bindingComponent, view, 0,(TextView) bindings[3],(TextView) bindings[2],(RadioButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
        if (this.mDirtyFlags != 0) {
            return true;
        }
        return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so never a rebind.
        return false;
    }
}
