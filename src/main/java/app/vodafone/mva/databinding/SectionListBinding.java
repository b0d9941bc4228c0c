/*
 * Abstract holder for fifteen views: one image, five constraint layouts, three plain views, four
 * text views and two lists. The constructor stores each one in a public final field and does
 * nothing else. Dirty tracking and rebinding come from ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that MessageThreadBinding binds, one field a view.
 */
public abstract class SectionListBinding extends ViewDataBinding {
    public final ImageView imgMyMessageStatus;
    public final ConstraintLayout layAgentMessage;
    /**
     * Typed as plain View despite the lay prefix, so only View methods apply without a cast.
     */
    public final View layBottomMargin;
    public final ConstraintLayout layCardMyMessage;
    public final ConstraintLayout layClosed;
    public final ConstraintLayout layMyMessage;
    public final ConstraintLayout sectionRoot;
    public final TextView lblAgentMessage;
    public final TextView lblClosedStatus;
    public final TextView lblMyMessage;
    public final TextView lblMyMessageError;
    public final View lnDivider1;
    /**
     * Two separate RecyclerViews; nothing here sets an adapter or layout manager on either of
     * them.
     */
    public final RecyclerView rvAgentImages;
    public final RecyclerView rvMyImages;
    public final View vExtraSpace;

    /**
     * Fifteen parameters in field order. Five are ConstraintLayout and four are TextView, so
     * passing two of the same type out of order compiles and silently swaps them.
     */
    public SectionListBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgMyMessageStatus,
            ConstraintLayout layAgentMessage,
            View layBottomMargin,
            ConstraintLayout layCardMyMessage,
            ConstraintLayout layClosed,
            ConstraintLayout layMyMessage,
            ConstraintLayout sectionRoot,
            TextView lblAgentMessage,
            TextView lblClosedStatus,
            TextView lblMyMessage,
            TextView lblMyMessageError,
            View lnDivider1,
            RecyclerView rvAgentImages,
            RecyclerView rvMyImages,
            View vExtraSpace) {
        // ViewDataBinding keeps the component, root and local field count; this class keeps only
        // the views.
        super(bindingComponent, root, localFieldCount);
        this.imgMyMessageStatus = imgMyMessageStatus;
        this.layAgentMessage = layAgentMessage;
        this.layBottomMargin = layBottomMargin;
        this.layCardMyMessage = layCardMyMessage;
        this.layClosed = layClosed;
        this.layMyMessage = layMyMessage;
        this.sectionRoot = sectionRoot;
        this.lblAgentMessage = lblAgentMessage;
        this.lblClosedStatus = lblClosedStatus;
        this.lblMyMessage = lblMyMessage;
        this.lblMyMessageError = lblMyMessageError;
        this.lnDivider1 = lnDivider1;
        this.rvAgentImages = rvAgentImages;
        this.rvMyImages = rvMyImages;
        this.vExtraSpace = vExtraSpace;
    }
}
