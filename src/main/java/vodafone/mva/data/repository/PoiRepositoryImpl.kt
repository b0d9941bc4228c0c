/*
 * Fetches points of interest through the injected VodafoneApi and converts a successful body with
 * StoreMapper.toPois into the pois field, which it then returns. A failing status goes to
 * ApiErrorHandler.handle, and a thrown exception is logged with Timber.
 */
package vodafone.mva.data.repository

import timber.log.Timber
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.PoiListDto
import om.vodafone.mva.data.dto.StoreMapper
import om.vodafone.mva.domain.entity.Poi
import om.vodafone.mva.domain.repository.PoiRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

internal class PoiRepositoryImpl : PoiRepository, KoinComponent {

    @JvmField
    val apiService: Lazy<VodafoneApi> = inject()

    @JvmField
    var pois: List<Poi>? = null

    override suspend fun fetchPois(): List<Poi>? {
        // Reset first, so a failed or empty call returns null rather than the earlier list.
        pois = null
        try {
            val callR: Response<PoiListDto> = apiService.value.getPois(ServerUrls.zds, UtilsLogin.getSecondaryBearerToken(), 5000)
            if (callR.isSuccessful) {
                // A success with a null body leaves pois null.
                callR.body()?.let { pois = StoreMapper.toPois(it) }
            } else {
                ApiErrorHandler.handle(callR.code(), callR.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return pois
    }
}
