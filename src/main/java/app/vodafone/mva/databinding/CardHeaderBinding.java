/*
 * Holds the views of a card header: an icon, a content container and four text labels for title,
 * subtitle, amount and date.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public final ImageView cardIcon;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    /**
     * cardView and cardHolder are accepted but not stored, so this class gives no field for
     * either. Only the remaining six arguments become fields.
     */
    public CardHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                CardView cardView, ImageView cardHolder, ImageView cardIcon,
                                ConstraintLayout contentLayout, TextView titleText, TextView subtitleText,
                                TextView amountText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.cardIcon = cardIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
