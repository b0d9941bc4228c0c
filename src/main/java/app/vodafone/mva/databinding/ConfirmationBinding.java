/*
 * Ties a confirmation screen's views (a toolbar include, a progress view, containers, six labels
 * and a button) to SummaryBinding's fields. mapBindings fills thirteen slots: slots 0 and 1 are
 * tagged containers, slot 3 the toolbar binding, and slots 2 and 4 to 12 come from viewIdMap.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on this
 * binding and then forward to the toolbar binding held in footerInclude.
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

public class ConfirmationBinding extends SummaryBinding {
  /**
   * Thirteen slots, b[0] to b[12]. setIncludes(1, ...) places the toolbar include inside the
   * container in slot 1 and its binding in slot 3.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includes.setIncludes(1, new String[] {"layout_main_toolbar"}, new int[] {3}, new int[] {R.layout.layout_main_toolbar});
    viewIdMap = new SparseIntArray();
    // Slot 3 is skipped here because the include claims it.
    viewIdMap.put(R.id.layProgress, 2);
    viewIdMap.put(R.id.imgHelp, 4);
    viewIdMap.put(R.id.layMainContent, 5);
    viewIdMap.put(R.id.lblText, 6);
    viewIdMap.put(R.id.lblNumber, 7);
    viewIdMap.put(R.id.lblNumberValue, 8);
    viewIdMap.put(R.id.lblPlan, 9);
    viewIdMap.put(R.id.lblPlanValue, 10);
    viewIdMap.put(R.id.lblText1, 11);
    viewIdMap.put(R.id.btnContinue, 12);
  }

  public ConfirmationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be passed to the superclass.
  private ConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // Slots map by index. For example, b[12] (btnContinue) is passed first, b[3] is cast to
    // ToolbarBinding, and b[2] (layProgress) is taken as a plain View.
    super(bindingComponent, root, 1, (Button) b[12], (ImageView) b[4], (ConstraintLayout) b[1], (ConstraintLayout) b[5], (View) b[2], (ToolbarBinding) b[3], (ConstraintLayout) b[0], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[6], (TextView) b[11]);
    // Both tagged containers, headerLayout here and bodyLayout below, have their tags cleared once
    // mapping is done.
    this.headerLayout.setTag(null);
    ViewDataBinding binding = this.footerInclude;
    if (binding != null) {
      // Makes the toolbar rebind and follow lifecycle changes together with this binding.
      setContainedBinding(binding);
    }
    this.bodyLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called after every field is set, since it reaches into footerInclude.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
        dirtyFlags = 2L;
    }
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts even when this binding's own flag is clear.
    if (footerInclude.hasPendingBindings()) {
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
    footerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // The toolbar's pending bindings are the only work done here.
    executeBindingsOn(footerInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }
}
