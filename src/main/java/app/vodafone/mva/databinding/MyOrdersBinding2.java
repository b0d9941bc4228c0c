/*
 * Binds a 19-slot layout built around an AppBarLayout with a CollapsingToolbarLayout, a Toolbar, a
 * TabLayout and a ViewPager2, passing each view to the superclass in its constructor's order.
 * mapBindings fills the array from the id table, and the private constructor casts each slot,
 * clears the root's tag and registers itself on the root view. After that the binding only tracks
 * one dirty bit: invalidateAll() sets it and requests a rebind, and executeBindings() clears it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import om.vodafone.mva.R;

/**
 * Binding with no includes. The constructor passes null in place of an includes table, and invalidateAll(),
 * hasPendingBindings() and executeBindings() touch only this binding's flags.
 */
public class MyOrdersBinding2 extends CollapsingHeaderBinding {
    /**
     * Slots 1 to 18 are found by view id. Slot 0 is not listed.
     */
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public MyOrdersBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // 19 slots: the ids reach index 18 (imgHelp), plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, null, viewsWithIds));
    }

    private MyOrdersBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 14
        // (btnClose) comes first and slot 17 (vpOrders) last. Any mismatched type throws
        // ClassCastException while the binding is built.
        super(component, root, 0, (ImageView) bindings[14], (View) bindings[10], (ImageView) bindings[18], (AppBarLayout) bindings[3], (CollapsingToolbarLayout) bindings[4], (LinearLayout) bindings[12], (CoordinatorLayout) bindings[2], (View) bindings[1], (TabLayout) bindings[16], (ConstraintLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[9], (Toolbar) bindings[11], (NestedScrollView) bindings[15], (ViewPager2) bindings[17]);
        // -1L marks every bit until invalidateAll() sets 1L.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L goes with the 0 local fields passed to super.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layProgress, 1);
        sparseIntArray.put(R.id.layMain, 2);
        sparseIntArray.put(R.id.layAppBar, 3);
        sparseIntArray.put(R.id.layCollapsingToolbar, 4);
        sparseIntArray.put(R.id.layTopContent, 5);
        sparseIntArray.put(R.id.lblMyOrders, 6);
        sparseIntArray.put(R.id.lblNoOfOrders, 7);
        sparseIntArray.put(R.id.lblNoOfOrdersValue, 8);
        sparseIntArray.put(R.id.lblUpdatedJustNow, 9);
        sparseIntArray.put(R.id.divider, 10);
        sparseIntArray.put(R.id.toolbarMyOrders, 11);
        sparseIntArray.put(R.id.layHeader, 12);
        sparseIntArray.put(R.id.lblTitle, 13);
        sparseIntArray.put(R.id.btnClose, 14);
        sparseIntArray.put(R.id.vBottomContent, 15);
        sparseIntArray.put(R.id.layTabs, 16);
        sparseIntArray.put(R.id.vpOrders, 17);
        sparseIntArray.put(R.id.imgHelp, 18);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
