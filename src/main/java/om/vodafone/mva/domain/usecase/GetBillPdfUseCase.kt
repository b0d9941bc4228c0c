package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

class GetBillPdfUseCase : BaseUseCase<GetBillPdfUseCase.Input>() {

    init {
        setDefaultEventName("BILL PDF VIEW")
    }

    override suspend fun doWork(input: Input) {
        val billRepo: BillRepository by inject()
        // type may be null and is passed on as is. A null pdf fails early, so billState.pdf is
        // left as it was.
        val pdf = billRepo.fetchBillPdf(
            input.number,
            input.id,
            input.type) ?: return setFail()

        App.appSettings.billState.pdf = pdf

        setSuccess()
    }

    data class Input(
        val number: String,
        val id: String,
        val type: String?,
    )
}
