/*
 * Holds four nested bindings for included panels and two containers as public final fields, set
 * once by the constructor. Getters return them under panel names, so callers reach each panel's
 * views through the returned binding.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NavigationBinding extends ViewDataBinding {

    /**
     * Each of the four nested-binding fields has a different type, so swapping them between
     * positions fails to compile.
     */
    public final IconButtonRowBinding sectionHeader;
    public final GuidedBinding detailSection;
    public final AnimationBinding footerSection;
    public final ConstraintLayout mainLayout;
    public final ImageButtonsBinding statusView;
    public final ConstraintLayout bottomLayout;

    /**
     * Only the two ConstraintLayout parameters share a type; mixing them up still compiles.
     */
    public NavigationBinding(Object bindingComponent, View root, int localFieldCount, IconButtonRowBinding sectionHeader,
                             GuidedBinding detailSection, AnimationBinding footerSection, ConstraintLayout mainLayout,
                             ImageButtonsBinding statusView, ConstraintLayout bottomLayout) {
        super(bindingComponent, root, localFieldCount);
        this.sectionHeader = sectionHeader;
        this.detailSection = detailSection;
        this.footerSection = footerSection;
        this.mainLayout = mainLayout;
        this.statusView = statusView;
        this.bottomLayout = bottomLayout;
    }

    // The pay-now sheet's panels (layout_bs_pay_now), under the names the sheet reads them by.
    public IconButtonRowBinding getLayError() { return sectionHeader; }
    /**
     * The form panel is detailSection.
     */
    public GuidedBinding getLayPayNowForm() { return detailSection; }
    /**
     * The processing panel is footerSection, and the success panel below is statusView.
     */
    public AnimationBinding getLayProcessing() { return footerSection; }
    public ImageButtonsBinding getLaySuccess() { return statusView; }
    /**
     * The progress container is mainLayout, not bottomLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return mainLayout; }
}
