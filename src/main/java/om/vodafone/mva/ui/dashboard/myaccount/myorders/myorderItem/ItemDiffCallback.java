/*
 * Tells a list differ whether two entries stand for the same row and whether that row's shown
 * content changed, for one of three item kinds fixed at construction. The type field picks the
 * branch in both methods, so one instance serves only lists whose entries are all of the kind it
 * selects; an entry of another kind fails its cast with a ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.MySubOrderItem;
import om.vodafone.mva.domain.entity.PoiOpeningHour;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // Selects the compared item kind: 0 sub-order items, 1 strings, otherwise opening hours
    public final int type;

    /**
     * Any value other than 0 or 1, negatives included, selects the opening-hour branch.
     */
    public ItemDiffCallback(int i) {
        this.type = i;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already matched, so each branch
     * passes the whole objects to g0.b rather than a key.
     */
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                MySubOrderItem mySubOrderItem = (MySubOrderItem) obj;
                MySubOrderItem mySubOrderItem2 = (MySubOrderItem) obj2;
                g0.k(mySubOrderItem, "oldItem");
                g0.k(mySubOrderItem2, "newItem");
                return g0.b(mySubOrderItem, mySubOrderItem2);
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                g0.k(str, "oldItem");
                g0.k(str2, "newItem");
                return g0.b(str, str2);
            default:
                PoiOpeningHour poiOpeningHour = (PoiOpeningHour) obj;
                PoiOpeningHour poiOpeningHour2 = (PoiOpeningHour) obj2;
                g0.k(poiOpeningHour, "oldItem");
                g0.k(poiOpeningHour2, "newItem");
                return g0.b(poiOpeningHour, poiOpeningHour2);
        }
    }

    /**
     * Sub-order items are matched by getId and opening hours by getOrder, so an item whose other
     * fields change keeps its row and is rebound; strings have no key, so the whole value serves
     * as identity and an edited string counts as one removal plus one insertion.
     */
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                MySubOrderItem mySubOrderItem = (MySubOrderItem) obj;
                MySubOrderItem mySubOrderItem2 = (MySubOrderItem) obj2;
                g0.k(mySubOrderItem, "oldItem");
                g0.k(mySubOrderItem2, "newItem");
                return g0.b(mySubOrderItem.getId(), mySubOrderItem2.getId());
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                g0.k(str, "oldItem");
                g0.k(str2, "newItem");
                return g0.b(str, str2);
            default:
                PoiOpeningHour poiOpeningHour = (PoiOpeningHour) obj;
                PoiOpeningHour poiOpeningHour2 = (PoiOpeningHour) obj2;
                g0.k(poiOpeningHour, "oldItem");
                g0.k(poiOpeningHour2, "newItem");
                return g0.b(poiOpeningHour.getOrder(), poiOpeningHour2.getOrder());
        }
    }
}
