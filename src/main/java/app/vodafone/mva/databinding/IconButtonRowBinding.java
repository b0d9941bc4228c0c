package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a row with one button, two icons and three text views.
 */
public abstract class IconButtonRowBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * startIcon and endIcon become leftIcon and rightIcon. labelOne to labelThree fill the title,
   * subtitle and detail fields in that order.
   */
  public IconButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, ImageView startIcon, ImageView endIcon, ConstraintLayout rowHost,
      TextView labelOne, TextView labelTwo, TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = nextButton;
    this.leftIcon = startIcon;
    this.rightIcon = endIcon;
    this.container = rowHost;
    this.titleText = labelOne;
    this.subtitleText = labelTwo;
    this.detailText = labelThree;
  }
}
