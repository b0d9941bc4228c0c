/*
 * Binds layout/fragment_buy_products to TileLayoutBinding. The public constructor walks the root
 * once through mapBindings, using sViewsWithIds for plain views and sIncludes for three included
 * tiles. The private constructor then casts that array slot by slot into the superclass.
 * mDirtyFlags, guarded by the instance lock, says whether a pass is due: invalidateAll sets it and
 * executeBindings clears it. Both of those, like hasPendingBindings and setLifecycleOwner, repeat
 * their step on the three includes in one fixed order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

/**
 * Binding of layout/fragment_buy_products: each view of TileLayoutBinding is looked up by the id named after its field.
 */
public class BuyProductsBinding extends TileLayoutBinding {

    /**
     * Fourteen slots match the indexes mapBindings fills. The three includes are registered on
     * index 0, the root, so they sit directly under it and land at slots 11, 12 and 13.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All three entries use the same tile item layout, so they differ only by slot. The
        // constructor passes slots 11 and 12 as the fourth and fifth arguments and slot 13 as the
        // eighth.
        sIncludes.setIncludes(0, new String[] {"layout_buy_products_tile_item", "layout_buy_products_tile_item", "layout_buy_products_tile_item"}, new int[] {11, 12, 13}, new int[] {R.layout.layout_buy_products_tile_item, R.layout.layout_buy_products_tile_item, R.layout.layout_buy_products_tile_item});
        // For example, the view with id imageTop is stored at slot 1, which the constructor passes
        // as the first ImageView.
        sViewsWithIds.put(R.id.imageTop, 1);
        sViewsWithIds.put(R.id.imageBottom, 2);
        sViewsWithIds.put(R.id.viewExtra, 3);
        sViewsWithIds.put(R.id.layoutLeft, 4);
        sViewsWithIds.put(R.id.layoutRight, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.dividerExtra, 7);
        sViewsWithIds.put(R.id.layoutContainer, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.subtitleText, 10);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with the single
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public BuyProductsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 14 must equal the IncludedLayouts size and exceed the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BuyProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per include.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (ChipCardBinding) bindings[11]
                , (ChipCardBinding) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (ChipCardBinding) bindings[13]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]);
        // Makes each include a child of this binding, so its rebinds run inside this binding's
        // pass.
        setContainedBinding(this.includedTileLeft);
        setContainedBinding(this.includedTileRight);
        setContainedBinding(this.includedTileFooter);
        ((View) bindings[0]).setTag(null);
        // Lets DataBindingUtil return this binding when given the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves this binding and all three includes dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is 1 << 3, the bit just above the three local-field bits, and it means rebind
            // everything.
            mDirtyFlags = 0x8L;
        }
        includedTileLeft.invalidateAll();
        includedTileRight.invalidateAll();
        includedTileFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asked only when this binding's own flag is clear, and the first include with pending
        // work ends the check.
        if (includedTileLeft.hasPendingBindings()) {
            return true;
        }
        if (includedTileRight.hasPendingBindings()) {
            return true;
        }
        if (includedTileFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps no value, since no expression here reads a variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        includedTileLeft.setLifecycleOwner(lifecycleOwner);
        includedTileRight.setLifecycleOwner(lifecycleOwner);
        includedTileFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so an invalidate that arrives
            // mid-pass sets the flag again and is not lost.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(includedTileLeft);
        executeBindingsOn(includedTileRight);
        executeBindingsOn(includedTileFooter);
    }
}
