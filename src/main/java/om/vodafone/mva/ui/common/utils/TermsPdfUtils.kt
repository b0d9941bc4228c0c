package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPdfUseCase

/**
 * Fetches the PDF at the web-view URL that the calling screen has just stored.
 */
object TermsPdfUtils {
    val instance: TermsPdfUtils
        get() = this

    suspend fun runGetPdfUseCase(useCase: GetPdfUseCase) {
        useCase.execute(GetPdfUseCase.Input(App.appSettings.webViewState.url ?: ""))
    }
}
