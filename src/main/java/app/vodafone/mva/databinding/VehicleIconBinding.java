/*
 * Passes a row of two icons, a text label and a divider line, plus the root ConstraintLayout, to
 * the superclass. No data is bound here; the class only keeps a pending-binding flag for the
 * library's rebind cycle.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class VehicleIconBinding extends ImagePairBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.imgVehicleIcon1,1);
    viewIndexes.put(R.id.lblVehicleText,2);
    viewIndexes.put(R.id.lnDivider,3);
    viewIndexes.put(R.id.imgVehicleIcon2,4);
  }

  public VehicleIconBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
  }

  private VehicleIconBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The two ImageViews, from slots 1 and 4, are passed back to back before the root; the divider
    // in slot 3 is taken as a plain View.
    super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (View) bindings[3]
                );
            this.infoContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
        // Resetting to 0 is all this pass does, since no views take bound values. Afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
