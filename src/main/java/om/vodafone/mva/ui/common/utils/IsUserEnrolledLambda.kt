/*
 * Checks enrolment inside a coroutine. It first fetches the ZEN auth info with a fixed scope
 * string and publishes it to App.appSettings.zenAuthState. It then fetches user info through Koin
 * and sets the shared BooleanRef to true only when enrolmentStatus is exactly "ENROLLED". A null
 * result, or any other status, leaves the ref unchanged, and nothing here resets it to false.
 */
package om.vodafone.mva.ui.common.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.UserInfo
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.repository.UserInfoRepository

/**
 * Coroutine lambda used by [UtilsLogin.UtilsLoginClass.isUserEnrolled].
 */
class IsUserEnrolledLambda(
    private val utilsLoginClass: UtilsLogin.UtilsLoginClass,
    private val isEnrolled: Ref.BooleanRef
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Do ZEN authorisation
        val authRepository: AuthRepository = utilsLoginClass.authRepository
        val scopeUrl = "openid CHANNEL_MOBILE AUD_MVA_ZDS"
        val zenAuth = authRepository.fetchUserInfo(scopeUrl)
        App.appSettings.zenAuthState.value = zenAuth

        // Resolve the repository lazily from the root Koin scope
        val koin = utilsLoginClass.getKoin()
        val userInfoRepo = koin.inject<UserInfoRepository>().value
        
        // Fetch user info to check enrollment
        val userInfo: UserInfo? = userInfoRepo.fetchUserInfo()
        if (userInfo?.enrolmentStatus == "ENROLLED") {
            isEnrolled.element = true
        }
    }
}
