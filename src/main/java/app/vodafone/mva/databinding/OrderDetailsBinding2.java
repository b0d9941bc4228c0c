/*
 * Binds an order-details screen: a container with an included toolbar, a progress view, and a main
 * content area of labels, a divider and two recyclers. mapBindings() fills a 22-slot array from
 * the include and id tables, and the private constructor passes the slots to the parent in its
 * argument order. One dirty-flag field under the instance lock tracks whether a pass is due. The
 * included binding, held as statusBar, receives every invalidation, pass and lifecycle owner this
 * binding gets. No variables are bound.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class OrderDetailsBinding2 extends ListScreenBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slot 1, a container layout, includes layout_main_toolbar, whose binding fills slot 3.
        // Slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1
                , new String[] {"layout_main_toolbar"}
                , new int[] {3}
                , new int[] {R.layout.layout_main_toolbar});
        // Slots 2 and 4 to 21 are found by id. For example, R.id.rvSubOrders maps to slot 7, which
        // arrives as the last RecyclerView argument, and R.id.rvButtons maps to slot 21, the
        // argument just before it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 2);
        sViewsWithIds.put(R.id.layMainContent, 4);
        sViewsWithIds.put(R.id.lblOrderNo, 5);
        sViewsWithIds.put(R.id.lblOrderPlaced, 6);
        sViewsWithIds.put(R.id.rvSubOrders, 7);
        sViewsWithIds.put(R.id.lblDeliveryAddress, 8);
        sViewsWithIds.put(R.id.lblDeliveryAddressValue, 9);
        sViewsWithIds.put(R.id.lblPayment, 10);
        sViewsWithIds.put(R.id.lblPaymentValue, 11);
        sViewsWithIds.put(R.id.lblTotalPaid, 12);
        sViewsWithIds.put(R.id.lblTotalPaidValue, 13);
        sViewsWithIds.put(R.id.lnDivider, 14);
        sViewsWithIds.put(R.id.lblDiscount, 15);
        sViewsWithIds.put(R.id.lblDiscountValue, 16);
        sViewsWithIds.put(R.id.lblTotalPriceWithoutVat, 17);
        sViewsWithIds.put(R.id.lblTotalPriceWithoutVatValue, 18);
        sViewsWithIds.put(R.id.lblTotalPriceVat, 19);
        sViewsWithIds.put(R.id.lblTotalPriceVatValue, 20);
        sViewsWithIds.put(R.id.rvButtons, 21);
    }

    public OrderDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base constructor.
    private OrderDetailsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which matches the single include.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[4],
                (View) bindings[2],
                (ToolbarBinding) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (View) bindings[14],
                (RecyclerView) bindings[21],
                (RecyclerView) bindings[7]);
        // Clears the tag on topLayout here, and on bottomLayout below, once mapping is done.
        this.topLayout.setTag(null);
        // Points statusBar back at this binding through setContainedBinding.
        ViewDataBinding binding = this.statusBar;
        if(binding != null) {
            setContainedBinding(binding);
        }

        this.bottomLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because it calls invalidateAll() on statusBar, which is assigned by now.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flag first. After construction it is 2, so the answer is true without consulting
            // statusBar.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Asked after the lock is released, so no lock of this binding is held during the
        // include's call.
        if(this.statusBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the included binding's pass after this binding's own flag has been cleared.
        executeBindingsOn(this.statusBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        // statusBar is invalidated before requestRebind(), so it is already pending when the pass
        // is scheduled.
        this.statusBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Same owner for the include, so both bindings follow one lifecycle.
        this.statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change on a local field never by itself requests a
        // rebind.
        return false;
    }
}
