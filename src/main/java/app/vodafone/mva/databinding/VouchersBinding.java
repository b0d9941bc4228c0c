/*
 * Maps a 20-slot screen of filter radio buttons, a list, an empty label and a footer into the
 * parent's fields. The root, slot 0, holds three includes: a toolbar and two instances of one menu
 * item layout, in slots 2 to 4. The constructor casts the slots positionally and registers the
 * three includes. Every state method handles the single dirty flag and forwards to toolbar,
 * dateFilter and statusFilter in that order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import om.vodafone.mva.R;

public class VouchersBinding extends OrderFilterBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // 20 has to equal the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        // The root contains three includes stored in slots 2, 3 and 4; the last two use the same
        // item layout.
        INCLUDES.setIncludes(0, new String[]{"layout_main_toolbar", "item_voucher_menu", "item_voucher_menu"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_main_toolbar, R.layout.item_voucher_menu, R.layout.item_voucher_menu});
    }
    public static  final SparseIntArray VIEW_IDS;
    static {
        // Ids fill slot 1 and slots 5 to 19; slots 2 to 4 belong to the includes.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layProgress, 1);
        VIEW_IDS.put(R.id.lblAvailableServices, 5);
        VIEW_IDS.put(R.id.lblAllVouchers, 6);
        VIEW_IDS.put(R.id.hsvFilterContent, 7);
        VIEW_IDS.put(R.id.rbAll, 8);
        VIEW_IDS.put(R.id.rbActive, 9);
        VIEW_IDS.put(R.id.rbTransferred, 10);
        VIEW_IDS.put(R.id.rbRedeemed, 11);
        VIEW_IDS.put(R.id.rbExpired, 12);
        VIEW_IDS.put(R.id.rbBlocked, 13);
        VIEW_IDS.put(R.id.layMain, 14);
        VIEW_IDS.put(R.id.rvVouchers, 15);
        VIEW_IDS.put(R.id.lblEmpty, 16);
        VIEW_IDS.put(R.id.layFooter, 17);
        VIEW_IDS.put(R.id.lblThatsAll, 18);
        VIEW_IDS.put(R.id.layProgressSmall, 19);
    }

    public long dirtyFlags = -1L;

    public VouchersBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 20 views and include bindings indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private VouchersBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The local field count is 3. The radio buttons are not passed in slot order: slot 9,
        // rbActive, comes before slot 8, rbAll, then slots 13 down to 10. Reordering them changes
        // which parent field receives which button.
        super(bindingComponent, root, 3, (HorizontalScrollView) objects[7], (ConstraintLayout) objects[17], (NestedScrollView) objects[14], (TwoPanelBinding) objects[3], (TwoPanelBinding) objects[4], (View) objects[1], (LottieAnimationView) objects[19], (ToolbarBinding) objects[2], (ConstraintLayout) objects[0], (TextView) objects[6], (TextView) objects[5], (TextView) objects[16], (TextView) objects[18], (RadioButton) objects[9], (RadioButton) objects[8], (RadioButton) objects[13], (RadioButton) objects[12], (RadioButton) objects[11], (RadioButton) objects[10], (RecyclerView) objects[15]);
        // Links both menu item bindings and the toolbar to this binding as their container.
        setContainedBinding(this.dateFilter);
        setContainedBinding(this.statusFilter);
        setContainedBinding(this.toolbar);
        // Clears the mapBindings tag on the parent's filterLayout view.
        this.filterLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Evaluates nothing itself and flushes the three includes in a fixed order.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.dateFilter);
        executeBindingsOn(this.statusFilter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.toolbar.hasPendingBindings()) return true;
        // Checks stop at the first include that still has work.
        if (this.dateFilter.hasPendingBindings()) return true;
        if (this.statusFilter.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 1 shifted left by the three local fields.
            this.dirtyFlags = 8L;
        }
        this.toolbar.invalidateAll();
        this.dateFilter.invalidateAll();
        this.statusFilter.invalidateAll();
        // Schedules the pass only after all three includes are marked dirty.
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.dateFilter.setLifecycleOwner(lifecycleOwner);
        // All three includes share this binding's lifecycle owner.
        this.statusFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }
}
