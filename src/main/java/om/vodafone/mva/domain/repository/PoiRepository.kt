/*
 * Declares a suspending fetch of the nullable points-of-interest list.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.Poi

interface PoiRepository {
    suspend fun fetchPois(): List<Poi>?
}
