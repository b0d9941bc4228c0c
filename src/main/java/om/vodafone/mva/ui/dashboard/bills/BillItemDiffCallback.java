/*
 * Supplies the RecyclerView DiffUtil comparisons for five unrelated entity types, chosen by the
 * int passed to the constructor. DiffUtil first calls areItemsTheSame to pair old and new entries,
 * then calls areContentsTheSame only on the pairs it matched, to decide whether a row needs
 * rebinding. Both methods switch on the same type value and cast both arguments to the class
 * chosen for it, so the value must agree with what the list holds or the casts throw
 * ClassCastException.
 */
package om.vodafone.mva.ui.dashboard.bills;

import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.domain.entity.Faq;
import om.vodafone.mva.domain.entity.MyOrderAllowedAction;
import om.vodafone.mva.domain.entity.PlanBundle;

public final class BillItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the entity class: 0 BillItem, 1 Faq, 2 MyOrderAllowedAction, 3 Environment, and any
     * other value, negatives included, PlanBundle; BillMonthAdapter passes 0.
     */
    public final int type;

    public BillItemDiffCallback(int i) {
        this.type = i;
    }

    /**
     * Each case hands the two whole objects to g0.b, so no type is compared field by field here,
     * unlike areItemsTheSame for BillItem and Environment.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                BillItem billItem = (BillItem) obj;
                BillItem billItem2 = (BillItem) obj2;
                g0.k(billItem, "oldItem");
                g0.k(billItem2, "newItem");
                return g0.b(billItem, billItem2);
            case 1:
                Faq faq = (Faq) obj;
                Faq faq2 = (Faq) obj2;
                g0.k(faq, "oldItem");
                g0.k(faq2, "newItem");
                return g0.b(faq, faq2);
            case 2:
                MyOrderAllowedAction myOrderAllowedAction = (MyOrderAllowedAction) obj;
                MyOrderAllowedAction myOrderAllowedAction2 = (MyOrderAllowedAction) obj2;
                g0.k(myOrderAllowedAction, "oldItem");
                g0.k(myOrderAllowedAction2, "newItem");
                return g0.b(myOrderAllowedAction, myOrderAllowedAction2);
            case 3:
                Environment environment = (Environment) obj;
                Environment environment2 = (Environment) obj2;
                g0.k(environment, "oldItem");
                g0.k(environment2, "newItem");
                return g0.b(environment, environment2);
            // default catches every value other than 0 to 3, so an unexpected type silently treats
            // the entries as PlanBundle.
            default:
                PlanBundle planBundle = (PlanBundle) obj;
                PlanBundle planBundle2 = (PlanBundle) obj2;
                g0.k(planBundle, "oldItem");
                g0.k(planBundle2, "newItem");
                return g0.b(planBundle, planBundle2);
        }
    }

    /**
     * Only BillItem (getItemId) and Environment (getId) are paired by an identifier; the other
     * three pass the same whole objects to g0.b as areContentsTheSame, so for them both checks
     * always give the same answer.
     */
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                BillItem billItem = (BillItem) obj;
                BillItem billItem2 = (BillItem) obj2;
                g0.k(billItem, "oldItem");
                g0.k(billItem2, "newItem");
                // Two BillItem instances with the same item id are paired as one row even when
                // their other fields differ, leaving areContentsTheSame to decide whether it is
                // rebound.
                return g0.b(billItem.getItemId(), billItem2.getItemId());
            case 1:
                Faq faq = (Faq) obj;
                Faq faq2 = (Faq) obj2;
                g0.k(faq, "oldItem");
                g0.k(faq2, "newItem");
                return g0.b(faq, faq2);
            case 2:
                MyOrderAllowedAction myOrderAllowedAction = (MyOrderAllowedAction) obj;
                MyOrderAllowedAction myOrderAllowedAction2 = (MyOrderAllowedAction) obj2;
                g0.k(myOrderAllowedAction, "oldItem");
                g0.k(myOrderAllowedAction2, "newItem");
                return g0.b(myOrderAllowedAction, myOrderAllowedAction2);
            case 3:
                Environment environment = (Environment) obj;
                Environment environment2 = (Environment) obj2;
                g0.k(environment, "oldItem");
                g0.k(environment2, "newItem");
                // Environments are paired by getId, so a changed environment with the same id
                // keeps its row.
                return g0.b(environment.getId(), environment2.getId());
            default:
                PlanBundle planBundle = (PlanBundle) obj;
                PlanBundle planBundle2 = (PlanBundle) obj2;
                g0.k(planBundle, "oldItem");
                g0.k(planBundle2, "newItem");
                return g0.b(planBundle, planBundle2);
        }
    }
}
