/*
 * Holds a root layout and a RecyclerView, and creates them by inflating the item_suborder_all
 * layout through the data binding library.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyRecyclerBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;
  public final RecyclerView itemList;

  static {
    // Set in the static block, so DEFAULT_VALUE is not a compile-time constant; reading it loads
    // and initializes this class.
    DEFAULT_VALUE = 0;
  }

  public EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }

  /**
   * Delegates to the four-argument overload with the library's default component as the binding
   * component.
   */
  public static EmptyRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static EmptyRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_suborder_all, root, attachToRoot, component);
  }
}
