/*
 * Holds typed references to an action panel's views: two buttons, an icon, a ConstraintLayout
 * container and three text labels. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view in a final field that stays fixed
 * for the binding's life.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding3 extends ViewDataBinding {

    public final Button primaryButton;
    public final ImageView iconImage;
    public final Button secondaryButton;
    public final ConstraintLayout actionLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    /**
     * The parameter names differ from the field names. firstButton becomes primaryButton and
     * secondButton becomes secondaryButton, so swapping those two arguments would swap the buttons
     * without any compile error.
     */
    public ActionPanelBinding3(Object bindingComponent, View root, int localFieldCount,
                                  Button firstButton, ImageView iconImage, Button secondButton,
                                  ConstraintLayout actionLayout, TextView titleText, TextView subtitleText,
                                  TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = firstButton;
        this.iconImage = iconImage;
        this.secondaryButton = secondButton;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }
}
