/*
 * Comparator for Balance objects that compares their getDate values with Kotlin's compareValues,
 * with the arguments swapped; callers must pass only Balance instances or the casts fail.
 */
package om.vodafone.mva.ui.common.utils;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.myproducts.Balance;

/** Orders balances by date, descending. */
public final class BalanceComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Balance) second).getDate(), ((Balance) first).getDate());
    }
}
