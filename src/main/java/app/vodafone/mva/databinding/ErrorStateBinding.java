package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding for an error layout; the root is the first view passed to the base.
 */
public class ErrorStateBinding extends HeaderBinding {

    /**
     * Slots 1 to 3 must line up with the ImageView and two TextView casts in the constructor.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Starts nonzero, so the first j() is true.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.imgError, 1);
        viewIndices.put(R.id.lblErrorTitle, 2);
        viewIndices.put(R.id.lblErrorTryAgain, 3);
    }

    public ErrorStateBinding(androidx.databinding.c bindingComponent, View view) {
        // Four slots: the root at 0, plus three ids.
        Object[] bindings = ViewDataBinding.o(bindingComponent, view, 4, null, viewIndices);
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean j() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean s(int variableId, Object variable) {
        return true;
    }

    @Override
    public void g() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
