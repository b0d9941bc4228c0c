/*
 * Holds a scrollable list's NestedScrollView, a text view and a RecyclerView, stored by the
 * constructor as final fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding2 extends ViewDataBinding {

  public final NestedScrollView scrollContainer;
  public final TextView emptyText;
  public final RecyclerView itemList;

  /**
   * The views come already found, in this order; the constructor does no lookup and keeps only
   * references.
   */
  public ScrollableListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, NestedScrollView scrollContainer, TextView emptyText,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollContainer = scrollContainer;
    this.emptyText = emptyText;
    this.itemList = itemList;
  }
}
