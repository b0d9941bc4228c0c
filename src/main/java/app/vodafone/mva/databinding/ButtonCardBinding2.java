/*
 * Holds the views of a card layout as public final fields, filled once by the constructor from
 * arguments that a subclass passes in. The getters return those same fields under layout-id style
 * names. They are not paired by field name: getLblTitle() returns detailText, and
 * getLblLastUpdated() returns titleText. Nothing here binds data; it only carries view references.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding2 extends ViewDataBinding {

    /**
     * Each field is final and set only in the constructor, so a field keeps the same view for the
     * whole life of the binding.
     */
    public final ImageView iconImage;
    public final Button firstButton;
    public final Button secondButton;
    public final ImageView avatarImage;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView valueText;

    /**
     * Arguments are assigned by position. Several of them share the ImageView, Button or TextView
     * type, so passing them in the wrong order still compiles but wires the wrong views.
     */
    public ButtonCardBinding2(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, Button firstButton,
                              Button secondButton, ImageView avatarImage, ConstraintLayout contentLayout,
                              View divider, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
                              TextView detailText, TextView valueText) {
        // The parent keeps the root view and the number of observable local fields.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
    }

    // Views under their layout ids, as the screens read them.
    public android.view.View getLayProgress() { return divider; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return contentLayout; }
    /**
     * Returns detailText, not titleText; check this getter-to-field pairing before changing a
     * field.
     */
    public android.widget.TextView getLblTitle() { return detailText; }
    /**
     * Typed ImageView: the close control is the icon image, not a Button.
     */
    public android.widget.ImageView getBtnClose() { return iconImage; }
    public android.widget.ImageView getImgIcon() { return avatarImage; }
    public android.widget.TextView getLblTitle1() { return valueText; }
    public android.widget.TextView getLblSubTitle() { return subtitleText; }
    public android.widget.TextView getLblLastUpdated() { return titleText; }
    /**
     * The button getters cross over: download returns secondButton and dismiss returns
     * firstButton.
     */
    public android.widget.Button getBtnDownload() { return secondButton; }
    public android.widget.Button getBtnDismiss() { return firstButton; }
}
