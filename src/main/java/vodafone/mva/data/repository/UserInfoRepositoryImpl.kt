/*
 * Fetches the signed-in user's profile and submits a phone-number nickname edit over the remote
 * API, authenticating each request with the app key and the secondary bearer token. Both methods
 * clear their cached field, send one request and map the body to domain objects on success. On an
 * error response they hand the status code and error body to ApiErrorHandler, and they log any
 * exception with Timber. The field reflects only the latest call and is null after any failure.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.EditTelNumberNicknameRequestDto
import om.vodafone.mva.data.dto.phoneNumbersToDomain
import om.vodafone.mva.data.dto.userInfoToDomain
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.entity.UserInfo
import om.vodafone.mva.domain.repository.UserInfoRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UserInfoRepositoryImpl : UserInfoRepository, KoinComponent {

    private val apiLazy by inject<VodafoneApi>()

    private var userInfo: UserInfo? = null
    private var phoneNumbers: List<PhoneNumber>? = null

    override suspend fun fetchUserInfo(): UserInfo? {
        userInfo = null
        try {
            val response = apiLazy.getUserInfo(AppConfig.apiKey, UtilsLogin.getSecondaryBearerToken())
            if (response.isSuccessful) {
                userInfo = response.body()?.userInfoToDomain()
            } else {
                // hand the failed response's code and error body to the shared error handler
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return userInfo
    }

    /**
     * Sends the nickname edit and returns the phone-number list from the response; either argument
     * may be null and goes into the request DTO as given.
     */
    override suspend fun fetchPhoneNumbers(phoneNumber: String?, nickname: String?): List<PhoneNumber>? {
        phoneNumbers = null
        try {
            val response = apiLazy.updatePhoneNumberNickname(AppConfig.apiKey, UtilsLogin.getSecondaryBearerToken(), EditTelNumberNicknameRequestDto(phoneNumber, nickname))
            if (response.isSuccessful) {
                // A null body or a null phoneNumbers list leaves the result null.
                phoneNumbers = response.body()?.phoneNumbers?.phoneNumbersToDomain()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return phoneNumbers
    }
}
