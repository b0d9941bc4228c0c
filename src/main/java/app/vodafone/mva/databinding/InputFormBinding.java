/*
 * Abstract data-binding holder for a form with two Material text inputs, each with its
 * TextInputLayout wrapper, plus two buttons, an image, two text views and a RecyclerView. The
 * constructor passes the component, root and local field count to ViewDataBinding and stores every
 * kept view in its same-named field. Screens then read and change the inputs through these fields
 * directly.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;

    /**
     * The ConstraintLayout passed as inputLayout is not kept, and contentLayout comes from the
     * argument of that name. Each edit text and its wrapper arrive as separate arguments, so
     * neither is derived from the other here.
     */
    public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                               Button firstButton, Button secondButton, TextInputEditText firstInput, TextInputEditText secondInput,
                               ConstraintLayout inputLayout, ConstraintLayout contentLayout, TextView textOne, TextView textTwo,
                               RecyclerView itemList, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.itemList = itemList;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;

    }
}
