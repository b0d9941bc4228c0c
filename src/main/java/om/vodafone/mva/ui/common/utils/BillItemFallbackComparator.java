/*
 * Wraps another BillItem comparator and only when it reports two items equal orders them by
 * getMonth, using Kotlin's compareValues; a non-zero result from the wrapped comparator is
 * returned unchanged.
 */
package om.vodafone.mva.ui.common.utils;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.BillItem;

public final class BillItemFallbackComparator<T> implements Comparator<BillItem> {
    public final Comparator<BillItem> comparator;

    public BillItemFallbackComparator(Comparator<BillItem> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(BillItem o1, BillItem o2) {
        // compareValues puts a null month before a set one, so a wrapped result of 0 with months
        // null and set gives a negative result.
        final int result = comparator.compare(o1, o2);
        //Apply a fall back based on the date when applicable
        return result == 0 ? kotlin.comparisons.ComparisonsKt.compareValues(o1.getMonth(), o2.getMonth()) : result;
    }
}
