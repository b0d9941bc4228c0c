/*
 * Holds the view references of a confirm dialog layout: title, description, a close icon, confirm
 * and cancel buttons and their container. A subclass looks the views up and passes them to the
 * constructor. Each field is final and is set once there. Two getters expose the container and the
 * close icon under other names.
 */
package app.vodafone.mva.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ConfirmDialogBinding3 binds, one field a view.
 */
public abstract class ActionButtonsBinding3 extends ViewDataBinding {
    public final Button btnCancel;
    public final ImageView btnClose;
    public final Button btnConfirm;
    public final ConstraintLayout actionLayout;
    public final TextView lblDescription;
    public final TextView lblTitle;

    /**
     * The subclass must pass the views in this parameter order. Two Buttons and two TextViews
     * share types, so swapping them would compile but wire the wrong view.
     */
    public ActionButtonsBinding3(Object bindingComponent, View root, int localFieldCount,
            Button btnCancel,
            ImageView btnClose,
            Button btnConfirm,
            ConstraintLayout actionLayout,
            TextView lblDescription,
            TextView lblTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.actionLayout = actionLayout;
        this.lblDescription = lblDescription;
        this.lblTitle = lblTitle;
    }

    // Views under the names the my-account screens read them by.
    public androidx.constraintlayout.widget.ConstraintLayout getLayConfirmContent() { return actionLayout; }
    /**
     * Returns the same ImageView as btnClose, not a separate icon view.
     */
    public android.widget.ImageView getIconImage() { return btnClose; }
}
