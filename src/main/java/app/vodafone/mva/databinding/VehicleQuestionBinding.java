/*
 * Holds a question layout under a root ConstraintLayout: a title, a close icon, a vehicle icon
 * with text, the question label and two answer buttons. The eight slots built by mapBindings are
 * cast and handed to the superclass. The methods here run only the pending-flag cycle, as no
 * variables are bound.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class VehicleQuestionBinding extends ActionButtonsBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblTitle,1);
    viewIndexes.put(R.id.btnClose,2);
    viewIndexes.put(R.id.imgVehicleIcon,3);
    viewIndexes.put(R.id.lblVehicleText,4);
    viewIndexes.put(R.id.lblQuestion,5);
    viewIndexes.put(R.id.btnFirst,6);
    viewIndexes.put(R.id.btnSecond,7);
  }

  public VehicleQuestionBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }

  private VehicleQuestionBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Views of the same type are told apart only by position: close icon (slot 2) before vehicle
    // icon (3), btnFirst (6) before btnSecond (7), and the question, title and vehicle-text labels
    // from slots 5, 1 and 4.
    super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (Button) bindings[6]
                , (Button) bindings[7]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                );
            this.actionContainer.setTag(null);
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
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever triggers a rebind from here.
    return false;
  }
}
