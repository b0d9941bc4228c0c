/*
 * Binds a layout whose root includes an error layout next to an animation view and an inner
 * container, with no variables of its own. mapBindings fills four slots, and slot 1 holds the
 * included binding. The private constructor passes slots 1 to 3 to the superclass and clears the
 * tag on slot 0 itself. Execution, pending checks, invalidation and the lifecycle owner are each
 * applied to this binding's flag first, then forwarded to the included binding held as
 * animationPanel.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ErrorAnimationBinding extends AnimatedPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The include sits directly under slot 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {1}, new int[] {R.layout.layout_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layMain, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
    }

    public ErrorAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is found by tag, 1 through the include table, and 2 and 3 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ErrorAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, for the included binding, so invalidateAll() uses bit 1, which
        // is 0x2.
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[3]
                , (ViewPlanHeaderBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                );
        // The included binding is registered only when mapBindings produced one. The root in slot
        // 0 is not a superclass parameter, so its tag is cleared straight from the array
        // afterwards.
        if (animationPanel != null) {
            setContainedBinding(animationPanel);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags and runs the pending bindings of the included layout.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(animationPanel);
    }

    // Reports whether this binding or the included binding still has pending work.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (animationPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks everything dirty, including the included layout, and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        animationPanel.invalidateAll();
        requestRebind();
    }

    // Passes the lifecycle owner on to the included layout.
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        animationPanel.setLifecycleOwner(lifecycleOwner);
    }

    // The layout declares no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
