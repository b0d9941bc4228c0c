/*
 * Holds final references to a tile layout's images, texts, containers and three included
 * ChipCardBinding tiles, filled positionally by the constructor. The getters below hand out the
 * same stored objects under other names, with no tree search.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class TileLayoutBinding extends ViewDataBinding {

    public final View divider;
    public final ConstraintLayout layoutContainer;
    public final ConstraintLayout layoutLeft;
    public final ConstraintLayout layoutRight;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    /**
     * The three included tile bindings, from the tileLeft, tileRight and tileFooter arguments.
     */
    public final ChipCardBinding includedTileLeft;
    public final ChipCardBinding includedTileRight;
    public final ChipCardBinding includedTileFooter;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Several arguments share a type (three ImageViews, three ChipCardBindings, three
     * ConstraintLayouts), so their order matters: a swap compiles and wires the wrong view or
     * tile.
     */
    public TileLayoutBinding(Object component, View root, int variableCount, ImageView imageTop, ImageView imageBottom, ImageView viewExtra, ChipCardBinding tileLeft, ChipCardBinding tileRight, ConstraintLayout layoutLeft, ConstraintLayout layoutRight, ChipCardBinding tileFooter, View divider, View dividerExtra, ConstraintLayout layoutContainer, TextView titleText, TextView subtitleText) {
        super(component, root, variableCount);
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.includedTileLeft = tileLeft;
        this.includedTileRight = tileRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.includedTileFooter = tileFooter;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.layoutContainer = layoutContainer;
    }

    // Views under the names the my-account screens read them by.
    public android.widget.ImageView getImgHelp() { return imageBottom; }
    /**
     * The left and right included tiles, returned as bindings rather than views.
     */
    public ChipCardBinding getLayGetSim() { return includedTileLeft; }
    public ChipCardBinding getLayPortNumber() { return includedTileRight; }
    public android.widget.TextView getLblTitle() { return titleText; }
    public android.widget.TextView getLblDescription() { return subtitleText; }
    /**
     * Returns the divider view, typed as a plain View.
     */
    public android.view.View getLayProgress() { return divider; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return layoutContainer; }
}
