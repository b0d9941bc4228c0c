/*
 * Fetches points of interest from the POI repository and keeps them in the address order state of
 * App.appSettings; a null result marks failure and leaves the stored list as it was.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.PoiRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class PoisUseCase : BaseUseCase<EmptyInput>(){

    init {
        setDefaultEventName("POIs")
    }

    override suspend fun doWork(input: EmptyInput) {
        // Because doWork only delegates, loadPois can also be called directly.
        return loadPois()
    }

    suspend fun loadPois() {
        val value = inject<PoiRepository>().value
        val pois = value.fetchPois()
        if (pois != null) {
            App.appSettings.orderState.addressOrderState.pois = pois
            setSuccess()
        } else
            setFail()
    }
}
