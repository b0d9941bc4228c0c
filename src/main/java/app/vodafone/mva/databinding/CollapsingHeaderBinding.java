/*
 * Abstract binding for a collapsing header that keeps two icons, the coordinator root, a divider
 * view, tabs, five text views, a toolbar and a ViewPager2 as final fields. The app bar, collapsing
 * toolbar, wrapper layouts and scroll view given to the constructor are not kept in fields, so
 * they can only be reached by searching under the root. Layout-id getters at the end give several
 * fields the names the screens use.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class CollapsingHeaderBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView headerIconOne;

  public final ImageView headerIconTwo;

  public final CoordinatorLayout coordinatorRoot;

  public final View headerDivider;

  public final TabLayout headerTabs;

  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final TextView headerDetail;

  public final TextView headerAction;

  public final TextView headerBadge;

  public final Toolbar headerToolbar;

  public final ViewPager2 headerPager;

  /**
   * Two image parameters sit on either side of a plain View, so headerIconTwo is the third view
   * argument, not the second.
   */
  public CollapsingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerIconOne, View headerIconOneText,
      ImageView headerIconTwo, com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsing,
      LinearLayout contentWrapper, CoordinatorLayout coordinatorRoot,
      View headerDivider, TabLayout headerTabs, ConstraintLayout headerContent,
      TextView headerTitle, TextView headerSubtitle, TextView headerDetail,
      TextView headerAction, TextView headerBadge, Toolbar headerToolbar,
      NestedScrollView scrollContent, ViewPager2 headerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIconOne = headerIconOne;
    this.headerIconTwo = headerIconTwo;
    this.coordinatorRoot = coordinatorRoot;
    this.headerDivider = headerDivider;
    this.headerTabs = headerTabs;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerDetail = headerDetail;
    this.headerAction = headerAction;
    this.headerBadge = headerBadge;
    this.headerToolbar = headerToolbar;
    this.headerPager = headerPager;
  }

    // Views under the names the my-account screens read them by.
    public android.view.View getLayProgress() { return headerDivider; }
    public androidx.coordinatorlayout.widget.CoordinatorLayout getLayMain() { return coordinatorRoot; }
    public android.widget.TextView getLblNoOfOrders() { return headerSubtitle; }
    public android.widget.ImageView getImgHelp() { return headerIconTwo; }
    /**
     * The names cross over: getLblTitle returns headerAction while getLblMyOrders returns
     * headerTitle, so the field called headerTitle is not the view the screens call title.
     */
    public android.widget.TextView getLblTitle() { return headerAction; }
    public android.widget.TextView getLblMyOrders() { return headerTitle; }
    public androidx.appcompat.widget.Toolbar getToolbarMyOrders() { return headerToolbar; }
}
