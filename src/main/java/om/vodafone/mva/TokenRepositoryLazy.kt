package om.vodafone.mva

import android.content.ComponentCallbacks
import vodafone.mva.data.repository.KoinScopeAccessor
import om.vodafone.mva.domain.repository.PasswordRepository
import org.koin.core.qualifier.Qualifier

// Resolves the repository from the root Koin scope; qualifier and parameters are not passed on.
class TokenRepositoryLazy(private val callbacks: ComponentCallbacks,
                                  qualifier: Qualifier?, tokenRepository: (() -> PasswordRepository)?
) : () -> PasswordRepository {
    /**
     * Every call looks the repository up again in the root scope, so this class caches nothing.
     */
    override fun invoke(): PasswordRepository {
        return KoinScopeAccessor.getKoin(callbacks).get<PasswordRepository>(PasswordRepository::class, null, null)
    }
}
