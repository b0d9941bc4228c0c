/*
 * Holds the views of a confirmation-style layout as public final fields: a close image, a confirm
 * button, a container and three labels, set once by the constructor. Getters return them under
 * layout-id names; the label pairing does not follow field names. One getter looks its image up by
 * id on every call.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final Button actionButton;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Arguments are taken by position; the two ImageViews and three TextViews each share a type,
     * so a wrong order still compiles.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, Button actionButton,
                            ImageView badgeImage, ConstraintLayout mainLayout, TextView titleText, TextView subtitleText,
                            TextView valueText) {
        // The parent keeps the root and the count of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLaySuccessContent() { return mainLayout; }
    /**
     * The text labels cross over: getLblText1() is subtitleText, getLblTitle() is valueText, and
     * getLblText() below is titleText.
     */
    public android.widget.TextView getLblText1() { return subtitleText; }
    public android.widget.TextView getLblTitle() { return valueText; }
    /**
     * The confirm button is the stored actionButton.
     */
    public android.widget.Button getBtnConfirm() { return actionButton; }

    public android.widget.TextView getLblText() { return titleText; }
    /**
     * Searches the root's tree on each call, returning null if no view has that id.
     */
    public android.widget.ImageView getImgIcon() { return getRoot().findViewById(om.vodafone.mva.R.id.imgIcon); }
    /**
     * The close control is the ImageView iconImage, not a Button.
     */
    public android.widget.ImageView getBtnClose() { return iconImage; }
}
