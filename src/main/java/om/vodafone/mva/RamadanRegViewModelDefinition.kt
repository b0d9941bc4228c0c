/*
 * Builds a BsRamadanRegViewModel from a Bundle passed as the first definition parameter.
 */
package om.vodafone.mva

import android.os.Bundle
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RamadanRegViewModelDefinition: Function2<Scope, DefinitionParameters, BsRamadanRegViewModel> {
    /**
     * The caller must supply that Bundle first when requesting the view model.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): BsRamadanRegViewModel = BsRamadanRegViewModel(
        p2.component1<Bundle>()
    )
}
