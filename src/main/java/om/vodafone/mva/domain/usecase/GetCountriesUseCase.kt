/*
 * Loads all code lists through the code list repository and keeps them in the shared order state,
 * calling setFail when nothing comes back.
 */
package om.vodafone.mva.domain.usecase

import org.koin.core.component.get
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.CodeListRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput

class GetCountriesUseCase : BaseUseCase<EmptyInput>() {
    init {
        setDefaultEventName("Get Countries")
    }

    /**
     * The empty input is unused; the work lives in the internal loadCountries.
     */
    override suspend fun doWork(input: EmptyInput) {loadCountries()}

    internal suspend fun loadCountries(){
        val countryListRepo: CodeListRepository by lazy { get() }

        val branding = countryListRepo.fetchAllItemLists()

        if(branding != null) {
            App.appSettings.orderState.itemLists = branding
            setSuccess()
            return
        }

        setFail()

    }

}
