package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.DocumentRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import org.koin.core.component.inject

/**
 *  Downloads a PDF linked from the chat and publishes its bytes
 **/
class ChatGetPdfUseCase : BaseUseCase<ChatGetPdfUseCase.Input>() {

    init {
        setDefaultEventName("PDF VIEW")
    }

    override suspend fun doWork(input: Input) {
        val documentRepo: DocumentRepository by inject()

        //  If the download fails the result is simply ignored, without reporting a failure
        documentRepo.downloadDocument(input.url, true)?.apply {
            // When the download returns null, the previously published PDF bytes stay in place.
            App.appSettings.chatState.pdfData.postValue(this)
        }
        // Reached on both paths, because neither setSuccess nor setFail is called in this use
        // case.
        trackAndReset()
    }

    data class Input(val url: String)
}
