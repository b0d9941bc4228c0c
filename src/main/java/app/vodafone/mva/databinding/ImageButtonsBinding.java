package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Two images, two buttons, three labels and a container, all final and set once.
 */
public abstract class ImageButtonsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    /**
     * The ConstraintLayout argument fills contentLayout. The two ImageViews, the two Buttons and
     * the three TextViews can each be swapped without a compile error, so keep the caller's order
     * exact.
     */
    public ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                  Button firstButton, Button secondButton, ImageView secondImage,
                                  ConstraintLayout headerLayout, TextView textOne, TextView textTwo,
                                  TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.secondImage = secondImage;
        this.contentLayout = headerLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;

    }

    // The success panel's views, under the names the top-up screens read them by.
    public ConstraintLayout getLaySuccessContent() { return contentLayout; }
    public TextView getLblTitle() { return textOne; }
    public TextView getLblText() { return textTwo; }
    public Button getBtnOk() { return firstButton; }
    public Button getBtnBack() { return secondButton; }

    // The success panel's amount line, as the once-off top-up reads it.
    public TextView getLblAmount() { return textThree; }

    // The success panel's description line, as the auto top-up sheets read it.
    public TextView getLblDescription() { return textThree; }

    // The success panel's close image under the name the auto top-up sheet reads it by.
    public ImageView getImgHeader() { return image; }
}
