/*
 * Binds a plan summary screen. The root holds two tagged containers: one holds a toolbar include
 * and the other holds two includes side by side. Around them sit step indicators, plan details, a
 * features RecyclerView, cost and billing rows, a label and a confirm button. The constructor maps
 * 37 slots, hands them to the superclass, registers the three included bindings and tags the root
 * view. Every later step deals with this binding's own flag and then the three includes in one
 * fixed order: toolbarBinding, headerBinding, innerBinding.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class PlanSummaryBinding extends MultiViewBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // 37 slots: the toolbar layout fills slot 4 inside the container at slot 1.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        includes.setIncludes(
                1,
                new String[]{ "layout_main_toolbar" },
                new int[]{ 4 },
                new int[]{ R.layout.layout_main_toolbar });
        // One container can host several includes, matched by position across the three arrays:
        // the cards layout fills slot 5 and the autopay layout fills slot 6, both under slot 2.
        includes.setIncludes(
                2,
                new String[]{ "layout_payment_cards", "layout_payment_autopay" },
                new int[]{ 5, 6 },
                new int[]{
                        R.layout.layout_payment_cards,
                        R.layout.layout_payment_autopay
                });

        // Views with ids take slot 3 and slots 7 to 36; slots 0 to 2 are tagged views, and 4 to 6
        // are the includes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layProgress, 3);
        viewsWithIds.put(R.id.imgHelp, 7);
        viewsWithIds.put(R.id.layInfoContent, 8);
        viewsWithIds.put(R.id.lblSummary, 9);
        viewsWithIds.put(R.id.lblReviewDetails, 10);
        viewsWithIds.put(R.id.lnDivider1, 11);
        viewsWithIds.put(R.id.imgPlanStep, 12);
        viewsWithIds.put(R.id.lblPlanStep, 13);
        viewsWithIds.put(R.id.lnStepDivider, 14);
        viewsWithIds.put(R.id.imgSummaryStep, 15);
        viewsWithIds.put(R.id.lblSummaryStep, 16);
        viewsWithIds.put(R.id.lblYourPlan, 17);
        viewsWithIds.put(R.id.imgPlan, 18);
        viewsWithIds.put(R.id.lblPlanName, 19);
        viewsWithIds.put(R.id.lblPlanPricePeriod, 20);
        viewsWithIds.put(R.id.rvPlanFeatures, 21);
        viewsWithIds.put(R.id.layCostContent, 22);
        viewsWithIds.put(R.id.lblCost, 23);
        viewsWithIds.put(R.id.lblCostInfo, 24);
        viewsWithIds.put(R.id.lblPlanAmount, 25);
        viewsWithIds.put(R.id.lblMonth, 26);
        viewsWithIds.put(R.id.imgPriceInfo, 27);
        viewsWithIds.put(R.id.lnDivider2, 28);
        viewsWithIds.put(R.id.lblPlanStartDate, 29);
        viewsWithIds.put(R.id.lblPlanStartDateValue, 30);
        viewsWithIds.put(R.id.lblNextBill, 31);
        viewsWithIds.put(R.id.lblNextBillValue, 32);
        viewsWithIds.put(R.id.lblOutstandingBills, 33);
        viewsWithIds.put(R.id.lblOutstandingBillsValue, 34);
        viewsWithIds.put(R.id.lblLinkTC, 35);
        viewsWithIds.put(R.id.btnConfirm, 36);
    }

    public PlanSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 37 is the highest slot, 36 for btnConfirm, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, includes, viewsWithIds));
    }

    private PlanSummaryBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // Three local field slots, as many as there are included bindings here, which gives 0x8 as
        // the full-rebind bit. The arguments follow the superclass order, so slot 6, cast as
        // SwitchRowBaseBinding, comes before slot 5, cast as CheckBoxListBinding.
        super(
                c,
                view,
                3,
                (Button) bindings[36],
                (ImageView) bindings[7],
                (ImageView) bindings[18],
                (ImageView) bindings[12],
                (ImageView) bindings[27],
                (ImageView) bindings[15],
                (SwitchRowBaseBinding) bindings[6],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (CheckBoxListBinding) bindings[5],
                (View) bindings[3],
                (ToolbarBinding) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[35],
                (TextView) bindings[26],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[25],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (View) bindings[11],
                (View) bindings[28],
                (View) bindings[14],
                (RecyclerView) bindings[21]);

        // Register this binding as the container of the included layouts
        if (this.innerBinding != null) {
            setContainedBinding(this.innerBinding);
        }
        // Drops the binding tags that mapBindings used to find the tagged views.
        this.layoutTop.setTag(null);
        this.layoutBottom.setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        this.contentLayout.setTag(null);
        // Stores the binding on the root so it can be looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass reaches all three includes.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Run the pending bindings of the included layouts
        executeBindingsOn(this.toolbarBinding);
        // The included passes run after this binding's flag is cleared, in toolbar, header, inner
        // order.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flag is clear; the first include with pending work
        // answers true.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is 1 << 3, the bit just past the three local field slots.
            this.dirtyFlags = 0x8;
        }
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.innerBinding.invalidateAll();
        // All three includes are dirty before the single pass is scheduled for the next frame.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData in each include observed under this screen's owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; the result is true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
