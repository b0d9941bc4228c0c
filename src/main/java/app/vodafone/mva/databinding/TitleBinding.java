/*
 * Binds a caption layout that holds a single title text view, with no variables or expressions.
 * The public constructor maps two slots, 0 for the root and 1 for lblTitle, and the private one
 * passes them to the superclass. The remaining methods keep one dirty bit that invalidateAll()
 * sets and executeBindings() clears.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TitleBinding extends CaptionBinding {

    /**
     * Only lblTitle is found by id; the root in slot 0 is found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 1);
    }

    public TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, so sViewsWithIds may use no index above 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                );
        // Removes the binding tag after mapBindings has used it, leaving the view tag free.
        this.captionLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Clears the dirty flags; there is nothing else to bind.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Stays true from construction until executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no local fields declared to the superclass, bit 0 alone stands for a full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout declares no variables; every variable counts as set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
