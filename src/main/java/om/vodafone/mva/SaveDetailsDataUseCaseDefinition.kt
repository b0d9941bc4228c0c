package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveDetailsDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Constructs SaveDetailsDataUseCase without arguments; values passed via parametersOf are ignored.
 */
internal object SaveDetailsDataUseCaseDefinition: Function2<Scope, ParametersHolder, SaveDetailsDataUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SaveDetailsDataUseCase = SaveDetailsDataUseCase()
}
