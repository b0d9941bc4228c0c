/*
 * Abstract binding that holds a top card, an icon, an included toolbar panel, the root layout,
 * seven text views and three RecyclerViews as final fields. The constructor hands component, root
 * and local field count to ViewDataBinding and then stores the kept arguments; the one getter
 * returns the nested panel binding so callers can reach its views through it.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HomeSectionsBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.cardview.widget.CardView cardTop;

  public final ImageView imageIcon;

  public final ToolbarBinding includedPanel;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView priceText;

  public final TextView actionText;

  public final TextView badgeText;

  public final TextView footerText;

  public final androidx.recyclerview.widget.RecyclerView listFirst;

  public final androidx.recyclerview.widget.RecyclerView listSecond;

  public final androidx.recyclerview.widget.RecyclerView listThird;

  /**
   * Four CardView arguments arrive in a row and only the third, cardTop, is stored, so callers
   * must keep that order or the wrong card ends up in the field.
   */
  public HomeSectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cardOne,
      androidx.cardview.widget.CardView cardTwo, androidx.cardview.widget.CardView cardTop,
      androidx.cardview.widget.CardView cardFour, ImageView imageIcon, ImageView imageTwo,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, ToolbarBinding includedPanel, ConstraintLayout rootLayout,
      TextView titleText, TextView subtitleText, TextView detailText,
      TextView priceText, TextView actionText, TextView badgeText,
      TextView footerText, androidx.recyclerview.widget.RecyclerView listFirst,
      androidx.recyclerview.widget.RecyclerView listSecond,
      androidx.recyclerview.widget.RecyclerView listThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.imageIcon = imageIcon;
    this.includedPanel = includedPanel;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.actionText = actionText;
    this.badgeText = badgeText;
    this.footerText = footerText;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
  }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return includedPanel; }
}
