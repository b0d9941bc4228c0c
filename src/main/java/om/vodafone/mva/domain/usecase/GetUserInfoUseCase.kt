/*
 * Loads user info from the repository and copies it into authState and flagState, then refreshes
 * the login-derived data and fills the phone numbers. A null result calls setFail and returns
 * before any state is written.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.UserInfoRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.common.utils.UtilsLogin
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers
import org.koin.core.component.inject

class GetUserInfoUseCase : BaseUseCase<EmptyInput>() {

    init {
        setDefaultEventName("Get user info")
    }

    override suspend fun doWork(input: EmptyInput) {
        loadUserInfo()
    }

    suspend fun loadUserInfo() {
        val repository: UserInfoRepository by inject()
        val userInfo = repository.fetchUserInfo()
        if (null == userInfo) {
            setFail()
            return
        }

        App.appSettings.authState.loginData = userInfo.loginData
        App.appSettings.authState.parameters = userInfo.parameters
        App.appSettings.authState.customerCategory = userInfo.customerCategory
        App.appSettings.authState.customerType = userInfo.customerType
        App.appSettings.authState.amountAvailableNewSim = userInfo.amountAvailableNewSim
        // These calls run only after the authState fields above have been assigned from the new
        // user info.
        UtilsLogin.updateUsername()
        UtilsLogin.refreshUserAccounts()
        App.appSettings.flagState.feedbackEnabled = userInfo.parameters?.feedbackEnabled
        UtilsTelNumbers.fillNumbers(userInfo.phoneNumbers)
        // Cleared only on the success path, so after a failed fetch needsRefresh keeps its
        // previous value.
        App.appSettings.authState.needsRefresh = false
        setSuccess()
    }
}
