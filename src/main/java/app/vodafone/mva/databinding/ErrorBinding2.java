/*
 * Binds an error layout with an image and two text labels to the fields of TextPairBinding, with
 * no variables and no included layouts. The public constructor maps the root into a four-slot
 * array and passes it to the private one, which casts each slot into a superclass field. Pending
 * work is one dirty flag: invalidateAll() sets it and asks for a rebind, executeBindings() clears
 * it, and hasPendingBindings() reads it, each under the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ErrorBinding2 extends TextPairBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // The slot numbers here are the array indexes the private constructor reads; slot 0 is
        // kept for the root layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.imgError, 1);
        viewIds.put(R.id.lblErrorTitle, 2);
        viewIds.put(R.id.lblErrorTryAgain, 3);
    }

    public ErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // views holds the bound views of the layout, indexed as in viewIds
    private ErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ConstraintLayout) views[0], (ImageView) views[1], (TextView) views[2],
                (TextView) views[3]);
        layRoot.setTag(null);
        // Registers this binding on the root view so the binding can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object boundValue) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
