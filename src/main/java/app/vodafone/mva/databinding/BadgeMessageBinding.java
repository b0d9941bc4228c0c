/*
 * Wires a badge ImageView and two TextViews inside a ConstraintLayout root into
 * ImageTwoTextBinding. With no variables, executeBindings only resets dirtyFlags. The constructor
 * clears the root's plain tag, registers this binding on the root view and calls invalidateAll, so
 * one pass is scheduled.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BadgeMessageBinding extends ImageTwoTextBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 3 are filled by view id. The superclass receives them in the order image,
        // root, slot 3, then slot 2, not in slot order.
        viewIds.put(R.id.imgBadge, 1);
        viewIds.put(R.id.lblTitle, 2);
        viewIds.put(R.id.lblMessage, 3);
    }

    public long dirtyFlags;

    public BadgeMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private BadgeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // Overwritten at once by invalidateAll, which sets the single dirty bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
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
        // Accepts any variable id and value without storing it, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
