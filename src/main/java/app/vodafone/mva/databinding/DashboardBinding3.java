/*
 * Holds a dashboard layout's views: three buttons, six images, three text labels and two dividers.
 * Each one is copied from the constructor into a final field of the same name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DashboardBinding3 extends ViewDataBinding {

    /**
     * Assigned 0 in the static block, so it is not a compile-time constant and callers read the
     * field at run time.
     */
    public static final int NONE;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ImageView fifthImage;

    public final ImageView sixthImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    public final View firstDivider;

    public final View secondDivider;

    static {
        NONE = 0;
    }

    /**
     * The fourteen view parameters are stored one to one with no renaming. Six of them are
     * ImageViews in a row, so their position alone decides which field each lands in.
     */
    public DashboardBinding3(Object bindingComponent, View root, int localFieldCount,
                                Button firstButton, Button secondButton, Button thirdButton, ImageView firstImage,
                                ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage,
                                ImageView sixthImage, TextView titleText, TextView subtitleText, TextView hintText,
                                View firstDivider, View secondDivider) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
