/*
 * Holds an icon plus title and message text, and inflates them from the item_address layout
 * through the data binding library.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBannerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView messageText;

  static {
    // Assigned here rather than at declaration, so DEFAULT_VALUE is not a compile-time constant
    // and a read initializes the class.
    DEFAULT_VALUE = 0;
  }

  /**
   * titleText and messageText share a type, so their order decides which view each field gets.
   */
  public StatusBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView messageText, View _unused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Falls back to the library's default component.
   */
  public static StatusBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StatusBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_address, root, attachToRoot, component);
  }
}
