/*
 * Binds an account menu layout with buttons, click areas, labels and a RecyclerView, passing
 * fourteen mapped views to the superclass. Slots 2 to 13 come from the id table. Slots 0 and 1 are
 * found by tag, and their tags are cleared afterwards. The constructor attaches this binding to
 * the view and marks it dirty. The binding pass only resets mDirtyFlags, which hasPendingBindings
 * reads under the same lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class MyAccountMenuBinding extends BillDetailsBinding4 {

    /**
     * Starts at slot 2, because slots 0 and 1 hold views found by tag rather than by id; the
     * highest slot, 13, sets the array size of 14.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.layMain, 2);
        VIEWS_WITH_IDS.put(R.id.lblTitle, 3);
        VIEWS_WITH_IDS.put(R.id.btnClose, 4);
        VIEWS_WITH_IDS.put(R.id.lblSubTitle, 5);
        VIEWS_WITH_IDS.put(R.id.btnSwitchSim, 6);
        VIEWS_WITH_IDS.put(R.id.rvMyAccountMenu, 7);
        VIEWS_WITH_IDS.put(R.id.layProductsClickArea, 8);
        VIEWS_WITH_IDS.put(R.id.imgMyProducts, 9);
        VIEWS_WITH_IDS.put(R.id.lblProducts, 10);
        VIEWS_WITH_IDS.put(R.id.layMyAccountClickArea, 11);
        VIEWS_WITH_IDS.put(R.id.imgAccount, 12);
        VIEWS_WITH_IDS.put(R.id.lblAccount, 13);
    }

    public MyAccountMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, VIEWS_WITH_IDS));
    }

    // Receives the views mapped once from the layout
    private MyAccountMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters. For example, slot 4, the close button, is
        // first and slot 7, the RecyclerView, is last.
        super(bindingComponent, view,0,  (ImageView) bindings[4],  (Button) bindings[6],  (ImageView) bindings[12],  (ImageView) bindings[9],  (ConstraintLayout) bindings[2],  (ConstraintLayout) bindings[11],  (ConstraintLayout) bindings[8],  (ConstraintLayout) bindings[1],  (ConstraintLayout) bindings[0],  (TextView) bindings[13],  (TextView) bindings[10],  (TextView) bindings[5],  (TextView) bindings[3],  (RecyclerView) bindings[7]);
        this.laytitle.setTag(null);
        // Both views were located by tag, so both tags are cleared so that they are not read as
        // binding tags again.
        this.laySubscribedAddOns.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; the lock only guards the flag reset.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
        if (this.mDirtyFlags != 0) {
            return true;
        }
        return false;}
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
        // Keeps no variable and reports true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned every time.
        return false;
    }
}
