/*
 * Holds six pieces of a layout, set once by a subclass: five included-layout bindings and the
 * root. The getters return the same five bindings under a second set of names, so each getter and
 * its field share one instance.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimOrderToolbarBinding extends ViewDataBinding {

    public final IconButtonRowBinding toolbarMain;

    public final AnimationBinding numbersCategoryOne;

    public final ImageButtonsBinding toolbarNewSim;

    public final ButtonPanelBinding2 numbersCategoryTwo;

    public final ResultBinding toolbarSecondary;

    public final ConstraintLayout layRoot;

    public SimOrderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IconButtonRowBinding toolbarMain, AnimationBinding numbersCategoryOne
        , ImageButtonsBinding toolbarNewSim, ButtonPanelBinding2 numbersCategoryTwo
        , ResultBinding toolbarSecondary, ConstraintLayout layRoot) {
        // Included bindings are taken as given; the fields are final, so this is the only
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarMain = toolbarMain;
        this.numbersCategoryOne = numbersCategoryOne;
        this.toolbarNewSim = toolbarNewSim;
        this.numbersCategoryTwo = numbersCategoryTwo;
        this.toolbarSecondary = toolbarSecondary;
        this.layRoot = layRoot;
    }

    // The auto top-up detail sheet's panels (layout_bs_top_up_manage), under the names the sheet reads them by.
    public ResultBinding getLayTopUpSettings() { return toolbarSecondary; }
    public ButtonPanelBinding2 getLayTopUpReallyCancel() { return numbersCategoryTwo; }
    public AnimationBinding getLayProcessing() { return numbersCategoryOne; }
    public ImageButtonsBinding getLaySuccess() { return toolbarNewSim; }
    /**
     * For example, getLayError() and toolbarMain are the same binding, so a change made through
     * one shows through the other.
     */
    public IconButtonRowBinding getLayError() { return toolbarMain; }
}
