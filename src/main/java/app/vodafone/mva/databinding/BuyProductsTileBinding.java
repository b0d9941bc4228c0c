/*
 * Builds a view binding that holds five views found by id (a card, two content containers, an icon
 * and a title) beneath a ConstraintLayout root, and gives them to the ChipCardBinding superclass.
 * The binding has no includes and no bound expressions, so its methods only set or clear a single
 * dirty flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class BuyProductsTileBinding extends ChipCardBinding {

    /**
     * Maps each view id to its slot in the bindings array. The slots 1 to 5 must be unique and
     * below the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layBuyProductsTileContent, 1);
        sViewsWithIds.put(R.id.layTopContent, 2);
        sViewsWithIds.put(R.id.imgIcon, 3);
        sViewsWithIds.put(R.id.layBottomContent, 4);
        sViewsWithIds.put(R.id.lblTitle, 5);
    }

    public BuyProductsTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 is the root at slot 0 plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BuyProductsTileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[4],
                (CardView) bindings[1],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the root view return this binding when it is asked for one.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There are no expressions to evaluate, so executing only marks the binding clean.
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
            // 1 is 1 << 0, matching the 0 passed to the superclass, and it makes
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
