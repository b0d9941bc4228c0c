/*
 * Ties a plan detail screen's views (two includes, containers, three labels, a divider and three
 * buttons) to ButtonsBarBinding's fields. mapBindings fills sixteen slots: slots 0 to 2 are tagged
 * containers, slots 4 and 5 the two include bindings, and slots 3 and 6 to 15 come from viewIdMap.
 * Each rebind method handles this binding's flag and then forwards to footerInclude and then
 * titleInclude.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class PlanDetailBinding extends ButtonsBarBinding {
  /**
   * Sixteen slots, b[0] to b[15]. Slot 1 holds the toolbar include, whose binding goes in slot 4,
   * and slot 2 holds item_plan, whose binding goes in slot 5.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {4}, new int[] {R.layout.layout_main_toolbar});
    includes.setIncludes(2, new String[] {"item_plan"}, new int[] {5}, new int[] {R.layout.item_plan});
    viewIdMap = new SparseIntArray();
    // Slots 4 and 5 are left out here because the includes claim them.
    viewIdMap.put(R.id.layProgress, 3);
    viewIdMap.put(R.id.imgHelp, 6);
    viewIdMap.put(R.id.layInfoContent, 7);
    viewIdMap.put(R.id.lblPlanTitleTop, 8);
    viewIdMap.put(R.id.lblPlanAmount, 9);
    viewIdMap.put(R.id.lblMonth, 10);
    viewIdMap.put(R.id.divider, 11);
    viewIdMap.put(R.id.btnChangePlan, 12);
    viewIdMap.put(R.id.layResubscribeCancel, 13);
    viewIdMap.put(R.id.btnResubscribe, 14);
    viewIdMap.put(R.id.btnCancelPlan, 15);
  }

  public PlanDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be passed to the superclass.
  private PlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // 2 local observable fields. For example, b[15] (btnCancelPlan) is passed first, b[5] is cast
    // to LargeFormBinding for item_plan and b[4] to ToolbarBinding, and b[11] (divider) and b[3]
    // (layProgress) stay plain Views.
    super(bindingComponent, root, 2, (Button) b[15], (Button) b[12], (Button) b[14], (View) b[11], (ImageView) b[6], (ConstraintLayout) b[7], (ConstraintLayout) b[1], (ConstraintLayout) b[2], (LargeFormBinding) b[5], (View) b[3], (ConstraintLayout) b[13], (ToolbarBinding) b[4], (ConstraintLayout) b[0], (TextView) b[10], (TextView) b[9], (TextView) b[8]);
    // The three tagged containers, headerLayout, bodyLayout and actionLayout, have their tags
    // cleared once mapping is done.
    this.headerLayout.setTag(null);
    this.bodyLayout.setTag(null);
    ViewDataBinding binding = this.titleInclude;
    if (binding != null) {
      // Each include is registered as contained, so it rebinds and takes a lifecycle owner
      // together with this binding.
      setContainedBinding(binding);
    }
    ViewDataBinding binding1 = this.footerInclude;
    if (binding1 != null) {
      setContainedBinding(binding1);
    }
    this.actionLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must follow the field setup, since invalidateAll calls into both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        dirtyFlags = 4L;
    }
    // Both includes are invalidated, so every part of the screen redraws on the next pass.
    footerInclude.invalidateAll();
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Returns true as soon as either include has pending work, even when this binding's own flag
    // is clear.
    if (footerInclude.hasPendingBindings()) {
        return true;
    }
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as accepted, and no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both includes get the same owner, so all three bindings observe one lifecycle.
    footerInclude.setLifecycleOwner(lifecycleOwner);
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flag is cleared before the includes run; this binding itself sets no view values.
      dirtyFlags = 0L;
    }
    executeBindingsOn(footerInclude);
    executeBindingsOn(titleInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never asks for a rebind.
    return false;
  }
}
