package om.vodafone.mva

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves a definition from its scope by the class asked for, after the not-null checks of the
 * definition's receiver and parameters; the caller casts the result.
 */
object KoinResolver {
    fun resolveChecked(
        scope: Scope,
        scopeName: String,
        parameters: DefinitionParameters,
        parametersName: String,
        clazz: Class<*>,
        qualifier: Qualifier?,
        parametersDefinition: ParametersDefinition?,
        castMessage: String
    ): Any? {
        kotlinx.coroutines.g0.k(scope, scopeName)
        kotlinx.coroutines.g0.k(parameters, parametersName)
        @Suppress("UNCHECKED_CAST")
        return scope.get(clazz as Class<Any>, qualifier, parametersDefinition)
    }
}
