/*
 * Holds a card item's CardView, two images and two text labels, each set once by the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {

    /**
     * NONE is assigned 0 in the static block rather than inline. It is therefore not a
     * compile-time constant, and reads of it are not folded into other classes.
     */
    public static final int NONE;

    public final CardView cardView;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final TextView titleText;

    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    public CardItemBinding2(Object bindingComponent, View root, int localFieldCount,
                               CardView cardView, ImageView leftImage, ImageView rightImage,
                               TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
