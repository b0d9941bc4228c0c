/*
 * Binds an error-state layout (an image, a title and try-again text) to the fields of
 * HeaderBinding. Construction maps four slots, passes the root, the image and the two text views
 * to the superclass, registers this binding on the root view and calls invalidateAll, which
 * schedules a rebind through requestRebind. executeBindings only resets dirtyFlags because the
 * layout has no variables, and setVariable reports true for any id without storing the value.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ErrorStateBinding extends HeaderBinding {

    public static final SparseIntArray viewIndices;

    /**
     * Starts nonzero, so the first hasPendingBindings() is true.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.imgError, 1);
        viewIndices.put(R.id.lblErrorTitle, 2);
        viewIndices.put(R.id.lblErrorTryAgain, 3);
    }

    public ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 and the three ids in viewIndices at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private ErrorStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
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
        // No observable fields are registered, so no field change calls for a rebind.
        return false;
    }
}
