/*
 * Builds a view binding for a list row with an icon, a title, a value label, a subtitle and a
 * divider, all found by id under a ConstraintLayout root. These go to the IconTextBinding2
 * superclass. The binding carries no variables or expressions, so its only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class ItemInfoBinding extends IconTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 5 are taken by the five row views, and the root keeps slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.lblValue, 3);
        sViewsWithIds.put(R.id.lblSubTitle, 4);
        sViewsWithIds.put(R.id.lnDivider, 5);
    }

    public ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 has to cover the highest slot number, 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three TextViews come from slots 4, 2 and 3, in that order. Swapping the indices
        // would put the subtitle, title and value into the wrong fields without any error.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Associates the root with this binding for later lookup.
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
            // Setting 1 makes the next hasPendingBindings call return true until executeBindings
            // resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores both arguments and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
