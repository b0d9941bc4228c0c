/*
 * Holds the account-change use case for the management screen.
 */
package om.vodafone.mva.ui.dashboard.myaccount.accountmanagement

import om.vodafone.mva.domain.usecase.login.ChangeUserAccountUseCase
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import org.koin.core.component.inject

class AccountManagementViewModel : BaseFragmentViewModel() {

    /**
     * A Koin Lazy, resolved on first value access.
     */
    val accountUseCase = inject<ChangeUserAccountUseCase>()
}
