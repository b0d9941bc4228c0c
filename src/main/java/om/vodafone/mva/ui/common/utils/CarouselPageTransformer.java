/*
 * Shifts each ViewPager2 page against its position so that neighbouring items are pulled in beside
 * the current one. It works along the pager's orientation and is mirrored for right-to-left
 * horizontal layouts.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlinx.coroutines.g0;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    public final int itemWidth;
    public final int pageMargin;
    public final ViewPager2 pager;

    @Override
    public final void transformPage(View page, float position) {
        // The offset is proportional to position: with itemWidth 40 and pageMargin 10, the page at
        // position 1 moves by -90 and the one at -1 by +90.
        float offset = position * -(this.itemWidth * 2 + this.pageMargin);
        ViewPager2 pager = this.pager;

        g0.k(pager, "$this_setCarouselItems");

        if (pager.getOrientation() ==
                ViewPager2.ORIENTATION_HORIZONTAL) {
            // Mirror the shift for right-to-left layouts
            if (androidx.core.view.ViewCompat.getLayoutDirection(pager) == View.LAYOUT_DIRECTION_RTL) {
                page.setTranslationX(-offset);

                return;
            }

            page.setTranslationX(offset);
            return;
        }

        // Vertical pagers apply the same offset on the Y axis, with no right-to-left mirroring.
        page.setTranslationY(offset);
    }

    public CarouselPageTransformer(int itemWidth, int pageMargin, ViewPager2 pager) {
        this.itemWidth = itemWidth;
        this.pageMargin = pageMargin;
        this.pager = pager;
    }
}
