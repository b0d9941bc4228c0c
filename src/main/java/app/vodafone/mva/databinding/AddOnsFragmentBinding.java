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

  public static final ViewDataBinding.d INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  /**
   * -1 sets every bit, so j() reports pending work until g() clears it.
   */
  public long dirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.d(10);
    String[] includeLayoutNames = new String[] {"layout_main_toolbar"};
    // Slot 1 holds the layout_main_toolbar include, which the private constructor casts to
    // ToolbarBinding.
    int[] includeIndexes = new int[] {1};

    INCLUDES.a(0, includeLayoutNames, includeIndexes, new int[] {R.layout.layout_main_toolbar});
    // Each id maps to the slot its view fills. Slot 0 is the root layout, slot 1 the include and
    // slots 2 to 9 come from here, giving the 10 slots passed to o.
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

  public AddOnsFragmentBinding(androidx.databinding.c bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.o(bindingComponent, root, 10, INCLUDES,
        VIEW_IDS));
  }

  private AddOnsFragmentBinding(androidx.databinding.c bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must match VIEW_IDS. For example, chsAddOnCategories maps to slot 4, hence
    // (ChipGroup) bindings[4]. Moving a slot without moving its cast throws ClassCastException in
    // this constructor.
    super(bindingComponent, root, 1, (ChipGroup) bindings[4], (ImageView) bindings[2],
        (HorizontalScrollView) bindings[3], (ToolbarBinding) bindings[1],
        (ConstraintLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[7],
        (View) bindings[5], (RecyclerView) bindings[8], (RecyclerView) bindings[9]);
    // The back link is set only when the include is present.
    if (this.headerBinding != null) {
      this.headerBinding.v = this;
    }
    this.root.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag id.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last so the flags are set after every field is assigned.
    l();
  }

  @Override
  public void g() {
    // Cleared under the same lock that j() and l() use.
    synchronized (this) {
      dirtyFlags = 0L;
    }
    this.headerBinding.h();
  }

  @Override
  public boolean j() {
    // Own flags are read under the lock. The header's j() is asked outside it, so pending work in
    // the include also counts.
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (headerBinding.j()) {
      return true;
    }
    return false;
  }

  @Override
  public void l() {
    synchronized (this) {
      // Overwrites, not ORs, any flags already set.
      dirtyFlags = 0x2L;
    }
    headerBinding.l();
    q();
  }

  @Override
  public void r(androidx.lifecycle.q lifecycleOwner) {
    // Base first, then the include, so both receive the same lifecycle owner.
    super.r(lifecycleOwner);
    headerBinding.r(lifecycleOwner);
  }

  @Override
  public boolean s(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }
}
