/*
 * Wraps one layout whose only tracked child is an included header binding; the constructor stores
 * it, and getLayFinalMessage returns that same object under a second name.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityIncludeBinding extends ViewDataBinding {
    public final ViewPlanHeaderBinding toolbarBinding;

    public ActivityIncludeBinding(Object bindingComponent, View root, int localFieldCount, ViewPlanHeaderBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarBinding = toolbarBinding;
    }

    /** The included layout_error under its fragment_final_message id. */
    public ViewPlanHeaderBinding getLayFinalMessage() { return toolbarBinding; }
}
