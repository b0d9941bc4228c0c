/*
 * Binds a plan-confirmation screen to ButtonPanelBinding4's fields, with two included layouts. A
 * toolbar layout's binding fills slot 4, and a selected-contract layout's binding fills slot 5.
 * The private constructor casts the 20 slots into superclass order, then registers headerState and
 * toolbar as contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own flag and then pass the call to toolbar and then
 * headerState. Nothing else is bound, so a binding pass clears the flag and runs the two contained
 * bindings.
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

public class PlanConfirmBinding2 extends ButtonPanelBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are two includes: the one inside slot 1 fills slot 4 with a ToolbarBinding, and
        // the one inside slot 2 fills slot 5 with a ListDetailBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {om.vodafone.mva.R.layout.layout_main_toolbar});
        sIncludes.setIncludes(2, new String[] {"layout_contract_selected"}, new int[] {5}, new int[] {om.vodafone.mva.R.layout.layout_contract_selected});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1, 2, 4 and 5 are absent here. Slot 0 is the root, slots 1 and 2 hold the
        // includes, and slots 4 and 5 receive their bindings.
        sViewsWithIds.put(om.vodafone.mva.R.id.layProgress, 3);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgHelp, 6);
        sViewsWithIds.put(om.vodafone.mva.R.id.imgPlanConfirmTick, 7);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanConfirmDescription1, 8);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanConfirmDescription20, 9);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanConfirmDescription2, 10);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanConfirmDescription3, 11);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblSaved, 12);
        sViewsWithIds.put(om.vodafone.mva.R.id.laySelectedAddOns, 13);
        sViewsWithIds.put(om.vodafone.mva.R.id.lblPlanConfirmSelectedAddOns, 14);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnPlanConfirm0, 15);
        sViewsWithIds.put(om.vodafone.mva.R.id.rvAddOnsAdded, 16);
        sViewsWithIds.put(om.vodafone.mva.R.id.lnPlanConfirm1, 17);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnChooseAddOn, 18);
        sViewsWithIds.put(om.vodafone.mva.R.id.btnConfirmPlan, 19);
    }

    public PlanConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PlanConfirmBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2, matching the two contained bindings, so the bit that invalidateAll
        // sets is 0x4. The casts follow the superclass's parameter order: slot 18 comes first and
        // slot 16 (the RecyclerView) comes last.
        super(bindingComponent, root, 2
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ListDetailBinding) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ToolbarBinding) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (View) bindings[15]
            , (View) bindings[17]
            , (RecyclerView) bindings[16]
            );
        // Both included bindings are registered as contained before the first invalidateAll, which
        // forwards to them.
        setContainedBinding(this.headerState);
        this.contentLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is bit 2, just above local field bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        // Both contained bindings keep separate flags, so each is invalidated here, toolbar first.
        toolbar.invalidateAll();
        headerState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first of the three with pending work; the result is false only when
        // all three are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both contained bindings receive the same owner as this one, in the same order used
        // elsewhere.
        toolbar.setLifecycleOwner(lifecycleOwner);
        headerState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before any work, so an invalidation arriving during the pass
            // is kept.
            mDirtyFlags = 0;
        }
        // Runs toolbar before headerState, the same order used in invalidateAll and
        // setLifecycleOwner.
        executeBindingsOn(toolbar);
        executeBindingsOn(headerState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
