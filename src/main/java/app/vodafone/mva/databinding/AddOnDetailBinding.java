/*
 * Ties the views of an inflated screen (a toolbar include, two images, four labels, a
 * RecyclerView, an info label and a button) to the typed fields of ListScreenBinding2. The public
 * constructor has mapBindings walk the view tree into a ten-slot array, and the private
 * constructor casts each slot to its field type. No values are bound here: invalidateAll marks
 * this binding dirty and invalidates the toolbar, and executeBindings clears the mark and runs the
 * toolbar's pending work.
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
import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.R;

public class AddOnDetailBinding extends ListScreenBinding2 {
  /**
   * Sized for the ten slots b[0] to b[9]; setIncludes(0, ...) says the toolbar include sits inside
   * the root view in slot 0 and that its binding goes in slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    includes.setIncludes(0, new String[] {"layout_main_toolbar"}, new int[] {1}, new int[] {R.layout.layout_main_toolbar});
    viewIdMap = new SparseIntArray();
    // Ids fill slots 2 to 9, so adding a view needs a new slot here and a larger count in both
    // includes and the mapBindings call.
    viewIdMap.put(R.id.imgHelp, 2);
    viewIdMap.put(R.id.imgAddOnDetail, 3);
    viewIdMap.put(R.id.lblAddOnDetailPerex, 4);
    viewIdMap.put(R.id.lblAddOnDetailDescription, 5);
    viewIdMap.put(R.id.lblAddOnDurationLabel, 6);
    viewIdMap.put(R.id.rvAddOnPricingList, 7);
    viewIdMap.put(R.id.lblActivationInfo, 8);
    viewIdMap.put(R.id.btnBuyAddOn, 9);
  }

  public AddOnDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be passed to the superclass.
  private AddOnDetailBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // b[0] is the root and b[1] the toolbar binding, while the rest follow viewIdMap, so b[9]
    // (btnBuyAddOn) is passed as the first view. The 1 is the count of local observable fields.
    super(bindingComponent, root, 1, (Button) b[9], (ImageView) b[3], (ImageView) b[2], (ToolbarBinding) b[1], (ConstraintLayout) b[0], (TextView) b[8], (TextView) b[5], (TextView) b[4], (TextView) b[6], (RecyclerView) b[7]);
    ViewDataBinding binding = this.headerInclude;
    // Registering the toolbar as a contained binding makes it rebind and take a lifecycle owner
    // together with this one.
    if (binding != null) {
      setContainedBinding(binding);
    }
    this.rootLayout.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag id, which is where
    // DataBindingUtil.getBinding looks it up.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last because invalidateAll reaches into headerInclude, which the superclass constructor
    // has just set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to 0.
        dirtyFlags = 2L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // This binding sets no view values itself, so the only work is the toolbar's own pending
    // bindings.
    executeBindingsOn(headerInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
