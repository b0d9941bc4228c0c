/*
 * Orders BillItem objects by ascending getYear through Kotlin compareValues; raw-typed, so any
 * other element type fails the cast.
 */
package om.vodafone.mva.ui.common.utils;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.BillItem;

public final class BillItemComparator2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BillItem) first).getYear(), ((BillItem) second).getYear());
    }
}
