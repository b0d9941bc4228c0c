/*
 * Koin definition that creates BsOnceOffTopUpViewModel through its empty constructor; it does not
 * read the incoming scope or parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OnceOffTopUpViewModelDefinition : Function2<Scope, DefinitionParameters, BsOnceOffTopUpViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsOnceOffTopUpViewModel = BsOnceOffTopUpViewModel()
}
