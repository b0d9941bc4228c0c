/*
 * Binds a sub-order card to the CardInfoBinding fields: a title, a description, a divider, a
 * status icon, and labels for status, estimated delivery and last update. The public constructor
 * maps the root into eleven slots, and the private one casts them, with the root ConstraintLayout
 * at slot 0. No variables are bound and no field changes are observed, so the methods only track
 * whether a rebind is pending.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class SubOrderDetailsBinding extends CardInfoBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.crdOrderDetails, 1);
        viewIds.put(R.id.layOrderDetails, 2);
        viewIds.put(R.id.lblSubOrderTitle, 3);
        viewIds.put(R.id.lblSubOrderDescription, 4);
        viewIds.put(R.id.lnDivider, 5);
        viewIds.put(R.id.layDetailContent, 6);
        viewIds.put(R.id.imgIcon, 7);
        viewIds.put(R.id.lblSubOrderStatus, 8);
        viewIds.put(R.id.lblEstimatedDelivery, 9);
        viewIds.put(R.id.lblLastUpdated, 10);
    }

    public SubOrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 11 slots: the root at 0 and the ten ids of viewIds at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    // views holds the bound views of the layout, indexed as in viewIds
    private SubOrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (CardView) views[1], (ImageView) views[7], (ConstraintLayout) views[6],
                (ConstraintLayout) views[0], (ConstraintLayout) views[2], (TextView) views[9], (TextView) views[10],
                (TextView) views[4], (TextView) views[8], (TextView) views[3], (View) views[5]);
        cardLayout.setTag(null);
        // Registers this binding on the root view so the binding can be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read uses the same lock that invalidateAll() and executeBindings() write under.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll() sets a single bit instead of -1, so hasPendingBindings() stays true until executeBindings() resets the flags to
            // 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks this binding to rebind.
        return false;
    }
}
