/*
 * Holds typed references to a screen with two cards, a header image, two containers, a nested
 * section binding, a nested toolbar binding, a RecyclerView, five text views and a divider. The
 * constructor passes the root to ViewDataBinding and stores each reference once in a public final
 * field. Three getters return stored fields under the layout's names; getLayMain instead looks its
 * container up in the view tree each time it is called.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanDetailsBinding3 extends ViewDataBinding {

    public final CardView cardFirst;
    public final CardView cardSecond;
    public final ImageView imageHeader;
    public final ConstraintLayout layoutTop;
    /**
     * Nested binding objects, not views; getLayPreferredCard returns sectionHeader.
     */
    public final GuidelineBinding sectionHeader;
    public final ToolbarBinding toolbar;
    public final ConstraintLayout layoutExtra;
    /**
     * Shows nothing until a layout manager and an adapter are set on it.
     */
    public final RecyclerView listDetails;
    public final TextView labelTitle;
    public final TextView labelSubtitle;
    public final TextView labelAmount;
    public final TextView labelDate;
    public final TextView labelStatus;
    public final View dividerLine;

    public PlanDetailsBinding3(Object obj, View view, int localFieldCount,
                               CardView cardFirst,
                               CardView cardSecond,
                               ImageView imageHeader,
                               ConstraintLayout layoutTop,
                               ConstraintLayout layoutBottom,
                               NestedScrollView scrollView,
                               GuidelineBinding sectionHeader,
                               View dividerLine,
                               ToolbarBinding toolbar,
                               ConstraintLayout layoutExtra,
                               TextView labelTitle,
                               TextView labelSubtitle,
                               TextView labelAmount,
                               TextView labelDate,
                               TextView labelStatus,
                               RecyclerView listDetails) {
        super(obj, view, localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.imageHeader = imageHeader;
        this.layoutTop = layoutTop;
        this.sectionHeader = sectionHeader;
        this.dividerLine = dividerLine;
        this.toolbar = toolbar;
        this.layoutExtra = layoutExtra;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelAmount = labelAmount;
        this.labelDate = labelDate;
        this.labelStatus = labelStatus;
        this.listDetails = listDetails;
    }

    // Views under the names the my-account screens read them by.
    public ToolbarBinding getLayTopContent() { return toolbar; }
    public GuidelineBinding getLayPreferredCard() { return sectionHeader; }
    /**
     * Returns cardSecond; cardFirst has no getter and is reached through its field.
     */
    public androidx.cardview.widget.CardView getCrdPreferredCard() { return cardSecond; }
    /**
     * Searches the root's tree for layMainContent on each call and casts the result; the first
     * match wins, null comes back if none exists, and a view at that id that is not a
     * ConstraintLayout throws ClassCastException.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return (androidx.constraintlayout.widget.ConstraintLayout) getRoot().findViewById(om.vodafone.mva.R.id.layMainContent); }
}
