/*
 * Abstract binding for a card chip that stores its icon, card, root layout and text as final
 * fields and offers layout-id getters over them; the fields are assigned only after
 * ViewDataBinding has received the root.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ChipCardBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView chipIcon;

  public final CardView chipCard;

  public final ConstraintLayout chipRoot;

  public final TextView chipText;

  public ChipCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chipIcon, ConstraintLayout linearLayout,
      CardView chipCard, ConstraintLayout chipRoot, TextView chipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipIcon = chipIcon;
    this.chipCard = chipCard;
    this.chipRoot = chipRoot;
    this.chipText = chipText;
  }

    // Views under the names the my-account screens read them by.
    public android.widget.ImageView getImgIcon() { return chipIcon; }
    public android.widget.TextView getLblTitle() { return chipText; }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayContainer() { return chipRoot; }
    public androidx.cardview.widget.CardView getLayBuyProductsTileContent() { return chipCard; }
}
