/*
 * Declares two suspend FAQ fetches; fetchLocalFaqs is declared to throw IOException, which Java
 * callers must handle.
 */
package om.vodafone.mva.domain.repository

import java.io.IOException
import om.vodafone.mva.domain.entity.FaqList

interface FaqRepository {
    suspend fun fetchFaqs(): FaqList?

    @Throws(IOException::class)
    suspend fun fetchLocalFaqs(): FaqList?
}
