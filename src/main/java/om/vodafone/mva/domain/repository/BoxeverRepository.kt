/*
 * Declares suspend calls that read an id and send a payload, reporting success as a Boolean.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.BoxeverPayload

interface BoxeverRepository {
    suspend fun getBoxeverId(): String?

    suspend fun sendBoxeverPayload(payload: BoxeverPayload): Boolean
}
