/*
 * Holds final references to a card layout's views: three buttons, logo, arrow and status images,
 * two ConstraintLayouts, a divider, and title, detail and amount TextViews. A subclass supplies
 * them once through the constructor, which forwards root and localFieldCount to ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherCardBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final ImageView logoImage;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ConstraintLayout contentLayout;
    public final TextView amountText;
    public final View dividerView;
    public final TextView detailText;
    public final ImageView arrowImage;
    public final ConstraintLayout rootLayout;
    public final ImageView statusImage;
    public final TextView titleText;

    /**
     * The fields are final and set only here, so the same view objects serve for the binding's
     * whole life; arguments must follow this signature's order.
     */
    public VoucherCardBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, ImageView logoImage, Button secondaryButton, Button tertiaryButton, CardView card, ImageView arrowImage, ImageView statusImage, View header, ConstraintLayout headerLayout, ConstraintLayout contentLayout, View divider, ConstraintLayout rootLayout, TextView titleText, TextView detailText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.logoImage = logoImage;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.arrowImage = arrowImage;
        this.statusImage = statusImage;
        this.contentLayout = contentLayout;
        this.dividerView = divider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.detailText = detailText;
        this.amountText = amountText;
    }
}
