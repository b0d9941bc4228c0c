/*
 * Binds a collapsing-header screen: a header image, an action button, a close icon, a separator
 * line, tabs, five text views, a toolbar and a ViewPager2. Several containers handed to the
 * constructor are not stored: the app bar, collapsing toolbar, header section, header bar,
 * coordinator and nested scroll view, along with the top line. getPhoneNumber returns the detail
 * text under the name the my-products screen uses.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Taken from the bottomLine parameter; the topLine view is not kept.
   */
  @NonNull
  public final View separator;

  /**
   * The tabs and the pager are separate fields, and nothing in this class connects them.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /** The number line of my products, under the name the screen uses. */
  public TextView getPhoneNumber() { return detailText; }

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, Button actionButton, View topLine, ImageView closeIcon,
      AppBarLayout bannerWrapper, CollapsingToolbarLayout tabHost, LinearLayout headerSection,
      View bottomLine, TabLayout tabs, ConstraintLayout headerBar,
      CoordinatorLayout scrollRegion, TextView titleText, TextView subtitleText,
      TextView detailText, TextView priceText, TextView footerText, Toolbar toolbar,
      NestedScrollView tabNav, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.separator = bottomLine;
    this.tabs = tabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
