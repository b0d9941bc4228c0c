/*
 * Sets top and bottom padding on a RecyclerView so that one item of a known height sits in its
 * vertical middle. The mode picks the dimension resource that gives that item height. run() reads
 * the view's current height, so it only gives a useful result after layout: before that
 * getHeight() is 0 and both paddings come out as minus half the item height.
 */
package om.vodafone.mva.ui.common.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment;

// Pads the list vertically so that a single item can rest in its middle.
public final class CenteredPaddingRunnable implements Runnable {
    /**
     * 0 uses the top-up amount item height; any other value uses the criteria item height.
     */
    public final int mode;
    public final RecyclerView view;

    public CenteredPaddingRunnable(RecyclerView recyclerView, int mode) {
        this.mode = mode;
        this.view = recyclerView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ViewGroup view = this.view;
                kotlinx.coroutines.g0.k(view, "$rvAmounts");
                App app = App.nullInstance;
                int dimensionPixelSize = App.getInstance3().getResources().getDimensionPixelSize(R.dimen.item_top_up_amount_height);
                int height = view.getHeight() / 2;
                int halfItemHeight = dimensionPixelSize / 2;
                // With a 600 px view and a 100 px item, top = 300 - 50 = 250 and bottom = 250,
                // which leaves a 100 px band in the middle. Integer division drops odd remainders,
                // so a 601 px view is treated as 600.
                view.setPadding(0, height - halfItemHeight, 0, (view.getHeight() / 2) - halfItemHeight);
                return;
            default:
                ViewGroup view2 = this.view;
                int criteriaIndex = ChangePlanCompareFragment.DEFAULT_CRITERIA_INDEX;
                kotlinx.coroutines.g0.k(view2, "$this_apply");
                App app2 = App.nullInstance;
                int dimensionPixelSize2 = App.getInstance3().getResources().getDimensionPixelSize(R.dimen.item_criteria_height);
                int height2 = view2.getHeight() / 2;
                int halfItemHeight2 = dimensionPixelSize2 / 2;
                // Same arithmetic as mode 0; only the item height resource differs.
                view2.setPadding(0, height2 - halfItemHeight2, 0, (view2.getHeight() / 2) - halfItemHeight2);
                return;
        }
    }
}
