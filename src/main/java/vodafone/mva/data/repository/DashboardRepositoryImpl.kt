/*
 * Fetches dashboard content over the injected API: three kinds of tile, promotional banners, a
 * picks URL and raw data. It maps each response body to a domain entity. Each fetch clears its own
 * field, then calls the API with the app auth token and the secondary bearer token. On success it
 * stores the mapped body; otherwise it passes the status code and error body to ApiErrorHandler.
 * Any exception is logged with Timber, so a failure reaches the caller only as null. Each method
 * reads and writes only its own public field, so the fetches need no particular order, and each
 * field keeps the result of the latest call of its kind.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.App
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.Low6PicksRequestDto
import om.vodafone.mva.domain.entity.Banner
import om.vodafone.mva.domain.entity.EioRawData
import om.vodafone.mva.domain.entity.Low6Picks
import om.vodafone.mva.domain.entity.dashboard.PrimaryTile
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile
import om.vodafone.mva.domain.entity.dashboard.TertiaryTile
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class DashboardRepositoryImpl : DashboardRepository, KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which the KoinComponent supertype allows.
     */
    private val apiService: VodafoneApi by inject()
    /**
     * Result of the latest fetchPrimaryTile; the other nullable fields follow the same pattern for
     * their own fetch.
     */
    var primaryTile: PrimaryTile? = null
    var secondaryTile: SecondaryTile? = null
    var tertiaryTile : TertiaryTile? = null
    var eioRawData: EioRawData? = null
    var banners: List<Banner>? = null
    var low6Picks: Low6Picks? = null



    override suspend fun fetchPrimaryTile(tileId: String): PrimaryTile? {
        // Cleared first so that a failed or thrown call returns null instead of the tile from an
        // earlier call.
        primaryTile = null
        try {
            var response = apiService.getPrimaryTileV1_2(
                    AppConfig.authToken, UtilsLogin.getSecondaryBearerToken(),tileId)

            // For a non-successful status, the field stays null after ApiErrorHandler runs.
            if (response.isSuccessful) {
                val data = response.body()
                // A successful response with no body also yields null.
                primaryTile = data?.toDomain()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (e: Exception) {
            // The exception is logged and swallowed, including one thrown by the suspend call
            // itself, so callers cannot tell a network error from an empty result.
            Timber.e(e)

        }
        return primaryTile
    }

    override suspend fun fetchSecondaryTile(tileId: String): SecondaryTile? {
        secondaryTile = null
        try {

            var response = apiService.getSecondaryTile(
                   AppConfig.authToken, UtilsLogin.getSecondaryBearerToken(),tileId)

            if (response.isSuccessful) {
                val data = response.body()
                secondaryTile = data?.toDomain()


            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (e: Exception) {
            Timber.e(e)

        }
        return secondaryTile
    }
    override suspend fun fetchBanners(): List<Banner>? {
        banners = null
        try {
            val phoneNumber = App.appSettings.phoneNumberState.phoneNumber

            // Picks the banner page from the stored number type. For example, "PREPAID" gives
            // "DASHBOARD_PREPAID", while a null phone number or any other type gives "DASHBOARD".
            val dashboardVersion = when (phoneNumber?.type) {
                "PREPAID" -> "DASHBOARD_PREPAID"
                "POSTPAID" -> "DASHBOARD_POSTPAID"
                else -> "DASHBOARD"
            }

            // Everything after the two tokens is fixed except the page chosen above.
            var response = apiService.getPromotionBanners(
                    AppConfig.authToken,
                    UtilsLogin.getSecondaryBearerToken(),

                    "MVA",
                    dashboardVersion,
                    "-displayFrom",
                    5L
            )

            if (response.isSuccessful) {
                val data = response.body()
                // A null body or a null content list both leave banners null.
                banners = data?.content?.toDomain()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (e: Exception) {
            Timber.e(e)

        }
        return banners
    }

    override suspend fun fetchTertiaryTile(tileId: String): TertiaryTile? {
        tertiaryTile = null
        try {

            var response = apiService.getTertiaryTile(
                   AppConfig.authToken,UtilsLogin.getSecondaryBearerToken() ,tileId)

            if (response.isSuccessful) {
                val data = response.body()
                tertiaryTile = data?.toDomain()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (e: Exception) {
            Timber.e(e)

        }
        return tertiaryTile

    }
    override suspend fun fetchLow6Picks(nickname:String): Low6Picks? {
        low6Picks = null
        try {

            // The nickname is sent inside a Low6PicksRequestDto rather than as a bare argument.
            var response = apiService.getLow6Picks(
                    AppConfig.authToken,UtilsLogin.getSecondaryBearerToken(),Low6PicksRequestDto(nickname = nickname))
            if (response.isSuccessful) {
                val data = response.body()
                // Only low6Url is kept from the body, wrapped in a new Low6Picks.
                low6Picks = data?.let { Low6Picks(it.low6Url) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (e: Exception) {
            Timber.e(e)

        }
        return low6Picks

    }
    override suspend fun fetchEioRawData(): EioRawData? {
        eioRawData = null
        try {
            // Takes no id, unlike the tile fetches; only the two tokens are sent.
            var response = apiService.getEioRawData(
                  AppConfig.authToken, UtilsLogin.getSecondaryBearerToken())

            if (response.isSuccessful) {
                val data = response.body()
                eioRawData = data?.toDomain()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (e: Exception) {
            Timber.e(e)

        }
        return eioRawData

    }


}
