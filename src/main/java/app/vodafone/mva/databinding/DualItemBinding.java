package app.vodafone.mva.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CardSummaryBinding leftItem;

  @NonNull
  public final CardSummaryBinding rightItem;

  static {
    DEFAULT_VALUE = 0;
  }

  public DualItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardSummaryBinding leftItem, CardSummaryBinding rightItem) {
    super(_bindingComponent, _root, _localFieldCount);
    // leftItem and rightItem are both CardSummaryBinding, so swapping the two arguments compiles
    // but exchanges the nested bindings.
    this.leftItem = leftItem;
    this.rightItem = rightItem;
  }
}
