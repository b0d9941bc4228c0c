package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding for a dialog layout that binds no variables; the views are resolved once in the
 * constructor, and dirtyFlags is the only state kept here.
 */
public class InfoDialogBinding3 extends PromoBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot numbers must match the casts in
     * the constructor, and slot 0 stays the root.
     */
    public static final SparseIntArray viewIndices;

    /**
     * Starts nonzero, so j() reports pending work until g() clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.lblTitle, 1);
        viewIndices.put(R.id.btnClose, 2);
        viewIndices.put(R.id.imgIcon, 3);
        viewIndices.put(R.id.lblText1, 4);
        viewIndices.put(R.id.lblText2, 5);
        viewIndices.put(R.id.lblText3, 6);
        viewIndices.put(R.id.btnContinue, 7);
        viewIndices.put(R.id.btnContinueLater, 8);
    }

    public InfoDialogBinding3(androidx.databinding.c bindingComponent, View view) {
        // Nine slots: the root at 0, plus the eight ids mapped to 1 through 8 above.
        Object[] bindings = ViewDataBinding.o(bindingComponent, view, 9, null, viewIndices);
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[2]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        // The flag is set under the lock before q() runs, so j() on another thread sees it.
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

    /**
     * Returns true for every id and stores nothing.
     */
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
