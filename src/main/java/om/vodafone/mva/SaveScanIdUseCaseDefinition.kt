package om.vodafone.mva

import om.vodafone.mva.domain.usecase.SaveScanIdUseCase
import org.koin.core.scope.Scope

/**
 * Save Scan Id use case definition.
 */
val SaveScanIdUseCaseDefinition: Function2<Scope, org.koin.core.parameter.DefinitionParameters, SaveScanIdUseCase> =

    { _: Scope, _: org.koin.core.parameter.DefinitionParameters -> SaveScanIdUseCase() }
