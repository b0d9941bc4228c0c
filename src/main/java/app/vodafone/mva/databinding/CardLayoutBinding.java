/*
 * Holds a card layout's container, two icons and a title label; the constructor forwards
 * component, root and flags to ViewDataBinding and keeps the card, icons and title in final fields
 * for direct access.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
    public final CardView cardContainer;
    public final ImageView cardIconLeft;
    public final ImageView cardIconRight;
    public final TextView cardTitle;

    /**
     * Only the order of the two ImageViews decides left and right: iconLeftView comes first, then
     * iconRightView.
     */
    public CardLayoutBinding(Object component,
                                View rootView,
                                int bindingFlags,
                                CardView cardContainerView,
                                ImageView iconLeftView,
                                ImageView iconRightView,
                                TextView titleView,
                                TextView filler) {
        super(component, rootView, bindingFlags);

        this.cardContainer = cardContainerView;
        this.cardIconLeft = iconLeftView;
        this.cardIconRight = iconRightView;
        this.cardTitle = titleView;
    }
}
