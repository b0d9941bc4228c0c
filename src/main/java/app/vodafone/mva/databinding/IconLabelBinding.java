/*
 * Holds the icon, container and label of a small row layout; the constructor also receives a
 * FrameLayout shell, which it does not keep.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public static final int defaultState;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView status, ConstraintLayout layoutRef, FrameLayout shell, TextView partner) {
    super(_bindingComponent, _root, _localFieldCount);
    // The status image becomes icon and the partner text becomes label.
    this.icon = status;
    this.container = layoutRef;
    this.label = partner;
  }

  static {
    // Sets defaultState to 0 once, when the class is initialised.
    defaultState = 0;
  }
}
