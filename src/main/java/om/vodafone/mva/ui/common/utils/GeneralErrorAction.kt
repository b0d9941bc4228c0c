/*
 * A callable that hides the view model's loading state and then shows an error alert built from
 * localization keys.
 */
package om.vodafone.mva.ui.common.utils

import om.vodafone.mva.ui.base.BaseFragmentViewModel

class GeneralErrorAction(val viewModel: BaseFragmentViewModel) : () -> Unit {
  override fun invoke() {
    // Loading is hidden first so the alert does not appear under a loading indicator.
    viewModel.hideLoading()
    viewModel.showErrorAlert(
      title = "general_error.title",
      subTitle = "general_error.header",
      description = "general_error.unknown_error_text",
      actionTitle = "general_error.button_retry",
      actionId = 28
    )
  }
}
