/*
 * Binds a 32-slot layout: a root ConstraintLayout, labels, dividers, images, a card and a button,
 * plus two included bindings, the main toolbar at slot 4 and payment cards at slot 5. The static
 * block builds the includes table and the id-to-slot table that mapBindings uses to fill the
 * array. The private constructor then casts each slot in the superclass parameter order and
 * registers headerPanel and footerPanel as contained bindings. From then on, invalidateAll(),
 * hasPendingBindings(), setLifecycleOwner() and executeBindings() first handle this binding's own
 * flag and then pass the same step to both included bindings.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BillDetailsBinding2 extends DetailsBinding {
    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive bindings rather
     * than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public BillDetailsBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // 32 slots: the highest index used is 31 (btnPay), plus one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 32, includes, viewsWithIds));
    }

    private BillDetailsBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 5 is read as CheckBoxListBinding because it holds the layout_payment_cards include.
        // Most slots are TextViews, so swapping two of them would not throw but would bind the
        // wrong label. The order here is not slot order: 13 is read before 12.
        super(component, root, 2, (Button) bindings[31], (CardView) bindings[8], (ImageView) bindings[29], (ImageView) bindings[27], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (CheckBoxListBinding) bindings[5], (View) bindings[3], (ToolbarBinding) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[14], (View) bindings[17], (View) bindings[20], (View) bindings[23]);
        // -1L marks every bit dirty until invalidateAll() below sets the single 4L bit.
        this.mDirtyFlags = -1L;
        this.summaryLayout.setTag(null);
        this.detailsLayout.setTag(null);
        // Registers the included binding as contained in this one only when its slot was filled.
        ViewDataBinding viewDataBinding = this.headerPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Each include gets this binding as its containing binding, only when it is non-null.
        ViewDataBinding viewDataBinding2 = this.footerPanel;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so it can be
        // found from the root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after both included bindings are registered, so its calls on them reach
        // bindings that are already attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L goes with the 2 local fields passed to super. Elsewhere in this package, 1 local
            // field goes with 2L and 0 with 1L.
            this.mDirtyFlags = 4L;
        }
        // footerPanel is handled before headerPanel here, and hasPendingBindings(), setLifecycleOwner() and executeBindings() keep that same
        // order.
        this.footerPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        // Schedules a pending-bindings pass, which ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock. The included bindings are checked after it is
            // released, each under its own locking.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each included binding gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerPanel.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are cleared before either include's executeBindingsOn() is called.
            this.mDirtyFlags = 0L;
        }
        // executeBindingsOn() lets each included binding run its own pending work, since this
        // binding has no expressions of its own.
        executeBindingsOn(this.footerPanel);
        executeBindingsOn(this.headerPanel);
    }

    static {
        ViewDataBinding.IncludedLayouts dVar = new ViewDataBinding.IncludedLayouts(32);
        includes = dVar;
        // Under slot 1, the toolbar layout goes to slot 4. Under slot 2, the payment cards layout
        // goes to slot 5. These match the ToolbarBinding and CheckBoxListBinding casts in the
        // constructor.
        dVar.setIncludes(1, new String[]{"layout_main_toolbar"}, new int[]{4}, new int[]{R.layout.layout_main_toolbar});
        dVar.setIncludes(2, new String[]{"layout_payment_cards"}, new int[]{5}, new int[]{R.layout.layout_payment_cards});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 0, 1 and 2 are not listed, and slots 4 and 5 come from the includes table. Every
        // other slot, 3 and 6 to 31, is found by view id.
        sparseIntArray.put(R.id.layProgress, 3);
        sparseIntArray.put(R.id.lblText1, 6);
        sparseIntArray.put(R.id.lblText2, 7);
        sparseIntArray.put(R.id.crdInfo, 8);
        sparseIntArray.put(R.id.layBillDetails, 9);
        sparseIntArray.put(R.id.lblTotalCost, 10);
        sparseIntArray.put(R.id.lblTotalCostInfo, 11);
        sparseIntArray.put(R.id.lblTotalPrice, 12);
        sparseIntArray.put(R.id.lblTotalCurrency, 13);
        sparseIntArray.put(R.id.lnDivider1, 14);
        sparseIntArray.put(R.id.lblOutstandingBills, 15);
        sparseIntArray.put(R.id.lblOutstandingBillsValue, 16);
        sparseIntArray.put(R.id.lnDivider2, 17);
        sparseIntArray.put(R.id.lblUnbilledCharges, 18);
        sparseIntArray.put(R.id.lblUnbilledChargesValue, 19);
        sparseIntArray.put(R.id.lnDivider3, 20);
        sparseIntArray.put(R.id.lblEarlyTerminationFee, 21);
        sparseIntArray.put(R.id.lblEarlyTerminationFeeValue, 22);
        sparseIntArray.put(R.id.lnDivider4, 23);
        sparseIntArray.put(R.id.lblDevicesFullPayment, 24);
        sparseIntArray.put(R.id.lblDevicesFullPaymentValue, 25);
        sparseIntArray.put(R.id.lblPlanName, 26);
        sparseIntArray.put(R.id.imgInfo1, 27);
        sparseIntArray.put(R.id.lblEnding, 28);
        sparseIntArray.put(R.id.imgInfo, 29);
        sparseIntArray.put(R.id.lblLinkTC, 30);
        sparseIntArray.put(R.id.btnPay, 31);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
