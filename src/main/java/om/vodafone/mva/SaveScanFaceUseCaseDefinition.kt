/*
 * Supplies a new SaveScanFaceUseCase each time it is called; both incoming arguments are unused.
 */
package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveScanFaceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SaveScanFaceUseCaseDefinition: Function2<Scope, DefinitionParameters, SaveScanFaceUseCase> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SaveScanFaceUseCase = SaveScanFaceUseCase()
}
