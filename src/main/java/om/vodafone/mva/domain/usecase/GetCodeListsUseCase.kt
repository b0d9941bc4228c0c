/*
 * Fetches the code lists for an order from the code list repository and stores them in the shared
 * order state. When the repository returns null, the use case fails without touching that state.
 */
package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.CodeListRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetCodeListsUseCase : BaseUseCase<GetCodeListsUseCase.Input>() {

    init {
        setDefaultEventName("PORT MY NUMBER - UPLOAD FILes")
    }

    data class Input(
        val orderId: String,
    )

    override suspend fun doWork(input: Input) {

        val codeListRepository: CodeListRepository by inject()

        val codeLists = codeListRepository.fetchCodeLists(input!!.orderId)

        /**
         * On null nothing is written, so any code lists stored earlier in the order state stay in
         * place.
         */
        if (codeLists == null) {
            setFail()
            return
        }

        // add code lists to state handler
        App.appSettings.orderState.codeLists = codeLists

        setSuccess()
    }

}
