/*
 * Collects a two-button alert layout, seven identified views plus the root, into an eight-slot
 * array, then casts the slots and passes them to the superclass, which holds them as fields. With
 * no variables to bind, the class only tracks a pending flag: invalidateAll sets it during
 * construction, and executeBindings clears it without touching any view.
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

public class AlertTwoButtonsBinding extends ToolbarButtonBinding {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblAlertTwoButtonsTitle,1);
    viewIndexes.put(R.id.btnAlertTwoButtonsClose,2);
    viewIndexes.put(R.id.lblAlertTwoButtonsText,3);
    viewIndexes.put(R.id.lblAlertTwoButtonsText2,4);
    viewIndexes.put(R.id.btnAlertTwoButtonsOK,5);
    viewIndexes.put(R.id.btnAlertTwoButtonsCancel,6);
    viewIndexes.put(R.id.view2,7);
  }

  public AlertTwoButtonsBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIndexes));
  }

  private AlertTwoButtonsBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Slot 6, btnAlertTwoButtonsCancel, goes first and slot 7, view2, goes last as a plain View.
    // Reordering arguments of the same type would still compile but hand views to the wrong
    // superclass fields.
    super(bindingComponent, root, 0, (Button) bindings[6]
                , (ImageView) bindings[2]
                , (Button) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (View) bindings[7]
                );
            this.toolbarContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
    }
    // Requests a later pass instead of binding at once; hasPendingBindings stays true until that
    // pass reaches executeBindings.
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
    return false;
  }
}
