/*
 * Orders BillItem objects by year using Kotlin's compareValues, which places null before any
 * non-null value.
 */
package om.vodafone.mva.ui.common.utils;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.BillItem;

public final class BillItemComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BillItem) left).getYear(), ((BillItem) right).getYear());
    }
}
