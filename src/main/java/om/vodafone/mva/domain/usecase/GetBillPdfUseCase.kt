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
        // type may be null and is passed on as is. A null pdf fails early, so webViewState.pdfBytes is
        // left as it was.
        val pdf = billRepo.fetchBillPdf(
            input.number,
            input.id,
            input.type)
        // Its outcome is read under its own name, whatever use case started meanwhile (the dashboard's loads).
        minimumDelay.await(); App.appSettings.useCaseState.useCaseName = javaClass.name
        pdf ?: return setFail()

        App.appSettings.webViewState.pdfBytes = pdf

        setSuccess()
    }

    data class Input(
        val number: String,
        val id: String,
        val type: String?,
    )
}
