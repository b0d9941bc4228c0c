/*
 * Sends RamData entries to a remote API and maps the replies into domain entities, and also makes
 * a registration call whose outcome serves as an eligibility check. Each method builds a request
 * with the same fixed campaign code, then passes ServerUrls.zds and the secondary bearer token to
 * the injected VodafoneApi. A non-2xx reply goes to ApiErrorHandler. Any exception is logged with
 * Timber. In both cases the caller gets null or false instead of an error.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.RamDataDto
import om.vodafone.mva.data.dto.RamDataRequestDto
import om.vodafone.mva.data.dto.RamDataResponseDto
import om.vodafone.mva.data.dto.RamRegRequestDto
import om.vodafone.mva.data.dto.RamWidgetDataResponseDto
import om.vodafone.mva.domain.entity.RamData
import om.vodafone.mva.domain.entity.RamDataResponse
import om.vodafone.mva.domain.entity.RamWidgetDataResponse
import om.vodafone.mva.domain.repository.RecommendationRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class RamRepositoryImpl : RecommendationRepository, KoinComponent {

    /**
     * Koin resolves this lazily on first use, so Koin must be started before any method here runs.
     */
    private val apiService: VodafoneApi by inject()

    override suspend fun fetchRecommendations(items: List<RamData>): RamDataResponse? {
        return try {
            // Each RamData becomes one DTO with value, unit and date. An empty list is still sent,
            // as an empty input list.
            val inputs = items.map { RamDataDto(it.value, it.unit, it.date) }
            val request = RamDataRequestDto("RAMADAN_2023", inputs)
            val response = apiService.getRamData(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                request
            )

            // A null return can mean an error reply, a thrown exception or a successful reply with
            // an empty body.
            if (response.isSuccessful) {
                (response.body() as RamDataResponseDto?)?.toEntity()
            } else {
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
                null
            }
        } catch (e: Exception) {
            // Network, cast and mapping exceptions all end here and are not rethrown.
            Timber.e(e)
            null
        }
    }

    override suspend fun fetchRecommendationDetails(items: List<RamData>): RamWidgetDataResponse? {
        return try {
            val inputs = items.map { RamDataDto(it.value, it.unit, it.date) }
            val request = RamDataRequestDto("RAMADAN_2023", inputs)
            val response = apiService.getRamWidgetData(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                request
            )

            if (response.isSuccessful) {
                (response.body() as RamWidgetDataResponseDto?)?.toDomain()
            } else {
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
                null
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override suspend fun isEligible(): Boolean {
        try {
            val response = apiService.registerRam(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                RamRegRequestDto("RAMADAN_2023")
            )

            // Any 2xx reply counts as eligible, whatever its body contains.
            if (response.isSuccessful) {
                return true
            } else {
                ApiErrorHandler.handle(response.raw().code, response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        // This is reached after an error reply or a caught exception.
        return false
    }
}
