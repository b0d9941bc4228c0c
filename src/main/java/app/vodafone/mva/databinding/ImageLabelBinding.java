/*
 * Holds an icon and a text label, and returns them through two getters under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

  public final ImageView iconImage;
  public final TextView labelText;

  /**
   * Both views come from the caller already found; the constructor stores the references and does
   * no lookup.
   */
  public ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  // A number category's dot and name, as the number screen reads them.
  public ImageView getBackImage() { return iconImage; }
  public TextView getTextCategory() { return labelText; }
}
