/*
 * Binds a seat-number dialog with a text input, labels, close and results buttons, and one
 * included layout nested in a tagged container. The constructor maps 10 slots, registers the
 * include as a contained binding and schedules a bind. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding, which keeps its
 * state in step with this one.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class SeatNumberDialogBinding extends ContactFormBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // The view in slot 1 contains the layout_bs_top_up_numbers include, which lands in slot 2 and
    // is passed on as a StripBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        1
        , new String[] {"layout_bs_top_up_numbers"}
        , new int[] {2}
        , new int[] {R.layout.layout_bs_top_up_numbers});
    // Id-only views take slots 3 to 9, after the root, the container and the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lblTitle, 3);
    sViewsWithIds.put(R.id.btnClose, 4);
    sViewsWithIds.put(R.id.tilSeatNo, 5);
    sViewsWithIds.put(R.id.etSeatNo, 6);
    sViewsWithIds.put(R.id.lblDescription, 7);
    sViewsWithIds.put(R.id.lblYourBalance, 8);
    sViewsWithIds.put(R.id.btnGetResults, 9);
  }

  public SeatNumberDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SeatNumberDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable local field, which the included binding takes.
    super(bindingComponent, root, 1, (ImageView) bindings[4], (Button) bindings[9],
        (TextInputEditText) bindings[6], (ConstraintLayout) bindings[0], (StripBinding) bindings[2],
        (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (TextInputLayout) bindings[5]);
    // Both the container field and the slot-1 container, which is not kept in a field, have their
    // layout tags cleared.
    this.container.setTag(null);
    if(this.toolbarInclude != null) {
      setContainedBinding(this.toolbarInclude);
    }
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      // The include is executed after this binding's flag is cleared, so its pending changes apply
      // in the same pass.
      executeBindingsOn(toolbarInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
      if (toolbarInclude.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With bit 0 reserved for the included field, the full-invalidate flag is 1L << 1, which
        // is 2.
        mDirtyFlags = 1L << 1;
    }
      toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      toolbarInclude.setLifecycleOwner(lifecycleOwner);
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
