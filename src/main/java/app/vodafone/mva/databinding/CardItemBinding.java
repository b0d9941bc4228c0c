/*
 * Keeps final references to a card row's start and end icons, its two text views, a small badge
 * image and its container, for the code that fills the card in.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

      /**
       * Stores each view exactly as passed, with no lookups or checks. The content label becomes
       * titleText, the value label becomes subtitleText and the dot indicator becomes badgeIcon.
       */
      public CardItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imgStartIcon, ImageView imgEndIcon, TextView lblContent, TextView lblValue, ImageView dotIndicator, ConstraintLayout layContent) {
        super(bindingComponent, view, localFieldCount);
        this.iconStart = imgStartIcon;
        this.iconEnd = imgEndIcon;
        this.titleText = lblContent;
        this.subtitleText = lblValue;
        this.badgeIcon = dotIndicator;
        this.container = layContent;
    }

    public final ImageView iconEnd;
    public final ImageView iconStart;
    public final ImageView badgeIcon;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout container;
}
