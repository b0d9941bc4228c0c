/*
 * Holds references to the views of a screen with a three-button bar, a logo, several containers,
 * two nested include bindings and three text labels. The constructor receives more views than it
 * keeps and routes some of them to fields of a different name. The three getters at the end expose
 * the nested bindings and the body container under a second set of names.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBarBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    public final ImageView logoImage;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final LargeFormBinding titleInclude;
    public final View dividerView;
    public final ToolbarBinding footerInclude;
    public final ConstraintLayout actionLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    /**
     * Three wiring choices matter here. The dividerView field takes dividerTitleView, not the
     * dividerView argument. The actionLayout field takes holderLayout, not the actionLayout
     * argument. titleLayout is not kept at all, so no field refers to it.
     */
    public ButtonsBarBinding(Object bindingComponent, View root, int localFieldCount,
                                Button primaryButton, Button secondaryButton, Button tertiaryButton, View dividerView,
                                ImageView logoImage, ConstraintLayout titleLayout, ConstraintLayout headerLayout,
                                ConstraintLayout bodyLayout, LargeFormBinding titleInclude, View dividerTitleView,
                                ConstraintLayout actionLayout, ToolbarBinding footerInclude, ConstraintLayout holderLayout,
                                TextView titleText, TextView subtitleText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.logoImage = logoImage;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleInclude = titleInclude;
        this.dividerView = dividerTitleView;
        this.footerInclude = footerInclude;
        this.actionLayout = holderLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    // Views under the names the manage-plan and plan-list screens read them by.
    public ToolbarBinding getLayTopContent() { return footerInclude; }
    /**
     * Returns the same object as the titleInclude field, so work done through either name touches
     * one include.
     */
    public LargeFormBinding getLayPlanContent() { return titleInclude; }
    /**
     * Returns bodyLayout itself, so this getter and the field always give the same container.
     */
    public ConstraintLayout getLayMain() { return bodyLayout; }
}
