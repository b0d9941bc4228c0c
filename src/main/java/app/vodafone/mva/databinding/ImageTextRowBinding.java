/*
 * Binds a row of an icon, a title, a subtitle and a divider inside a constraint layout, stored as
 * public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  /**
   * Assigned in a static block, so it is not a compile-time constant; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View rowDivider;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * rootLayout becomes rowLayout, primaryText titleText, secondaryText subtitleText and topDivider
   * rowDivider, matched by position.
   */
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ConstraintLayout rootLayout, TextView primaryText,
      TextView secondaryText, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rowLayout = rootLayout;
    this.titleText = primaryText;
    this.subtitleText = secondaryText;
    this.rowDivider = topDivider;
  }
}
