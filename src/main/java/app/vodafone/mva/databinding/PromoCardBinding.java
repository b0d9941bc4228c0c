/*
 * Binds a promo card's thumbnail, content and action areas, and three texts for title, subtitle
 * and price. The constructor also takes the CardView shell and the top and bottom stripes, but
 * keeps none of them.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PromoCardBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than inline, so it is not a compile-time constant;
   * its value is 0.
   */
  public static final int defaultState;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout contentArea;

  @NonNull
  public final ConstraintLayout actionArea;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView cardSubtitle;

  @NonNull
  public final TextView cardPrice;

  public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView shell, ImageView thumbnail, ConstraintLayout topStripe, ConstraintLayout contentArea,
      ConstraintLayout actionArea, TextView cardTitle, TextView cardSubtitle, TextView cardPrice,
      View bottomStripe) {
    // The six kept fields carry their parameter names unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.contentArea = contentArea;
    this.actionArea = actionArea;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.cardPrice = cardPrice;
  }

  static {
    defaultState = 0;
  }
}
