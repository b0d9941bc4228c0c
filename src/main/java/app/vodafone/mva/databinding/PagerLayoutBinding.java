/*
 * Holds a tabbed pager's container, TabLayout and ViewPager2, stored from the constructor's
 * arguments in the order given. Nothing here connects the tabs to the pager, so that has to happen
 * wherever the binding is used.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout pagerContainer;
    public final TabLayout pagerTabs;
    public final ViewPager2 viewPager;

    public PagerLayoutBinding(Object component,
                                 View root,
                                 int flags,
                                 ConstraintLayout pagerLayout,
                                 TabLayout tabHost,
                                 ViewPager2 pagerView) {
        super(component, root, flags);

        this.pagerContainer = pagerLayout;
        this.pagerTabs = tabHost;
        this.viewPager = pagerView;
    }
}
