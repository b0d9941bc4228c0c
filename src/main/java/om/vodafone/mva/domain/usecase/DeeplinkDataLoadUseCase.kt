/*
 * Loads the data a deeplink needs by delegating to an injected DeeplinkUtils, then reports
 * success.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.inject
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.ui.common.utils.DeeplinkUtils

class DeeplinkDataLoadUseCase : BaseUseCase<EmptyInput>() {
    init {
        setDefaultEventName("Deeplink data load")
    }

    override suspend fun doWork(input: EmptyInput) {
        loadDeeplinkData()
    }

    suspend fun loadDeeplinkData() {

        val deeplinkUtils: DeeplinkUtils by inject()

        // No result is checked, so setSuccess runs whenever this call returns.
        deeplinkUtils.loadDataForDeeplink()

        setSuccess()
    }

}
