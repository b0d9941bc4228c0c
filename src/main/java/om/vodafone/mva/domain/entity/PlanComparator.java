/*
 * Orders Plan objects by their order value; any other argument type fails the cast with a
 * ClassCastException.
 */
package om.vodafone.mva.domain.entity;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PlanComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Plan) first).getOrder(), ((Plan) second).getOrder());
    }
}
