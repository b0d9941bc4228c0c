/*
 * Holds final references to the views and included header of one layout, so screens can reach them
 * as fields. A subclass resolves each view and passes it to the constructor. The constructor hands
 * the first three arguments to ViewDataBinding and copies the views into fields, several under
 * names that differ from their parameters. Beyond these references the class keeps no state and
 * does no binding work.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class ActionButtonsBinding2 extends ViewDataBinding {

    /**
     * Five buttons in the order the constructor fills them: buttonPrimary comes from
     * buttonLeftOne, and so on through buttonQuinary, which comes from buttonBottom.
     */
    public final Button buttonPrimary, buttonSecondary, buttonTertiary, buttonQuaternary, buttonQuinary;
    public final ConstraintLayout layoutTop, layoutMiddle, layoutBottom;
    public final ConstraintLayout layoutFirst, layoutSecond, layoutThird, layoutCardContent, layoutFooter;
    public final ImageView imageLeft, imageRight;
    public final View viewDividerTop, viewDividerBottom;
    public final TextView textFirst, textSecond, textThird, textFourth, textFifth;
    /**
     * The binding of the included header layout, not a view; its own views are reached through it.
     */
    public final ViewPlanHeaderBinding actionBarIncluded;
    /**
     * variableCount goes to ViewDataBinding as its count of observed local fields. Arguments are
     * matched only by position, so a subclass must pass each view in exactly this order. Swapping
     * two views of the same type still compiles but wires the wrong view.
     */
    public ActionButtonsBinding2(Object component, View root, int variableCount,
                                    Button buttonLeftOne, Button buttonRightOne, Button buttonLeftTwo,
                                    Button buttonRightTwo, Button buttonBottom, CardView cardMain, ImageView iconLeft,
                                    ImageView iconRight, ImageView iconBottom, ConstraintLayout layoutLeftOne,
                                    ConstraintLayout layoutRightOne, ConstraintLayout layoutBottom,
                                    ViewPlanHeaderBinding actionBarIncluded, ConstraintLayout layoutRowOne,
                                    ConstraintLayout layoutRowTwo, ConstraintLayout layoutRowThree,
                                    View viewDividerTop, View viewDividerBottom, LinearLayout layoutExtra,
                                    ConstraintLayout layoutBottomRow, ConstraintLayout layoutBottomExtra,
                                    TextView textFirst, TextView textSecond, TextView textThird,
                                    TextView textFourth, TextView textFifth) {
        super(component, root, variableCount);
        this.buttonPrimary = buttonLeftOne;
        this.buttonSecondary = buttonRightOne;
        this.buttonTertiary = buttonLeftTwo;
        this.buttonQuaternary = buttonRightTwo;
        this.buttonQuinary = buttonBottom;
        this.imageLeft = iconLeft;
        this.imageRight = iconRight;
        this.actionBarIncluded = actionBarIncluded;
        // Rows are renamed on the way in: layoutLeftOne becomes layoutTop and layoutRightOne
        // becomes layoutMiddle.
        this.layoutTop = layoutLeftOne;
        this.layoutMiddle = layoutRightOne;
        this.layoutBottom = layoutBottom;
        this.layoutFirst = layoutRowOne;
        this.layoutSecond = layoutRowTwo;
        this.layoutThird = layoutRowThree;
        this.viewDividerTop = viewDividerTop;
        this.viewDividerBottom = viewDividerBottom;
        // layoutBottomRow lands in layoutCardContent and layoutBottomExtra in layoutFooter.
        this.layoutCardContent = layoutBottomRow;
        this.layoutFooter = layoutBottomExtra;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }
}
