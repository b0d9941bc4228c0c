/*
 * Builds a new BsDatePickerViewModel with no arguments on each call, ignoring the given scope and
 * definition parameters.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BsDatePickerViewModelFactory : (Scope, DefinitionParameters) -> BsDatePickerViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters) = BsDatePickerViewModel()
}
