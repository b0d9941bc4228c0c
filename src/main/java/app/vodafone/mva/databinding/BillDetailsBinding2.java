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

/**
 * Binding with two includes: layout_main_toolbar at slot 4 under slot 1, and layout_payment_cards
 * at slot 5 under slot 2. Slot 0 is the root; slots 3 and 6 to 31 come from viewsWithIds.
 */
public class BillDetailsBinding2 extends DetailsBinding {
    public static final ViewDataBinding.d includes;
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public BillDetailsBinding2(androidx.databinding.c component, View root) {
        // 32 slots, 0 to 31. The same count sizes includes.
        this(component, root, ViewDataBinding.o(component, root, 32, includes, viewsWithIds));
    }

    private BillDetailsBinding2(androidx.databinding.c component, View root, Object[] bindings) {
        // Slot 5 is read as RegisterCardBinding because it holds the layout_payment_cards include.
        // Most slots are TextViews, so swapping two of them would not throw but would bind the
        // wrong label. The order here is not slot order: 13 is read before 12.
        super(component, root, 2, (Button) bindings[31], (CardView) bindings[8], (ImageView) bindings[29], (ImageView) bindings[27], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (RegisterCardBinding) bindings[5], (View) bindings[3], (LayoutMainToolbarBinding) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[28], (TextView) bindings[30], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[26], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[19], (View) bindings[14], (View) bindings[17], (View) bindings[20], (View) bindings[23]);
        this.mDirtyFlags = -1L;
        this.toolbarContainer.setTag(null);
        this.cardsContainer.setTag(null);
        ViewDataBinding viewDataBinding = this.headerPanel;
        if (viewDataBinding != null) {
            viewDataBinding.v = this;
        }
        // Each include gets this binding in its v field, only when it is non-null.
        ViewDataBinding viewDataBinding2 = this.footerPanel;
        if (viewDataBinding2 != null) {
            viewDataBinding2.v = this;
        }
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // footerPanel is handled before headerPanel here, and j(), r() and g() keep that same
        // order.
        this.footerPanel.l();
        this.headerPanel.l();
        q();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerPanel.j()) {
            return true;
        }
        if (this.headerPanel.j()) {
            return true;
        }
        return false;
    }

    @Override
    public void r(androidx.lifecycle.q lifecycleOwner) {
        super.r(lifecycleOwner);
        this.footerPanel.r(lifecycleOwner);
        this.headerPanel.r(lifecycleOwner);
    }

    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public void g() {
        synchronized (this) {
            // Own flags are cleared before either include's h() is called.
            this.mDirtyFlags = 0L;
        }
        this.footerPanel.h();
        this.headerPanel.h();
    }

    static {
        ViewDataBinding.d dVar = new ViewDataBinding.d(32);
        includes = dVar;
        // The two includes sit under different container slots, so each needs its own a() call.
        // Each include slot must match the constructor's cast.
        dVar.a(1, new String[]{"layout_main_toolbar"}, new int[]{4}, new int[]{R.layout.layout_main_toolbar});
        dVar.a(2, new String[]{"layout_payment_cards"}, new int[]{5}, new int[]{R.layout.layout_payment_cards});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 4 and 5 are missing here because the includes occupy them.
        sparseIntArray.put(R.id.layProgress, 3);
        sparseIntArray.put(R.id.lblText1, 6);
        sparseIntArray.put(R.id.lblText2, 7);
        sparseIntArray.put(R.id.crdInfo, 8);
        sparseIntArray.put(R.id.layBillDetails, 9);
        sparseIntArray.put(R.id.lblTotalCost, 10);
        sparseIntArray.put(R.id.lblTotalCostInfo, 11);
        // lblTotalPrice at 12 and lblTotalCurrency at 13 are passed to super as 13 then 12. Change
        // the slot here and the cast together.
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
}
