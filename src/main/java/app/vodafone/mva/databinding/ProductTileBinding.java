/*
 * Binds a product tile's thumbnail, action button, badge, content box and four text views, with a
 * static defaultState of 0. A Barrier named actionCol is passed to the constructor but not kept.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProductTileBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than inline, so it is not a compile-time constant;
   * its value is 0.
   */
  public static final int defaultState;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  public ProductTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier actionCol, ImageView thumbnail, Button actionButton, ImageView badge,
      ConstraintLayout spacing, TextView titleText, TextView subtitleText, TextView priceText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.actionButton = actionButton;
    this.badge = badge;
    // The content box comes from the parameter named spacing; the other fields share their
    // parameter names.
    this.contentBox = spacing;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  static {
    defaultState = 0;
  }
}
