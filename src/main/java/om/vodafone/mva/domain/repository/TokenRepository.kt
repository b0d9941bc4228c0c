/*
 * Declares a suspending fetch of a token string that may be null.
 */
package om.vodafone.mva.domain.repository


interface TokenRepository {
    suspend fun fetchToken(): String?
}
