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

    // The included layout's root, under the name the screens read.
    public android.view.View getLayErrorContent() { return getRoot(); }
    public android.widget.TextView getLblAlertErrorSubtitle() { return subtitleText; }
    public android.widget.TextView getLblAlertErrorDescription() { return detailText; }
    public android.widget.Button getBtnAlertErrorAction() { return primaryButton; }

    // More of the error panel's views, under the names the top-up screens read them by.
    public android.widget.TextView getLblAlertErrorTitle() { return titleText; }
    public android.widget.ImageView getBtnClose() { return leftIcon; }

    // The error panel's close icon under the name the cancel-plan sheet reads it by.
    public android.widget.ImageView getLockedIcon() { return leftIcon; }

    // The error panel's button and close icon under the names the auto top-up sheet reads them by.
    public android.widget.Button getBtnFirst() { return primaryButton; }
    public android.widget.ImageView getImgFirst() { return leftIcon; }
}
