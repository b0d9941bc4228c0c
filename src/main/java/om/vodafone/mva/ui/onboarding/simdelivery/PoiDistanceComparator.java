/*
 * Comparator that orders Poi objects by distance, nearest first. Kotlin's compareValues treats a
 * null distance as smaller than any value, so POIs without a distance sort to the front. It is a
 * raw Comparator, so passing anything that is not a Poi throws ClassCastException.
 */
package om.vodafone.mva.ui.onboarding.simdelivery;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.Poi;

public final class PoiDistanceComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj1, Object obj2) {
        return ComparisonsKt.compareValues(((Poi)obj1).getDistance(), ((Poi)obj2).getDistance());
    }
}
