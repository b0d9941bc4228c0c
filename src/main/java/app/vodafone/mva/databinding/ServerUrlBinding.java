/*
 * Binds a server entry layout to the fields of InputFormBinding3. It has a static container with
 * two labels and a dynamic container with a text input layout and its edit field. mapBindings
 * fills seven slots: the root at 0 and six id-matched views at 1 to 6. No data is bound, and
 * dirtyFlags holds the single pending bit under the instance lock.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class ServerUrlBinding extends InputFormBinding3 {
    /**
     * Slots 1 to 3 are the static container and its two labels. Slots 4 to 6 are the dynamic
     * container, its TextInputLayout and its edit text.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.layStatic, 1);
        viewIds.put(R.id.lblServerName, 2);
        viewIds.put(R.id.lblServerUrl, 3);
        viewIds.put(R.id.layDynamic, 4);
        viewIds.put(R.id.tilUrl, 5);
        viewIds.put(R.id.etUrl, 6);
    }

    public ServerUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // Receives the views collected by mapBindings
    private ServerUrlBinding(DataBindingComponent bindingComponent, View root, Object[] baseBinding) {
        // The edit text in slot 6 is passed first. Each cast throws ClassCastException if the
        // layout's view types change.
        super(bindingComponent, root, 0,
            (TextInputEditText) baseBinding[6],
            (ConstraintLayout) baseBinding[4],
            (ConstraintLayout) baseBinding[1],
            (TextView) baseBinding[2],
            (TextView) baseBinding[3],
            (TextInputLayout) baseBinding[5]);
        ((ConstraintLayout) baseBinding[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
