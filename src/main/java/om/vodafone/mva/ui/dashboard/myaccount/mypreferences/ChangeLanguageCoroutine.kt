/*
 * Resolves the account repository through Koin and passes the chosen language to its
 * setNavigationTarget, suspending until that call returns.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences

import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.ui.common.Language
import org.koin.core.component.inject

suspend fun MyPreferencesViewModel.changeLanguage(language: Language) {
    val accountRepository: AccountRepository by inject()
    accountRepository.setNavigationTarget(language)
}
