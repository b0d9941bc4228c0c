/*
 * Binds a parking bottom sheet whose root holds six included layouts, each with its own child
 * binding. They are a parking form, vehicle and vehicle-delete panels, top-up processing and
 * success panels, and an error alert. This binding owns those children: the constructor attaches
 * each one. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each fan out
 * to all six in turn. No variables are declared, so the sheet's own pass writes nothing and only
 * drives the children.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class ParkingSheetBinding extends ComposedPanelBinding {

    /**
     * Tells mapBindings which slots hold included layouts rather than plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The six layouts are included inside the view at slot 0, and their bindings land in slots
        // 2 to 7 in the order of the name array. Slot 1 is left to a tagged view.
        sIncludes.setIncludes(0, new String[]{"layout_bs_public_parking_form", "layout_bs_public_parking_vehicle", "layout_bs_public_parking_vehicle_delete", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.layout_bs_public_parking_form, R.layout.layout_bs_public_parking_vehicle, R.layout.layout_bs_public_parking_vehicle_delete, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
    }

    public long dirtyFlags;

    public ParkingSheetBinding(DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so every slot is filled either from the includes or from binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private ParkingSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, matching the six included bindings. The root is the footer (its direction follows the
        // language), the tagged view the progress panel, as in the school grades sheet.
        super(bindingComponent, root, 6, (IconButtonRowBinding) bindings[7], (AnimationBinding) bindings[5], (ConstraintLayout) bindings[0], (PlanListBinding) bindings[2], (InputFormBinding) bindings[3], (ActionButtonsBinding) bindings[4], (ImageButtonsBinding) bindings[6], (ConstraintLayout) bindings[1]);
        this.dirtyFlags = -1L;
        // Attach the included layouts' bindings to this one.
        ViewDataBinding viewDataBinding = this.headerPanel;
        if (viewDataBinding != null) {
            // Registers this binding as the child's container, so a rebind request from the child
            // is routed up here.
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.navPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.bodyLayout.setTag(null);
        viewDataBinding = this.chipPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.firstPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.secondPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        viewDataBinding = this.thirdPanel;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Children run after the sheet's own flags are cleared. Since this binding binds nothing
        // itself, the children's passes are the only visible work.
        executeBindingsOn(this.chipPanel);
        executeBindingsOn(this.firstPanel);
        executeBindingsOn(this.secondPanel);
        executeBindingsOn(this.navPanel);
        executeBindingsOn(this.thirdPanel);
        executeBindingsOn(this.headerPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; any child with pending work makes the whole sheet report
        // pending.
        if (this.chipPanel.hasPendingBindings()) {
            return true;
        }
        if (this.firstPanel.hasPendingBindings()) {
            return true;
        }
        if (this.secondPanel.hasPendingBindings()) {
            return true;
        }
        if (this.navPanel.hasPendingBindings()) {
            return true;
        }
        if (this.thirdPanel.hasPendingBindings()) {
            return true;
        }
        if (this.headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 6, just above bits 0 to 5 used by the six local fields, so it marks a full
            // invalidation of this binding alone.
            this.dirtyFlags = 64;
        }
        this.chipPanel.invalidateAll();
        this.firstPanel.invalidateAll();
        this.secondPanel.invalidateAll();
        this.navPanel.invalidateAll();
        this.thirdPanel.invalidateAll();
        this.headerPanel.invalidateAll();
        // Requested after all children are invalidated, so the single pass that follows refreshes
        // all six.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to each child too, so LiveData in the included layouts follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.chipPanel.setLifecycleOwner(lifecycleOwner);
        this.firstPanel.setLifecycleOwner(lifecycleOwner);
        this.secondPanel.setLifecycleOwner(lifecycleOwner);
        this.navPanel.setLifecycleOwner(lifecycleOwner);
        this.thirdPanel.setLifecycleOwner(lifecycleOwner);
        this.headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
