/*
 * Binds a layout of twelve identified views and a root ConstraintLayout: each view id is mapped to
 * a slot, and the slots are cast and handed to the superclass constructor, which holds them. No
 * variables or observed fields exist, so binding is only a dirty-flag cycle. Construction calls
 * invalidateAll, which sets the flag and requests a rebind. hasPendingBindings reports true until
 * executeBindings clears the flag, and executeBindings writes nothing to the views.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class AddPhoneNumberBinding extends PaymentFormBinding {
  /**
   * Pairs each view id with its slot in the array built by mapBindings; slots run 1 to 12 and slot
   * 0 is the root, so the 13 passed below must stay one more than the highest index.
   */
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.layTopContent,1);
    viewIndexes.put(R.id.lblTitle,2);
    viewIndexes.put(R.id.btnClose,3);
    viewIndexes.put(R.id.layNumberArea,4);
    viewIndexes.put(R.id.layPrefix,5);
    viewIndexes.put(R.id.etPrefix,6);
    viewIndexes.put(R.id.tilAddPhoneNumber,7);
    viewIndexes.put(R.id.etPhoneNumber,8);
    viewIndexes.put(R.id.imgStatusOfValidation,9);
    viewIndexes.put(R.id.lblInfo,10);
    viewIndexes.put(R.id.btnNext,11);
    viewIndexes.put(R.id.btnBack,12);
  }

  public AddPhoneNumberBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndexes));
  }

  private AddPhoneNumberBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: btnBack from slot 12 is
    // passed first and the root from slot 0 seventh. The leading 0 is the count of observed local
    // fields.
    super(bindingComponent, root, 0, (Button) bindings[12]
                , (ImageView) bindings[3]
                , (Button) bindings[11]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[6]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[4]
                , (TextInputLayout) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextInputLayout) bindings[7]
                );
            this.formContainer.setTag(null);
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
    return false;
  }
}
