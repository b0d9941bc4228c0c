/*
 * Declares a suspending password reset request for a possibly null username.
 */
package om.vodafone.mva.domain.repository


interface PasswordRepository {
    suspend fun resetPassword(username: String?)
}
