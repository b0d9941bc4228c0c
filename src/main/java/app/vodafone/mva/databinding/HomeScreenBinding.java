/*
 * Holds final references to the home dashboard's views: a collapsing header with icons, motion
 * layouts, a list, a shimmer placeholder and eight included bindings. The constructor takes every
 * view in a fixed positional order and stores most of them, several under names that differ from
 * their parameters. The getters after it serve screens that use layout id names. All but the last
 * search the view tree from getRoot() on each call instead of reading a stored field, so they find
 * a view only while the inflated layout holds one with that id.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base binding class exposing the views of its layout.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

    public final ConstraintLayout layoutBottom, layoutContent, layoutFooter, layoutRoot;
    public final CoordinatorLayout coordinatorRoot;
    public final View viewDivider, viewSpacer;
    /**
     * Thirteen image views, each copied from the like-named argument.
     */
    public final ImageView imageBackground, imageAvatar, imageAlertOne, imageAlertTwo, imageCart,
            imageSearch, imageMenu, imageNotify, imageStatus, imageHeader, imageBadge,
            imageArrowRight, imageArrowLeft;
    public final NestedScrollView scrollMain;
    public final FrameLayout frameContainer;
    public final RecyclerView recyclerItems;
    public final ShimmerFrameLayout shimmerLoading;
    public final MotionLayout motionMain, motionSecondary;

    public final TextView textTitle, textSubtitle, textPrice, textInfo, textAmount, textCaption;
    public final DividerLayoutBinding profileIncluded;
    /**
     * Both are MessageRowBinding includes: toolbarIncluded is filled from toolbarSecondaryTop, and
     * toolbarSecondary from its like-named argument.
     */
    public final MessageRowBinding toolbarIncluded, toolbarSecondary;
    /**
     * Both are PaymentSummaryBinding3 includes: tertiaryTilesIncluded comes from
     * accountStripIncluded, and tilesSecondaryIncluded from its like-named argument.
     */
    public final PaymentSummaryBinding3 tertiaryTilesIncluded, tilesSecondaryIncluded;
    public final PagerLayoutBinding footerIncluded;
    public final OfferBinding tileErrorIncluded;
    public final CarouselTabsBinding summaryIncluded;
    /**
     * The constructor is positional, and many neighbouring arguments share a type (fourteen
     * ImageViews among them), so swapping two compiles and wires the wrong view. The first three
     * arguments go to ViewDataBinding, variableCount as its count of observed local fields.
     */
    public HomeScreenBinding(Object dataBindingComponent, View root, int variableCount,
                                AppBarLayout appBarMain, ImageView imageBackground, CollapsingToolbarLayout collapsingToolbar,
                                NestedScrollView scrollSecondary, ConstraintLayout topPage, ConstraintLayout headerPage,
                                ImageView imageAvatar, ImageView imageAlertOne, ImageView imageAlertTwo,
                                ImageView imageCart, ImageView imageSearch, ImageView imageMenu,
                                ImageView imageNotify, ImageView imageStatus, ImageView imageHeader,
                                ImageView imageBadge, ImageView imageSecondary, ImageView imageArrowRight,
                                ImageView imageArrowLeft, MessageRowBinding toolbarSecondaryTop,
                                DividerLayoutBinding profileIncluded, ConstraintLayout layoutCollapsed,
                                PaymentSummaryBinding3 accountStripIncluded, ShimmerFrameLayout shimmerEntitlements,
                                CoordinatorLayout coordinatorRoot, ConstraintLayout containerCardMain,
                                CarouselTabsBinding summaryIncluded, View viewDivider, View viewSpacer,
                                OfferBinding tileErrorIncluded, View dividerSecondary,
                                MessageRowBinding toolbarSecondary, PaymentSummaryBinding3 tilesSecondaryIncluded,
                                ConstraintLayout contentSecondary, ConstraintLayout layoutBottom,
                                TextView textTitle, TextView textSubtitle, TextView textPrice, TextView textInfo,
                                TextView textAmount, TextView textCaption, NestedScrollView scrollMain,
                                FrameLayout masterFooter, MotionLayout motionMain, MotionLayout motionSecondary,
                                ConstraintLayout masterHeader, RecyclerView recyclerItems,
                                PagerLayoutBinding footerIncluded) {
        super(dataBindingComponent, root, variableCount);
        this.imageBackground = imageBackground;
        this.imageAvatar = imageAvatar;
        this.imageAlertOne = imageAlertOne;
        this.imageAlertTwo = imageAlertTwo;
        this.imageCart = imageCart;
        this.imageSearch = imageSearch;
        this.imageMenu = imageMenu;
        this.imageNotify = imageNotify;
        this.imageStatus = imageStatus;
        this.imageHeader = imageHeader;
        this.imageBadge = imageBadge;
        this.imageArrowRight = imageArrowRight;
        this.imageArrowLeft = imageArrowLeft;
        this.toolbarIncluded = toolbarSecondaryTop;
        this.profileIncluded = profileIncluded;
        // Renamed on the way in: layoutCollapsed becomes layoutRoot and, below, containerCardMain
        // becomes layoutContent.
        this.layoutRoot = layoutCollapsed;
        this.tertiaryTilesIncluded = accountStripIncluded;
        // shimmerEntitlements is kept as shimmerLoading.
        this.shimmerLoading = shimmerEntitlements;
        this.coordinatorRoot = coordinatorRoot;
        this.layoutContent = containerCardMain;
        this.summaryIncluded = summaryIncluded;
        this.viewDivider = viewDivider;
        this.tileErrorIncluded = tileErrorIncluded;
        // viewSpacer is filled from dividerSecondary, not from viewDivider.
        this.viewSpacer = dividerSecondary;
        this.toolbarSecondary = toolbarSecondary;
        this.tilesSecondaryIncluded = tilesSecondaryIncluded;
        this.layoutBottom = layoutBottom;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textPrice = textPrice;
        this.textInfo = textInfo;
        this.textAmount = textAmount;
        this.textCaption = textCaption;
        this.scrollMain = scrollMain;
        // frameContainer takes masterFooter, while layoutFooter, below, takes masterHeader.
        this.frameContainer = masterFooter;
        this.motionMain = motionMain;
        this.motionSecondary = motionSecondary;
        this.layoutFooter = masterHeader;
        this.recyclerItems = recyclerItems;
        this.footerIncluded = footerIncluded;
    }

    // Views under their layout ids, as the screens read them.
    public androidx.constraintlayout.widget.ConstraintLayout getLayMain() { return getRoot().findViewById(om.vodafone.mva.R.id.layoutRoot); }
    /**
     * Each of these getters runs findViewById from the root on every call, walking the tree. It
     * returns null when no view has that id, and a view of another class under that id throws
     * ClassCastException.
     */
    public android.widget.ImageView getImgLogoMain() { return getRoot().findViewById(om.vodafone.mva.R.id.imageHeader); }
    /**
     * Getter names and id names differ: getImgEioIcon1 looks up imageAlertOne, and getImgEioIcon3
     * looks up imageCart.
     */
    public android.widget.ImageView getImgEioIcon1() { return getRoot().findViewById(om.vodafone.mva.R.id.imageAlertOne); }
    public android.widget.ImageView getImgEioIcon2() { return getRoot().findViewById(om.vodafone.mva.R.id.imageAlertTwo); }
    public android.widget.ImageView getImgEioIcon3() { return getRoot().findViewById(om.vodafone.mva.R.id.imageCart); }
    public android.widget.ImageView getImgEioIcon4() { return getRoot().findViewById(om.vodafone.mva.R.id.imageSearch); }
    /**
     * The light variants look up imageNotify, imageStatus, imageBadge and imageSecondary, in that
     * order.
     */
    public android.widget.ImageView getImgEioIcon1light() { return getRoot().findViewById(om.vodafone.mva.R.id.imageNotify); }
    public android.widget.ImageView getImgEioIcon2light() { return getRoot().findViewById(om.vodafone.mva.R.id.imageStatus); }
    public android.widget.ImageView getImgEioIcon3light() { return getRoot().findViewById(om.vodafone.mva.R.id.imageBadge); }
    public android.widget.ImageView getImgEioIcon4light() { return getRoot().findViewById(om.vodafone.mva.R.id.imageSecondary); }
    /**
     * The text getters search by id rather than returning textTitle and its siblings, so they
     * return whatever view currently carries the id.
     */
    public android.widget.TextView getLblName() { return getRoot().findViewById(om.vodafone.mva.R.id.textTitle); }
    public android.widget.TextView getLblEioTitle() { return getRoot().findViewById(om.vodafone.mva.R.id.textSubtitle); }
    public android.widget.TextView getLblEioRetry() { return getRoot().findViewById(om.vodafone.mva.R.id.textInfo); }
    /**
     * btnEioClose has no field of its own, so this search is the way to reach it; the same holds
     * for imageSecondary above.
     */
    public android.widget.ImageView getBtnEioClose() { return getRoot().findViewById(om.vodafone.mva.R.id.btnEioClose); }
    /**
     * Returns a plain View for the viewSpacer id.
     */
    public android.view.View getLaySpace() { return getRoot().findViewById(om.vodafone.mva.R.id.viewSpacer); }
    /**
     * getLayEioRetry looks up the layoutBottom id as a ConstraintLayout.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getLayEioRetry() { return getRoot().findViewById(om.vodafone.mva.R.id.layoutBottom); }
    /**
     * getImgArrow1 finds imageArrowRight, and getImgArrow2 finds imageArrowLeft.
     */
    public android.widget.ImageView getImgArrow1() { return getRoot().findViewById(om.vodafone.mva.R.id.imageArrowRight); }
    public android.widget.ImageView getImgArrow2() { return getRoot().findViewById(om.vodafone.mva.R.id.imageArrowLeft); }
    /**
     * Unlike the getters above, this returns the stored include directly, with no tree search.
     */
    public app.vodafone.mva.databinding.DividerLayoutBinding getLayBottomContentOnDashboard() { return profileIncluded; }
}
