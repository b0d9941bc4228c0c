/*
 * Binds a large screen layout of 122 slots, eight of them bindings for included layouts, with no
 * variables or expressions of its own. The static tables tell mapBindings where each view goes:
 * slot 0 and the include parents in slots 1 to 4 are found by binding tags, the eight included
 * bindings fill slots 6 to 13, and the rest are found by id. The private constructor casts the
 * slots into the superclass, registers every included binding, clears the marker tags and
 * invalidates. Each flag and lifecycle method handles this binding's own flag before walking the
 * eight included bindings in one fixed order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class OrderDetailsBinding3 extends DetailScreenBinding2 {

    /**
     * This 122 must equal the count passed to mapBindings in the constructor, and every index used in either
     * table must stay below it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(122);
    /**
     * Maps ids to slot 5 and slots 14 through 121. Slots 0 to 4 have no entry because they are
     * located by binding tags, and slots 6 to 13 belong to the include table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's invalidateAll()
     * call.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each setIncludes call names a parent slot, the layouts included directly under it, and
        // the slots their bindings go to, matched by position. Here the view in slot 1 holds the
        // two toolbar layouts, whose bindings are stored in slots 6 and 7.
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar", "layout_buy_new_sim_toolbar"}, new int[] {6, 7}, new int[] {R.layout.layout_main_toolbar, R.layout.layout_buy_new_sim_toolbar});
        // The view in slot 2 holds two includes whose bindings go to slots 8 and 13; the slots for
        // one parent need not be consecutive.
        sIncludes.setIncludes(2, new String[] {"item_voucher_applied", "layout_payment_cards"}, new int[] {8, 13}, new int[] {R.layout.item_voucher_applied, R.layout.layout_payment_cards});
        // The view in slot 3 holds a single include, stored in slot 12.
        sIncludes.setIncludes(3, new String[] {"layout_before_vat_and_vat"}, new int[] {12}, new int[] {R.layout.layout_before_vat_and_vat});
        // The view in slot 4 includes item_primary_icon_two_labels twice, and each copy gets its
        // own binding, in slots 9 and 10; the third include goes to slot 11. Slots 11 and 12 both
        // come from layout_before_vat_and_vat, so both are cast to DetailsGridBinding.
        sIncludes.setIncludes(4, new String[] {"item_primary_icon_two_labels", "item_primary_icon_two_labels", "layout_before_vat_and_vat"}, new int[] {9, 10, 11}, new int[] {R.layout.item_primary_icon_two_labels, R.layout.item_primary_icon_two_labels, R.layout.layout_before_vat_and_vat});
        sViewsWithIds = new SparseIntArray();
        // layProgress takes slot 5, the only id-found slot below the include slots.
        sViewsWithIds.put(R.id.layProgress, 5);
        // From here on, id-found views fill slots 14 to 121 in declaration order with no gaps.
        sViewsWithIds.put(R.id.layMain, 14);
        sViewsWithIds.put(R.id.imgHelp, 15);
        sViewsWithIds.put(R.id.lblOrderDetails, 16);
        sViewsWithIds.put(R.id.crdApplyVoucher, 17);
        sViewsWithIds.put(R.id.layContent, 18);
        sViewsWithIds.put(R.id.imgApplyVoucherIcon, 19);
        sViewsWithIds.put(R.id.lblApplyVoucherTitle, 20);
        sViewsWithIds.put(R.id.imgApplyVoucherChevron, 21);
        // Slots 22 through 45 hold the views whose ids end in ForPostToPre, in one consecutive
        // run.
        sViewsWithIds.put(R.id.crdOrderDetailsForPostToPre, 22);
        sViewsWithIds.put(R.id.lblTotalCostForPostToPre, 23);
        sViewsWithIds.put(R.id.lblTotalCostInfoForPostToPre, 24);
        sViewsWithIds.put(R.id.lblTotalPriceForPostToPre, 25);
        sViewsWithIds.put(R.id.lblTotalCurrencyForPostToPre, 26);
        sViewsWithIds.put(R.id.lnDivider1ForPostToPre, 27);
        sViewsWithIds.put(R.id.lblBreakdownForPostToPre, 28);
        sViewsWithIds.put(R.id.lblBreakdownValueForPostToPre, 29);
        sViewsWithIds.put(R.id.imgInfoForPostToPre, 30);
        sViewsWithIds.put(R.id.lblPlanStartDateForPostToPre, 31);
        sViewsWithIds.put(R.id.lblPlanStartDateValueForPostToPre, 32);
        sViewsWithIds.put(R.id.lblPlanCostForPostToPre, 33);
        sViewsWithIds.put(R.id.lblPlanCostValueForPostToPre, 34);
        sViewsWithIds.put(R.id.lblOutstandingBillsForPostToPre, 35);
        sViewsWithIds.put(R.id.lblOutstandingBillsValueForPostToPre, 36);
        sViewsWithIds.put(R.id.lblUnbilledChargesForPostToPre, 37);
        sViewsWithIds.put(R.id.lblUnbilledChargesValueForPostToPre, 38);
        sViewsWithIds.put(R.id.lblDevicesFullPaymentForPostToPre, 39);
        sViewsWithIds.put(R.id.lblDevicesFullPaymentValueForPostToPre, 40);
        sViewsWithIds.put(R.id.lblSelectedPlanForPostToPre, 41);
        sViewsWithIds.put(R.id.imgPlanForPostToPre, 42);
        sViewsWithIds.put(R.id.lblPlanTitleForPostToPre, 43);
        sViewsWithIds.put(R.id.lblPlanTitlePriceForPostToPre, 44);
        sViewsWithIds.put(R.id.rvPlanFeaturesForPostToPre, 45);
        sViewsWithIds.put(R.id.crdOrderDetails, 46);
        sViewsWithIds.put(R.id.layOrderDetailsCollapsedContent, 47);
        sViewsWithIds.put(R.id.lblTotalCost, 48);
        sViewsWithIds.put(R.id.lblTotalCostInfo, 49);
        sViewsWithIds.put(R.id.lblTotalPrice, 50);
        sViewsWithIds.put(R.id.lblTotalCurrency, 51);
        sViewsWithIds.put(R.id.lnDivider1, 52);
        sViewsWithIds.put(R.id.lblRecurringCost, 53);
        sViewsWithIds.put(R.id.lblRecurringCostValue, 54);
        sViewsWithIds.put(R.id.lnDivider20, 55);
        sViewsWithIds.put(R.id.lblPlan, 56);
        sViewsWithIds.put(R.id.lblPlanValue, 57);
        sViewsWithIds.put(R.id.lnDivider2, 58);
        sViewsWithIds.put(R.id.lblTemporaryNumber, 59);
        sViewsWithIds.put(R.id.lblTemporaryNumberValue, 60);
        sViewsWithIds.put(R.id.lnDivider21, 61);
        sViewsWithIds.put(R.id.lblContract, 62);
        sViewsWithIds.put(R.id.lblContractValue, 63);
        sViewsWithIds.put(R.id.lnDivider3, 64);
        sViewsWithIds.put(R.id.layBreakdownContent, 65);
        sViewsWithIds.put(R.id.lblBreakdown, 66);
        sViewsWithIds.put(R.id.imgBreakdown, 67);
        sViewsWithIds.put(R.id.lnDivider4, 68);
        sViewsWithIds.put(R.id.lblSelectedPlan, 69);
        sViewsWithIds.put(R.id.lblPlanTitle, 70);
        sViewsWithIds.put(R.id.lblPlanData, 71);
        sViewsWithIds.put(R.id.lnDivider5, 72);
        sViewsWithIds.put(R.id.rvPlanFeatures, 73);
        sViewsWithIds.put(R.id.lblPlanCost, 74);
        sViewsWithIds.put(R.id.lblBillingPeriod, 75);
        sViewsWithIds.put(R.id.lblPlanPrice, 76);
        sViewsWithIds.put(R.id.lblPlanCurrency, 77);
        sViewsWithIds.put(R.id.lnDivider6, 78);
        sViewsWithIds.put(R.id.lblSelectedAddons, 79);
        sViewsWithIds.put(R.id.lnDivider7, 80);
        sViewsWithIds.put(R.id.rvAddOnsSelected, 81);
        sViewsWithIds.put(R.id.lblAddOnCost, 82);
        sViewsWithIds.put(R.id.lblAddOnPrice, 83);
        sViewsWithIds.put(R.id.lblAddOnCurrency, 84);
        sViewsWithIds.put(R.id.lnDivider8, 85);
        sViewsWithIds.put(R.id.lblSelectedNumber, 86);
        sViewsWithIds.put(R.id.lnDivider9, 87);
        sViewsWithIds.put(R.id.lblNumberToPort, 88);
        sViewsWithIds.put(R.id.lblNumberCost, 89);
        sViewsWithIds.put(R.id.lblOneTime, 90);
        sViewsWithIds.put(R.id.lblNumberPrice, 91);
        sViewsWithIds.put(R.id.lblNumberCurrency, 92);
        sViewsWithIds.put(R.id.laySimFee, 93);
        sViewsWithIds.put(R.id.lblSimFee, 94);
        sViewsWithIds.put(R.id.lblSimFeeOneTime, 95);
        sViewsWithIds.put(R.id.lblSimFeePrice, 96);
        sViewsWithIds.put(R.id.lblSimFeeCurrency, 97);
        sViewsWithIds.put(R.id.btnChangeNumber, 98);
        sViewsWithIds.put(R.id.layVoucherApplied1, 99);
        sViewsWithIds.put(R.id.lblVoucherApplied1, 100);
        sViewsWithIds.put(R.id.lblVoucherApplied1Price, 101);
        sViewsWithIds.put(R.id.lblVoucherApplied1Currency, 102);
        sViewsWithIds.put(R.id.lblDeliveryDetails, 103);
        sViewsWithIds.put(R.id.crdDeliveryDetails, 104);
        sViewsWithIds.put(R.id.layDeliveryDetailsCollapsedContent, 105);
        sViewsWithIds.put(R.id.imgMapMarker, 106);
        sViewsWithIds.put(R.id.lblAddress, 107);
        sViewsWithIds.put(R.id.lblAddressValue, 108);
        sViewsWithIds.put(R.id.mvMap, 109);
        sViewsWithIds.put(R.id.lnDivider10, 110);
        sViewsWithIds.put(R.id.guideHalf, 111);
        sViewsWithIds.put(R.id.lblPaymentType, 112);
        sViewsWithIds.put(R.id.lblPaymentTypeValue, 113);
        sViewsWithIds.put(R.id.lnDivider11, 114);
        sViewsWithIds.put(R.id.btnChangeSimDelivery, 115);
        sViewsWithIds.put(R.id.vSpace, 116);
        sViewsWithIds.put(R.id.lblDeliveryMethodNotAllowed, 117);
        sViewsWithIds.put(R.id.lblNothingToPay, 118);
        sViewsWithIds.put(R.id.lblLinkTC, 119);
        // For example, btnConfirm maps to slot 120, and the constructor passes bindings[120] as
        // the fourth superclass argument, cast to Button.
        sViewsWithIds.put(R.id.btnConfirm, 120);
        sViewsWithIds.put(R.id.btnCancel, 121);
    }

    public OrderDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once using both tables, builds a binding for each
        // include listed in sIncludes, and returns the array handed to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }

    private OrderDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one for each included binding in slots 6
        // to 13. The casts follow the superclass parameter order rather than slot order, so slot
        // 121 is passed first. Swapping two TextView slots here would still compile and run but
        // put the wrong view in a field, so any change to the superclass parameters must be
        // matched line for line.
        super(bindingComponent, root, 8
                , (android.widget.Button) bindings[121]
                , (android.widget.Button) bindings[98]
                , (android.widget.Button) bindings[115]
                , (android.widget.Button) bindings[120]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[104]
                , (androidx.cardview.widget.CardView) bindings[46]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[111]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[67]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[106]
                , (android.widget.ImageView) bindings[42]
                , (DetailsGridBinding) bindings[11]
                , (DetailsGridBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[65]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (CheckBoxListBinding) bindings[13]
                , (View) bindings[5]
                , (IconTitleBinding) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
                , (IconTitleBinding) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (ToolbarBinding) bindings[6]
                , (RecyclerTextBinding) bindings[7]
                , (CardHeaderBinding) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[82]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[108]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[103]
                , (android.widget.TextView) bindings[117]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[119]
                , (android.widget.TextView) bindings[118]
                , (android.widget.TextView) bindings[89]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[91]
                , (android.widget.TextView) bindings[88]
                , (android.widget.TextView) bindings[90]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[112]
                , (android.widget.TextView) bindings[113]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[70]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[97]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[96]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[100]
                , (android.widget.TextView) bindings[102]
                , (android.widget.TextView) bindings[101]
                , (android.view.View) bindings[52]
                , (android.view.View) bindings[110]
                , (android.view.View) bindings[114]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[58]
                , (android.view.View) bindings[55]
                , (android.view.View) bindings[61]
                , (android.view.View) bindings[64]
                , (android.view.View) bindings[68]
                , (android.view.View) bindings[72]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[80]
                , (android.view.View) bindings[85]
                , (android.view.View) bindings[87]
                , (com.google.android.gms.maps.MapView) bindings[109]
                , (androidx.recyclerview.widget.RecyclerView) bindings[81]
                , (androidx.recyclerview.widget.RecyclerView) bindings[73]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (android.view.View) bindings[116]
                );
        // Each included binding is registered as contained only if mapBindings produced it, so its
        // own rebind requests go through this binding.
        if (includedList1 != null) {
            setContainedBinding(includedList1);
        }
        if (includedList2 != null) {
            setContainedBinding(includedList2);
        }
        // Clears the binding tags that marked these views for mapBindings, leaving the view tags
        // free once mapping is done.
        this.detailLayout.setTag(null);
        this.summaryLayout.setTag(null);
        if (includedHeader != null) {
            setContainedBinding(includedHeader);
        }
        if (includedCard1 != null) {
            setContainedBinding(includedCard1);
        }
        if (includedCard2 != null) {
            setContainedBinding(includedCard2);
        }
        this.footerLayout.setTag(null);
        if (includedStatus != null) {
            setContainedBinding(includedStatus);
        }
        if (includedFooter != null) {
            setContainedBinding(includedFooter);
        }
        if (includedMap != null) {
            setContainedBinding(includedMap);
        }
        // The next line reaches slot 3 straight from the array because slot 3 is the only slot the
        // superclass constructor does not receive.
        this.sectionLayout2.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, once every field is assigned, because invalidateAll() reaches every included binding.
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layouts.
    @Override
    public void executeBindings() {
        // The lock only covers the flag reset, so this binding's monitor is not held while the
        // included bindings run.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Included bindings run after this binding's flag is cleared, in the same order used by
        // hasPendingBindings, invalidateAll and setLifecycleOwner.
        executeBindingsOn(includedStatus);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedMap);
        executeBindingsOn(includedCard1);
        executeBindingsOn(includedCard2);
        executeBindingsOn(includedList1);
        executeBindingsOn(includedList2);
        executeBindingsOn(includedHeader);
    }

    // Reports whether this binding or any included binding still has pending work.
    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's flag or any included binding reports work,
        // checking the includes in a fixed order. A result of false means all nine bindings are up
        // to date.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // One pending include is enough to return true, even when this binding's own flag is
        // already 0.
        if (includedStatus.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedMap.hasPendingBindings()) {
            return true;
        }
        if (includedCard1.hasPendingBindings()) {
            return true;
        }
        if (includedCard2.hasPendingBindings()) {
            return true;
        }
        if (includedList1.hasPendingBindings()) {
            return true;
        }
        if (includedList2.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layouts, and requests a rebind.
    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so the flag they read
        // reflects this write.
        synchronized (this) {
                // 0x100 is bit 8, the first bit above bits 0 to 7, which are reserved for the
                // eight local fields declared to the superclass.
                mDirtyFlags = 0x100L;
        }
        // Every included binding is marked dirty as well, so the next executeBindings() pass runs
        // their bindings too.
        includedStatus.invalidateAll();
        includedFooter.invalidateAll();
        includedMap.invalidateAll();
        includedCard1.invalidateAll();
        includedCard2.invalidateAll();
        includedList1.invalidateAll();
        includedList2.invalidateAll();
        includedHeader.invalidateAll();
        // Schedules a rebind instead of calling executeBindings() directly, so several
        // invalidations can be served by a single pass.
        requestRebind();
    }

    // Passes the lifecycle owner on to the included layouts.
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass is updated first, so this binding holds the owner before the included
        // bindings receive it.
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so any lifecycle-aware observation inside them
        // follows the same lifecycle as this binding.
        includedStatus.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedMap.setLifecycleOwner(lifecycleOwner);
        includedCard1.setLifecycleOwner(lifecycleOwner);
        includedCard2.setLifecycleOwner(lifecycleOwner);
        includedList1.setLifecycleOwner(lifecycleOwner);
        includedList2.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false: with no observable variables, no field change needs a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
