package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

/**
 * Binding that hosts three included layouts in one root and drives each of them.
 */
public class BottomSheetStatusBinding extends SpendSummaryBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1L;

    static {
        // Five slots: the root at 0, a layout found by tag at 1, and the includes at 2, 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // All three layouts are included in the root. Their bindings are stored in slots 2, 3 and
        // 4 in the order listed.
        INCLUDES.setIncludes(0, new String[]{"layout_bs_cancel_order_confirm", "layout_bs_add_on_success", "layout_alert_error"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_bs_cancel_order_confirm, R.layout.layout_bs_add_on_success, R.layout.layout_alert_error});
    }

    public BottomSheetStatusBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed because every slot is filled by a tag or an include.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    // Receives the views mapped once from the layout
    private BottomSheetStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 (the alert error layout) becomes header, slot 3 becomes summary and slot 2
        // becomes adContainer.
        super(bindingComponent, view, 3,(ActionButtonsBinding3) bindings[2],(IconButtonRowBinding) bindings[4],(ConstraintLayout) bindings[1],(ImageTextBinding) bindings[3],(ConstraintLayout) bindings[0]);
        ViewDataBinding iconButtonRowBinding = this.header;
        if (iconButtonRowBinding != null) {
            // The assignment is made only for an include found in the tree.
            iconButtonRowBinding.v = this;
        }
        ViewDataBinding actionButtonsBinding3 = this.adContainer;
        if (actionButtonsBinding3 != null) {
            actionButtonsBinding3.v = this;
        }
        this.content.setTag(null);
        ViewDataBinding imageTextBinding = this.summary;
        if (imageTextBinding != null) {
            imageTextBinding.v = this;
        }
        this.footer.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Every include runs after this binding's flags are cleared.
        this.header.h();
        this.summary.h();
        this.adContainer.h();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock, and the includes are checked outside it.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 = 1 << 3, from the three includes counted in the super call.
            this.mDirtyFlags = 8L;
        }
        this.header.invalidateAll();
        this.summary.invalidateAll();
        this.adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
        this.summary.setLifecycleOwner(lifecycleOwner);
        this.adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
