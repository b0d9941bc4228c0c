/*
 * Holds the root layout and the title and subtitle text of a layout built around a Lottie
 * animation view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their order in the call decides which view each
   * field gets.
   */
  public LottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout rootLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
