/*
 * Holds six included-layout bindings and two constraint layouts as final fields, set once in the
 * constructor by the subclass that maps the layout. The include fields let callers reach each
 * included panel's views through that panel's own binding.
 */
package app.vodafone.mva.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ParkingSheetBinding binds, one field a view.
 */
public abstract class ComposedPanelBinding extends ViewDataBinding {
    public final IconButtonRowBinding headerPanel;
    public final AnimationBinding navPanel;
    public final ConstraintLayout footerLayout;
    public final PlanListBinding chipPanel;
    public final InputFormBinding firstPanel;
    public final ActionButtonsBinding secondPanel;
    public final ImageButtonsBinding thirdPanel;
    public final ConstraintLayout bodyLayout;

    /**
     * Arguments are stored in the order given, so a subclass must pass each binding in its
     * matching position. The distinct include types catch a wrong position at compile time, but
     * the two ConstraintLayouts are told apart only by position.
     */
    public ComposedPanelBinding(Object bindingComponent, View root, int localFieldCount,
            IconButtonRowBinding headerPanel,
            AnimationBinding navPanel,
            ConstraintLayout footerLayout,
            PlanListBinding chipPanel,
            InputFormBinding firstPanel,
            ActionButtonsBinding secondPanel,
            ImageButtonsBinding thirdPanel,
            ConstraintLayout bodyLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerPanel = headerPanel;
        this.navPanel = navPanel;
        this.footerLayout = footerLayout;
        this.chipPanel = chipPanel;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.bodyLayout = bodyLayout;
    }
}
