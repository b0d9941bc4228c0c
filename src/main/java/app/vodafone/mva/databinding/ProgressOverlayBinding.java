/*
 * Holds references to a progress overlay's root layout, four text views, vertical label, two
 * progress bars and overlay and scrim views, all under their parameter names. It also has a static
 * defaultState of 0. The FrameLayout root and the spacer view passed to the constructor are not
 * stored.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import om.vodafone.mva.ui.common.VerticalTextView;

public abstract class ProgressOverlayBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than inline, so reading it goes through class
   * initialisation; its value is 0.
   */
  public static final int defaultState;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  /**
   * This is the app's VerticalTextView type, not a plain TextView, so code that reads this field
   * gets that type.
   */
  @NonNull
  public final VerticalTextView verticalLabel;

  /**
   * There are two separate ProgressBar fields, and nothing in this class links them, so callers
   * set each one on its own.
   */
  @NonNull
  public final ProgressBar primaryProgress;

  @NonNull
  public final ProgressBar secondaryProgress;

  @NonNull
  public final View overlay;

  @NonNull
  public final View scrim;

  public ProgressOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView footerText, VerticalTextView verticalLabel, View spacer,
      ProgressBar primaryProgress, ProgressBar secondaryProgress, View overlay, View scrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.verticalLabel = verticalLabel;
    this.primaryProgress = primaryProgress;
    this.secondaryProgress = secondaryProgress;
    this.overlay = overlay;
    this.scrim = scrim;
  }

  static {
    defaultState = 0;
  }
}
