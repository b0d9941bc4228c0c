/*
 * Orders Poi objects by distance, nearest first, using Kotlin's compareValues, which sorts null
 * distances before any value.
 */
package om.vodafone.mva.ui.dashboard.storelocator;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.Poi;

public final class PoiComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Poi) t).getDistance(), ((Poi) t2).getDistance());
    }
}
