/*
 * Binds an order row of an order number, a summary, a placed label and a RecyclerView of
 * sub-orders inside a root layout, all found by id. No variables or observed fields feed it, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test one dirty flag.
 * Nothing here fills the list.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class SubOrdersBinding extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;
    // flags of bindings still waiting to be executed
    public long mDirtyFlags = -1;

    static {
        // Slots start at 1 because the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblOrderNo, 1);
        sViewsWithIds.put(R.id.lblOrderSummary, 2);
        sViewsWithIds.put(R.id.lblOrderPlaced, 3);
        sViewsWithIds.put(R.id.rvSubOrders, 4);
    }

    public SubOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 5 slots: the root and the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // receives the views found once by mapBindings, indexed as in the layout
    private SubOrdersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (lblOrderPlaced) is passed before slot 2 (lblOrderSummary), so the two TextView
        // arguments are not in slot order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever asks for a rebind.
        return false;
    }
}
