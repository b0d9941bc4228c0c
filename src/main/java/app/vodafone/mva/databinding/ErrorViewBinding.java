/*
 * Binds an error layout with an image, a title and a try-again text to HeaderTextBinding, with no
 * data variables. The constructor maps them into four slots, registers on the root and marks
 * itself dirty. Rebinding only clears the flags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import om.vodafone.mva.R;

public class ErrorViewBinding extends HeaderTextBinding  {

    /**
     * Three IDs at slots 1 to 3 plus the root at slot 0 give the 4 in mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.imgError, 1);
        viewIds.put(R.id.lblErrorTitle, 2);
        viewIds.put(R.id.lblErrorTryAgain, 3);
    }
    public long mDirtyFlags = -1L;

    public ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the argument order: root at 0, then image at 1, title at 2
        // and try-again text at 3.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
            );
        contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variableId without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
