/*
 * Binds a card of one image, five text views and a constraint layout held as public final fields.
 * The constructor only stores views; setting text and images is left to the screen.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {
  /**
   * Assigned in a static initializer rather than at the declaration, so Java does not treat it as
   * a compile-time constant: other classes read it at run time, and the first read initialises
   * this class. Its value is 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardText1;

  @NonNull
  public final TextView cardText2;

  @NonNull
  public final TextView cardText3;

  @NonNull
  public final TextView cardText4;

  @NonNull
  public final TextView cardText5;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * illustration is stored as cardImage and detailsLayout as cardLayout; primaryInfo,
   * secondaryInfo, statusInfo, planInfo and pricingInfo fill cardText1 to cardText5 in that order.
   */
  public CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView illustration, ConstraintLayout infoLayout,
      ConstraintLayout detailsLayout, ConstraintLayout footerLayout, TextView primaryInfo,
      TextView secondaryInfo, TextView statusInfo, TextView planInfo, TextView pricingInfo,
      View separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = illustration;
    this.cardLayout = detailsLayout;
    this.cardText1 = primaryInfo;
    this.cardText2 = secondaryInfo;
    this.cardText3 = statusInfo;
    this.cardText4 = planInfo;
    this.cardText5 = pricingInfo;
  }
}
