/*
 * Abstract data-binding holder for a card layout that keeps only its content ConstraintLayout as a
 * field, while its subclass supplies the concrete binding work.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Receives the card's buttons, header, divider card, title, five labels and tag view, but
     * stores only contentLayout. The other arguments are not kept.
     */
    public ButtonCardBinding(Object _bindingComponent, View _root,
                                int _localFieldCount, Button primaryBtn, Button secondaryBtn, CardView divider,
                                ConstraintLayout headerLayout, ConstraintLayout contentLayout, TextView titleText, TextView labelOne,
                                TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, View tag1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }


}
