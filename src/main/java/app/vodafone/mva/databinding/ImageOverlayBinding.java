/*
 * Holds two images, a caption and two divider views, set once by the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView leftImage;
  public final ImageView rightImage;
  public final TextView captionText;
  public final View leftDivider;
  public final View rightDivider;

  static {
    // DEFAULT_VALUE is a blank final set here, so it is not a compile-time constant and reading it
    // initializes the class.
    DEFAULT_VALUE = 0;
  }

  /**
   * leftDivider and rightDivider are plain Views, so either argument accepts any view type.
   */
  public ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView captionText, View leftDivider,
      View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.captionText = captionText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }
}
