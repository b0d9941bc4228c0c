/*
 * Tells a RecyclerView list differ whether two items are the same entry and whether their content
 * changed, for one of eight item types picked by the type field. Both methods switch on type and
 * cast both arguments to that type, so every list must hold items of the type its callback was
 * built with. areContentsTheSame compares whole items with g0.b in every case. areItemsTheSame
 * compares by city code for ParkingCity and by id for HasId and VodafonePass, and uses the
 * whole-item g0.b comparison for the other five.
 */
package om.vodafone.mva.ui.dashboard.myaccount.autopayments;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.domain.entity.AutoPaymentDetail;
import om.vodafone.mva.domain.entity.CodeListValue;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.ParkingCity;
import om.vodafone.mva.domain.entity.ServerUrl;
import om.vodafone.mva.domain.entity.VodafonePass;
import om.vodafone.mva.ui.common.HasId;

/** Diff callback shared by several lists; {@link #type} selects which item type is compared. */
public final class AutoPaymentDiffCallback extends DiffUtil.ItemCallback {
   /**
    * 0 AutoPaymentDetail, 1 ParkingCity, 2 NavigationItem, 3 HasId, 4 VodafonePass, 5 ServerUrl, 6
    * CodeListValue. Every other value, negatives included, falls to the AddOnPricing default. The
    * value is fixed at construction, so one instance serves a single item type.
    */
   public final int type;

   public AutoPaymentDiffCallback(int type) {
      super();
      this.type = type;
   }

   /**
    * DiffUtil calls this only for pairs that areItemsTheSame already accepted. A false result here
    * makes the row be rebound with the new item.
    */
   @Override
   public boolean areContentsTheSame(Object oldObject, Object newObject) {
      switch(this.type) {
         case 0: {
            // If the list holds a different type, these casts throw ClassCastException before any
            // comparison is made. The same holds for every case in both methods.
            AutoPaymentDetail oldItem = (AutoPaymentDetail) oldObject;
            AutoPaymentDetail newItem = (AutoPaymentDetail) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 1: {
            ParkingCity oldItem = (ParkingCity) oldObject;
            ParkingCity newItem = (ParkingCity) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 2: {
            NavigationItem oldItem = (NavigationItem) oldObject;
            NavigationItem newItem = (NavigationItem) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 3: {
            // Only the HasId interface is cast, so any class implementing it can use type 3.
            HasId oldItem = (HasId) oldObject;
            HasId newItem = (HasId) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 4: {
            VodafonePass oldItem = (VodafonePass) oldObject;
            VodafonePass newItem = (VodafonePass) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 5: {
            ServerUrl oldItem = (ServerUrl) oldObject;
            ServerUrl newItem = (ServerUrl) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 6: {
            CodeListValue oldItem = (CodeListValue) oldObject;
            CodeListValue newItem = (CodeListValue) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         // Any type outside 0 to 6 lands here. An unexpected type value therefore shows up as a
         // ClassCastException naming AddOnPricing, not as a silent default comparison.
         default: {
            AddOnPricing oldItem = (AddOnPricing) oldObject;
            AddOnPricing newItem = (AddOnPricing) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
      }
   }

   /**
    * Decides whether two objects are the same list entry. This lets DiffUtil report a move or an
    * update for that row instead of a removal plus an insertion.
    */
   @Override
   public boolean areItemsTheSame(Object oldObject, Object newObject) {
      switch(this.type) {
         // Types 0, 2, 5, 6 and the default reuse the same whole-item g0.b check as
         // areContentsTheSame. Once this returns true for them, the content check also returns
         // true. Any item change that g0.b detects is therefore treated as a different entry
         // rather than an update.
         case 0: {
            AutoPaymentDetail oldItem = (AutoPaymentDetail) oldObject;
            AutoPaymentDetail newItem = (AutoPaymentDetail) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 1: {
            ParkingCity oldItem = (ParkingCity) oldObject;
            ParkingCity newItem = (ParkingCity) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            // ParkingCity identity is its city code alone. An item whose other fields change still
            // counts as the same item.
            return g0.b(oldItem.getCityCode(), newItem.getCityCode());
         }
         case 2: {
            NavigationItem oldItem = (NavigationItem) oldObject;
            NavigationItem newItem = (NavigationItem) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 3: {
            HasId oldItem = (HasId) oldObject;
            HasId newItem = (HasId) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            // Ids are compared with == here, not through g0.b. Two items that share an id are one
            // entry, and areContentsTheSame then decides whether the row needs rebinding.
            return oldItem.getId() == newItem.getId();
         }
         case 4: {
            VodafonePass oldItem = (VodafonePass) oldObject;
            VodafonePass newItem = (VodafonePass) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            // VodafonePass entries match when g0.b matches their getId() values. This is unlike
            // type 3, which uses ==.
            return g0.b(oldItem.getId(), newItem.getId());
         }
         case 5: {
            ServerUrl oldItem = (ServerUrl) oldObject;
            ServerUrl newItem = (ServerUrl) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         case 6: {
            CodeListValue oldItem = (CodeListValue) oldObject;
            CodeListValue newItem = (CodeListValue) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
         default: {
            AddOnPricing oldItem = (AddOnPricing) oldObject;
            AddOnPricing newItem = (AddOnPricing) newObject;
            g0.k(oldItem, "oldItem");
            g0.k(newItem, "newItem");
            return g0.b(oldItem, newItem);
         }
      }
   }
}
