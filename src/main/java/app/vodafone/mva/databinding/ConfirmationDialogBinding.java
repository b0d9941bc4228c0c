/*
 * Holds typed references to one layout's views: two buttons, three ConstraintLayouts, two text
 * views, a divider and two nested bindings, buttonBar and toolbar. The constructor passes the root
 * and local field count to ViewDataBinding first, as Java requires, then stores each reference
 * once in a public final field. Nothing here observes data; the abstract binding methods are left
 * to a concrete subclass.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmationDialogBinding extends ViewDataBinding {

    /**
     * A nested binding object rather than a view; its views are reached through its own fields.
     */
    public final RecyclerTextBinding buttonBar;
    public final Button buttonPrimary;
    public final Button buttonSecondary;
    public final ConstraintLayout layoutButtons;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutRoot;
    public final TextView titleText;
    public final TextView messageText;
    public final ToolbarBinding toolbar;
    public final View dividerView;

    public ConfirmationDialogBinding(Object obj, View view, int localFieldCount,
                                     Button buttonPrimary,
                                     Button buttonSecondary,
                                     ConstraintLayout layoutButtons,
                                     View dividerView,
                                     ConstraintLayout layoutContent,
                                     ToolbarBinding toolbar,
                                     RecyclerTextBinding buttonBar,
                                     ConstraintLayout layoutRoot,
                                     TextView titleText,
                                     TextView messageText) {
        super(obj, view, localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.layoutButtons = layoutButtons;
        this.dividerView = dividerView;
        this.layoutContent = layoutContent;
        this.toolbar = toolbar;
        this.buttonBar = buttonBar;
        this.layoutRoot = layoutRoot;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
