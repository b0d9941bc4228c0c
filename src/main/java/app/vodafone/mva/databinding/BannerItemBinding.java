/*
 * Holds the three views of a list item (an image, its containing layout and a name label) and
 * creates them by inflating the item_parking_city layout through the data binding library.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BannerItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView thumbnailImage;
  public final ConstraintLayout itemLayout;
  public final TextView nameText;

  static {
    // Assigned in the static block rather than at declaration, so DEFAULT_VALUE is not a
    // compile-time constant and each read goes through the class, running this initializer first.
    DEFAULT_VALUE = 0;
  }

  public BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ConstraintLayout itemLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
  }

  /**
   * Supplies the library's default component, so it inflates the same way as the four-argument
   * overload called with getDefaultComponent().
   */
  public static BannerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of inflateInternal is typed to this binding by inference; with attachToRoot true
   * the inflated view is also added to root.
   */
  public static BannerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_parking_city, root, attachToRoot, component);
  }
}
