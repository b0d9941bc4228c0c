/*
 * Decides, for list diffing, whether two rows are the same entry and whether their content
 * changed, across seven item types picked by the constructor's variant. Both public checks switch
 * on variant and cast the pair to that type: 0 PhoneNumber, 1 and 2 MySubOrder, 3 GraphData, 4
 * Plan, 5 PlanFeature, and any other value PoiService. The MySubOrder cases delegate to two
 * helpers that switch on variant again. Passing items of another type fails the cast with a
 * ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.GraphData;
import om.vodafone.mva.domain.entity.MySubOrder;
import om.vodafone.mva.domain.entity.PhoneNumber;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.PlanFeature;
import om.vodafone.mva.domain.entity.PoiService;

public final class ServiceDiffCallback extends DiffUtil.ItemCallback {
    // Selects which item type this callback compares.
    public final int variant;

    /**
     * The variant is fixed here for the instance's lifetime; TopUpNumberAdapter builds it with 0
     * for phone numbers.
     */
    public ServiceDiffCallback(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * Both branches hand the whole orders to g0.b, so variants 1 and 2 judge order content the
     * same way.
     */
    public boolean areOrderContentsTheSame(MySubOrder oldItem, MySubOrder newItem) {
        switch (variant) {
            case 1:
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
     * For every variant the whole items go to g0.b here; only the identity check below narrows
     * some types to a key field.
     */
    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    PhoneNumber oldItem = (PhoneNumber) o;
                    PhoneNumber newItem = (PhoneNumber) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 1:
                return areOrderContentsTheSame((MySubOrder) o, (MySubOrder) o1);
            case 2:
                return areOrderContentsTheSame((MySubOrder) o, (MySubOrder) o1);
            case 3:
                {
                    GraphData oldItem = (GraphData) o;
                    GraphData newItem = (GraphData) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 4:
                {
                    Plan oldItem = (Plan) o;
                    Plan newItem = (Plan) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 5:
                {
                    PlanFeature oldItem = (PlanFeature) o;
                    PlanFeature newItem = (PlanFeature) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            default:
                {
                    PoiService oldItem = (PoiService) o;
                    PoiService newItem = (PoiService) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
        }
    }

    /**
     * Variants 0, 3 and the PoiService default pass whole items to g0.b in both checks, so for
     * them identity and content coincide and any field change makes the differ treat the row as
     * removed and reinserted. Plans match by getPlanId and features by getFeatureId, so an edited
     * plan keeps its row and is rebound in place.
     */
    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    PhoneNumber oldItem = (PhoneNumber) o;
                    PhoneNumber newItem = (PhoneNumber) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 1:
                return areOrderItemsTheSame((MySubOrder) o, (MySubOrder) o1);
            case 2:
                return areOrderItemsTheSame((MySubOrder) o, (MySubOrder) o1);
            case 3:
                {
                    GraphData oldItem = (GraphData) o;
                    GraphData newItem = (GraphData) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
            case 4:
                {
                    Plan oldItem = (Plan) o;
                    Plan newItem = (Plan) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem.getPlanId(), newItem.getPlanId());
                }
            case 5:
                {
                    PlanFeature oldItem = (PlanFeature) o;
                    PlanFeature newItem = (PlanFeature) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem.getFeatureId(), newItem.getFeatureId());
                }
            default:
                {
                    PoiService oldItem = (PoiService) o;
                    PoiService newItem = (PoiService) o1;
                    g0.k(oldItem, "oldItem");
                    g0.k(newItem, "newItem");
                    return g0.b(oldItem, newItem);
                }
        }
    }

    /**
     * Orders match by getId under both variants, so a MySubOrder whose other fields change stays
     * the same row and only the content check reports the change.
     */
    public boolean areOrderItemsTheSame(MySubOrder oldItem, MySubOrder newItem) {
        switch (variant) {
            case 1:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem.getId(), newItem.getId());
            default:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem.getId(), newItem.getId());
        }
    }
}
