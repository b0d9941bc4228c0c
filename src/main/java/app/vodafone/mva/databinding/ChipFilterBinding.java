/*
 * Holds final references to a filter layout's views, including a chip group, two lists and an
 * included toolbar. The constructor takes the views in a fixed argument order and stores them
 * under field names. The class does no binding work itself, and the getter below hands out the
 * included toolbar under a second name.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class ChipFilterBinding extends ViewDataBinding {

    public final ChipGroup chipGroupFilters;
    /**
     * layoutContent is filled from the layoutCategories argument.
     */
    public final ConstraintLayout layoutHeader, layoutContent, layoutFooter;
    public final ImageView imageIcon;
    public final RecyclerView recyclerPrimary, recyclerSecondary;
    /**
     * Binding of the included toolbar layout; its views are reached through it.
     */
    public final ToolbarBinding headerIncluded;
    public final TextView textTitle, textSubtitle, textLabel, textValue, textCaption, textHint;
    /**
     * Arguments are positional, so subclasses must pass views in this order; swapping two of the
     * same type compiles and wires the wrong view. variableCount goes to ViewDataBinding as the
     * count of observed local fields.
     */
    public ChipFilterBinding(Object component, View root, int variableCount,
                                ChipGroup chipGroupFilters, ImageView imageIcon, HorizontalScrollView chipGroupContainer,
                                ConstraintLayout layoutHeader, ConstraintLayout layoutCategories,
                                ToolbarBinding headerIncluded,
                                ConstraintLayout layoutFooter, TextView textTitle, TextView textSubtitle,
                                TextView textLabel, TextView textValue, TextView textCaption,
                                TextView textHint, View viewDivider, RecyclerView recyclerPrimary,
                                RecyclerView recyclerSecondary) {
        super(component, root, variableCount);
        this.chipGroupFilters = chipGroupFilters;
        this.imageIcon = imageIcon;
        this.layoutHeader = layoutHeader;
        this.layoutContent = layoutCategories;
        this.headerIncluded = headerIncluded;
        this.layoutFooter = layoutFooter;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textCaption = textCaption;
        this.textHint = textHint;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
    }

    /** The top bar of the add-on list, under the name the screen uses. */
    public ToolbarBinding getLayTopContent() { return headerIncluded; }
}
