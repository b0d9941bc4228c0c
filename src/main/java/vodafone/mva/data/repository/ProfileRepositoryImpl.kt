/*
 * Fetches and updates the user's profile and terms and conditions through the injected API,
 * sending the app auth token and a secondary bearer token on every call. Each method first clears
 * its cached field and then fills it from the mapped response body only on success. Error
 * responses go to ApiErrorHandler and exceptions are logged, so callers get null on any failure
 * instead of an exception.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.ProfileDto
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.entity.TermsAndConditions
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class ProfileRepositoryImpl : ProfileRepository, KoinComponent {

    /**
     * Resolved lazily by Koin on first access, so a VodafoneApi binding must exist before the
     * first call.
     */
    private val api by inject<VodafoneApi>()
    private var profile: Profile? = null
    private var termsAndConditions: TermsAndConditions? = null

    override suspend fun fetchCurrentProfile(): Profile? {
        // Clearing first means a failed request returns null rather than a profile left over from
        // an earlier call.
        profile = null
        try {
            val result = api.getProfile(AppConfig.authToken, UtilsLogin.getSecondaryBearerToken())
            if (result.isSuccessful()) {
                profile = result.body()?.toDomain()
            } else {
                ApiErrorHandler.handle(result.code(), result.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return profile
    }

    override suspend fun fetchTermsAndConditions(): TermsAndConditions? {
        termsAndConditions = null
        try {
            val result = api.getTermsAndConditions(AppConfig.authToken, UtilsLogin.getSecondaryBearerToken())
            if (result.isSuccessful()) {
                termsAndConditions = result.body()?.toDomain()
            } else {
                ApiErrorHandler.handle(result.code(), result.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return termsAndConditions
    }

    /**
     * Returns the server's updated profile and overwrites the same cached field that
     * fetchCurrentProfile uses.
     */
    override suspend fun saveProfile(dto: ProfileDto): Profile? {
        profile = null
        try {
            val result = api.updateProfile(AppConfig.authToken, UtilsLogin.getSecondaryBearerToken(), dto)
            if (result.isSuccessful()) {
                profile = result.body()?.toDomain()
            } else {
                ApiErrorHandler.handle(result.code(), result.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return profile
    }
}
