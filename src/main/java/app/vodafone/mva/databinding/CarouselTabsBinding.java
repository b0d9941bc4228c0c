/*
 * Holds a carousel: a card, a container, a tab strip, a ViewPager2 with a scrolling page
 * indicator, and two nested bindings for included layouts, a header text section and a shimmer
 * section. The constructor stores every argument it receives in a final field. Nothing here
 * connects the tabs or the indicator to the pager; the class only exposes them.
 */
package app.vodafone.mva.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class CarouselTabsBinding extends ViewDataBinding {
    public final CardView carouselCard;
    /**
     * cardSection and tabSection are bindings of included layouts, not views; their own fields
     * reach the inner views.
     */
    public final HeaderTextBinding cardSection;
    public final ConstraintLayout carouselContainer;
    public final ShimmerBaseBinding tabSection;
    public final ScrollingPagerIndicator pagerIndicator;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public CarouselTabsBinding(Object component,
                                  View root,
                                  int flags,
                                  CardView cardContainerView,
                                  HeaderTextBinding headerBinding,
                                  ConstraintLayout layout,
                                  ShimmerBaseBinding tabBinding,
                                  ScrollingPagerIndicator indicator,
                                  TabLayout tabLayoutView,
                                  ViewPager2 viewPagerView) {
        super(component, root, flags);

        this.carouselCard = cardContainerView;
        this.cardSection = headerBinding;
        this.carouselContainer = layout;
        this.tabSection = tabBinding;
        this.pagerIndicator = indicator;
        this.tabLayout = tabLayoutView;
        this.viewPager = viewPagerView;
    }
}
