/*
 * Exposes a two-button row layout's buttons, icon, container and three texts as final fields, and
 * hands them out again through getters named for a cancel-plan confirmation sheet. The constructor
 * accepts additionalIcon but does not keep it.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public DualButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryAction, ImageView iconView, Button secondaryAction,
      ImageView additionalIcon, ConstraintLayout controls, TextView headline, TextView detail,
      TextView additionalData) {
    super(_bindingComponent, _root, _localFieldCount);
    // The primary action becomes the left button, which getBtnConfirm returns; the secondary
    // action becomes the right button, which getBtnCancel returns.
    this.leftButton = primaryAction;
    this.icon = iconView;
    this.rightButton = secondaryAction;
    this.container = controls;
    this.titleText = headline;
    // The detail text is stored as subtitleText and the additional-data text as detailText, so
    // getLblText and getLblText1 return those two in that order.
    this.subtitleText = detail;
    this.detailText = additionalData;
  }

    // The cancel-plan confirmation's views (layout_bs_cancel_plan_confirm), under the names the sheet reads them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayConfirmContent() { return container; }
    public android.widget.TextView getLblTitle() { return titleText; }
    public android.widget.TextView getLblText() { return subtitleText; }
    public android.widget.TextView getLblText1() { return detailText; }
    public android.widget.Button getBtnConfirm() { return leftButton; }
    public android.widget.Button getBtnCancel() { return rightButton; }
    public android.widget.ImageView getCartIcon() { return icon; }
}
