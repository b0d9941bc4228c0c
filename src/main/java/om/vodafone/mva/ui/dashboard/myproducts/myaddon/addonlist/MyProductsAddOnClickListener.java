/*
 * Turns a click on a filter into a filter choice. Each listener holds one fragment and one
 * position, both fixed at construction, and onClick hands that position to the fragment's
 * selectFilter. The listener keeps no other state, so one instance can fire any number of times
 * with the same result.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist;

import android.view.View;

import kotlinx.coroutines.g0;

public final class MyProductsAddOnClickListener implements
View.OnClickListener {

    public final MyProductsAddOnListFragment fragment;

    /**
     * Passed unchanged to selectFilter on every click and not range-checked here.
     */
    public final int position;

    public MyProductsAddOnClickListener(MyProductsAddOnListFragment myProductsAddOnListFragment, int i) {
        this.fragment = myProductsAddOnListFragment;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MyProductsAddOnListFragment fragment = this.fragment;
        int position = this.position;
        int marker = MyProductsAddOnListFragment.staticMarker;
        g0.k(fragment, "this$0");
        fragment.selectFilter(position);
    }
}
