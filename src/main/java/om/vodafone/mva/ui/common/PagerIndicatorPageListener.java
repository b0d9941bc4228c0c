/*
 * Forwards ViewPager2 page events to the indicator. Scroll offsets drive the dot movement, and a
 * page selection made while the pager is idle resyncs the dot count and position. The idle flag is
 * kept up to date by onPageScrollStateChanged.
 */
package om.vodafone.mva.ui.common;

import androidx.viewpager2.widget.ViewPager2;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class PagerIndicatorPageListener extends ViewPager2.OnPageChangeCallback {
        public final ScrollingPagerIndicator indicator;
        public final PagerIndicatorAttacher attacher;
        public final ViewPager2 pager;
        /**
         * Starts true, so a selection before any scroll-state event still resyncs.
         */
        public boolean isIdle = true;

        @Override
        public void onPageScrollStateChanged(int state) {
            // Resyncs in onPageSelected happen only while idle, so a drag in progress is not reset
            isIdle = state == ViewPager2.SCROLL_STATE_IDLE;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            float offset = positionOffset;
            // Clamps the offset into 0..1 before passing it on: for example, -0.02 becomes 0 and
            // 1.03 becomes 1.
            if (offset < 0.0f) {
                offset = 0.0f;
            } else if (offset > 1.0f) {
                offset = 1.0f;
            }

            indicator.onPageScrolled(position, offset);
        }

        @Override
        public void onPageSelected(int position) {
            // Skipped while scrolling and when the attacher holds no adapter, and the item count
            // is reread so a changed adapter is picked up.
            if (!isIdle || attacher.adapter == null) return;

            indicator.setDotCount(attacher.adapter.getItemCount());
            // Uses the pager's current item rather than the position argument.
            indicator.setCurrentPosition(pager.getCurrentItem());
        }

        public PagerIndicatorPageListener(
            ScrollingPagerIndicator indicator,
            PagerIndicatorAttacher attacher,
            ViewPager2 pager
        ) {
            this.indicator = indicator;
            this.attacher = attacher;
            this.pager = pager;
            this.isIdle = true;
        }
}
