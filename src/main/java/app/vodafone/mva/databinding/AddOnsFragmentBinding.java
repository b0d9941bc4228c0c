package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import om.vodafone.mva.R;

/**
 * Concrete binding that fills the base fields from a slot array and forwards lifecycle calls to
 * the included toolbar binding.
 */
public class AddOnsFragmentBinding extends ChipsLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    String[] includeLayoutNames = new String[] {"layout_main_toolbar"};
    // Slot 1 holds the layout_main_toolbar include, which the private constructor casts to
    // ToolbarBinding.
    int[] includeIndexes = new int[] {1};

    INCLUDES.setIncludes(0, includeLayoutNames, includeIndexes, new int[] {R.layout.layout_main_toolbar});
    // Each id maps to the slot its view fills. Slot 0 is the topChips layout, slot 1 the include and
    // slots 2 to 9 come from here, giving the 10 slots passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.imgHelp, 2);
    VIEW_IDS.put(R.id.layAddOnCategories, 3);
    VIEW_IDS.put(R.id.chsAddOnCategories, 4);
    VIEW_IDS.put(R.id.lnAddOnList1, 5);
    VIEW_IDS.put(R.id.lblTitlePrimary, 6);
    VIEW_IDS.put(R.id.lblTitleSecondary, 7);
    VIEW_IDS.put(R.id.rvAddOnsOneTime, 8);
    VIEW_IDS.put(R.id.rvAddOnsRecurring, 9);
  }

  public AddOnsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View topChips) {
    this(bindingComponent, topChips, ViewDataBinding.mapBindings(bindingComponent, topChips, 10, INCLUDES,
        VIEW_IDS));
  }

  private AddOnsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View topChips,
      Object[] bindings) {
    // Each cast index must match VIEW_IDS. For example, chsAddOnCategories maps to slot 4, hence
    // (ChipGroup) bindings[4]. Moving a slot without moving its cast throws ClassCastException in
    // this constructor.
    super(bindingComponent, topChips, 1, (ChipGroup) bindings[4], (ImageView) bindings[2],
        (HorizontalScrollView) bindings[3], (ToolbarBinding) bindings[1],
        (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7],
        (View) bindings[5], (RecyclerView) bindings[8], (RecyclerView) bindings[9]);
    // The back link is set only when the include is present.
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    this.topChips.setTag(null);
    // Stores this binding on the topChips view under the library's dataBinding tag id.
    topChips.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so the flags are set after every field is assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Cleared under the same lock that hasPendingBindings() and invalidateAll() use.
    synchronized (this) {
      dirtyFlags = 0L;
    }
    executeBindingsOn(this.toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock. The header's hasPendingBindings() is asked outside it, so pending work in
    // the include also counts.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites, not ORs, any flags already set.
      dirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Base first, then the include, so both receive the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
