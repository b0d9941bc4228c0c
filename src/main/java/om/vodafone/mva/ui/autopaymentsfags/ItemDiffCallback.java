/*
 * Supplies DiffUtil's identity and content checks for several list types, with the viewType fixed
 * at construction choosing which entity the items are cast to. Bills, chat conversations and plans
 * pass only their ids to g0.b for identity, then the whole objects for content. FAQs and auto
 * top-ups pass the whole objects for both checks. Any viewType other than 0 to 3 takes the Plan
 * path, and both Plan helpers run the same code for 4 as for any other value.
 */
package om.vodafone.mva.ui.autopaymentsfags;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.AutoTopUp;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.ChatConversation;
import om.vodafone.mva.domain.entity.Faq;
import om.vodafone.mva.domain.entity.Plan;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed per instance. It must match the element type of the list being diffed, since a
     * mismatch throws ClassCastException inside the diff.
     */
    public final int viewType;

    public ItemDiffCallback(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 0:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                // Identity here passes the whole Faq to g0.b, exactly like the content check,
                // unlike the id-based cases below.
                return g0.b((Faq) oldItem, (Faq) newItem);
            case 1:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                // Bills are matched on item id, so an item whose other fields changed but whose id
                // stayed the same keeps its position and only goes on to the content check.
                return g0.b(((BillItem) oldItem).getItemId(), ((BillItem) newItem).getItemId());
            case 2:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(((ChatConversation) oldItem).getId(), ((ChatConversation) newItem).getId());
            case 3:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b((AutoTopUp) oldItem, (AutoTopUp) newItem);
            case 4:
                // The Plan cast happens here, before the helper runs its own argument checks.
                return arePlanItemsTheSame((Plan) oldItem, (Plan) newItem);
            default:
                return arePlanItemsTheSame((Plan) oldItem, (Plan) newItem);
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (viewType) {
            case 0:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b((Faq) oldItem, (Faq) newItem);
            case 1:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b((BillItem) oldItem, (BillItem) newItem);
            case 2:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b((ChatConversation) oldItem, (ChatConversation) newItem);
            case 3:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b((AutoTopUp) oldItem, (AutoTopUp) newItem);
            case 4:
                return arePlanContentsTheSame((Plan) oldItem, (Plan) newItem);
            default:
                return arePlanContentsTheSame((Plan) oldItem, (Plan) newItem);
        }
    }

    /**
     * Both branches do the same work, so every viewType that reaches this helper gets the
     * whole-object Plan comparison.
     */
    public boolean arePlanContentsTheSame(Plan oldItem, Plan newItem) {
        switch (viewType) {
            case 4:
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
     * Both branches pass only the two plan ids to g0.b, so Plan identity follows planId alone.
     */
    public boolean arePlanItemsTheSame(Plan oldItem, Plan newItem) {
        switch (viewType) {
            case 4:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem.getPlanId(), newItem.getPlanId());
            default:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem.getPlanId(), newItem.getPlanId());
        }
    }
}
