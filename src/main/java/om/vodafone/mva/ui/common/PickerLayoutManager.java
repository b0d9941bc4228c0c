/*
 * A vertical LinearLayoutManager for picker-style lists. After each layout pass and each vertical
 * scroll it rescales every attached child by its distance from the middle of the list, so the
 * centre row is the largest. The three public fields tune the effect and are read on every
 * rescale, so a change applies from the next layout or scroll.
 */
package om.vodafone.mva.ui.common;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.g0;

import org.jetbrains.annotations.NotNull;

public final class PickerLayoutManager extends LinearLayoutManager {

    public float shrinkFactor;
    public float falloffFraction;
    public boolean fadeEnabled;

    public PickerLayoutManager(@NotNull Context context) {
        // Orientation 1 is vertical, and false means the layout is not reversed.
        super(context, 1, false);
        shrinkFactor = 0.66F;
        this.falloffFraction = 0.9F;
        this.fadeEnabled = true;
    }

    @Override
    public void onLayoutChildren(@NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        g0.k(recycler, "recycler");
        g0.k(state, "state");

        // Children are laid out first, because scaleChildren reads their decorated positions.
        super.onLayoutChildren(recycler, state);

        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, @NotNull RecyclerView.Recycler recycler, @NotNull RecyclerView.State state) {
        g0.k(recycler, "recycler");
        g0.k(state, "state");

        int orientation = getOrientation();
        int originalScrollBy = 0;
        // Only a vertical layout scrolls and rescales its children
        if (orientation == 1) {
            // Scrolling happens before rescaling, so scales use the positions after the scroll. In
            // a horizontal layout, 0 is returned and nothing moves.
            originalScrollBy = orientation == 0 ? 0 : super.scrollVerticallyBy(dy, recycler, state);
            scaleChildren();
        }
        return originalScrollBy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
    }

    /**
     * Scales each child (and, if fadeEnabled, fades it) by its distance from the vertical center:
     * full size at the center, shrinking linearly by up to shrinkFactor once the distance reaches
     * falloffFraction of half the height.
     */
    public final void scaleChildren() {
        float center = (float) this.getHeight() / 2.0F;
        // Example with height 1000 and the defaults: center 500 and offsetMax 450. A child centred
        // at 725 is 225 away, so its scale is 1 - 0.66*225/450 = 0.67. Any child 450 or more away
        // is clamped to 0.34.
        float offsetMax = falloffFraction * center;

        for (int i = 0; i < this.getChildCount(); ++i) {
            View view = this.getChildAt(i);
            if (view != null) {
                float childCenter = ((float) getDecoratedBottom(view) + (float) getDecoratedTop(view)) / 2.0F;
                float offsetFromCenter = Math.min(offsetMax, Math.abs(center - childCenter));

                float scale = -shrinkFactor * offsetFromCenter / offsetMax + 1.0F;
                view.setScaleX(scale);
                view.setScaleY(scale);
                if (fadeEnabled) {
                    // Alpha equals the scale, so with the default factor the rows at the edges
                    // drop to 0.34 opacity.
                    view.setAlpha(scale);
                }
            }
        }
    }
}
