/*
 * Holds the views of the receipt details screen. mapBindings() fills 39 slots, with a toolbar
 * include in slot 4 and four layout_receipt_item includes in slots 5 to 8. The constructor passes
 * the casts to DetailScreenBinding3, and the five included bindings are registered as contained.
 * executeBindings(), hasPendingBindings(), invalidateAll() and setLifecycleOwner() each visit them
 * in the same order: header, then rows one, three, two and four. Nothing else is bound. The
 * getters at the end expose views under their layout id names, some from super fields and some
 * through findViewById().
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class ReceiptDetailsBinding extends DetailScreenBinding3  {


    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 39 slots: 0 is the root, 1 and 2 hold the includes, 3 and 9 to 38 come from ids, and 4
        // to 8 are the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The toolbar include sits in the view at slot 1, and its binding goes to slot 4.
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
        // Four includes of the same layout sit inside the view at slot 2. The name, slot and
        // layout id arrays line up by position, so their bindings take slots 5, 6, 7 and 8 in that
        // order.
        sIncludes.setIncludes(2, new String[] {"layout_receipt_item", "layout_receipt_item", "layout_receipt_item", "layout_receipt_item"}, new int[] {5, 6, 7, 8}, new int[] {R.layout.layout_receipt_item, R.layout.layout_receipt_item, R.layout.layout_receipt_item, R.layout.layout_receipt_item});
        // Ids fill slot 3 and slots 9 to 38, which leaves 4 to 8 free for the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 3);
        sViewsWithIds.put(R.id.layReceiptDate, 9);
        sViewsWithIds.put(R.id.lblReceiptDate, 10);
        sViewsWithIds.put(R.id.lblReceiptDateValue, 11);
        sViewsWithIds.put(R.id.lblReceiptTimeValue, 12);
        sViewsWithIds.put(R.id.imgLogo, 13);
        sViewsWithIds.put(R.id.lblSalesReceipt, 14);
        sViewsWithIds.put(R.id.laySubscriber, 15);
        sViewsWithIds.put(R.id.lblSubscriber, 16);
        sViewsWithIds.put(R.id.lblSubscriberValue, 17);
        sViewsWithIds.put(R.id.laySalesChannel, 18);
        sViewsWithIds.put(R.id.lblSalesChannel, 19);
        sViewsWithIds.put(R.id.lblSalesChannelValue, 20);
        sViewsWithIds.put(R.id.layReceiptDate2, 21);
        sViewsWithIds.put(R.id.lblReceiptDate2, 22);
        sViewsWithIds.put(R.id.lblReceiptDate2Value, 23);
        sViewsWithIds.put(R.id.lblReceiptTime2Value, 24);
        sViewsWithIds.put(R.id.layAmountPaid, 25);
        sViewsWithIds.put(R.id.lblAmountPaid, 26);
        sViewsWithIds.put(R.id.lblAmountPaidValue, 27);
        sViewsWithIds.put(R.id.lblDetails, 28);
        sViewsWithIds.put(R.id.lnDivider1, 29);
        sViewsWithIds.put(R.id.lnDivider2, 30);
        sViewsWithIds.put(R.id.lblName, 31);
        sViewsWithIds.put(R.id.lblAmount, 32);
        sViewsWithIds.put(R.id.rvItems, 33);
        sViewsWithIds.put(R.id.lnDivider3, 34);
        sViewsWithIds.put(R.id.rvPriceBreakdown, 35);
        sViewsWithIds.put(R.id.lnDivider4, 36);
        sViewsWithIds.put(R.id.lblVatNo, 37);
        sViewsWithIds.put(R.id.lblVatInfo, 38);
    }

    public long mDirtyFlags = -1L;
    public ReceiptDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 39 is the top slot, 38, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 39, sIncludes, sViewsWithIds));
    }
    private ReceiptDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Five local fields are counted, one for each included binding. The row bindings come from
        // slots 5, 7, 6 and 8 in that order, because the casts follow the super parameters; moving
        // one means moving its matching parameter too.
        super(bindingComponent, view, 5
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[25]
                , (FooterBinding) bindings[5]
                , (FooterBinding) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (View) bindings[3]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[21]
                , (FooterBinding) bindings[6]
                , (FooterBinding) bindings[8]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[15]
                , (ToolbarBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[32]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[31]
                , (TextView) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[24]
                , (TextView) bindings[12]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[38]
                , (TextView) bindings[37]
                , (View) bindings[29]
                , (View) bindings[30]
                , (View) bindings[34]
                , (View) bindings[36]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[35]
        );
        // Register this binding as the container of each included layout.
        if (this.actionRowOne != null) {
            // Each included binding is made a child of this one, so rebind requests from any row
            // or from the header go through this binding.
            setContainedBinding(this.actionRowOne);
        }
        if (this.actionRowTwo != null) {
            setContainedBinding(this.actionRowTwo);
        }
        // mapBindings() has already read these tags, so clearing them leaves the slot array
        // unchanged.
        this.layoutTop.setTag(null);
        this.layoutMiddle.setTag(null);
        if (this.actionRowThree != null) {
            setContainedBinding(this.actionRowThree);
        }
        if (this.actionRowFour != null) {
            setContainedBinding(this.actionRowFour);
        }
        if (this.headerIncluded != null) {
            setContainedBinding(this.headerIncluded);
        }
        this.layoutContent.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The super call has already set all five included bindings, and invalidateAll() touches
        // each of them.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Each included binding runs its pending work in this pass, in the fixed order header,
        // one, three, two, four.
        executeBindingsOn(headerIncluded);
        executeBindingsOn(actionRowOne);
        executeBindingsOn(actionRowThree);
        executeBindingsOn(actionRowTwo);
        executeBindingsOn(actionRowFour);
        }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding pending; the checks stop at
        // the first one found.
        if (headerIncluded.hasPendingBindings()) {
            return true;
        }
        if (actionRowOne.hasPendingBindings()) {
            return true;
        }
        if (actionRowThree.hasPendingBindings()) {
            return true;
        }
        if (actionRowTwo.hasPendingBindings()) {
            return true;
        }
        if (actionRowFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 1 << 5, the bit just above the five local fields counted in the super call.
            mDirtyFlags = 32;
        }
        // Every included binding is invalidated as well, so the whole screen refreshes together on
        // the next pass.
        headerIncluded.invalidateAll();
        actionRowOne.invalidateAll();
        actionRowThree.invalidateAll();
        actionRowTwo.invalidateAll();
        actionRowFour.invalidateAll();
        // Schedules executeBindings() for later rather than running it here.
        requestRebind();
    }
    @Override
    public boolean setVariable(int localFieldId, Object object) {
        // Takes any id and stores nothing; this binding has no variables to set.
        return true;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header and all four rows get this layout's lifecycle owner.
        this.headerIncluded.setLifecycleOwner(lifecycleOwner);
        this.actionRowOne.setLifecycleOwner(lifecycleOwner);
        this.actionRowThree.setLifecycleOwner(lifecycleOwner);
        this.actionRowTwo.setLifecycleOwner(lifecycleOwner);
        this.actionRowFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a change never requests a rebind.
        return false;
    }

    // Views under their layout ids, as the screens read them.
    public app.vodafone.mva.databinding.ToolbarBinding getLayTopContent() { return headerIncluded; }
    /**
     * These getters return a super field directly, with no lookup; the field names differ from the
     * getter names, so getLayProgress() returns viewDivider.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return layoutTop; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayMainContent() { return layoutMiddle; }
    public app.vodafone.mva.databinding.FooterBinding getLayReceiptNo1() { return actionRowOne; }
    public app.vodafone.mva.databinding.FooterBinding getLayEmail1() { return actionRowThree; }
    public app.vodafone.mva.databinding.FooterBinding getLayReceiptNo2() { return actionRowTwo; }
    public app.vodafone.mva.databinding.FooterBinding getLayEmail2() { return actionRowFour; }
    public android.view.View getLayProgress() { return viewDivider; }
    public android.widget.TextView getLblReceiptDate() { return textItemSix; }
    public android.widget.TextView getLblReceiptDateValue() { return textItemNine; }
    public android.widget.TextView getLblReceiptTimeValue() { return textItemEleven; }
    /**
     * Searches the root's tree by id on every call; findViewById() returns null when no view with
     * that id is found.
     */
    public android.widget.ImageView getImgLogo() { return getRoot().findViewById(om.vodafone.mva.R.id.imgLogo); }
    public android.widget.TextView getLblSalesReceipt() { return textItemFourteen; }
    public android.widget.TextView getLblSubscriber() { return textItemFifteen; }
    public android.widget.TextView getLblSubscriberValue() { return textItemSixteen; }
    public android.widget.TextView getLblSalesChannel() { return textItemTwelve; }
    public android.widget.TextView getLblSalesChannelValue() { return textItemThirteen; }
    public android.widget.TextView getLblReceiptDate2() { return textItemSeven; }
    public android.widget.TextView getLblReceiptDate2Value() { return textItemEight; }
    public android.widget.TextView getLblReceiptTime2Value() { return textItemTen; }
    public android.widget.TextView getLblAmountPaid() { return textItemTwo; }
    public android.widget.TextView getLblAmountPaidValue() { return textItemThree; }
    public android.widget.TextView getLblDetails() { return textItemFour; }
    public android.widget.TextView getLblName() { return textItemFive; }
    public android.widget.TextView getLblAmount() { return textItemOne; }
    public androidx.recyclerview.widget.RecyclerView getRvItems() { return recyclerTop; }
    public androidx.recyclerview.widget.RecyclerView getRvPriceBreakdown() { return recyclerBottom; }
    public android.widget.TextView getLblVatNo() { return textItemEighteen; }
    public android.widget.TextView getLblVatInfo() { return textItemSeventeen; }
    /**
     * Like getImgLogo(), each of these searches the tree on every call, so a caller that needs the
     * view often can keep the result.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayReceiptDate() { return getRoot().findViewById(om.vodafone.mva.R.id.layReceiptDate); }
    public androidx.constraintlayout.widget.ConstraintLayout getLaySubscriber() { return getRoot().findViewById(om.vodafone.mva.R.id.laySubscriber); }
    public androidx.constraintlayout.widget.ConstraintLayout getLaySalesChannel() { return getRoot().findViewById(om.vodafone.mva.R.id.laySalesChannel); }
    public androidx.constraintlayout.widget.ConstraintLayout getLayReceiptDate2() { return getRoot().findViewById(om.vodafone.mva.R.id.layReceiptDate2); }
    public androidx.constraintlayout.widget.ConstraintLayout getLayAmountPaid() { return getRoot().findViewById(om.vodafone.mva.R.id.layAmountPaid); }
    public android.view.View getLnDivider1() { return getRoot().findViewById(om.vodafone.mva.R.id.lnDivider1); }
    public android.view.View getLnDivider2() { return getRoot().findViewById(om.vodafone.mva.R.id.lnDivider2); }
    public android.view.View getLnDivider3() { return getRoot().findViewById(om.vodafone.mva.R.id.lnDivider3); }
    public android.view.View getLnDivider4() { return getRoot().findViewById(om.vodafone.mva.R.id.lnDivider4); }
}
