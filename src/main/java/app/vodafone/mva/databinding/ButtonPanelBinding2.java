/*
 * Holds the views of a two-button panel with an icon, a container, a title and a subtitle. The
 * constructor stores each argument in a final field in the order given. The getters expose those
 * fields again under other names, so code using either set of names touches the same view objects.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
    public final Button leftButton;
    public final ImageView panelIcon;
    public final Button rightButton;
    public final ConstraintLayout panelContainer;
    public final TextView panelTitle;
    public final TextView panelSubtitle;

    public ButtonPanelBinding2(Object component,
                                 View root,
                                 int flags,
                                 Button primaryButtonView,
                                 ImageView iconView,
                                 Button secondaryButtonView,
                                 ConstraintLayout mainLayout,
                                 TextView titleView,
                                 TextView subtitleView) {
        super(component, root, flags);

        this.leftButton = primaryButtonView;
        this.panelIcon = iconView;
        this.rightButton = secondaryButtonView;
        this.panelContainer = mainLayout;

        this.panelTitle = titleView;
        this.panelSubtitle = subtitleView;
    }

    // The two-button cancel question's views (layout_bs_two_buttons), under the names the sheets read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayContent() { return panelContainer; }
    public android.widget.TextView getLblAlertTwoButtonsTitle() { return panelTitle; }
    public android.widget.TextView getLblAlertTwoButtonsText() { return panelSubtitle; }
    /**
     * The OK button is leftButton, which comes from the first constructor argument
     * (primaryButtonView), and the cancel button is rightButton, from secondaryButtonView; if the
     * two arguments were passed the other way round, OK and cancel would swap views.
     */
    public android.widget.Button getBtnAlertTwoButtonsOK() { return leftButton; }
    public android.widget.Button getBtnAlertTwoButtonsCancel() { return rightButton; }
}
