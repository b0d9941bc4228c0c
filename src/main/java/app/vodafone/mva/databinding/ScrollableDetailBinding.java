package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a scrolling detail layout. A subclass passes every view once, by position, to the
 * constructor.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {

    public final Button firstButton;
    public final Button secondButton;
    public final ImageView iconImage;
    public final ImageView avatarImage;
    public final ConstraintLayout editArea;
    public final View divider;
    /**
     * Holds a ToolbarBinding, not a View, so views inside it are reached through that binding.
     */
    public final ToolbarBinding loadingState;
    public final ConstraintLayout mainLayout;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView priceLabel;
    public final TextView dateLabel;
    public final TextView nameLabel;
    public final TextView detailLabel;
    public final TextView statusLabel;
    public final TextView noteLabel;
    public final TextView linkLabel;
    public final TextView valueLabel;
    public final TextView helpLabel;
    public final TextView countLabel;
    public final TextView rateLabel;
    public final TextView footerLabel;
    public final TextView headingLabel;
    public final TextView captionLabel;
    public final TextView hintLabel;
    public final TextView actionLabel;
    public final TextView amountLabel;
    public final TextView errorLabel;
    public final TextView extraLabel;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final RecyclerView tertiaryList;
    public final RecyclerView quaternaryList;
    public final RecyclerView quinaryList;

    /**
     * Parameters are positional. Long runs share a type (ConstraintLayout, TextView, View,
     * RecyclerView), so swapping two neighbours still compiles but wires the wrong view to a
     * field.
     */
    public ScrollableDetailBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, CardView cardView,
                                   ImageView sideImage, ImageView iconImage, ImageView avatarImage, ConstraintLayout detailLayout,
                                   ConstraintLayout editArea, ConstraintLayout footerLayout, NestedScrollView scrollView, View divider,
                                   ToolbarBinding loadingState, ConstraintLayout mainLayout, TextView titleLabel, TextView subtitleLabel,
                                   TextView priceLabel, TextView dateLabel, TextView nameLabel, TextView detailLabel,
                                   TextView statusLabel, TextView noteLabel, TextView linkLabel, TextView valueLabel,
                                   TextView helpLabel, TextView countLabel, TextView rateLabel, TextView footerLabel,
                                   TextView headingLabel, TextView captionLabel, TextView hintLabel, TextView actionLabel,
                                   TextView amountLabel, TextView errorLabel, TextView extraLabel, View spacerOne,
                                   View spacerTwo, View spacerThree, RecyclerView primaryList,
                                   RecyclerView secondaryList, RecyclerView tertiaryList, RecyclerView quaternaryList,
                                   RecyclerView quinaryList) {
        // localFieldCount goes to ViewDataBinding unchanged. Every field is assigned only after
        // this call returns.
        super(bindingComponent, root, localFieldCount);
        // Each field is final and set exactly once here; a null argument stays null for the life
        // of the binding.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.editArea = editArea;
        this.divider = divider;
        this.loadingState = loadingState;
        this.mainLayout = mainLayout;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.priceLabel = priceLabel;
        this.dateLabel = dateLabel;
        this.nameLabel = nameLabel;
        this.detailLabel = detailLabel;
        this.statusLabel = statusLabel;
        this.noteLabel = noteLabel;
        this.linkLabel = linkLabel;
        this.valueLabel = valueLabel;
        this.helpLabel = helpLabel;
        this.countLabel = countLabel;
        this.rateLabel = rateLabel;
        this.footerLabel = footerLabel;
        this.headingLabel = headingLabel;
        this.captionLabel = captionLabel;
        this.hintLabel = hintLabel;
        this.actionLabel = actionLabel;
        this.amountLabel = amountLabel;
        this.errorLabel = errorLabel;
        this.extraLabel = extraLabel;
        // The five lists are stored in arrival order, primary through quinary.
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.tertiaryList = tertiaryList;
        this.quaternaryList = quaternaryList;
        this.quinaryList = quinaryList;
    }
}
