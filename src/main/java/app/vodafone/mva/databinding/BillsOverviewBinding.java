/*
 * Binds the bills overview screen to the fields of ListScreenBinding4. mapBindings fills 23 slots
 * from tagged views, the id table and two included layouts, and the private constructor hands the
 * cast slots to the superclass. With no variables or observed fields, the refresh cycle only
 * resets dirtyFlags and forwards to the two include bindings, statusInclude and headerInclude. A
 * block of getters at the end re-exposes inherited fields under layout-id names, and one of them
 * searches the view tree instead of returning a field.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class BillsOverviewBinding extends ListScreenBinding4 {
  /**
   * Two includes: layout_main_toolbar inside slot 1 with its binding at slot 4, and
   * item_bill_outstandings inside slot 2 with its binding at slot 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-mapped views take slot 3 and slots 6 to 22. Slots 0, 1 and 2 come from tags, and slots 4
   * and 5 from the includes.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(23);
    sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
    sIncludes.setIncludes(2, new String[] {"item_bill_outstandings"}, new int[] {5}, new int[] {R.layout.item_bill_outstandings});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 3);
    sViewsWithIds.put(R.id.imgHelp, 6);
    sViewsWithIds.put(R.id.rvGraphMonths, 7);
    sViewsWithIds.put(R.id.imgDots, 8);
    sViewsWithIds.put(R.id.layDots, 9);
    sViewsWithIds.put(R.id.imgCross, 10);
    sViewsWithIds.put(R.id.layDots2, 11);
    sViewsWithIds.put(R.id.imgIcon, 12);
    sViewsWithIds.put(R.id.lblTitle, 13);
    sViewsWithIds.put(R.id.imgRedArrow, 14);
    sViewsWithIds.put(R.id.layNestedScrollView, 15);
    sViewsWithIds.put(R.id.lblCurrentSpend, 16);
    sViewsWithIds.put(R.id.lblOutstandingBills, 17);
    sViewsWithIds.put(R.id.rvOutstandingBills, 18);
    sViewsWithIds.put(R.id.lblPreviousBills, 19);
    sViewsWithIds.put(R.id.rvPreviousBills, 20);
    sViewsWithIds.put(R.id.lblEmptyTitle, 21);
    sViewsWithIds.put(R.id.lblEmptyDescription, 22);
  }

  public BillsOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 23 equals the top slot, 22 (lblEmptyDescription), plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private BillsOverviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2, so the invalidation bit is 1 shifted left by 2, which is 4. Casts are
    // positional: slot 5 is read as SettingsBinding and slot 4 as ToolbarBinding.
    super(bindingComponent, root, 2
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (SettingsBinding) bindings[5]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (NestedScrollView) bindings[15]
        , (View) bindings[3]
        , (ToolbarBinding) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[16]
        , (TextView) bindings[22]
        , (TextView) bindings[21]
        , (TextView) bindings[17]
        , (TextView) bindings[19]
        , (TextView) bindings[13]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[18]
        , (RecyclerView) bindings[20]
        );
    // Attaches each include as a contained binding so its changes reach this one. The lifecycle
    // methods below dereference both includes directly, so they rely on both being non-null.
    if (this.headerInclude != null) {
      setContainedBinding(this.headerInclude);
    }
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    if (this.statusInclude != null) {
      setContainedBinding(this.statusInclude);
    }
    this.summaryLayout.setTag(null);
    // Makes this binding retrievable from the root view under the data-binding tag key.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // dirtyFlags holds the all-ones initializer value at this point; invalidateAll replaces it
    // with 4 and requests the first pass.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Own flags are cleared under the lock, then executeBindingsOn() is called on each include after the lock is
    // released.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    executeBindingsOn(statusInclude);
    executeBindingsOn(headerInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true when its own flags are nonzero or either include's hasPendingBindings() returns true. Returns
    // false only if all three are clear.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (statusInclude.hasPendingBindings()) {
        return true;
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces every earlier bit with the single bit 4.
        this.dirtyFlags = 4;
    }
    // Includes are invalidated in the order executeBindings runs them: status first, then header.
    statusInclude.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The base class handles this binding; each include is given the same owner explicitly.
    super.setLifecycleOwner(lifecycleOwner);
    statusInclude.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    // Returns true for any id and ignores the value, since this binding holds no variables.
    return true;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, since none is observed.
    return false;
  }

    // Views under their layout ids, as the screens read them.
    public android.widget.ImageView getImgDots() { return leftIcon; }
    /**
     * These getters return inherited fields, so each view returned is the one the constructor cast
     * from its slot.
     */
    public android.widget.ImageView getImgHelp() { return rightIcon; }
    public app.vodafone.mva.databinding.SettingsBinding getLayCurrentSpend() { return headerInclude; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return contentLayout; }
    public android.view.View getLayProgress() { return divider; }
    public app.vodafone.mva.databinding.ToolbarBinding getLayTopContent() { return statusInclude; }
    public android.widget.TextView getLblCurrentSpend() { return titleText; }
    public android.widget.TextView getLblEmptyTitle() { return subtitleText; }
    public android.widget.TextView getLblOutstandingBills() { return amountText; }
    public android.widget.TextView getLblPreviousBills() { return totalText; }
    public androidx.recyclerview.widget.RecyclerView getRvGraphMonths() { return itemsList; }
    public androidx.recyclerview.widget.RecyclerView getRvOutstandingBills() { return secondaryList; }
    public androidx.recyclerview.widget.RecyclerView getRvPreviousBills() { return tertiaryList; }
    /**
     * Unlike the other getters, this one calls findViewById on every call, walking the tree below
     * the root. It returns null if no view with that id is found there.
     */
    public android.widget.TextView getLblEmptyDescription() { return getRoot().findViewById(om.vodafone.mva.R.id.lblEmptyDescription); }
}
