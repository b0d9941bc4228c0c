/*
 * Binds a layout holding a Lottie animation view and three text views to the fields declared by
 * AnimationBinding, and it has no variables to push. The constructor maps the inflated view tree
 * into a five-slot array, hands the slots to the superclass, tags the root with this binding and
 * marks everything dirty. dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class AnimatedMessageBinding extends AnimationBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so the ids use 1 to 4.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Nonzero at start, so the binding reads as dirty until executeBindings().
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.lblTitle, 1);
        viewIndices.put(R.id.imgLogo, 2);
        viewIndices.put(R.id.lblHeadline, 3);
        viewIndices.put(R.id.lblDescription, 4);
    }

    public AnimatedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: the root plus the four ids in viewIndices.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndices));
    }

    private AnimatedMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.layoutRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
