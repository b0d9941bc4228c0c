/*
 * Binds one list row holding an icon, two texts, a divider and its own nested RecyclerView, and
 * can inflate that row layout itself. The constructor stores the views; the two inflate overloads
 * build a new binding, the shorter one using the default binding component.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRowBinding extends ViewDataBinding {
  /**
   * Set in a static initializer, so it is read at run time rather than inlined; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View itemDivider;

  /**
   * subList shows nothing until it is given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView subList;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * mainLayout becomes itemLayout, primaryText and secondaryText become titleText and
   * subtitleText, bottomDivider becomes itemDivider and innerList becomes subList.
   */
  public RecyclerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout mainLayout, TextView primaryText, TextView secondaryText,
      View bottomDivider, RecyclerView innerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemLayout = mainLayout;
    this.titleText = primaryText;
    this.subtitleText = secondaryText;
    this.itemDivider = bottomDivider;
    this.subList = innerList;
  }

  public static RecyclerRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the item_drop_down_contract layout with the given component; attachToRoot decides
    // whether the new row is added to root.
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_drop_down_contract, root, attachToRoot, component);
  }
}
