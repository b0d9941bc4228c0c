/*
 * Declares suspending fetches of an account's phone numbers and the user info.
 * ChangeUserAccountUseCase fails on null user info.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.entity.UserInfo

interface UserInfoRepository {
    suspend fun fetchPhoneNumbers(accountId: String?, type: String?): List<PhoneNumber>?

    suspend fun fetchUserInfo(): UserInfo?
}
