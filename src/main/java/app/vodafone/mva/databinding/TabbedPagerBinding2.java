/*
 * Abstract binding for a tabbed screen that holds an icon, three layouts, a divider, two nested
 * bindings for header and toolbar panels, a title, a TabLayout and a ViewPager2. Each constructor
 * argument goes into the field at the same position, after the super call hands the root to
 * ViewDataBinding.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends androidx.databinding.ViewDataBinding {
  public final ImageView tabIcon;

  public final ConstraintLayout tabRoot;

  public final View tabDivider;

  public final ConstraintLayout pagerRoot;

  public final ToolbarBinding headerPanel;

  /**
   * The field named toolbarPanel holds a RecyclerTextBinding, while the ToolbarBinding is in
   * headerPanel.
   */
  public final RecyclerTextBinding toolbarPanel;

  public final ConstraintLayout contentRoot;

  public final TextView tabTitle;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabIcon, ConstraintLayout tabRoot, View tabDivider,
      ConstraintLayout pagerRoot, ToolbarBinding headerPanel,
      RecyclerTextBinding toolbarPanel, ConstraintLayout contentRoot, TextView tabTitle,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabRoot = tabRoot;
    this.tabDivider = tabDivider;
    this.pagerRoot = pagerRoot;
    this.headerPanel = headerPanel;
    this.toolbarPanel = toolbarPanel;
    this.contentRoot = contentRoot;
    this.tabTitle = tabTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
