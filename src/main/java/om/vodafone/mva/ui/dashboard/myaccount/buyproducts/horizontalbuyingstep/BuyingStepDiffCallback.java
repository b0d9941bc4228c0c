/*
 * Tells a RecyclerView list differ whether two rows are the same entry and whether their shown
 * content changed, for several item types picked by one constructor argument. Both public checks
 * switch on variant and cast the pair to that variant's type: 0 VerticalBuyingStepItem, 1
 * PhoneNumber, 3 RamDataHist, 4 any Number, and 2, 5 and every other value AddOn. The AddOn cases
 * go to two helper methods that switch on variant again. The variant must match the list's item
 * type, since a mismatch fails the cast with a ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.myaccount.buyproducts.horizontalbuyingstep;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.RamDataHist;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class BuyingStepDiffCallback extends DiffUtil.ItemCallback {
    // Selects which item type this callback compares.
    public final int variant;

    public BuyingStepDiffCallback(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Every AddOn variant passes both whole items to g0.b, so AddOn content sameness rests on that
     * call over the full objects.
     */
    public boolean areAddOnContentsTheSame(AddOn oldItem, AddOn newItem) {
        switch (variant) {
            case 2:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            case 5:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            default:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
        }
    }

    /**
     * Content check: every object-typed variant passes the two whole items to g0.b, while variant
     * 4 compares int values instead.
     */
    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    VerticalBuyingStepItem oldItem = (VerticalBuyingStepItem) o;
                    VerticalBuyingStepItem newItem = (VerticalBuyingStepItem) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 1:
                {
                    PhoneNumber oldItem = (PhoneNumber) o;
                    PhoneNumber newItem = (PhoneNumber) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 2:
                return areAddOnContentsTheSame((AddOn) o, (AddOn) o1);
            case 3:
                {
                    RamDataHist oldItem = (RamDataHist) o;
                    RamDataHist newItem = (RamDataHist) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 4:
                // intValue drops any fraction, so 3.9 and 3.2 both give 3 and count as equal; the
                // identity check below uses the same test, so for numbers identity and content
                // coincide.
                return ((Number) o).intValue() == ((Number) o1).intValue();
            case 5:
                return areAddOnContentsTheSame((AddOn) o, (AddOn) o1);
            default:
                return areAddOnContentsTheSame((AddOn) o, (AddOn) o1);
        }
    }

    /**
     * Identity check: unlike the content check, variants 0, 1 and 3 compare only a key (item id,
     * phone number, date), so an entry whose other fields changed is still matched as the same row
     * and then rebound.
     */
    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    VerticalBuyingStepItem oldItem = (VerticalBuyingStepItem) o;
                    VerticalBuyingStepItem newItem = (VerticalBuyingStepItem) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem.getItemId(), newItem.getItemId());
                }
            case 1:
                {
                    PhoneNumber oldItem = (PhoneNumber) o;
                    PhoneNumber newItem = (PhoneNumber) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem.getPhoneNumber(), newItem.getPhoneNumber());
                }
            case 2:
                return areAddOnItemsTheSame((AddOn) o, (AddOn) o1);
            case 3:
                {
                    RamDataHist oldItem = (RamDataHist) o;
                    RamDataHist newItem = (RamDataHist) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem.date, newItem.date);
                }
            case 4:
                return ((Number) o).intValue() == ((Number) o1).intValue();
            case 5:
                return areAddOnItemsTheSame((AddOn) o, (AddOn) o1);
            default:
                return areAddOnItemsTheSame((AddOn) o, (AddOn) o1);
        }
    }

    /**
     * Variant 2 and any variant above 5 match AddOns by getAddOnId alone, while variant 5 passes
     * the whole AddOn, so under variant 5 an AddOn whose fields change is diffed as a removal plus
     * an insertion rather than an in-place update.
     */
    public boolean areAddOnItemsTheSame(AddOn oldItem, AddOn newItem) {
        switch (variant) {
            case 2:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem.getAddOnId(), newItem.getAddOnId());
            case 5:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            default:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem.getAddOnId(), newItem.getAddOnId());
        }
    }
}
