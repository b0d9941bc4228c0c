/*
 * Holds typed references to a card's two icons, action button, content and footer layouts, divider
 * and three text views, for a subclass that finds those views and passes them in. The constructor
 * forwards the component, root and slot count to ViewDataBinding, then assigns each final field
 * once.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public CardDetailBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView leftIcon, ImageView rightIcon, Button actionButton,
                                CardView unusedCard, ImageView headerImage,
                                ImageView headerActionButton, ConstraintLayout headerLayout,
                                ConstraintLayout contentLayout, View dividerView,
                                ConstraintLayout footerLayout, TextView titleText,
                                TextView subtitleText, TextView amountText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
    }
    /**
     * Declared after the constructor but still final: Java requires each of these to be assigned
     * exactly once in the constructor, which happens above no matter where the declaration sits.
     */
    public final View dividerView;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
}
