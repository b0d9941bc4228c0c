/*
 * Sorts primary tiles in ascending order of their order value.
 */
package om.vodafone.mva.ui.dashboard

import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent

class PrimaryTileComparator : Comparator<PrimaryTileContent> {
    override fun compare(o1: PrimaryTileContent, o2: PrimaryTileContent): Int {
        // For orders 3 and 1 this returns a positive result, so the tile with order 1 sorts first.
        return compareValues(o1.order, o2.order)
    }
}
