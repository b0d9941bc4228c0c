/*
 * Holds a section made of four image-and-two-text child bindings, a ViewPlanFooterBinding, a title
 * and the root ConstraintLayout. The constructor forwards the component, root and slot count to
 * ViewDataBinding and stores each part; the four buttons are bindings themselves, so their views
 * are reached through them.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GridSectionBinding extends ViewDataBinding {

    public final ImageTwoTextBinding buttonOne;
    public final ImageTwoTextBinding buttonTwo;
    public final ImageTwoTextBinding buttonThree;
    public final ImageTwoTextBinding buttonFour;
    public final ConstraintLayout rootLayout;
    /**
     * TermsInfoBinding extends this type, so at runtime this field may hold that concrete binding.
     */
    public final ViewPlanFooterBinding includedSection;
    public final TextView titleText;

    public GridSectionBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageTwoTextBinding buttonOne, ImageTwoTextBinding buttonTwo,
                                 ImageTwoTextBinding buttonThree, ImageTwoTextBinding buttonFour,
                                 ConstraintLayout rootLayout, ViewPlanFooterBinding includedSection,
                                 TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.rootLayout = rootLayout;
        this.includedSection = includedSection;
        this.titleText = titleText;
    }
}
