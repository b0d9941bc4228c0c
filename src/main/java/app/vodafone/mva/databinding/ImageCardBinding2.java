/*
 * Abstract binding that stores a card's image, the card and its caption as final fields once
 * ViewDataBinding has the root.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class ImageCardBinding2 extends androidx.databinding.ViewDataBinding {
  public final ImageView cardImage;

  public final CardView cardView;

  public final TextView cardCaption;

  /**
   * Assigned in the static block, it is a blank final rather than a constant expression, so other
   * classes read it at run time.
   */
  public static final int IMAGE_STATE;

  static {
    IMAGE_STATE = 0;
  }

  public ImageCardBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, CardView cardView,
      FrameLayout cardFrame, TextView cardCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.cardView = cardView;
    this.cardCaption = cardCaption;
  }
}
