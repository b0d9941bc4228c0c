/*
 * Binds an add-on detail screen to the view fields declared by HistoryDetailBinding. mapBindings
 * fills a 20-slot array from tagged views, the id table and one included toolbar layout, and the
 * private constructor casts each slot into the superclass constructor. The binding has no
 * variables and no observed fields. Its refresh steps (execute, pending check, invalidate,
 * lifecycle owner) therefore only manage dirtyFlags and forward to the toolbar include.
 * Construction ends by registering the binding on the root and invalidating, which schedules the
 * first pass.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AddOnDetailBinding2 extends HistoryDetailBinding {
  /**
   * Describes the one include: the layout_main_toolbar view nested in slot 1 gets its own binding,
   * stored in slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to fixed slots; mapBindings looks these views up by id and stores each at its
   * index, for example btnBuyAddOn at 19.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 2);
    sViewsWithIds.put(R.id.imgHelp, 4);
    sViewsWithIds.put(R.id.imgAddOnDetail, 5);
    sViewsWithIds.put(R.id.lblAddOnDetailPerex, 6);
    sViewsWithIds.put(R.id.lblPrice, 7);
    sViewsWithIds.put(R.id.lblDuration, 8);
    sViewsWithIds.put(R.id.layRecurringFlag, 9);
    sViewsWithIds.put(R.id.lblRecurringFlag, 10);
    sViewsWithIds.put(R.id.lblAddOnDetailDescription, 11);
    sViewsWithIds.put(R.id.lblAddOnDurationLabel, 12);
    sViewsWithIds.put(R.id.rvAddOnPricingList, 13);
    sViewsWithIds.put(R.id.lnAddOnDetail, 14);
    sViewsWithIds.put(R.id.lblExpirationRenewalDate, 15);
    sViewsWithIds.put(R.id.lblExpirationRenewalDateValue, 16);
    sViewsWithIds.put(R.id.lnAddOnDetail1, 17);
    sViewsWithIds.put(R.id.lblActivationInfo, 18);
    sViewsWithIds.put(R.id.btnBuyAddOn, 19);
  }

  public AddOnDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 20 is the highest slot used, 19, plus one; slots 0 and 1 are not in the id table
    // and are found by their tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private AddOnDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count; invalidateAll's flag value 2 is 1 shifted left by it. Each
    // cast picks a slot by index, so the argument order must match the superclass constructor
    // exactly.
    super(bindingComponent, root, 1
        , (Button) bindings[19]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (View) bindings[2]
        , (CardView) bindings[9]
        , (ToolbarBinding) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[18]
        , (TextView) bindings[11]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (View) bindings[14]
        , (View) bindings[17]
        , (RecyclerView) bindings[13]
        );
    this.rootLayout.setTag(null);
    // Registers this binding as the include's container, so changes in the toolbar binding can
    // reach this one.
    if (this.statusInclude != null) {
      setContainedBinding(this.statusInclude);
    }
    this.detailsLayout.setTag(null);
    // Stores this binding on the root under the data-binding key, which is how a later lookup from
    // the root view finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // dirtyFlags still holds its all-ones initializer here; this call narrows it to the single bit
    // 2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The include's executeBindingsOn() runs after own flags are cleared and the lock is released.
    executeBindingsOn(statusInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (statusInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any earlier bits are replaced by the single bit 2.
        this.dirtyFlags = 2;
    }
    statusInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so the toolbar include observes with the same lifecycle as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    statusInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int localFieldId, Object variable) {
    // Accepts every variable id without storing anything, since this binding holds no variables.
    return true;
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change is ever reported as needing a rebind.
    return false;
  }
}
