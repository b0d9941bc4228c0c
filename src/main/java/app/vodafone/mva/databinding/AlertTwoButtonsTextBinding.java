/*
 * Wraps an alert layout with a title, a close icon, one text label and two buttons: five
 * identified views and the root fill a six-slot array that is cast and handed to the superclass.
 * The class holds no bound variables, so its methods only keep a pending-bindings flag in step.
 * Construction invalidates, and executeBindings resets the flag to zero.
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

public class AlertTwoButtonsTextBinding extends ButtonPanelBinding2 {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblAlertTwoButtonsTitle,1);
    viewIndexes.put(R.id.btnAlertTwoButtonsClose,2);
    viewIndexes.put(R.id.lblAlertTwoButtonsText,3);
    viewIndexes.put(R.id.btnAlertTwoButtonsOK,4);
    viewIndexes.put(R.id.btnAlertTwoButtonsCancel,5);
  }

  public AlertTwoButtonsTextBinding(DataBindingComponent bindingComponent,
  View root) {
    // mapBindings fills slot 0 with the tagged root and finds the other views by id through
    // viewIndexes; null means no included layouts are expected.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  private AlertTwoButtonsTextBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[5]
                , (ImageView) bindings[2]
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
            this.panelContainer.setTag(null);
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
    // No variable ids are declared for this layout: the value passed in is not kept, and true
    // comes back for any id.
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
    return false;
  }
}
