/*
 * Holds the views of a card dialog for subclasses built by the data binding runtime. The
 * constructor passes the component, root and local field count to ViewDataBinding and keeps view
 * arguments in public final fields. Screens read the close icon, the two buttons, the body and
 * footer layouts, the separator and three text views through these fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDialogBinding extends ViewDataBinding {

  public final ImageView closeIcon;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final ConstraintLayout bodyLayout;

  public final View separator;

  public final ConstraintLayout footerLayout;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView actionText;

  public CardDialogBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView closeIcon,
      Button primaryButton,
      Button secondaryButton,
      CardView contentCard,
      ImageView headerImage,
      ConstraintLayout headerLayout,
      View headerDivider,
      ConstraintLayout bodyLayout,
      View separator,
      ConstraintLayout footerLayout,
      TextView titleText,
      TextView messageText,
      TextView actionText) {
    // The base class must be set up first; the final fields below are each written once, right
    // after.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bodyLayout = bodyLayout;
    this.separator = separator;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }
}
