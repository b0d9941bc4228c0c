/*
 * Holds a summary screen's confirm button, an icon, a nested toolbar binding, and three text views
 * for a label, a value and a total, each stored from the constructor's arguments in order.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryScreenBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView summaryIcon;
    /**
     * summarySection is the binding of an included toolbar layout, and its inner views are reached
     * through its own fields.
     */
    public final ToolbarBinding summarySection;
    public final TextView summaryLabel;
    public final TextView summaryValue;
    public final TextView summaryTotal;

    public SummaryScreenBinding(Object bindingComponent, View rootView, int flags,
                                   Button confirmButtonView,
                                   ImageView summaryIconView,
                                   ToolbarBinding summarySectionBinding,
                                   TextView summaryLabelView,
                                   TextView summaryValueView,
                                   TextView summaryTotalView) {
        super(bindingComponent, rootView, flags);

        confirmButton = confirmButtonView;
        summaryIcon = summaryIconView;
        summarySection = summarySectionBinding;
        // The three TextViews are label, value and total, in argument order.
        summaryLabel = summaryLabelView;
        summaryValue = summaryValueView;
        summaryTotal = summaryTotalView;
    }
}
