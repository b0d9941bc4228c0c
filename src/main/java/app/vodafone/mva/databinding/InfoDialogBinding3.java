/*
 * Binds an info dialog to the fields declared by PromoBinding: a close button, an icon, three text
 * lines, a title and two buttons, continue and continue later. Construction fills nine slots with
 * mapBindings, passes the views on in the superclass's order, tags the root with this binding and
 * calls invalidateAll so that a first rebind is requested. After that, hasPendingBindings stays
 * true until executeBindings runs and zeroes dirtyFlags; the layout carries no variables or
 * observed fields.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class InfoDialogBinding3 extends PromoBinding {

    public static final SparseIntArray viewIndices;

    /**
     * Starts nonzero, so hasPendingBindings() reports pending work until executeBindings() clears it.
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

    public InfoDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: the root at 0 plus the eight ids above at 1 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndices));
    }

    private InfoDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
        this.layoutRoot.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind() runs, so hasPendingBindings() on another thread sees it.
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
        // Returns true for every id; nothing is stored.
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
