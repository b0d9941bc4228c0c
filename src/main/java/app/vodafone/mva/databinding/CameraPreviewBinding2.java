/*
 * Declares the typed fields of a camera preview screen: a preview image, a capture button, a root
 * layout, three labels and a PreviewView. A concrete subclass supplies the views, and the
 * constructor assigns each one after initializing ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPreviewBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblHint;

  /**
   * CameraX view that shows the live camera feed.
   */
  @NonNull
  public final PreviewView previewView;

  public CameraPreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPreview, Button btnCapture, ConstraintLayout layRoot, TextView lblTitle,
      TextView lblSubtitle, TextView lblHint, PreviewView previewView) {
    // Runs first, as the Java superclass call must.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
    this.btnCapture = btnCapture;
    this.layRoot = layRoot;
    this.lblTitle = lblTitle;
    this.lblSubtitle = lblSubtitle;
    this.lblHint = lblHint;
    this.previewView = previewView;
  }
}
