/*
 * Wires a screen made of a toolbar include and three repeated tile includes into
 * SummaryCardBinding's fields, and drives those four included bindings as children. mapBindings
 * fills 7 slots from the root. The toolbar include in slot 2 sits under the root in slot 0, the
 * three layout_buy_products_tile_item includes fill slots 3 to 5 under slot 1, and only slot 6 is
 * found by id. After the constructor registers the children and clears tags, invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner pass each call on to errorState,
 * itemTwo, itemThree and itemOne in that order.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class FragmentBuyProductsBinding extends SummaryCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root itself, so the toolbar is included directly at the top of the layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {2}, new int[] {R.layout.layout_main_toolbar});
    sIncludes.setIncludes(1, new String[] {"layout_buy_products_tile_item", "layout_buy_products_tile_item", "layout_buy_products_tile_item"}, new int[] {3, 4, 5}, new int[] {R.layout.layout_buy_products_tile_item, R.layout.layout_buy_products_tile_item, R.layout.layout_buy_products_tile_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblSubTitle, 6);
  }

  public long mDirtyFlags = -1L;

  public FragmentBuyProductsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentBuyProductsBinding(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    // 4 local fields. Slots 5, 3 and 4 are the three ChipCardBinding tiles, and slot 2 is the
    // toolbar, cast to ToolbarBinding.
    super(bindingComponent, root, 4, (ConstraintLayout) objects[1]
        , (ChipCardBinding) objects[5]
        , (ChipCardBinding) objects[3]
        , (ChipCardBinding) objects[4]
        , (ToolbarBinding) objects[2]
        , (ConstraintLayout) objects[0]
        , (TextView) objects[6]
        );
    this.container.setTag(null);
    // Registering only non-null children lets each child's rebind requests reach this binding.
    if(this.itemOne != null) {
        setContainedBinding(this.itemOne);
    }
    if(this.itemTwo != null) {
        setContainedBinding(this.itemTwo);
    }
    if(this.itemThree != null) {
        setContainedBinding(this.itemThree);
    }
    if(this.errorState != null) {
        setContainedBinding(this.errorState);
    }
    this.bottomBar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Children run in the order errorState, itemTwo, itemThree, itemOne once this binding's flags
    // are zero; the other fan-out methods use the same order.
    executeBindingsOn(errorState);
    executeBindingsOn(itemTwo);
    executeBindingsOn(itemThree);
    executeBindingsOn(itemOne);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is 1 << 4, one bit above the four local fields.
        mDirtyFlags = 16L;
    }
    errorState.invalidateAll();
    itemTwo.invalidateAll();
    itemThree.invalidateAll();
    itemOne.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns at the first pending child, so later children are not queried.
    if (errorState.hasPendingBindings()) {
        return true;
    }
    if (itemTwo.hasPendingBindings()) {
        return true;
    }
    if (itemThree.hasPendingBindings()) {
        return true;
    }
    if (itemOne.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is reported as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All four children share this binding's lifecycle owner.
    errorState.setLifecycleOwner(lifecycleOwner);
    itemTwo.setLifecycleOwner(lifecycleOwner);
    itemThree.setLifecycleOwner(lifecycleOwner);
    itemOne.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
