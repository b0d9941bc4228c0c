/*
 * Returns a new StatusViewModel on each call, taken from the use-case package, with both arguments
 * ignored.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.StatusViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StatusViewModelDefinition: Function2<Scope, DefinitionParameters, StatusViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): StatusViewModel = StatusViewModel()
}
