/*
 * Binds a layout split into two constraint layouts, left and right, stored as public final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoColumnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * leftLayout and rightLayout are stored in argument order, so swapping them at the call site
   * swaps which layout each field holds.
   */
  public TwoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, TextView leftHeader,
      TextView rightHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
