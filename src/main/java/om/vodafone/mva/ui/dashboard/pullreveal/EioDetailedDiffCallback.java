/*
 * DiffUtil item callback for two element types, selected by the type field. Both methods cast the
 * old and new items to the selected class and pass the two whole entries to g0.b, so the identity
 * check and the contents check give the same answer. An item of another class fails with a
 * ClassCastException at the cast.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.EioDetailedData;
import om.vodafone.mva.domain.entity.UserAccount;

public final class EioDetailedDiffCallback extends DiffUtil.ItemCallback {

    // 0 compares detailed EIO entries, anything else user accounts
    public final int type;

    public EioDetailedDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // EioDetailedAdapter builds this callback with type 0, so its rows take the
        // EioDetailedData branch; 1 and -1 would both select UserAccount.
        switch (this.type) {
            case 0: {
                EioDetailedData oldEntry = (EioDetailedData) oldItem;
                EioDetailedData newEntry = (EioDetailedData) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            default: {
                UserAccount oldEntry = (UserAccount) oldItem;
                UserAccount newEntry = (UserAccount) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
        }
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // DiffUtil calls areContentsTheSame only for pairs this method accepts, and here both
        // methods run the same whole-entry check.
        switch (this.type) {
            case 0: {
                EioDetailedData oldEntry = (EioDetailedData) oldItem;
                EioDetailedData newEntry = (EioDetailedData) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
            default: {
                UserAccount oldEntry = (UserAccount) oldItem;
                UserAccount newEntry = (UserAccount) newItem;
                g0.k(oldEntry, "oldItem");
                g0.k(newEntry, "newItem");
                return g0.b((Object) oldEntry, (Object) newEntry);
            }
        }
    }
}
