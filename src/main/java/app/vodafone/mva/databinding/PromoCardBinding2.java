/*
 * Holds final references to a promo card's views and its included toolbar. The constructor copies
 * them from its arguments in a fixed order, renaming several on the way, and the class does no
 * binding itself.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class PromoCardBinding2 extends ViewDataBinding {

    public final ConstraintLayout layoutMain, layoutFooter;
    public final View viewDivider;
    public final ImageView imageLeft, imageRight;
    public final ToolbarBinding headerIncluded;
    public final TextView textTitle, textSubtitle, textLabel, textValue, textCaption, textHint;
    public final Button buttonAction;
    /**
     * Arguments are positional, with five ImageViews and three ConstraintLayouts among them, so
     * swapping two of the same type compiles and wires the wrong view.
     */
    public PromoCardBinding2(Object component, View root, int variableCount, Button buttonExtra,
                                ImageView imageLeft, ImageView iconExtra, ImageView imageRight,
                                ImageView iconLeftExtra, ImageView iconRightExtra, ConstraintLayout layoutExtra,
                                ConstraintLayout layoutMain, View viewDivider,
                                ToolbarBinding headerIncluded, ConstraintLayout layoutPaymentPlanFooter,
                                TextView textTitle, TextView textSubtitle, TextView textLabel,
                                TextView textValue, TextView textCaption, TextView textHint) {
        super(component, root, variableCount);
        // buttonAction is filled from buttonExtra.
        this.buttonAction = buttonExtra;
        this.imageLeft = imageLeft;
        // imageRight takes the iconRightExtra argument, not the parameter named imageRight.
        this.imageRight = iconRightExtra;
        // layoutMain takes layoutExtra, not the parameter named layoutMain; layoutFooter, below,
        // takes layoutPaymentPlanFooter.
        this.layoutMain = layoutExtra;
        this.viewDivider = viewDivider;
        this.headerIncluded = headerIncluded;
        this.layoutFooter = layoutPaymentPlanFooter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textCaption = textCaption;
        this.textHint = textHint;
    }
}
