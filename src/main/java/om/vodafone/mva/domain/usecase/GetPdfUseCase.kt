package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.DocumentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase

/** Use case for download pdf by url */
class GetPdfUseCase : BaseUseCase<GetPdfUseCase.Input>() {

    init {
        setDefaultEventName("PDF VIEW")
    }

    /** Use case input data class */
    data class Input(val url: String)

    /** Do work */
    override suspend fun doWork(input: Input) {
        val documentRepository: DocumentRepository by getKoin().inject()

        /**
         * A null input throws. This download skips event logging.
         */
        documentRepository.downloadDocument(input!!.url, false)?.also {
            App.appSettings.webViewState.pdfBytes = it
            setSuccess()
            // Fail
        } ?: run {
            // A null download fails and keeps any previously stored PDF bytes.
            setFail()
        }
    }
}
