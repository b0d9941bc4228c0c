/*
 * An abstract base for a layout that includes seven other layouts. It stores their bindings, plus
 * two ConstraintLayouts, as public final fields set once in the constructor. The getters then
 * return those same objects under a second set of names.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Each *Include field holds an included layout's binding object, not a view, so that layout's
     * own views are reached through it.
     */
    public final PaymentFormBinding headerInclude;
    public final IconButtonRowBinding bannerInclude;
    public final AnimationBinding listInclude;
    public final ConstraintLayout contentContainer;
    public final ImageButtonsBinding footerInclude;
    public final PlanListBinding2 summaryInclude;
    public final CameraPreviewBinding4 detailsInclude;
    public final DualButtonsBinding actionInclude;
    public final ConstraintLayout bottomContainer;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, PaymentFormBinding headerInclude, IconButtonRowBinding bannerInclude, AnimationBinding listInclude, ConstraintLayout contentContainer, ImageButtonsBinding footerInclude, PlanListBinding2 summaryInclude, CameraPreviewBinding4 detailsInclude, DualButtonsBinding actionInclude, ConstraintLayout bottomContainer) {

        // The three leading arguments go to ViewDataBinding unchanged; the nine later ones are
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);

        this.headerInclude = headerInclude;
        this.bannerInclude = bannerInclude;
        this.listInclude = listInclude;
        this.contentContainer = contentContainer;
        this.footerInclude = footerInclude;
        this.summaryInclude = summaryInclude;
        this.detailsInclude = detailsInclude;
        this.actionInclude = actionInclude;
        this.bottomContainer = bottomContainer;
    }

    // The once-off top-up sheet's panels (layout_bs_top_up_once_off), under the names the sheet reads them by.
    public PlanListBinding2 getLayTopUpForm() { return summaryInclude; }
    /**
     * Each getter returns the stored field itself, so a caller gets the same binding object the
     * field refers to.
     */
    public CameraPreviewBinding4 getLayTopUpQrScan() { return detailsInclude; }
    public DualButtonsBinding getLayTopUpQrSuccess() { return actionInclude; }
    public PaymentFormBinding getLayAddTopUpNumber() { return headerInclude; }
    public AnimationBinding getLayProcessing() { return listInclude; }
    public ImageButtonsBinding getLaySuccess() { return footerInclude; }
    public IconButtonRowBinding getLayError() { return bannerInclude; }
    /**
     * The two ConstraintLayout getters return the containers passed to the constructor as
     * contentContainer and bottomContainer.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayProgress() { return contentContainer; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayRoot() { return bottomContainer; }
}
