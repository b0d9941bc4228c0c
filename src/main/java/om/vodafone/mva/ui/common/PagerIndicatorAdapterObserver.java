/*
 * Keeps a scrolling pager indicator in step with its adapter by making it reattach whenever the
 * adapter reports a full data change.
 */
package om.vodafone.mva.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final ScrollingPagerIndicator indicator;

    public PagerIndicatorAdapterObserver(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        // Only onChanged is handled, so item-range notifications leave the indicator as it is.
        indicator.reattach();
    }
}
