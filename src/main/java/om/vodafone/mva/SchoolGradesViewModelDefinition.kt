/*
 * Koin definition that returns a fresh BsSchoolGradesViewModel built without arguments; it reads
 * nothing from the scope or the definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchoolGradesViewModelDefinition : Function2<Scope, DefinitionParameters, BsSchoolGradesViewModel> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsSchoolGradesViewModel = BsSchoolGradesViewModel()
}
