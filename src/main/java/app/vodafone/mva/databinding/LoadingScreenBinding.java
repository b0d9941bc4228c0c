/*
 * Binds a screen with two icons, a retry button, a Lottie animation view, a progress bar, three
 * constraint layouts, an overlay view and four message texts, all kept as public final fields.
 * Nothing here changes visibility or starts the animation; the screen does that through the
 * fields, and two getters return two of the layouts under other names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final Button retryButton;

  /**
   * The binding only holds this Lottie view, so playing and stopping the animation is left to the
   * screen.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView messageText1;

  @NonNull
  public final TextView messageText2;

  @NonNull
  public final TextView messageText3;

  @NonNull
  public final TextView messageText4;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameters share names with the fields they fill and are assigned one to one; the FrameLayout
   * argument sits between retryButton and loadingAnimation, so the positional order must be kept.
   */
  public LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ImageView helpIcon, Button retryButton, FrameLayout loadingOverlay,
      LottieAnimationView loadingAnimation, ConstraintLayout emptyLayout,
      ConstraintLayout errorLayout, ConstraintLayout contentLayout, View overlay,
      TextView messageText1, TextView messageText2, TextView messageText3, TextView messageText4,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.retryButton = retryButton;
    this.loadingAnimation = loadingAnimation;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.overlay = overlay;
    this.messageText1 = messageText1;
    this.messageText2 = messageText2;
    this.messageText3 = messageText3;
    this.messageText4 = messageText4;
    this.progressBar = progressBar;
  }

  // The face scan's picture and camera areas (fragment_kyc_scan_face: layPicture, layCamera).
  public ConstraintLayout getLayPicture() { return contentLayout; }
  /**
   * getLayCamera returns emptyLayout and getLayPicture returns contentLayout, so changing which
   * view either field holds changes what the face-scan code treats as its camera or picture area.
   */
  public ConstraintLayout getLayCamera() { return emptyLayout; }
}
