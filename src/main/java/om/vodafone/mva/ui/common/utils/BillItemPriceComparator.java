/*
 * Orders BillItem objects by the amount inside their bill Price. A missing Price or missing amount
 * becomes null, and Kotlin's compareValues puts null before any number, so such items come first
 * in ascending order.
 */
package om.vodafone.mva.ui.common.utils;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.Price;

public final class BillItemPriceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Price billAmount = ((BillItem) left).getBillAmount();
        Double amount = billAmount != null ? billAmount.getAmount() : null;
        Price billAmount2 = ((BillItem) right).getBillAmount();
        return kotlin.comparisons.ComparisonsKt.compareValues(amount, billAmount2 != null ? billAmount2.getAmount() : null);
    }
}
