/*
 * One DiffUtil item callback serves several list kinds, chosen by type: 0 and 4 are strings, 1 is
 * ChatMessageFile, 2 is PrimaryTileContent, 3 is Plan, and any other value is PaymentCard.
 * areItemsTheSame compares one key per kind (the id, the order, the plan id, the card id, or the
 * whole string), while areContentsTheSame compares whole items with g0.b. Items must match the
 * chosen type or the casts throw ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.ChatMessageFile;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;

/* Shared diff callback; type selects the kind of list item compared. */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Set once at construction; both comparison methods branch on it for every call, so one
     * instance serves only one list kind.
     */
    public final int type;

    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    /**
     * Both branches run the same checks and comparison, so the result does not depend on type.
     */
    public boolean areStringsEqual(String oldItem, String newItem) {
        switch (type) {
            case 0:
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
     * DiffUtil calls this only for pairs that areItemsTheSame already matched; false here makes
     * the row rebind.
     */
    @Override
    public boolean areContentsTheSame(Object parent, Object imag) {

        Object oldItem;
        Object newItem;
        switch(type){

            case 0 :
                return areStringsEqual((String) parent, (String) imag);
            // Whole files are compared here, while areItemsTheSame matches them only by getId.
            case 1 :
                oldItem = (ChatMessageFile) parent;
                newItem = (ChatMessageFile) imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            case 2 :
                oldItem = (PrimaryTileContent) parent;
                newItem = (PrimaryTileContent) imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            case 3 :
                oldItem = (Plan) parent;
                newItem = (Plan) imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            case 4 :
                return areStringsEqual((String) parent, (String) imag);
            default:
                oldItem = (PaymentCard) parent;
                newItem = (PaymentCard) imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
        }
    }

    /**
     * DiffUtil uses this to pair old and new positions; a true result lets a change show as a move
     * or an update instead of a removal plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(Object parent, Object imag) {
        Object oldItem;
        Object newItem;
        switch(type){
            case 0:
                return areStringItemsSame((String) parent, (String) imag);
            case 1:
                oldItem = (ChatMessageFile)parent;
                newItem = (ChatMessageFile)imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(((ChatMessageFile)oldItem).getId(), ((ChatMessageFile)newItem).getId());

            case 2:
                oldItem = (PrimaryTileContent)parent;
                newItem = (PrimaryTileContent)imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                // Tiles are matched by getOrder, so two different tiles with the same order count
                // as the same item.
                return g0.b(((PrimaryTileContent)oldItem).getOrder(), ((PrimaryTileContent)newItem).getOrder());
            case 3:
                oldItem = (Plan)parent;
                newItem = (Plan)imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                // Plans are matched by getPlanId, so a plan whose details change keeps its row and
                // is then checked by areContentsTheSame.
                return g0.b(((Plan)oldItem).getPlanId(), ((Plan)newItem).getPlanId());

            case 4 :
                // For strings the value is its own identity, so for types 0 and 4 both methods
                // give the same answer for a pair.
                return areStringItemsSame((String) parent, (String) imag);
            default:
                oldItem = (PaymentCard)parent;
                newItem = (PaymentCard)imag;
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(((PaymentCard)oldItem).getId(), ((PaymentCard)newItem).getId());
        }
    }

    /**
     * Same as areStringsEqual: both branches are identical, so type has no effect on the result.
     */
    public boolean areStringItemsSame(String oldItem, String newItem) {

        switch (type) {
            case 0:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
            default:
                g0.k(oldItem, "oldItem");
                g0.k(newItem, "newItem");
                return g0.b(oldItem, newItem);
        }

    }
}
