/*
 * Abstract data-binding holder for a form made of an image, two buttons in a row, a content
 * ConstraintLayout and five text views. The constructor passes the component, root and local field
 * count to ViewDataBinding. It then stores each view argument in the public field of the same
 * name, so screens reach the views as plain fields with no lookup.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonFormBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;

    public ButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton,
                                ImageView image, Button secondButton, LinearLayout buttonRow, ConstraintLayout contentLayout, TextView textOne,
                                TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.image = image;
        this.secondButton = secondButton;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;

    }
}
