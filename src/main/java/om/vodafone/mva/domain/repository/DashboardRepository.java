package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.Banner;
import om.vodafone.mva.domain.entity.EioRawData;
import om.vodafone.mva.domain.entity.Low6Picks;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTile;
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile;
import om.vodafone.mva.domain.entity.dashboard.TertiaryTile;

/**
 * Suspend functions. Each returns its value or the suspension marker.
 */
public interface DashboardRepository {
   /**
    * Banners and raw data take no account id.
    */
   Object fetchBanners(Continuation<? super List<Banner>> continuation);

   Object fetchEioRawData(Continuation<? super EioRawData> continuation);

   Object fetchLow6Picks(String accountId, Continuation<? super Low6Picks> continuation);

   /**
    * The tiles are fetched separately per account, one call for each tile level.
    */
   Object fetchPrimaryTile(String accountId, Continuation<? super PrimaryTile> continuation);

   Object fetchSecondaryTile(String accountId, Continuation<? super SecondaryTile> continuation);

   Object fetchTertiaryTile(String accountId, Continuation<? super TertiaryTile> continuation);
}
