/*
 * Binds a bottom-sheet layout made of four included layouts, a pay-now form, a processing view, a
 * success view and an error alert, plus a tagged container. The constructor registers each
 * non-null include as a contained binding, clears container tags and schedules a bind.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each forward to all
 * four includes, so the nested views refresh and observe under the same lifecycle owner as this
 * binding.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class TopUpBottomSheetBinding3 extends NavigationBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public long mDirtyFlags = -1L;

  static {
    // All four includes sit directly under the root in slot 0 and take slots 2 to 5 in the listed
    // order; slot 1 is a tagged container.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0
        , new String[] {"layout_bs_pay_now_form", "layout_bs_top_up_processing", "layout_bs_top_up_success", "layout_alert_error"}
        , new int[] {2, 3, 4, 5}
        , new int[] {R.layout.layout_bs_pay_now_form, R.layout.layout_bs_top_up_processing, R.layout.layout_bs_top_up_success, R.layout.layout_alert_error});
  }

  public TopUpBottomSheetBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Passing null for the id map means every view here is found by its layout tag, not by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }

  private TopUpBottomSheetBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves one observable local field per include. The casts map slot 5 to
    // IconButtonRowBinding, slot 2 to GuidedBinding, slot 3 to AnimationBinding and slot 4 to
    // ImageButtonsBinding.
    super(bindingComponent, root, 4, (IconButtonRowBinding) bindings[5], (GuidedBinding) bindings[2],
        (AnimationBinding) bindings[3], (ConstraintLayout) bindings[1], (ImageButtonsBinding) bindings[4],
        (ConstraintLayout) bindings[0]);
    if(this.detailSection != null) {
      setContainedBinding(this.detailSection);
    }
    if(this.footerSection != null) {
      setContainedBinding(this.footerSection);
    }
    if(this.statusView != null) {
      setContainedBinding(this.statusView);
    }
    this.bottomLayout.setTag(null);
    if(this.sectionHeader != null) {
      setContainedBinding(this.sectionHeader);
    }
    this.mainLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      executeBindingsOn(footerSection);
      executeBindingsOn(statusView);
      executeBindingsOn(sectionHeader);
      executeBindingsOn(detailSection);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
      if (footerSection.hasPendingBindings()) {
          return true;
      }
      if (statusView.hasPendingBindings()) {
          return true;
      }
      if (sectionHeader.hasPendingBindings()) {
          return true;
      }
      if (detailSection.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With bits 0 to 3 reserved for the four included fields, the full-invalidate bit is 1L <<
        // 4, which is 16.
        mDirtyFlags = 1L << 4;
    }
      footerSection.invalidateAll();
      statusView.invalidateAll();
      sectionHeader.invalidateAll();
      detailSection.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      footerSection.setLifecycleOwner(lifecycleOwner);
      statusView.setLifecycleOwner(lifecycleOwner);
      sectionHeader.setLifecycleOwner(lifecycleOwner);
      detailSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
    public boolean setVariable(int variableId, Object variable){
      boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
