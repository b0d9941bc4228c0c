/*
 * Abstract binding that holds final references to five views of a camera screen, one of them a
 * PreviewView. A concrete subclass maps the views and passes them to this constructor, which
 * stores each one once; the base class gets the binding component, root and local field count.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CameraScanBinding extends ViewDataBinding {
  public final ImageView btnTorch;

  public final ImageView closeButton;

  public final ImageView ivGallery;

  public final ConstraintLayout layRoot;

  public final PreviewView vCamera;

  public CameraScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTorch, ImageView closeButton, ImageView ivGallery, ConstraintLayout layRoot,
      PreviewView vCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTorch = btnTorch;
    this.closeButton = closeButton;
    this.ivGallery = ivGallery;
    this.layRoot = layRoot;
    this.vCamera = vCamera;
  }
}
