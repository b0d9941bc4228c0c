package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

class GetBillItemUseCase: BaseUseCase<GetBillItemUseCase.Input>() {

    data class Input(val number: String, val id: String)

    init {
        setDefaultEventName("BILL ITEM")
    }

    /**
     * Input is required: a null input throws at the !! below, and a null fetch result leaves
     * the selected bill item unchanged.
     */
    override suspend fun doWork(input: Input) {

        val billRepo = getKoin().get<BillRepository>()
        val isBillItemFetched = billRepo.fetchBillItem(input!!.number, input.id)
        if (isBillItemFetched == null) {
            setFail()
            return
        }

        App.appSettings.billState.selectedItem = isBillItemFetched
        setSuccess()
    }

}
