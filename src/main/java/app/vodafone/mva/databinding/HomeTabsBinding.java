/*
 * Binds a tab bar layout with no variables, whose fifteen id-mapped views plus the root fill a
 * sixteen-slot array. The private constructor casts each slot to the type the superclass expects;
 * many slots are cast to plain View, so those layout elements may be any view type. After
 * construction, the dirty value is set by invalidateAll(), read by hasPendingBindings() and
 * cleared by executeBindings(), always under a lock on this object.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class HomeTabsBinding extends DividerLayoutBinding {

    /**
     * Fifteen ids take slots 1 to 15 and the root keeps slot 0, so mapBindings is asked for 16
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left, 1);
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(R.id.centerCircle, 3);
        sViewsWithIds.put(R.id.tobi, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.imgMyProducts, 6);
        sViewsWithIds.put(R.id.lblProducts, 7);
        sViewsWithIds.put(R.id.vProductsRight, 8);
        sViewsWithIds.put(R.id.vProductsLeft, 9);
        sViewsWithIds.put(R.id.vProductsClickArea, 10);
        sViewsWithIds.put(R.id.imgAccount, 11);
        sViewsWithIds.put(R.id.lblAccount, 12);
        sViewsWithIds.put(R.id.vAccountRight, 13);
        sViewsWithIds.put(R.id.vAccountLeft, 14);
        sViewsWithIds.put(R.id.vAccountClickArea, 15);
    }

    public HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 5, 8, 9, 10, 13, 14 and 15 are cast only to View; slots 3, 4, 6 and 11 must
        // be ImageViews and slots 7 and 12 TextViews, or the cast throws. Order follows the
        // superclass: R.id.imgAccount is slot 11, passed as the fourth view after the root, centre
        // and centreCircle slots.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        // The root from slot 0 has its tag cleared once mapping has read it.
        this.layRoot.setTag(null);
        // links the root view to this binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value with 1, so hasPendingBindings() is true until executeBindings() runs.
        invalidateAll();
    }

    // marks all bindings dirty and requests a rebind
    @Override
    public void invalidateAll() {
        // Any nonzero value marks the binding as pending; 1 is used, and executeBindings() resets
        // it to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // runs the pending bindings
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable fields are registered (count 0), so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
