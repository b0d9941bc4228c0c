package om.vodafone.mva.ui.dashboard.receipts

/**
 * An event of the receipt use cases, posted on App.appSettings.receiptState.events: the use case
 * by class name and its status (UseCaseState).
 */
data class ReceiptUseCaseEvent(val useCaseName: String, val status: Int)
