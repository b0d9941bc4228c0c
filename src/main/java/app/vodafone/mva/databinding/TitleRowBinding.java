/*
 * Binds a row of a title text and a value text inside a constraint layout.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
  /**
   * Assigned in a static block, so it is not a compile-time constant; its value is 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout rowLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * rootLayout is stored as rowLayout; the two texts keep their names and order.
   */
  public TitleRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLayout = rootLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
