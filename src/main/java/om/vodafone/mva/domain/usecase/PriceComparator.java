package om.vodafone.mva.domain.usecase;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.Price;

/**
 * A raw Comparator of prices by amount: Price arguments, or auto top-ups by their top-up amount.
 */
public final class PriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(price(obj).getAmount(), price(obj2).getAmount());
    }

    /** Auto top-ups are ordered by their top-up amount; a missing amount counts as none. */
    private static Price price(Object obj) {
        if (obj instanceof om.vodafone.mva.domain.entity.AutoTopUp) {
            Price amount = ((om.vodafone.mva.domain.entity.AutoTopUp) obj).getTopUpAmount();
            return amount != null ? amount : new Price(null, null);
        }
        return (Price) obj;
    }
}
