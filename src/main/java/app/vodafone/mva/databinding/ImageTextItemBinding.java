/*
 * Holds an item's icon, its containing layout and its label as final fields filled by the
 * constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

  public final ImageView iconImage;
  public final ConstraintLayout itemLayout;
  public final TextView labelText;

  /**
   * The constructor keeps the references it is given and finds no views itself, so the caller must
   * pass them in this order.
   */
  public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout itemLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
  }
}
