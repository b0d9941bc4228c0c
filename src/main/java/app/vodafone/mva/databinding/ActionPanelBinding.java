/*
 * Holds typed references to a panel's two buttons, two icons, root ConstraintLayout and three text
 * views, so screen code can use them without looking them up by id. Being abstract, it is built
 * only through a subclass, which supplies the views to the constructor; the component, root and
 * slot count go to ViewDataBinding first, then each final field is assigned once.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Arguments are positional: swapping two views of the same type, such as the two buttons or
     * the two icons, still compiles but puts the wrong view behind each field.
     */
    public ActionPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                 Button primaryButton, Button secondaryButton, ImageView leftIcon,
                                 ImageView rightIcon, ConstraintLayout rootLayout, TextView titleText,
                                 TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
