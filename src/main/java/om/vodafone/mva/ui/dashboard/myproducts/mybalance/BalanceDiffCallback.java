/*
 * DiffUtil item callback that list adapters use to decide which rows changed. The constructor's
 * itemType fixes, for the life of the instance, whether items are cast as Balance or as String.
 * Both callbacks run the same g0.b check on the pair, so a changed item is never reported as the
 * same item with new contents. DiffUtil then treats such an item as a removal plus an insertion.
 */
package om.vodafone.mva.ui.dashboard.myproducts.mybalance;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.myproducts.Balance;

public final class BalanceDiffCallback extends DiffUtil.ItemCallback {

    // 0 compares Balance items, any other value compares String items
    public final int itemType;

    public BalanceDiffCallback(int i) {
        this.itemType = i;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // An item whose type does not match itemType fails the cast with ClassCastException before
        // any comparison.
        switch (itemType) {
            case 0:
                {
                    Balance oldItem = (Balance) obj;
                    Balance newItem = (Balance) obj2;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            default:
                {
                    String oldItem = (String) obj;
                    String newItem = (String) obj2;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
        }
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        // Mirrors areContentsTheSame case for case, so a change to either method's check should be
        // made in both.
        switch (itemType) {
            case 0:
                {
                    Balance oldItem = (Balance) obj;
                    Balance newItem = (Balance) obj2;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            default:
                {
                    String oldItem = (String) obj;
                    String newItem = (String) obj2;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
        }
    }
}
