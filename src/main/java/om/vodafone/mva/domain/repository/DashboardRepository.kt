/*
 * Declares suspend calls that fetch the dashboard's banners and raw data without an account, and
 * its picks and primary, secondary and tertiary tiles for a given account id. All of them return
 * nullable results.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.Banner
import om.vodafone.mva.domain.entity.EioRawData
import om.vodafone.mva.domain.entity.Low6Picks
import om.vodafone.mva.domain.entity.dashboard.PrimaryTile
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile
import om.vodafone.mva.domain.entity.dashboard.TertiaryTile

interface DashboardRepository {
    suspend fun fetchBanners(): List<Banner>?

    suspend fun fetchEioRawData(): EioRawData?

    suspend fun fetchLow6Picks(accountId: String): Low6Picks?

    suspend fun fetchPrimaryTile(accountId: String): PrimaryTile?

    suspend fun fetchSecondaryTile(accountId: String): SecondaryTile?

    suspend fun fetchTertiaryTile(accountId: String): TertiaryTile?
}
