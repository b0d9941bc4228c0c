/*
 * Holds a detail screen's views: a submit button, a logo, three constraint panels, a separator,
 * eight text labels and two nested bindings, one for an image section and one for a header
 * toolbar. The constructor stores them in final fields, and two getters re-expose headerSection
 * and panelTwo under layout-id names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ImageView logoImage;
    /**
     * detailsSection and headerSection are bindings of included layouts; reach their inner views
     * through them, not through this class's fields.
     */
    public final ImageViewBinding detailsSection;
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final View separatorView;
    public final ToolbarBinding headerSection;
    public final ConstraintLayout panelThree;

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;

    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;

    /**
     * Many arguments share a type: three ConstraintLayouts, eight TextViews and five plain Views.
     * Only their position decides which field each one lands in, so adding a view to the layout
     * means inserting its argument at the matching spot.
     */
    public DetailScreenBinding(Object bindingComponent, View rootView, int flags,
                                  Button submitButtonView,
                                  CardView cardWrapperView,
                                  ImageView logoImageView,
                                  ImageViewBinding detailsSectionBinding,
                                  ConstraintLayout panelOneLayout,
                                  ConstraintLayout panelTwoLayout,
                                  View separatorViewView,
                                  ToolbarBinding headerSectionBinding,
                                  ConstraintLayout panelThreeLayout,
                                  TextView textOneView,
                                  TextView textTwoView,
                                  TextView textThreeView,
                                  TextView textFourView,
                                  TextView textFiveView,
                                  TextView textSixView,
                                  TextView textSevenView,
                                  TextView textEightView,
                                  View line1View,
                                  View line2View,
                                  View line3View,
                                  View line4View) {
        // The int argument reaches ViewDataBinding as its count of locally observed fields.
        super(bindingComponent, rootView, flags);

        this.submitButton = submitButtonView;
        this.logoImage = logoImageView;
        this.detailsSection = detailsSectionBinding;
        this.panelOne = panelOneLayout;
        this.panelTwo = panelTwoLayout;
        this.separatorView = separatorViewView;
        this.headerSection = headerSectionBinding;
        this.panelThree = panelThreeLayout;
        // textOne to textEight take the eight TextView arguments strictly in order, textOneView
        // first and textEightView last.
        this.textOne = textOneView;
        this.textTwo = textTwoView;
        this.textThree = textThreeView;
        this.textFour = textFourView;
        this.textFive = textFiveView;

        this.textSix = textSixView;
        this.textSeven = textSevenView;
        this.textEight = textEightView;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return headerSection; }
    /**
     * getLayMain returns panelTwo, the second ConstraintLayout argument, not panelOne.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return panelTwo; }
}
