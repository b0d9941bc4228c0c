/*
 * Binds a top-up sheet whose root holds five included layouts: the form layout twice, a processing
 * layout, a success layout and an error alert, each with its own child binding. The public
 * constructor has mapBindings fill seven slots using includedLayouts; the private one casts them,
 * passes them to ItemPlanSummaryBinding and registers each child with setContainedBinding.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner act on this binding and
 * then on each of the five children, so the sheet refreshes as one unit.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class TopUpContentBinding extends ItemPlanSummaryBinding {

    /**
     * Tells mapBindings which slots hold included layouts instead of plain views, so it creates a
     * child binding for each of them.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long dirtyFlags = -1L;

    static {
        // Layouts included into the root view (index 0) at binding indexes 2 to 6
        int[] includeIndexes = {2, 3, 4, 5, 6};
        // Seven slots: 0 is the root, 1 a plain ConstraintLayout, and 2 to 6 the includes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Names, indexes and layout ids line up by position: indexes 2 and 3 both take
        // layout_bs_top_up_form, 4 the processing layout, 5 the success layout and 6
        // layout_alert_error; the leading 0 places them inside the root.
        includedLayouts.setIncludes(0, new String[]{"layout_bs_top_up_form", "layout_bs_top_up_form", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}, includeIndexes, new int[]{R.layout.layout_bs_top_up_form, R.layout.layout_bs_top_up_form, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public TopUpContentBinding(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 7, TopUpContentBinding.includedLayouts, null));
    }

    private TopUpContentBinding(DataBindingComponent bindable, View root, Object[] bindings) {
        // The 5 is the local field count, matching the five child bindings; the casts follow the
        // include table, so bindings[4] (processing) is an AnimationBinding and bindings[5]
        // (success) an ImageButtonsBinding.
        super(bindable, root, 5, (PlanListBinding2)bindings[2], (IconButtonRowBinding)bindings[6], (AnimationBinding)bindings[4], (ConstraintLayout)bindings[1], (PlanListBinding2)bindings[3], (ImageButtonsBinding)bindings[5], (ConstraintLayout)bindings[0]);

        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this one.
        if (this.itemCriteriaOne != null) {
            setContainedBinding(this.itemCriteriaOne);
        }
        if (this.itemCriteriaTwo != null) {
            setContainedBinding(this.itemCriteriaTwo);
        }
        if (this.itemProduct != null) {
            setContainedBinding(this.itemProduct);
        }
        // Clears the tag mapBindings read on this view, as is done for each bound view before the
        // binding registers itself.
        this.layoutContent.setTag(null);
        if (this.itemHeader != null) {
            setContainedBinding(this.itemHeader);
        }
        if (this.itemBanner != null) {
            setContainedBinding(this.itemBanner);
        }
        this.layoutFooter.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change made while they bind sets a
            // fresh flag instead of being wiped.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings within this pass rather than
        // leaving them for later.
        executeBindingsOn(this.itemCriteriaOne);
        executeBindingsOn(this.itemHeader);
        executeBindingsOn(this.itemProduct);
        executeBindingsOn(this.itemBanner);
        executeBindingsOn(this.itemCriteriaTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Checked after this binding's own flag: the first child with pending work ends the scan
        // with true, and false comes back only when all five are clean.
        if(this.itemCriteriaOne.hasPendingBindings()) {
            return true;
        }

        if(this.itemHeader.hasPendingBindings()) {
            return true;
        }

        if(this.itemProduct.hasPendingBindings()) {
            return true;
        }

        if(this.itemBanner.hasPendingBindings()) {
            return true;
        }

        if(this.itemCriteriaTwo.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5, one bit above the five local-field bits; any non-zero value makes
            // hasPendingBindings report true.
            this.dirtyFlags = 32;
        }
        // Each child is invalidated too, so the next executeBindings refreshes the whole sheet,
        // not only this binding.
        this.itemCriteriaOne.invalidateAll();
        this.itemHeader.invalidateAll();
        this.itemProduct.invalidateAll();
        this.itemBanner.invalidateAll();
        this.itemCriteriaTwo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is passed to every child as well, so LiveData bound inside the included
        // layouts follows the same lifecycle.
        super.setLifecycleOwner(owner);
        this.itemCriteriaOne.setLifecycleOwner(owner);
        this.itemHeader.setLifecycleOwner(owner);
        this.itemProduct.setLifecycleOwner(owner);
        this.itemBanner.setLifecycleOwner(owner);
        this.itemCriteriaTwo.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
