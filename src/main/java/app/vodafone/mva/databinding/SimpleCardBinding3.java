/*
 * Abstract binding for a card whose action button, two images, body layout and two text views are
 * kept in public final fields. The getters at the end hand these views out again under other
 * names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding3 extends ViewDataBinding {

  public final Button actionButton;

  public final ImageView iconImage;

  public final ImageView closeImage;

  public final ConstraintLayout bodyLayout;

  public final TextView titleText;

  public final TextView messageText;

  public SimpleCardBinding3(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button actionButton,
      ImageView iconImage,
      ImageView closeImage,
      ConstraintLayout rootLayout,
      ConstraintLayout bodyLayout,
      TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  // Views under their fragment_qr_code ids (constructor order is alphabetical by id).
  public Button getBtnClose() { return actionButton; }
  /**
   * Returns closeImage, the third view argument of the constructor.
   */
  public ImageView getImgQrCode() { return closeImage; }
  /**
   * Title and description cross: getLblTitle returns messageText and getLblDescription returns
   * titleText, so check the getter, not the field name.
   */
  public TextView getLblTitle() { return messageText; }
  public TextView getLblDescription() { return titleText; }
}
