/*
 * Backs a password-entry layout: a title, a close icon, a text-input layout with its edit field
 * and a confirm button, all in a root ConstraintLayout. Views are looked up once by id into a
 * six-slot array and handed to the superclass. After that, the class only tracks whether a binding
 * pass is pending, which stays true until executeBindings runs.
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

public class PasswordEntryBinding extends InputFormBinding2 {
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIndexes.put(R.id.lblTitle,1);
    viewIndexes.put(R.id.btnClose,2);
    viewIndexes.put(R.id.tilPassword,3);
    viewIndexes.put(R.id.etPassword,4);
    viewIndexes.put(R.id.btnConfirm,5);
  }

  public PasswordEntryBinding(DataBindingComponent bindingComponent,
  View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
  }

  private PasswordEntryBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // Order is fixed by the superclass: close icon (slot 2), confirm button (5), edit field (4),
    // root (0), title (1), input layout (3).
    super(bindingComponent, root, 0, (ImageView) bindings[2]
                , (Button) bindings[5]
                , (TextInputEditText) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextInputLayout) bindings[3]
                );
            this.inputContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites any earlier value under the lock, so repeated calls before a pass leave
            // the same value.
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
