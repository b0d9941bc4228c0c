/*
 * Binds the camera screen. A static table maps four view ids to slots 1 to 4, mapBindings fills a
 * five-slot array with the root in slot 0, and the private constructor hands those views to the
 * superclass. With no variables or observed fields, the dirty flag only tracks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CameraFragmentBinding extends CameraScanBinding {

  /**
   * Slot numbers index the array that mapBindings returns; the root takes slot 0, so the ids here
   * start at 1.
   */
  public static final SparseIntArray VIEW_IDS;

  /**
   * -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.vCamera, 1);
    VIEW_IDS.put(R.id.btnBackImg, 2);
    VIEW_IDS.put(R.id.btnClose, 3);
    VIEW_IDS.put(R.id.btnTakePicture, 4);
  }

  public CameraFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 5 is the slot count, the root plus the four mapped ids; null means the layout has no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private CameraFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[4], (ConstraintLayout) bindings[0], (PreviewView) bindings[1]);
    this.layRoot.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Cleared under the same lock that hasPendingBindings() and invalidateAll() read and write.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
