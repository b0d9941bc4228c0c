/*
 * Wires the email login screen's views into the fields of LoginFormBinding, with no includes,
 * variables or observable fields. mapBindings fills a 12-slot array from the root, using
 * sViewsWithIds for slots 1 to 11 and the root's tag for slot 0. The private constructor passes
 * those slots to the superclass in the superclass's parameter order. The dirty flags only record
 * whether a pass was requested, so executeBindings just clears them.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import om.vodafone.mva.R;

public class ActivityEmailLoginBinding extends LoginFormBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here index the array cast in the constructor. For example, R.id.etEmail lands
    // in slot 9 and is passed on as the TextInputEditText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layProgress, 1);
    sViewsWithIds.put(R.id.layMain, 2);
    sViewsWithIds.put(R.id.lblTitle, 3);
    sViewsWithIds.put(R.id.btnClose, 4);
    sViewsWithIds.put(R.id.layMainContent, 5);
    sViewsWithIds.put(R.id.layEmailForm, 6);
    sViewsWithIds.put(R.id.cdwButtonArea, 7);
    sViewsWithIds.put(R.id.layEmail, 8);
    sViewsWithIds.put(R.id.etEmail, 9);
    sViewsWithIds.put(R.id.btnEmailGetLink, 10);
    sViewsWithIds.put(R.id.imgLoginEmailTobi, 11);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1.
   */
  public long mDirtyFlags = -1L;

  public ActivityEmailLoginBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private ActivityEmailLoginBinding(DataBindingComponent bindingComponent, View root,
      Object[] objects) {
    super(bindingComponent, root, 0, (ImageView) objects[4]
        , (Button) objects[10]
        , (CardView) objects[7]
        , (TextInputEditText) objects[9]
        , (ImageView) objects[11]
        , (TextInputLayout) objects[8]
        , (ConstraintLayout) objects[6]
        , (ConstraintLayout) objects[2]
        , (ConstraintLayout) objects[5]
        , (View) objects[1]
        , (ConstraintLayout) objects[0]
        , (TextView) objects[3]
        );
    // Clears the tag mapBindings used to find the logo view, then tags root with this binding.
    this.logo.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no local fields, bit 0 (value 1) is the only flag. hasPendingBindings reports true
        // until executeBindings sets the flags back to 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
