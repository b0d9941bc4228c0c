/*
 * Orders Price objects by ascending amount, for sorting price lists.
 */
package om.vodafone.mva.domain.usecase;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.Price;

public final class PriceComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Kotlin's compareValues ranks a null amount before any non-null one; an argument that is
        // not a Price throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Price) obj).getAmount(), ((Price) obj2).getAmount());
    }
}
