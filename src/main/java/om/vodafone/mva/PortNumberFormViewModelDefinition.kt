/*
 * Supplies a new PortNumberFormViewModel each time it is invoked, with nothing taken from the
 * Scope and no DefinitionParameters read.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PortNumberFormViewModelDefinition: Function2<Scope, DefinitionParameters, PortNumberFormViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): PortNumberFormViewModel = PortNumberFormViewModel()
}
