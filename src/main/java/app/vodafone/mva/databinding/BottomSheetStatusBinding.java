/*
 * Binds a layout whose root holds three included sub-layouts, wiring each included binding as a
 * child of this one. The INCLUDES table tells mapBindings which slots hold child bindings. The
 * constructor registers each child and this object, then invalidates everything. The lifecycle
 * methods fan out to the same three children: executeBindings, hasPendingBindings, invalidateAll
 * and setLifecycleOwner each act on this object first and then on actionButtons, adTop and
 * togglePanelInclude.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class BottomSheetStatusBinding extends SpendSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1L;

    static {
        // Sized 5 to match the five-slot array mapBindings fills.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under the view in slot 0, and the three layouts are placed in slots 2,
        // 3 and 4 in the order listed; slot 1 is found from its tag, since no id table is passed.
        INCLUDES.setIncludes(0, new String[]{"layout_bs_cancel_order_confirm", "layout_bs_add_on_success", "layout_alert_error"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_bs_cancel_order_confirm, R.layout.layout_bs_add_on_success, R.layout.layout_alert_error});
    }

    public BottomSheetStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    // Receives the views mapped once from the layout
    private BottomSheetStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (the alert error layout) becomes actionButtons, slot 3 becomes adTop and slot 2
        // becomes togglePanelInclude.
        super(bindingComponent, view, 3,(ActionButtonsBinding3) bindings[2],(IconButtonRowBinding) bindings[4],(ConstraintLayout) bindings[1],(ImageTextBinding) bindings[3],(ConstraintLayout) bindings[0]);
        ViewDataBinding iconButtonRowBinding = this.actionButtons;
        if (iconButtonRowBinding != null) {
            // Makes this binding the container of the include, so the include's own rebind
            // requests are routed through this binding.
            setContainedBinding(iconButtonRowBinding);
        }
        ViewDataBinding actionButtonsBinding3 = this.togglePanelInclude;
        if (actionButtonsBinding3 != null) {
            setContainedBinding(actionButtonsBinding3);
        }
        // Clears the tag that mapBindings used to locate this view, so it is not taken for a
        // binding tag again.
        this.mainLayout.setTag(null);
        ViewDataBinding imageTextBinding = this.adTop;
        if (imageTextBinding != null) {
            setContainedBinding(imageTextBinding);
        }
        this.root.setTag(null);
        // Stores this binding on the root view under the data binding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The parent's flag is cleared before the children run. Any invalidation that arrives
            // during their pass therefore leaves this binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // Lets each included binding apply its own pending work in the same pass.
        executeBindingsOn(this.actionButtons);
        executeBindingsOn(this.adTop);
        executeBindingsOn(this.togglePanelInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            // Checks this binding's own flag first. It then checks the children in turn and
            // returns at the first one with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionButtons.hasPendingBindings()) {
            return true;
        }
        if (this.adTop.hasPendingBindings()) {
            return true;
        }
        if (this.togglePanelInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 3 (8 = 1 << 3), the bit just above the three local fields declared in
            // the super call. Any nonzero value makes hasPendingBindings true.
            this.mDirtyFlags = 8L;
        }
        this.actionButtons.invalidateAll();
        this.adTop.invalidateAll();
        this.togglePanelInclude.invalidateAll();
        // Children are invalidated first, so a single scheduled pass covers all three.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        this.actionButtons.setLifecycleOwner(lifecycleOwner);
        this.adTop.setLifecycleOwner(lifecycleOwner);
        this.togglePanelInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored; every id and value yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never trigger a rebind.
        return false;
    }
}
