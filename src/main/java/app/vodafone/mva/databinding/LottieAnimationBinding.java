/*
 * Keeps one reference, the root ConstraintLayout, from its constructor and passes the component,
 * root view and local field count to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieLoader, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
