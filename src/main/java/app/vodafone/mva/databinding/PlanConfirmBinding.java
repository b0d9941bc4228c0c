/*
 * Binds a plan confirmation screen to ContentListBinding, with two nested bindings: a toolbar
 * layout inside the view at slot 1 and a payment cards layout inside the view at slot 2.
 * mapBindings uses sIncludes to create those bindings in slots 4 and 5, and sViewsWithIds to place
 * the remaining views. The parent forwards invalidation, pending checks, the lifecycle owner and
 * execution to both nested bindings so they stay in step with it. Its own state is one dirty bit
 * above its two observed-field bits.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class PlanConfirmBinding extends ContentListBinding  {

    /**
     * Describes includes by parent slot: each entry gives the layout name, the slot its binding
     * goes to, and the layout resource.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 must equal the bindings array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The toolbar layout sits inside the view at slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_toolbar"},
            new int[] {4},
            new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        // The payment cards layout sits inside slot 2, and its binding lands in slot 5, which the
        // constructor casts to CheckBoxListBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_payment_cards"},
            new int[] {5},
            new int[] {R.layout.layout_payment_cards});
        // Covers slots 3 and 6 to 20. Slots 1 and 2 are include parents found by their tags, and
        // slots 4 and 5 are taken by the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layProgress, 3);
        sViewsWithIds.put(R.id.imgHelp, 6);
        sViewsWithIds.put(R.id.lblYourPlan, 7);
        sViewsWithIds.put(R.id.imgPlan, 8);
        sViewsWithIds.put(R.id.lblPlanName, 9);
        sViewsWithIds.put(R.id.lblPlanPricePeriod, 10);
        sViewsWithIds.put(R.id.rvPlanFeatures, 11);
        sViewsWithIds.put(R.id.layCostContent, 12);
        sViewsWithIds.put(R.id.lblCost, 13);
        sViewsWithIds.put(R.id.lblPlanAmount, 14);
        sViewsWithIds.put(R.id.lblMonth, 15);
        sViewsWithIds.put(R.id.lnDivider2, 16);
        sViewsWithIds.put(R.id.lblPlanStartDate, 17);
        sViewsWithIds.put(R.id.lblPlanStartDateValue, 18);
        sViewsWithIds.put(R.id.lblLinkTC, 19);
        sViewsWithIds.put(R.id.btnConfirm, 20);
    }

    public PlanConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PlanConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed-field count, which reserves dirty bits 0 and 1.
        super(bindingComponent, root, 2
                , (Button) bindings[20]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (CheckBoxListBinding) bindings[5]
                , (View) bindings[3]
                , (ToolbarBinding) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[7]
                , (View) bindings[16]
                , (RecyclerView) bindings[11]
                );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        // Marks each nested binding as contained in this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.includedLayout);
        setContainedBinding(this.toolbar);
        this.thirdLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, the first bit above observed-field bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings keep their own dirty flags, so each is invalidated explicitly.
        toolbar.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either nested binding still has some, even when this flag is
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings, so all three share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work after this flag has been cleared.
        executeBindingsOn(toolbar);
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
