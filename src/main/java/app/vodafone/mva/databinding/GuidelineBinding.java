/*
 * Holds the views of a row with two buttons, a message label, a container and a divider as public
 * final fields, set once by the constructor. Getters return the buttons and the label under
 * card-action names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    public static final int GUIDE_OFFSET = 0;

    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout mainLayout;
    public final TextView messageText;
    public final View divider;

    /**
     * Arguments are taken by position; the two Buttons share a type, so swapping them still
     * compiles and exchanges the actions.
     */
    public GuidelineBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton,
                            Guideline guideline, ConstraintLayout mainLayout, TextView messageText,
                            View divider) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.mainLayout = mainLayout;
        this.messageText = messageText;
        this.divider = divider;
    }

    // Views under the names the my-account screens read them by.
    public android.widget.Button getBtnRemoveCard() { return secondButton; }
    /**
     * Make-preferred is firstButton and remove-card is secondButton, which is the reverse of their
     * getter order.
     */
    public android.widget.Button getBtnMakePreferred() { return firstButton; }
    /**
     * The card number label is messageText.
     */
    public android.widget.TextView getLblCardNumber() { return messageText; }
}
