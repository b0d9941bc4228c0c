/*
 * Binds a nickname dialog layout with a text input field, icons, labels, and close and continue
 * controls. The constructor collects 11 views, ten by id plus the root, passes them to the
 * superclass and schedules the first bind. The layout declares no variables or observed fields, so
 * the dirty flag is the only state and binding work reduces to clearing it.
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

public class NicknameDialogBinding extends TextInputFormBinding2 {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    // Slot numbers run from 1 to 10 in layout order; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgIcon, 1);
    sViewsWithIds.put(R.id.lblTitle, 2);
    sViewsWithIds.put(R.id.btnClose, 3);
    sViewsWithIds.put(R.id.lblText, 4);
    sViewsWithIds.put(R.id.tilNickname, 5);
    sViewsWithIds.put(R.id.etNickname, 6);
    sViewsWithIds.put(R.id.lblDescription, 7);
    sViewsWithIds.put(R.id.imgIcon2, 8);
    sViewsWithIds.put(R.id.lblDescription2, 9);
    sViewsWithIds.put(R.id.btnContinue, 10);
  }

  public NicknameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private NicknameDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means there are no observable fields, which is why invalidateAll uses bit 0 as its
    // full-invalidate flag.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (Button) bindings[10],
        (TextInputEditText) bindings[6], (ImageView) bindings[1], (ImageView) bindings[8],
        (ConstraintLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4],
        (TextView) bindings[2], (TextInputLayout) bindings[5]);
    this.mainLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Reports pending work only while mDirtyFlags is non-zero. The lock keeps this read consistent
   * with the writes in invalidateAll and executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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
