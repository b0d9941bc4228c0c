/*
 * Declares one suspend call that fetches offers between two Long time bounds.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.RamData

interface OfferRepository {
    suspend fun fetchOffers(startTime: Long, endTime: Long): List<RamData>?
}
