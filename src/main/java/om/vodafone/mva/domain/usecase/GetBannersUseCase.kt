/*
 * Loads dashboard banners from the injected DashboardRepository into shared app settings, then
 * reveals them once the base class's minimumDelay has completed.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.DashboardRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import org.koin.core.component.inject

class GetBannersUseCase : BaseUseCase<EmptyInput>() {
    init { setDefaultEventName("DASHBOARD - BANNERS") }

    override suspend fun doWork(params: EmptyInput) = doWork()

    suspend fun doWork() {
        val repository by inject<DashboardRepository>()
        // Banners are stored before visibility is posted, so observers of the flag find the list
        // already set.
        App.appSettings.dashboardState.banners = repository.fetchBanners()
        // Suspends until minimumDelay completes, so the banner is not shown before that point even
        // when the fetch returns fast.
        minimumDelay.await()
        App.appSettings.dashboardState.isBannerVisibleLiveData.postValue(true)
    }
}
