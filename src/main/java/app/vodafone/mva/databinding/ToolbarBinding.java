/*
 * Abstract data-binding holder for the included toolbar, with three image views, a title text and
 * the header ConstraintLayout as fields. The many getters give these same objects the names
 * different screens read them by, so several getters return one view, and changing what a field
 * holds changes all its aliases. getTvNoThanks instead searches the view tree below the root on
 * each call and returns null if no view with that id is found.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrowLeft;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgDP;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView lblToolbarTitle;

    /**
     * Each argument is stored under its own name without checks.
     */
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgArrowLeft,
                             ImageView imgSearch, ImageView imgDP, ConstraintLayout contentLayout,
                             TextView lblToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowLeft = imgArrowLeft;
        this.imgSearch = imgSearch;
        this.imgDP = imgDP;
        this.contentLayout = contentLayout;
        this.lblToolbarTitle = lblToolbarTitle;

    }

    // Views under their layout ids, as the screens read them.
    public android.widget.TextView getLblTitle() { return lblToolbarTitle; }
    /**
     * getBtnBackImg, getBackImage, getBackIcon and getBtnBack all return imgArrowLeft.
     */
    public android.widget.ImageView getBtnBackImg() { return imgArrowLeft; }
    /**
     * getBtnClose, getButtonSecond, getBtnSecondary, getActionIcon, getBackLabel and
     * getBtnCloseImg all share imgSearch.
     */
    public android.widget.ImageView getBtnClose() { return imgSearch; }
    public android.widget.ImageView getButtonSecond() { return imgSearch; }
    /**
     * getBtnInfo, getBtnGreenLoverOutsideFree, getBtnMenu, getSecondImage, getBtnAction,
     * getBtnCopy and getBtnHelp all return imgDP. A click listener set through one of them
     * therefore replaces a listener set through any other.
     */
    public android.widget.ImageView getBtnInfo() { return imgDP; }
    public android.widget.ImageView getBtnSecondary() { return imgSearch; }
    public android.widget.ImageView getBtnGreenLoverOutsideFree() { return imgDP; }
    public android.widget.ImageView getBackImage() { return imgArrowLeft; }
    public android.widget.ImageView getBtnMenu() { return imgDP; }

    /**
     * getTitleText, getTitleLabel, getTxtTitle and getLblTitle all return lblToolbarTitle.
     */
    public android.widget.TextView getTitleText() { return lblToolbarTitle; }
    public androidx.constraintlayout.widget.ConstraintLayout getLayHeader() { return contentLayout; }
    public android.widget.ImageView getActionIcon() { return imgSearch; }
    public android.widget.ImageView getSecondImage() { return imgDP; }
    public android.widget.ImageView getBackButton() { return imgSearch; }
    public android.widget.ImageView getBackIcon() { return imgArrowLeft; }
    public android.widget.ImageView getBackLabel() { return imgSearch; }
    public android.widget.TextView getTitleLabel() { return lblToolbarTitle; }

    public android.widget.ImageView getBtnAction() { return imgDP; }

    public android.widget.ImageView getBtnBack() { return imgArrowLeft; }

    public android.widget.TextView getTxtTitle() { return lblToolbarTitle; }
    /** The toolbar's action icon, a copy button on the log screen. */
    public android.widget.ImageView getBtnCopy() { return imgDP; }

    public android.widget.ImageView getBtnHelp() { return imgDP; }

    public android.widget.ImageView getBtnCloseImg() { return imgSearch; }
    /** The address screen's "no thanks" text (layout_main_toolbar's tvNoThanks). */
    public android.widget.TextView getTvNoThanks() { return getRoot().findViewById(om.vodafone.mva.R.id.tvNoThanks); }
}
