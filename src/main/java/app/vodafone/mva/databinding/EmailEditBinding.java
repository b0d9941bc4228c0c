/*
 * Binds an email edit form to InputFormBinding6: a title, close icon, email input, error label and
 * save button. The id table starts at slot 2, which leaves slot 1 to be filled from a binding tag
 * in the layout. As a result, two ConstraintLayouts plus the root come back from mapBindings.
 * Without variables, executeBindings only clears dirtyFlags.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.R;

public class EmailEditBinding extends InputFormBinding6 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slot 1 is skipped here; mapBindings fills it from the view that carries the matching
        // binding tag instead.
        viewIds.put(R.id.layMain, 2);
        viewIds.put(R.id.lblTitle, 3);
        viewIds.put(R.id.btnClose, 4);
        viewIds.put(R.id.etEmailId, 5);
        viewIds.put(R.id.lblError, 6);
        viewIds.put(R.id.btnSave, 7);
    }

    public long dirtyFlags;

    public EmailEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private EmailEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (Button) bindings[7], (TextInputEditText) bindings[5], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[3]);
        ConstraintLayout constraintLayout;
        this.dirtyFlags = -1L;
        // Plain tags on footerLayout and on the root at slot 0 are cleared once mapBindings has
        // read them.
        this.footerLayout.setTag(null);
        constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
