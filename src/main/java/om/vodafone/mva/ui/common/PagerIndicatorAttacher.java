/*
 * Connects a ScrollingPagerIndicator to a ViewPager2. attachToPager seeds the dot count and
 * current position from the pager's adapter, then registers an adapter observer and a page
 * callback, and detachFromPager unregisters both. The adapter and pager it stores are the ones
 * detach later uses, and the page listener reads the stored adapter on each resync.
 */
package om.vodafone.mva.ui.common;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorAttacher implements ScrollingPagerIndicator.PagerAttacher<ViewPager2> {
    public RecyclerView.AdapterDataObserver adapterObserver;
    public RecyclerView.Adapter<?> adapter;
    public ViewPager2.OnPageChangeCallback pageListener;
    public ViewPager2 pager;

    @Override
    public void detachFromPager() {
        // Each pair is checked, so a detach before any attach does nothing.
        if (adapterObserver != null && adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
        }

        if (pageListener != null && pager != null) {
            pager.unregisterOnPageChangeCallback(pageListener);
        }
    }

    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, ViewPager2 pager) {

        RecyclerView.Adapter pagerAdapter = pager.getAdapter();

        // Stored before the null check, so after a failed call the field holds null and the page
        // listener stops resyncing.
        this.adapter = pagerAdapter;

        if (pagerAdapter == null) {
            throw new IllegalStateException("Set adapter before call attachToPager() method".toString());
        }

        this.pager = pager;

        // Seeded from current state: for example, an adapter of 5 items showing page 2 gives 5
        // dots with the third one current.
        indicator.setDotCount(pagerAdapter.getItemCount());
        indicator.setCurrentPosition(pager.getCurrentItem());

        this.adapterObserver = new PagerIndicatorAdapterObserver(indicator);

        pagerAdapter.registerAdapterDataObserver(adapterObserver);

        // Receives this attacher rather than the adapter, so it always reads whichever adapter was
        // stored last.
        this.pageListener = new PagerIndicatorPageListener(indicator, this, pager);

        // Added to the same list that detachFromPager removes it from
        pager.registerOnPageChangeCallback(pageListener);
    }
}
