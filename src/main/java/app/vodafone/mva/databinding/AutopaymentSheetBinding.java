/*
 * Wires a sheet layout that embeds three other layouts, each wrapped in its own child binding, to
 * the superclass along with two ConstraintLayouts. Each non-null child is marked as contained in
 * this binding. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each act
 * on this binding first, then on the header, navigation and footer bindings in that order. It has
 * no variables of its own, so any real binding work happens inside the children.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import om.vodafone.mva.R;

public class AutopaymentSheetBinding extends HeaderFooterBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  static {
    // Five slots: slots 2, 3 and 4 receive the bindings of the three included layouts, listed by
    // name, slot and layout id in matching order. The first 0 is the slot of the view that
    // contains the includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_bs_change_autopayment_confirm", "layout_bs_add_on_success", "layout_alert_error"}, new int[] {2, 3, 4}, new int[] {R.layout.layout_bs_change_autopayment_confirm, R.layout.layout_bs_add_on_success, R.layout.layout_alert_error});
  }

  public AutopaymentSheetBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private AutopaymentSheetBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 3 
            , (ImageListBinding) bindings[2]
            , (IconButtonRowBinding) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ImageTextBinding) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.headerContainer.setTag(null);
        ViewDataBinding vdbheaderBinding = this.headerBinding;
        if (vdbheaderBinding != null) {
            setContainedBinding(vdbheaderBinding);
        }
        ViewDataBinding vdbnavigationBinding = this.navigationBinding;
        if (vdbnavigationBinding != null) {
            setContainedBinding(vdbnavigationBinding);
        }
        this.footerContainer.setTag(null);
        ViewDataBinding vdbfooterBinding = this.footerBinding;
        if (vdbfooterBinding != null) {
            setContainedBinding(vdbfooterBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 8L is bit 3, just above the three bits reserved by the local field count of 3 passed
            // to super.
            mDirtyFlags = 8L;
    }
    headerBinding.invalidateAll();
    navigationBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // Pending work in any child counts as pending here. Children are checked header, navigation,
      // footer, and the first true ends the scan.
      if (headerBinding.hasPendingBindings()) {
            return true;
        }
    if (navigationBinding.hasPendingBindings()) {
            return true;
        }
    if (footerBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each child's pending bindings in turn, after this binding's own flag has been cleared.
    executeBindingsOn(headerBinding);
    executeBindingsOn(navigationBinding);
    executeBindingsOn(footerBinding);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    navigationBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
