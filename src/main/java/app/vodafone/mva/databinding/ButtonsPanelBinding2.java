/*
 * Holds the view references of a SIM choice panel: a close icon, three buttons (eSIM, own SIM,
 * physical SIM order), their container, a title and a description. A subclass looks the views up
 * and passes them in. Each field is final and assigned once in the constructor.
 */
package app.vodafone.mva.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SimOptionsBinding2 binds, one field a view.
 */
public abstract class ButtonsPanelBinding2 extends ViewDataBinding {
    public final ImageView btnClose;
    public final Button btnContinueWithESim;
    public final Button btnIHaveSim;
    public final Button btnOrderPhysicalSim;
    public final ConstraintLayout buttonsLayout;
    public final TextView lblDescription;
    public final TextView lblTitle;

    /**
     * Parameter order is the contract with the subclass. The three Buttons and the two TextViews
     * share types, so a swap would compile but bind the wrong view.
     */
    public ButtonsPanelBinding2(Object bindingComponent, View root, int localFieldCount,
            ImageView btnClose,
            Button btnContinueWithESim,
            Button btnIHaveSim,
            Button btnOrderPhysicalSim,
            ConstraintLayout buttonsLayout,
            TextView lblDescription,
            TextView lblTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnContinueWithESim = btnContinueWithESim;
        this.btnIHaveSim = btnIHaveSim;
        this.btnOrderPhysicalSim = btnOrderPhysicalSim;
        this.buttonsLayout = buttonsLayout;
        this.lblDescription = lblDescription;
        this.lblTitle = lblTitle;
    }
}
