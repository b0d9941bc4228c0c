/*
 * Ties a camera screen's views (a root layout, a camera PreviewView and three image buttons) to
 * CameraPreviewBinding's fields, with no includes and no bound values. mapBindings fills a
 * five-slot array from viewIdMap, and the private constructor casts the slots. The rebind methods
 * only set and clear a pending flag.
 */
package app.vodafone.mva.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.R;

public class CameraCaptureBinding extends CameraPreviewBinding {
  /**
   * Ids fill slots 1 to 4, and slot 0 is the root.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.vCamera, 1);
    viewIdMap.put(R.id.btnBackImg, 2);
    viewIdMap.put(R.id.btnClose, 3);
    viewIdMap.put(R.id.btnTakePicture, 4);
  }

  public CameraCaptureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes null for the includes because no other binding is embedded, and 5 covers slots 0 to
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // Receives the views mapped from the layout so they can be passed to the superclass.
  private CameraCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
    // The three image buttons come first (b[2] btnBackImg, b[3] btnClose, b[4] btnTakePicture),
    // then the root b[0] and the PreviewView b[1]. There are no local observable fields.
    super(bindingComponent, root, 0, (ImageView) b[2], (ImageView) b[3], (ImageView) b[4], (ConstraintLayout) b[0], (PreviewView) b[1]);
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no include to forward to, this only marks the binding dirty and schedules a rebind.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored and every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no view values are set.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields tracked, a change notification never triggers a rebind.
    return false;
  }
}
