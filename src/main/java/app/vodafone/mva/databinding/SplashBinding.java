/*
 * Concrete data binding for a layout that has only a root ConstraintLayout and no variables. The
 * public constructor maps just the root, with one slot and no includes or id map. The private
 * constructor tags the root and invalidates, so one empty binding pass is scheduled.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SplashBinding extends ViewBindingBase  {
    /**
     * Starts with all bits set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    // Constructor
    public SplashBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: only the root, at index 0, is collected, and both the include and id-map
        // arguments are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null));
    }

    // Takes the views already mapped from the layout root
    private SplashBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] loadReferences) {
        super(bindingComponent, root, 0);

        ((ConstraintLayout) loadReferences[0]).setTag(null);
        // Registers this binding on the root's tag, so the library can return it later for this
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 1 marks the binding as pending until executeBindings resets the flag to 0.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, Object object) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
