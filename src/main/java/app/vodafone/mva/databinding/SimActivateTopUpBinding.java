/*
 * Binds a bottom-sheet layout whose root holds five included layouts, two of them the same alert
 * layout. Each include becomes a child binding of this one. INCLUDES maps the includes into slots
 * 1 to 5 of a six-slot array. The constructor registers every child and this binding, then
 * invalidates. executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner handle
 * this binding's own state and then visit all five children in a fixed order.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class SimActivateTopUpBinding extends ProfileSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1L;

    static {
        // Sized 6 to match the array mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The layout_alert_error name appears twice, at slots 4 and 5. Each slot gets its own
        // binding instance, and both are cast to the same binding type in the super call.
        INCLUDES.setIncludes(0, new String[]{"layout_bs_sim_activate_scan", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error", "layout_alert_error"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.layout_bs_sim_activate_scan, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error, R.layout.layout_alert_error});
    }

    public SimActivateTopUpBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, INCLUDES, null));
    }

    // Receives the views mapped once from the layout
    private SimActivateTopUpBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from field order: slots 5 and 4 come first, then 2, 1 and 3, and then
        // the root from slot 0.
        super(bindingComponent, view, 5,(IconButtonRowBinding) bindings[5],(IconButtonRowBinding) bindings[4],(AnimationBinding) bindings[2],(CameraPreviewBinding5) bindings[1],(ImageButtonsBinding) bindings[3],(ConstraintLayout) bindings[0]);
        ViewDataBinding iconButtonRowBinding = this.adTop;
        if (iconButtonRowBinding != null) {
            // Routes each child's rebind requests through this binding; the same step repeats for
            // all five children.
            setContainedBinding(iconButtonRowBinding);
        }
        ViewDataBinding iconButtonRowBinding2 = this.adBottom;
        if (iconButtonRowBinding2 != null) {
            setContainedBinding(iconButtonRowBinding2);
        }
        ViewDataBinding animationBinding = this.userInfo;
        if (animationBinding != null) {
            setContainedBinding(animationBinding);
        }
        ViewDataBinding cameraPreviewBinding5 = this.headerSection;
        if (cameraPreviewBinding5 != null) {
            setContainedBinding(cameraPreviewBinding5);
        }
        ViewDataBinding imageButtonsBinding = this.versionSection;
        if (imageButtonsBinding != null) {
            setContainedBinding(imageButtonsBinding);
        }
        // Clears the root's tag after mapBindings has used it.
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The parent flag is cleared first, so an invalidation that arrives while children run
            // leaves this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // The children run in this order, which matches the order in hasPendingBindings,
        // invalidateAll and setLifecycleOwner.
        executeBindingsOn(this.headerSection);
        executeBindingsOn(this.userInfo);
        executeBindingsOn(this.versionSection);
        executeBindingsOn(this.adBottom);
        executeBindingsOn(this.adTop);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // This binding's own flag is checked under the lock. After that, each child is asked
            // in turn and the first one with pending work ends the search.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerSection.hasPendingBindings()) {
            return true;
        }
        if (this.userInfo.hasPendingBindings()) {
            return true;
        }
        if (this.versionSection.hasPendingBindings()) {
            return true;
        }
        if (this.adBottom.hasPendingBindings()) {
            return true;
        }
        if (this.adTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 = 1 << 5, the bit just above the five local fields declared in the super call.
            this.mDirtyFlags = 32L;
        }
        this.headerSection.invalidateAll();
        this.userInfo.invalidateAll();
        this.versionSection.invalidateAll();
        this.adBottom.invalidateAll();
        this.adTop.invalidateAll();
        // One rebind request covers this binding and all five children invalidated above.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every child observes under the same owner as this binding.
        this.headerSection.setLifecycleOwner(lifecycleOwner);
        this.userInfo.setLifecycleOwner(lifecycleOwner);
        this.versionSection.setLifecycleOwner(lifecycleOwner);
        this.adBottom.setLifecycleOwner(lifecycleOwner);
        this.adTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
}
