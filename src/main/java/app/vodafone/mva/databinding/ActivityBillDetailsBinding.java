/*
 * Wires the bill details screen's views into the fields of DetailSummaryBinding and drives one
 * included binding, held in loadingState, as a child. The static tables tell mapBindings where
 * each view lands in a 26-slot array. The private constructor hands those slots to the superclass,
 * clears the lookup tags and marks everything dirty. After that, invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding first and
 * then pass the call to the child, so the screen and its include stay in step. No variables or
 * observable fields are bound, so a rebinding pass only clears flags and refreshes the child.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

/**
 * Binding for the bill details layout; its one include, the loadingState, is tied to it as a child.
 */
public class ActivityBillDetailsBinding extends DetailSummaryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 26 is the slot count and must match the size passed to mapBindings below. Slots 0, 1 and 3
    // have no entry in sViewsWithIds: slots 0 and 1 are found by their layout tags, and slot 3 is
    // filled by the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The view at slot 1 includes the loadingState into slot 3.
    sIncludes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
    // Maps each view id to its slot in the array mapBindings returns. For example,
    // R.id.btnContinue goes to slot 25, which the constructor casts to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 2);
    sViewsWithIds.put(R.id.layMainContent, 4);
    sViewsWithIds.put(R.id.lblText1, 5);
    sViewsWithIds.put(R.id.lblText2, 6);
    sViewsWithIds.put(R.id.crdInfo, 7);
    sViewsWithIds.put(R.id.layBillDetails, 8);
    sViewsWithIds.put(R.id.lblTotalCost, 9);
    sViewsWithIds.put(R.id.lblTotalCostInfo, 10);
    sViewsWithIds.put(R.id.lblTotalPrice, 11);
    sViewsWithIds.put(R.id.lblTotalCurrency, 12);
    sViewsWithIds.put(R.id.lnDivider1, 13);
    sViewsWithIds.put(R.id.lblOutstandingBills, 14);
    sViewsWithIds.put(R.id.lblOutstandingBillsValue, 15);
    sViewsWithIds.put(R.id.lnDivider2, 16);
    sViewsWithIds.put(R.id.lblUnbilledCharges, 17);
    sViewsWithIds.put(R.id.lblUnbilledChargesValue, 18);
    sViewsWithIds.put(R.id.lnDivider3, 19);
    sViewsWithIds.put(R.id.lblDevicesFullPayment, 20);
    sViewsWithIds.put(R.id.lblDevicesFullPaymentValue, 21);
    sViewsWithIds.put(R.id.lblText3, 22);
    sViewsWithIds.put(R.id.imgInfo, 23);
    sViewsWithIds.put(R.id.lblLinkTC, 24);
    sViewsWithIds.put(R.id.btnContinue, 25);
  }

  /**
   * -1 sets all 64 bits, so the binding counts as pending even before the constructor's
   * invalidateAll narrows the value to 2.
   */
  public long mDirtyFlags = -1L;

  public ActivityBillDetailsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree from root and returns the 26 views and include bindings
    // by slot; the private constructor receives that array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityBillDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    // 1 local field, for the loadingState include. Arguments follow the superclass's parameter order,
    // not slot order.
    super(bindingComponent, root, 1, (Button) objects[25]
        , (CardView) objects[7]
        , (ImageView) objects[23]
        , (ConstraintLayout) objects[8]
        , (ConstraintLayout) objects[1]
        , (ConstraintLayout) objects[4]
        , (View) objects[2]
        , (ToolbarBinding) objects[3]
        , (ConstraintLayout) objects[0]
        , (TextView) objects[20]
        , (TextView) objects[21]
        , (TextView) objects[24]
        , (TextView) objects[14]
        , (TextView) objects[15]
        , (TextView) objects[5]
        , (TextView) objects[6]
        , (TextView) objects[22]
        , (TextView) objects[9]
        , (TextView) objects[10]
        , (TextView) objects[12]
        , (TextView) objects[11]
        , (TextView) objects[17]
        , (TextView) objects[18]
        , (View) objects[13]
        , (View) objects[16]
        , (View) objects[19]
        );
    // Clearing the tags that mapBindings matched on removes its markers from these views; root is
    // then tagged with this binding so the binding can be found from the view.
    this.detailsPanel.setTag(null);
    // Routes the loadingState's rebind requests up to this binding.
    if(this.loadingState != null) {
        setContainedBinding(this.loadingState);
    }
    this.summaryPanel.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Construction ends with the rebind flag set, so the first scheduled pass runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Cleared before the loadingState runs, so an invalidation raised meanwhile is kept.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(loadingState);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is bit 1, one above the single local field passed to super. Any nonzero value makes
        // hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 2L;
    }
    // The child is invalidated first. requestRebind then schedules a pass for this binding, which
    // reaches the child through executeBindings.
    loadingState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are read under the lock; the child's state is checked outside it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending loadingState makes the whole screen pending.
    if (loadingState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, and the value is discarded without touching any view.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The loadingState observes through the same lifecycle owner.
    loadingState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }
}
