package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.App
import om.vodafone.mva.domain.usecase.GetPdfUseCase

/**
 * PDF-related utilities for terms and conditions.
 */
object UtilsTC {
    /**
     * Fetch the PDF file for the configured webview URL.
     */
    suspend fun runGetPdfUseCase(useCase: GetPdfUseCase) {
        // Prepare use case metadata
        useCase.eventName = "TERMS AND CONDITIONS"
        // Zero applies only to this call. Afterwards the delay becomes 1000 ms, since the when
        // subject is the constant "production".
        useCase.delayMillis = 0L
        // A null URL is sent as an empty string, without authentication.
        useCase.execute(GetPdfUseCase.Input(App.appSettings.webViewState.url ?: ""))

        // Zero delay only for debug builds
        useCase.delayMillis = when ("production") {
            "debug" -> 0L
            else -> 1000L
        }
    }
}
