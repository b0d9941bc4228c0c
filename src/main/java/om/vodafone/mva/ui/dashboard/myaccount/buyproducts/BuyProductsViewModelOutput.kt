package om.vodafone.mva.ui.dashboard.myaccount.buyproducts

/** The dialogs the buy-products screen puts out (BuyProductsViewModel.output), each under its kind. */
enum class BuyProductsViewModelOutput {
    SHOW_REFRESH_BUTTON,
    SHOW_NEED_TO_VERIFY_ADDRESS_BUTTON,
    SHOW_PORT_NUMBER_BUTTONS,
    SHOW_BUY_SIM_BUTTONS
}

/** A two-button dialog: a title, a message, the first button (its text and click) and the second (its text and action). */
data class DialogButtons(
    val title: String,
    val message: String,
    val firstButtonText: String,
    val firstButtonClick: android.view.View.OnClickListener,
    val secondButtonText: String,
    val secondButtonAction: () -> Unit
)

/**
 * A sheet with a cancel button and two actions: a title, a message, the cancel text, the two
 * actions (text and action each) and the cancel click.
 */
data class DialogButtonsDouble(
    val title: String,
    val message: String,
    val cancelText: String,
    val firstButtonText: String,
    val firstButtonAction: () -> Unit,
    val secondButtonText: String,
    val secondButtonAction: () -> Unit,
    val cancelClick: android.view.View.OnClickListener
)
