/*
 * Holds a NestedScrollView, three text views and a RecyclerView from a scrolling list layout, and
 * hands out the list again through getRvChats. The outer ConstraintLayout passed to the
 * constructor is not stored.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView itemList;

  public ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, NestedScrollView scrollView, TextView headline, TextView desc,
      TextView supplement, RecyclerView list) {
    // The headline, desc and supplement parameters become titleText, subtitleText and footerText,
    // and list becomes itemList, which getRvChats returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.titleText = headline;
    this.subtitleText = desc;
    this.footerText = supplement;
    this.itemList = list;
  }

    // Views under their layout ids, as the screens read them.
    public androidx.recyclerview.widget.RecyclerView getRvChats() { return itemList; }
}
