/*
 * Abstract binding for the item_bill layout, created by the data binding runtime through its
 * static inflate methods. The constructor stores eight views in descriptive fields and then
 * exposes three of them again under their layout-id names, so both names point at the same view
 * objects.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding2 extends ViewDataBinding {

  public static final int EMPTY_STATE = 0;

  public final ImageView iconImage;

  public final ConstraintLayout cardLayout;

  public final ConstraintLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView dateText;

  public final TextView statusText;


  // Views under their layout ids, as the Java screens read them.
  public final ImageView imgRedArrow;
  public final TextView lblDetails;
  public final TextView lblStatus;
  public CardInfoBinding2(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CardView cardView,
      ImageView icon,
      ImageView imgIcon,
      ConstraintLayout layRoot,
      ConstraintLayout layCard,
      ConstraintLayout layFooter,
      TextView lblTitle,
      TextView lblSubtitle,
      TextView lblAmount,
      TextView lblDate,
      TextView lblStatus,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = imgIcon;
    this.cardLayout = layCard;
    this.footerLayout = layFooter;
    this.titleText = lblTitle;
    this.subtitleText = lblSubtitle;
    this.amountText = lblAmount;
    this.dateText = lblDate;
    this.statusText = lblStatus;
    // Reads the field set above, not a parameter, so imgRedArrow is the same ImageView as
    // iconImage (the imgIcon argument).
    this.imgRedArrow = iconImage;
    this.lblDetails = dateText;
    // statusText here is the field, already set from the lblStatus argument, so both fields hold
    // that TextView.
    this.lblStatus = statusText;
  }

  public static CardInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static CardInfoBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates item_bill and returns the binding the runtime built for it, typed
    // as this class.
    return ViewDataBinding.inflateInternal(inflater, om.vodafone.mva.R.layout.item_bill, root, attachToRoot, component);
  }
}
