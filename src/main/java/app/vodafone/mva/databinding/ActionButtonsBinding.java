/*
 * Keeps typed references to the views of one inflated layout, so screens reach them by field
 * rather than by lookup: one icon, two buttons, a container and three labels. The constructor
 * passes the binding plumbing to ViewDataBinding and then stores each view in a final field.
 * getCloseButton returns the same ImageView that actionIcon holds.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final ImageView actionIcon;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ConstraintLayout actionContainer;

    public final TextView actionTitle;
    public final TextView actionSubtitle;
    public final TextView actionHint;

    /**
     * Arguments are positional, so swapping the two Buttons or two of the TextViews still compiles
     * but crosses the fields; for example, primaryButtonView always becomes primaryButton.
     */
    public ActionButtonsBinding(Object component,
                                   View root,
                                   int flags,
                                   ImageView iconView,
                                   Button primaryButtonView,
                                   Button secondaryButtonView,
                                   ImageView decorationView,
                                   ConstraintLayout layout,
                                   TextView primaryLabel,
                                   TextView secondaryLabel,
                                   TextView supportingLabel) {
        super(component, root, flags);

        this.actionIcon = iconView;
        this.primaryButton = primaryButtonView;
        this.secondaryButton = secondaryButtonView;
        this.actionContainer = layout;

        this.actionTitle = primaryLabel;
        this.actionSubtitle = secondaryLabel;
        this.actionHint = supportingLabel;
    }

    // Views under the names the my-account screens read them by.
    public android.widget.ImageView getCloseButton() { return actionIcon; }
}
