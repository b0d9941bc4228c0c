/*
 * Binds a header label, a picture, and title and message labels under a ConstraintLayout root to
 * HeaderTextBinding2. No variables are declared, so the binding pass changes no view and only
 * resets dirtyFlags from 1 to 0.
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

public class HeaderPictureMessageBinding extends HeaderTextBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lblHeader2, 1);
        viewIds.put(R.id.imgPicture2, 2);
        viewIds.put(R.id.lblTitle2, 3);
        // Slots 1 to 4 come from these ids; the array of 5 adds the root at slot 0.
        viewIds.put(R.id.lblMessage2, 4);
    }

    public long dirtyFlags;

    public HeaderPictureMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private HeaderPictureMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 is passed first, and the two lower labels arrive as slot 4 then
        // slot 3. The casts must follow the superclass's parameter order, not the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the root has been registered, so the scheduled pass sees a fully built
        // binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
