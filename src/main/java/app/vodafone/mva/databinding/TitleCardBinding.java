/*
 * Binds a 5-slot card layout (a root ConstraintLayout, a CardView, a FrameLayout, an image and a
 * title label) to the superclass, with no includes or expressions. Its only state is the dirty
 * flag: invalidateAll() sets it and requests a rebind, hasPendingBindings() reads it, and
 * executeBindings() clears it.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TitleCardBinding extends ImageCardBinding2 {
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;

    public TitleCardBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 5 slots: titleText at 4 is the highest index.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewsWithIds));
    }

    private TitleCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // Slot 3 is passed first, then 1, 2 and 4. Slot 0 is not passed and is cleared below.
        super(component, root, 0, (ImageView) bindings[3], (CardView) bindings[1], (FrameLayout) bindings[2], (TextView) bindings[4]);
        // -1L sets every bit until invalidateAll() replaces it.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidateAll() runs last, after the binding is stored on the root, so it starts with flags set to
        // 1L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layContent, 1);
        sparseIntArray.put(R.id.parent_layout, 2);
        sparseIntArray.put(R.id.imageButton, 3);
        sparseIntArray.put(R.id.titleText, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change requests a rebind by itself.
        return false;
    }
}
