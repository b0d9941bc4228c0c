package om.vodafone.mva.ui.dashboard.storelocator;

import androidx.camera.core.impl.utils.n;

import java.util.Comparator;

import om.vodafone.mva.domain.entity.Poi;

/**
 * Orders by distance. Any element that is not a Poi throws ClassCastException.
 */
public final class PoiComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return n.h(((Poi) t).distance, ((Poi) t2).distance);
    }
}
