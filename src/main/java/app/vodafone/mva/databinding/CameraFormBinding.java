/*
 * Declares the typed view fields of a camera form: a capture button, two preview images, a text
 * input, five labels, a root layout and a PreviewView. A concrete subclass passes the mapped views
 * to the constructor. The constructor hands the binding component, root and observable field count
 * to ViewDataBinding and then assigns each view to its final field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CameraFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCapture;

  @NonNull
  public final ImageView imgPreviewLeft;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final ImageView imgPreviewRight;

  @NonNull
  public final ConstraintLayout layRoot;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblSubtitle;

  @NonNull
  public final TextView lblHint;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final TextView lblCounter;

  /**
   * CameraX view that shows the live camera feed.
   */
  @NonNull
  public final PreviewView previewView;

  public CameraFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCapture, ImageView imgPreviewLeft, TextInputEditText etInput,
      ImageView imgPreviewRight, ConstraintLayout layRoot, TextView lblTitle, TextView lblSubtitle,
      TextView lblHint, TextView lblStatus, TextView lblCounter, TextInputLayout tilInput,
      PreviewView previewView) {
    // Must come before the field assignments, since ViewDataBinding records the root and sets up
    // listener storage for _localFieldCount observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.imgPreviewLeft = imgPreviewLeft;
    this.etInput = etInput;
    this.imgPreviewRight = imgPreviewRight;
    this.layRoot = layRoot;
    this.lblTitle = lblTitle;
    this.lblSubtitle = lblSubtitle;
    this.lblHint = lblHint;
    this.lblStatus = lblStatus;
    this.lblCounter = lblCounter;
    this.previewView = previewView;
  }
}
