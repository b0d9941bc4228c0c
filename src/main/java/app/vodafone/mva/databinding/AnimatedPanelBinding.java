/*
 * Binds a screen that pairs a nested ViewPlanHeaderBinding with a main constraint layout. The
 * constructor stores both, and two getters hand them out again under the layout's id names.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedPanelBinding extends ViewDataBinding {
  @NonNull
  public final ViewPlanHeaderBinding animationPanel;

  @NonNull
  public final ConstraintLayout panelLayout;

  /**
   * headerPanel is stored as animationPanel and mainLayout as panelLayout, so the caller's
   * argument order alone decides which view each field and getter returns.
   */
  public AnimatedPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ViewPlanHeaderBinding headerPanel,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationPanel = headerPanel;
    this.panelLayout = mainLayout;
  }

  // The included error layout and the main layout under their fragment_splash ids.
  public ViewPlanHeaderBinding getLayError() { return animationPanel; }
  public ConstraintLayout getLayMain() { return panelLayout; }
}
