/*
 * Passes the chosen language to the injected AccountRepository's setNavigationTarget.
 */
package om.vodafone.mva.ui.login

import org.koin.core.component.inject

import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.ui.common.Language

internal suspend fun LoginViewModel.changeLanguage(language: Language) {
    // inject returns a lazy holder; the repository is resolved when .value is read.
    val accountRepository = inject<AccountRepository>()
    accountRepository.value.setNavigationTarget(language)
}
