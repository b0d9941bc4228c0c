/*
 * Holds a form screen's views: left and right icons, a search EditText, seven numbered icons,
 * eight row layouts, a divider and seven text labels. The constructor forwards component, root and
 * flagCount to ViewDataBinding, then assigns the fields by simple name, because only one parameter
 * shares a field's name. The class holds no behaviour; screens read or change the views through
 * these fields.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding extends ViewDataBinding {
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final EditText searchInput;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final ConstraintLayout rowOne;
    public final ConstraintLayout rowTwo;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowFive;
    public final ConstraintLayout rowSix;
    public final View dividerView;
    public final ConstraintLayout rowSeven;
    public final ConstraintLayout rowEight;

    public final TextView titleText;
    public final TextView subtitleText;

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    /**
     * Arguments are positional, and the ConstraintLayouts are not in field order: five row
     * layouts, then spacerNine and spacerTen, then rowSixLayout, the divider, spacerSeven and
     * spacerEight. Counting only ConstraintLayout arguments, rowSix is the eighth and rowSeven the
     * ninth.
     */
    public FormScreenBinding(Object component, View root, int flagCount,
                               ImageView iconLeftView,
                               ImageView iconRightView,
                               CardView cardWrapperView,
                               EditText searchInputField,
                               ImageView iconOneView,
                               ImageView iconTwoView,
                               ImageView iconThreeView,
                               ImageView iconFourView,
                               ImageView iconFiveView,
                               ImageView iconSixView,
                               ImageView iconSevenView,
                               ConstraintLayout rowOneLayout,
                               ConstraintLayout rowTwoLayout,
                               ConstraintLayout rowThreeLayout,
                               ConstraintLayout rowFourLayout,
                               ConstraintLayout rowFiveLayout,
                               ConstraintLayout spacerNine,
                               ConstraintLayout spacerTen,
                               ConstraintLayout rowSixLayout,
                               View dividerView,
                               ConstraintLayout spacerSeven,
                               ConstraintLayout spacerEight,
                               TextView titleTextView,
                               TextView subtitleTextView,
                               TextView labelOneView,
                               TextView labelTwoView,
                               TextView labelThreeView,
                               TextView labelFourView,
                               TextView labelFiveView) {
        super(component, root, flagCount);

        iconLeft = iconLeftView;
        iconRight = iconRightView;
        searchInput = searchInputField;

        iconOne = iconOneView;
        iconTwo = iconTwoView;
        iconThree = iconThreeView;
        iconFour = iconFourView;
        iconFive = iconFiveView;
        iconSix = iconSixView;
        iconSeven = iconSevenView;

        rowOne = rowOneLayout;
        rowTwo = rowTwoLayout;
        rowThree = rowThreeLayout;
        rowFour = rowFourLayout;
        rowFive = rowFiveLayout;
        rowSix = rowSixLayout;

        // The parameter dividerView shadows the field of the same name, so the field must be
        // written through this; a bare dividerView = dividerView would assign the parameter to
        // itself and leave the final field unset, which the compiler rejects.
        this.dividerView = dividerView;

        // rowSeven and rowEight come from spacerSeven and spacerEight, the two layouts passed
        // after the divider.
        rowSeven = spacerSeven;
        rowEight = spacerEight;

        // titleText and subtitleText take the first two TextView arguments; labelOne to labelFive
        // take the remaining five in order.
        titleText = titleTextView;
        subtitleText = subtitleTextView;

        labelOne = labelOneView;
        labelTwo = labelTwoView;
        labelThree = labelThreeView;
        labelFour = labelFourView;
        labelFive = labelFiveView;
    }
}
