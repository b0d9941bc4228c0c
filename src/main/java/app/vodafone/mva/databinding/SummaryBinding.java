/*
 * Holds the views of a summary screen: an action button, an icon, header and body containers, a
 * toolbar include and six labels. Each is set once by the constructor.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ImageView iconImage;
    public final ConstraintLayout headerLayout;
    /**
     * getLayTopContent returns this include, so that name and the field reach the same
     * ToolbarBinding.
     */
    public final ToolbarBinding footerInclude;
    public final ConstraintLayout bodyLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * holderLayout and dividerTitleView are taken but not stored, so no field refers to them. The
     * other eleven arguments map one to one.
     */
    public SummaryBinding(Object bindingComponent, View root, int localFieldCount,
                             Button actionButton, ImageView iconImage, ConstraintLayout headerLayout,
                             ConstraintLayout holderLayout, View dividerTitleView, ToolbarBinding footerInclude,
                             ConstraintLayout bodyLayout, TextView labelOne, TextView labelTwo, TextView labelThree,
                             TextView labelFour, TextView labelFive, TextView labelSix) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.footerInclude = footerInclude;
        this.bodyLayout = bodyLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return footerInclude; }
}
