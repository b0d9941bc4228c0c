/*
 * Binds a SIM choice panel of a close button, three action buttons, an icon and four labels under
 * a ConstraintLayout root, and passes them to the superclass. mapBindings fills ten slots, using
 * the id table for slots 1 to 9. The constructor clears the root's tag, registers this binding on
 * the view and invalidates. After that, the binding pass and hasPendingBindings touch only
 * mDirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class SimOptionsBinding extends ButtonsPanelBinding {

    /**
     * Ids fill slots 1 to 9 and the root takes slot 0, so mapBindings gets 10.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.lblTitle, 1);
        VIEWS_WITH_IDS.put(R.id.btnClose, 2);
        VIEWS_WITH_IDS.put(R.id.lblMaximum, 3);
        VIEWS_WITH_IDS.put(R.id.lblRemaining, 4);
        VIEWS_WITH_IDS.put(R.id.imgIcon, 5);
        VIEWS_WITH_IDS.put(R.id.lblDescription, 6);
        VIEWS_WITH_IDS.put(R.id.btnContinueWithESim, 7);
        VIEWS_WITH_IDS.put(R.id.btnOrderPhysicalSim, 8);
        VIEWS_WITH_IDS.put(R.id.btnIHaveSim, 9);
    }

    public SimOptionsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private SimOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters. For example, the three buttons come from
        // slots 7, 9 and 8, in that order.
        super(bindingComponent, view,0,  (ImageView) bindings[2],  (Button) bindings[7],  (Button) bindings[9],  (Button) bindings[8],  (ImageView) bindings[5],  (ConstraintLayout) bindings[0],  (TextView) bindings[6],  (TextView) bindings[3],  (TextView) bindings[4],  (TextView) bindings[1]);
        // Clears the root's tag once mapBindings has used it.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag under the lock; no view is written.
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
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false is always returned.
        return false;
    }
}
