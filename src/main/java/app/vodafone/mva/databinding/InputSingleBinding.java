/*
 * Abstract data-binding holder for a single Material text input with its TextInputLayout wrapper,
 * a button, an image and two text views. One getter returns contentLayout under the name a screen
 * reads it by.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputSingleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button button;
    @NonNull
    public final TextInputEditText input;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Every argument is stored under its own name. input is the edit text and inputLayout is its
     * wrapper, and the two are passed separately.
     */
    public InputSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                 Button button, TextInputEditText input, ConstraintLayout contentLayout, TextView textOne,
                                 TextView textTwo, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.button = button;
        this.input = input;
        this.contentLayout = contentLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.inputLayout = inputLayout;

    }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayTelNumberNicknameFormContent() { return contentLayout; }
}
