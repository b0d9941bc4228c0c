/*
 * Holds the views of a camera preview layout as public final fields set once in the constructor,
 * including a CameraX PreviewView and a nested StripBinding. A block of getters at the end returns
 * the same objects under other names for the screen that reads them.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding4 extends ViewDataBinding {
  public final Button btnAccept;

  public final ImageView btnClose;

  public final StripBinding cameraLoader;

  public final ConstraintLayout constraintLayout;

  public final TextView lblPrompts;

  public final TextView lblTitle;

  public final PreviewView viewFinder;

  /**
   * Arguments are matched by position, so a subclass must pass the views in this exact order.
   */
  public CameraPreviewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, ImageView btnClose, StripBinding cameraLoader,
      ConstraintLayout constraintLayout, TextView lblPrompts, TextView lblTitle,
      PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnClose = btnClose;
    this.cameraLoader = cameraLoader;
    this.constraintLayout = constraintLayout;
    this.lblPrompts = lblPrompts;
    this.lblTitle = lblTitle;
    this.viewFinder = viewFinder;
  }

    // The voucher scan panel's views (layout_bs_top_up_qr_scan), under the names the sheet reads them by.
    public StripBinding getLayTopUpNumbers() { return cameraLoader; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayTopUpQrScanContent() { return constraintLayout; }
    public android.widget.TextView getLblInstructions() { return lblPrompts; }
    public androidx.camera.view.PreviewView getVCamera() { return viewFinder; }
    public android.widget.Button getBtnBack() { return btnAccept; }
}
