/*
 * Abstract binding for an offer card holding a card, three images, a nested header binding, a
 * divider, two layouts, a nested shimmer binding and five text views. It has no getters, so code
 * that knows the layout names has to map them to these fields itself.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OfferBinding extends androidx.databinding.ViewDataBinding {
  public final CardView offerCard;

  public final ImageView offerImageOne;

  public final ImageView offerImageTwo;

  public final ImageView offerImageThree;

  public final TextPairBinding offerHeader;

  public final View offerDivider;

  public final ConstraintLayout offerRoot;

  public final ShimmerLoadingBinding offerSummary;

  public final TextView offerTitle;

  public final TextView offerSubtitle;

  public final TextView offerPrice;

  public final TextView offerDetail;

  public final TextView offerAction;

  public final ConstraintLayout offerFooter;

  /**
   * Arguments keep layout names and fields get new ones: lblOfferName to offerTitle, lblOfferType
   * to offerSubtitle, lblOfferPriceType to offerDetail, lblOfferPriceBonus to offerAction,
   * leftLayout to offerRoot, linearLayout to offerFooter and shimmerEffect to offerSummary.
   */
  public OfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView imageMain,
      ImageView imageSecond, ImageView imageThird, TextPairBinding typeLayout,
      View divider, ConstraintLayout leftLayout, ShimmerLoadingBinding shimmerEffect,
      TextView lblOfferName, TextView lblOfferType, TextView lblOfferPrice,
      TextView lblOfferPriceType, TextView lblOfferPriceBonus,
      ConstraintLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerCard = card;
    this.offerImageOne = imageMain;
    this.offerImageTwo = imageSecond;
    this.offerImageThree = imageThird;
    this.offerHeader = typeLayout;
    this.offerDivider = divider;
    this.offerRoot = leftLayout;
    this.offerSummary = shimmerEffect;
    this.offerTitle = lblOfferName;
    this.offerSubtitle = lblOfferType;
    this.offerPrice = lblOfferPrice;
    this.offerDetail = lblOfferPriceType;
    this.offerAction = lblOfferPriceBonus;
    this.offerFooter = linearLayout;
  }
}
