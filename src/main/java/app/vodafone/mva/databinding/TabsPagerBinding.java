/*
 * Holds typed references for a screen with a title, an icon, header and footer layouts, a divider,
 * a toolbar binding, five labels, a TabLayout and a ViewPager2. A subclass supplies the views; the
 * constructor forwards the component, root and slot count to ViewDataBinding, then assigns each
 * final field once. The accessors return fields under second names, so a screen can use either
 * name for one view.
 */
package app.vodafone.mva.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public final ConstraintLayout headerLayout;
    public final View divider;
    public final ToolbarBinding headerInclude;
    public final ConstraintLayout footerLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * The accessors below rely on label position: of the five TextViews passed after footerLayout,
     * getPlanSubTitle is the first, getPlanTotal the second and getPlanDuration the fourth.
     */
    public TabsPagerBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleView, ImageView iconView, ImageView previousIcon,
                               ImageView nextIcon, ConstraintLayout previousLayout,
                               ConstraintLayout headerLayout, View divider, ToolbarBinding headerInclude,
                               ConstraintLayout footerLayout, TextView labelOne, TextView labelTwo,
                               TextView labelThree, TextView labelFour, TextView labelFive,
                               View currentIconReference, View animationReference, TabLayout tabLayout,
                               ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.headerInclude = headerInclude;
        this.footerLayout = footerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // Views under the names the change-plan options screen reads them by.
    public ToolbarBinding getLayTopContent() { return headerInclude; }
    /**
     * Returns headerLayout, not the root view.
     */
    public ConstraintLayout getLayMain() { return headerLayout; }
    public TextView getPlanSubTitle() { return labelOne; }
    public TextView getPlanTotal() { return labelTwo; }
    /**
     * Returns labelFour; labelThree and labelFive have no second name.
     */
    public TextView getPlanDuration() { return labelFour; }
}
