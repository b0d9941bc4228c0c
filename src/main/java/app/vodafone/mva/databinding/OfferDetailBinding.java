/*
 * Holds an offer detail screen's views as final fields: images, three buttons, several layouts, a
 * separator, six text views, an offers RecyclerView and an included plan header binding. The
 * constructor receives them already found by the data binding library and only stores the
 * references, so the order of its arguments decides which view each field gets.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OfferDetailBinding extends ViewDataBinding {

  public final ImageView heroImage;
  public final Button primaryButton;
  public final ImageView iconImage;
  public final Button secondaryButton;
  public final Button tertiaryButton;
  public final ImageView closeImage;
  /**
   * This is the binding of an included layout rather than a view; the header's own views are
   * reached through its fields.
   */
  public final ViewPlanHeaderBinding headerInclude;
  public final ConstraintLayout topLayout;
  public final ConstraintLayout middleLayout;
  public final ConstraintLayout footerLayout;
  public final View separator;
  public final ConstraintLayout contentLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView priceText;
  public final TextView descriptionText;
  public final TextView extraText;
  public final TextView noteText;
  public final RecyclerView offersList;

  /**
   * Twenty-two arguments follow the field count. The ImageViews, Buttons, ConstraintLayouts and
   * TextViews each come in groups of one type, so an argument moved within its group compiles but
   * binds the wrong view.
   */
  public OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, Button primaryButton, ImageView iconImage, Button secondaryButton,
      Button tertiaryButton, ImageView closeImage, ImageView backImage, ImageView dragImage,
      ViewPlanHeaderBinding headerInclude, ConstraintLayout topLayout,
      ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout,
      View separator, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
      TextView priceText, TextView descriptionText, TextView extraText, TextView noteText,
      RecyclerView offersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.closeImage = closeImage;
    this.headerInclude = headerInclude;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.footerLayout = footerLayout;
    this.separator = separator;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.extraText = extraText;
    this.noteText = noteText;
    this.offersList = offersList;
  }
}
