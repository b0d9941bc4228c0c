/*
 * Binds an inflated bill card layout by finding its eleven id-bearing views plus the root and
 * passing them, cast to their widget types, to the superclass constructor. The static id table
 * drives mapBindings. The constructor then registers this object on the root view and marks it
 * dirty. Each binding pass only clears that dirty state, since no view values are written here.
 * hasPendingBindings, invalidateAll and executeBindings share the single mDirtyFlags field under
 * the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import om.vodafone.mva.R;

public class BillCardBinding extends CardInfoBinding2 {

    /**
     * Gives each view id its slot in the array mapBindings returns; ids fill slots 1 to 11, and
     * slot 0 is left for the root, so the array is sized 12.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.crdBill, 1);
        VIEWS_WITH_IDS.put(R.id.layBillDetails, 2);
        VIEWS_WITH_IDS.put(R.id.imgBill, 3);
        VIEWS_WITH_IDS.put(R.id.lblDate, 4);
        VIEWS_WITH_IDS.put(R.id.lblStatus, 5);
        VIEWS_WITH_IDS.put(R.id.lblAmount, 6);
        VIEWS_WITH_IDS.put(R.id.lblCurrency, 7);
        VIEWS_WITH_IDS.put(R.id.lnDivider, 8);
        VIEWS_WITH_IDS.put(R.id.layDetailContent, 9);
        VIEWS_WITH_IDS.put(R.id.lblDetails, 10);
        VIEWS_WITH_IDS.put(R.id.imgRedArrow, 11);
    }

    public BillCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private BillCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,0,  (CardView) bindings[1],  (ImageView) bindings[3],  (ImageView) bindings[11],  (ConstraintLayout) bindings[2],  (ConstraintLayout) bindings[9],  (ConstraintLayout) bindings[0],  (TextView) bindings[6],  (TextView) bindings[7],  (TextView) bindings[4],  (TextView) bindings[10],  (TextView) bindings[5],  (View) bindings[8]);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so the library can
        // look it up again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole pass; no view values are set here.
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
        // Nothing is stored; true comes back for every id and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }
}
