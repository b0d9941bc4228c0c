/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents changed. It
 * handles five entity types, chosen by mode: 0 Banner, 1 BillItemised, 2 ReceiptSummaryItem, 3
 * AddOn, and any other value ItemList. Each branch casts both arguments, so the mode must match
 * the list's element type or a ClassCastException is thrown. Banner and AddOn pass only their ids
 * to the item check and pass whole objects to the content check. The other three types pass whole
 * objects to both checks.
 */
package om.vodafone.mva.ui.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.Banner;
import om.vodafone.mva.domain.entity.BillItemised;
import om.vodafone.mva.domain.entity.ItemList;
import om.vodafone.mva.domain.entity.ReceiptSummaryItem;

// Compares list items of several entity types; the mode selects the type.
public final class BannerDiffCallback extends DiffUtil.ItemCallback {
    /**
     * 0 to 3 select fixed types; every other value, negative ones included, falls through to
     * ItemList.
     */
    public final int mode;

    public BannerDiffCallback(int mode) {
        super();
        this.mode = mode;
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted, to decide whether the row
     * must be rebound.
     */
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        switch (this.mode) {
            case 0: {
                Banner banner = (Banner) oldObject;
                Banner banner2 = (Banner) newObject;
                kotlinx.coroutines.g0.k(banner, "oldItem");
                kotlinx.coroutines.g0.k(banner2, "newItem");
                return kotlinx.coroutines.g0.b(banner, banner2);
            }
            case 1: {
                BillItemised itemised = (BillItemised) oldObject;
                BillItemised itemised2 = (BillItemised) newObject;
                kotlinx.coroutines.g0.k(itemised, "oldItem");
                kotlinx.coroutines.g0.k(itemised2, "newItem");
                return kotlinx.coroutines.g0.b(itemised, itemised2);
            }
            case 2: {
                ReceiptSummaryItem item = (ReceiptSummaryItem) oldObject;
                ReceiptSummaryItem item2 = (ReceiptSummaryItem) newObject;
                kotlinx.coroutines.g0.k(item, "oldItem");
                kotlinx.coroutines.g0.k(item2, "newItem");
                return kotlinx.coroutines.g0.b(item, item2);
            }
            case 3: {
                AddOn addOn = (AddOn) oldObject;
                AddOn addOn2 = (AddOn) newObject;
                kotlinx.coroutines.g0.k(addOn, "oldItem");
                kotlinx.coroutines.g0.k(addOn2, "newItem");
                return kotlinx.coroutines.g0.b(addOn, addOn2);
            }
            // Any unlisted mode lands here and casts both arguments to ItemList.
            default: {
                ItemList list = (ItemList) oldObject;
                ItemList list2 = (ItemList) newObject;
                kotlinx.coroutines.g0.k(list, "oldItem");
                kotlinx.coroutines.g0.k(list2, "newItem");
                return kotlinx.coroutines.g0.b(list, list2);
            }
        }
    }

    /**
     * DiffUtil calls this first to pair old and new entries. A pair it rejects is handled as a
     * removal plus an insertion rather than as a change.
     */
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        switch (this.mode) {
            case 0: {
                Banner banner = (Banner) oldObject;
                Banner banner2 = (Banner) newObject;
                kotlinx.coroutines.g0.k(banner, "oldItem");
                kotlinx.coroutines.g0.k(banner2, "newItem");
                // Only the ids are passed here. A banner with the same id but other changed fields
                // is therefore paired as the same item, and areContentsTheSame then decides
                // whether it rebinds.
                return kotlinx.coroutines.g0.b(banner.getId(), banner2.getId());
            }
            case 1: {
                BillItemised itemised = (BillItemised) oldObject;
                BillItemised itemised2 = (BillItemised) newObject;
                kotlinx.coroutines.g0.k(itemised, "oldItem");
                kotlinx.coroutines.g0.k(itemised2, "newItem");
                // These are the same whole objects, through the same call, as in
                // areContentsTheSame, so for this type both checks give the same answer.
                return kotlinx.coroutines.g0.b(itemised, itemised2);
            }
            case 2: {
                ReceiptSummaryItem item = (ReceiptSummaryItem) oldObject;
                ReceiptSummaryItem item2 = (ReceiptSummaryItem) newObject;
                kotlinx.coroutines.g0.k(item, "oldItem");
                kotlinx.coroutines.g0.k(item2, "newItem");
                return kotlinx.coroutines.g0.b(item, item2);
            }
            case 3: {
                AddOn addOn = (AddOn) oldObject;
                AddOn addOn2 = (AddOn) newObject;
                kotlinx.coroutines.g0.k(addOn, "oldItem");
                kotlinx.coroutines.g0.k(addOn2, "newItem");
                // Paired by add-on id, like banners, so a changed add-on can be updated in place.
                return kotlinx.coroutines.g0.b(addOn.getAddOnId(), addOn2.getAddOnId());
            }
            default: {
                ItemList list = (ItemList) oldObject;
                ItemList list2 = (ItemList) newObject;
                kotlinx.coroutines.g0.k(list, "oldItem");
                kotlinx.coroutines.g0.k(list2, "newItem");
                return kotlinx.coroutines.g0.b(list, list2);
            }
        }
    }
}
