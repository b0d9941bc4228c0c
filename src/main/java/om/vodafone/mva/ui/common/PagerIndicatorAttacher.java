package om.vodafone.mva.ui.common;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Attaches an indicator to a ViewPager2 and detaches it again
 */
public final class PagerIndicatorAttacher implements ScrollingPagerIndicator.b {
    public RecyclerView.g adapterObserver;
    public RecyclerView.e<?> adapter;
    public ViewPager2.e pageListener;
    public ViewPager2 pager;

    @Override
    public void a() {
        if (adapterObserver != null && adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }

        if (pageListener != null && pager != null) {
            pager.o.a.remove(pageListener);
        }
    }

    @Override
    public void b(ScrollingPagerIndicator indicator, Object o) {
        // Throws when the pager has no adapter yet; the adapter field is then left null
        ViewPager2 pager = (ViewPager2) o;

        RecyclerView.e pagerAdapter = pager.getAdapter();

        this.adapter = pagerAdapter;

        if (pagerAdapter == null) {
            throw new IllegalStateException("Set adapter before call attachToPager() method".toString());
        }

        this.pager = pager;

        // Initial sync, before listeners exist, so the dots are right before any change
        indicator.setDotCount(pagerAdapter.getItemCount());
        indicator.setCurrentPosition(pager.getCurrentItem());

        this.adapterObserver = new PagerIndicatorAdapterObserver(indicator);

        pagerAdapter.registerAdapterDataObserver(adapterObserver);

        this.pageListener = new PagerIndicatorPageListener(indicator, this, pager);

        // Added to the same list that a removes it from
        pager.o.a.add(pageListener);
    }
}
