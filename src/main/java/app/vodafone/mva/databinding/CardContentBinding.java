/*
 * Builds a view binding that holds an icon, a title and two inner ConstraintLayouts found by id
 * under a ConstraintLayout root, and passes them to the TwoPanelBinding superclass. The binding
 * binds no values, so its methods only raise and clear one dirty flag and request a rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CardContentBinding extends TwoPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The ids map to slots 1 to 4; slot 0 is always the root, which mapBindings fills in
        // itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layTopContent, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.layBottomContent, 3);
        sViewsWithIds.put(R.id.lblTitle, 4);
    }

    public CardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 must stay one above the highest slot in sViewsWithIds, which is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 (the root), slot 1 and slot 3 are all ConstraintLayouts, so the order of the
        // arguments decides which field each one lands in.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[1],
                (TextView) bindings[4]
        );
        // Removes the tag that mapBindings used on this view.
        leftPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no expressions, the only job of this value is to be non-zero, so that a pass is
            // reported as pending and then cleared by executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
