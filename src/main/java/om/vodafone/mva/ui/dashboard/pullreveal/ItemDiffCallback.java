/*
 * DiffUtil item callback shared by several lists. Its int type selects one of eight element
 * classes: 0 EioData, 1 HasId, 2 Address, 3 BreakdownAmounts, 4 ReceiptItem, 5
 * VerticalBuyingStepItem, 6 Poi, and any other value WelcomeItem. areContentsTheSame passes the
 * two whole entries to g0.b in every branch. areItemsTheSame does the same for EioData, Address
 * and WelcomeItem, but for the other kinds it checks only an identifier, so other fields do not
 * affect whether two entries count as the same item. The caller must pick the type that matches
 * the list's element class; a mismatch fails at the cast.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.domain.entity.BreakdownAmounts;
import om.vodafone.mva.domain.entity.EioData;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.ReceiptItem;
import om.vodafone.mva.domain.entity.WelcomeItem;
import om.vodafone.mva.ui.common.HasId;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    // selects which kind of item is compared
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Each case casts both items, so a list holding a different class than the type expects
        // throws ClassCastException here.
        switch (this.type) {
            // EioAdapter constructs this callback with type 0, so it uses this case.
            case 0: {
                EioData oldEntry = (EioData) oldItem;
                EioData newEntry = (EioData) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 1: {
                HasId oldEntry = (HasId) oldItem;
                HasId newEntry = (HasId) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 2: {
                Address oldEntry = (Address) oldItem;
                Address newEntry = (Address) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 3: {
                BreakdownAmounts oldEntry = (BreakdownAmounts) oldItem;
                BreakdownAmounts newEntry = (BreakdownAmounts) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 4: {
                ReceiptItem oldEntry = (ReceiptItem) oldItem;
                ReceiptItem newEntry = (ReceiptItem) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 5: {
                VerticalBuyingStepItem oldEntry = (VerticalBuyingStepItem) oldItem;
                VerticalBuyingStepItem newEntry = (VerticalBuyingStepItem) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 6: {
                Poi oldEntry = (Poi) oldItem;
                Poi newEntry = (Poi) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            // Reached by 7 and by every value outside 0 to 6, including negative ones.
            default: {
                WelcomeItem oldEntry = (WelcomeItem) oldItem;
                WelcomeItem newEntry = (WelcomeItem) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The case numbers must stay aligned with areContentsTheSame, so that one type value picks
        // the same class in both methods.
        switch (this.type) {
            case 0: {
                EioData oldEntry = (EioData) oldItem;
                EioData newEntry = (EioData) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 1: {
                HasId oldEntry = (HasId) oldItem;
                HasId newEntry = (HasId) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                // The getId() results are compared with ==, unlike the other id cases, which pass
                // both ids to g0.b.
                return oldEntry.getId() == newEntry.getId();
            }
            case 2: {
                Address oldEntry = (Address) oldItem;
                Address newEntry = (Address) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            case 3: {
                BreakdownAmounts oldEntry = (BreakdownAmounts) oldItem;
                BreakdownAmounts newEntry = (BreakdownAmounts) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                // Only the addon ids are passed to g0.b, so the other fields of the two entries
                // play no part in this check.
                return g0.b(oldEntry.getAddonId(), newEntry.getAddonId());
            }
            case 4: {
                ReceiptItem oldEntry = (ReceiptItem) oldItem;
                ReceiptItem newEntry = (ReceiptItem) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                // ReceiptItem, VerticalBuyingStepItem and Poi all pass only their getId() values
                // to g0.b.
                return g0.b(oldEntry.getId(), newEntry.getId());
            }
            case 5: {
                VerticalBuyingStepItem oldEntry = (VerticalBuyingStepItem) oldItem;
                VerticalBuyingStepItem newEntry = (VerticalBuyingStepItem) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b(oldEntry.getId(), newEntry.getId());
            }
            case 6: {
                Poi oldEntry = (Poi) oldItem;
                Poi newEntry = (Poi) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b(oldEntry.getId(), newEntry.getId());
            }
            default: {
                WelcomeItem oldEntry = (WelcomeItem) oldItem;
                WelcomeItem newEntry = (WelcomeItem) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                // WelcomeItem has no id check; the whole entries are passed, as in
                // areContentsTheSame.
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
        }
    }
}
