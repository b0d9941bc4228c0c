/*
 * Binds a row made of two nested CardSummaryBinding objects, left and right, and inflates its own
 * layout through two static overloads, the shorter of which fills in the default binding
 * component.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualItemBinding extends ViewDataBinding {
  /**
   * Assigned in a static initializer, so it is not a compile-time constant and is read at run
   * time; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CardSummaryBinding leftItem;

  @NonNull
  public final CardSummaryBinding rightItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public DualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardSummaryBinding leftItem, CardSummaryBinding rightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }

  /**
   * Same as the four-argument form, with the component taken from DataBindingUtil's default.
   */
  public static DualItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the item_voucher_double layout id and the given component to inflateInternal; with
   * attachToRoot true the new view is added to root, otherwise root only supplies layout
   * parameters.
   */
  public static DualItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_voucher_double, root, attachToRoot, component);
  }
}
