/*
 * Koin definition that constructs a new CustomerCategoryViewModel per invocation and ignores the
 * scope and parameters passed in.
 */
package om.vodafone.mva

import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CustomerCategoryViewModelDefinition : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return CustomerCategoryViewModel()
    }
}
