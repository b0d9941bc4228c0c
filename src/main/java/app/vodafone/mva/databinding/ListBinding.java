/*
 * Holds a list layout's root, two text views and a RecyclerView, each set once by the constructor.
 * lblShowMoreOrLess and subtitleText refer to one view. The getters return itemList and titleText
 * under the results names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
   @NonNull
   public final ConstraintLayout rootLayout;

   @NonNull
   public final TextView titleText;

   @NonNull
   public final TextView subtitleText;

   @NonNull
   public final RecyclerView itemList;

   /** The show more or less toggle under its layout id; the same view as subtitleText. */
   @NonNull
   public final TextView lblShowMoreOrLess;

   /**
    * itemList is the last argument, and the three views before it are stored in argument order.
    */
   public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, View listHeader,
       RecyclerView itemList) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.itemList = itemList;
      // The toggle is an alias, not a separate view, so setting its text or visibility also
      // changes subtitleText.
      this.lblShowMoreOrLess = subtitleText;
   }

    // Views under their layout ids, as the screens read them.
    public androidx.recyclerview.widget.RecyclerView getRvFaqResults() { return itemList; }
    /**
     * The no-results label is the same object as titleText.
     */
    public android.widget.TextView getLblNoResults() { return titleText; }
}
