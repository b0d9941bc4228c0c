/*
 * Stores the chosen language by calling setNavigationTarget on the AccountRepository resolved from
 * the view model's Koin container.
 */
package om.vodafone.mva.ui.envswitch

import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.ui.common.Language

 internal suspend fun changeLanguageSaveCoroutine(model : EnvSwitchViewModel, item: Language) {
    model.getKoin().inject<AccountRepository>().value.apply { setNavigationTarget(item) }
}
