/*
 * Abstract binding for a message-center row; the constructor stores the row layout and four text
 * views in fields named for their role rather than for their layout ids.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelGroupBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView statusText;

  public LabelGroupBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView checkIv,
      ConstraintLayout layMsgCenterItem,
      TextView lblMsgCenterItemTitle,
      TextView lblMsgCenterItemFrom2,
      TextView lblMsgCenterItemFrom,
      TextView lblMsgCenterItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = layMsgCenterItem;
    this.titleText = lblMsgCenterItemTitle;
    // The two sender views cross over: lblMsgCenterItemFrom2 becomes subtitleText and
    // lblMsgCenterItemFrom becomes amountText, while the date goes to statusText.
    this.subtitleText = lblMsgCenterItemFrom2;
    this.amountText = lblMsgCenterItemFrom;
    this.statusText = lblMsgCenterItemDate;
  }
}
