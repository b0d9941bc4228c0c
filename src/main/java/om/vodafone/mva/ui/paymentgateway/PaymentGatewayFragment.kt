/*
 * Full-screen fragment form of the payment gateway. It loads the gateway into the binding's web
 * view, records the outcome in App.appSettings.paymentGatewayState.status and navigates back
 * through the view model. Unlike the bottom sheet, it sets only the status field and not the
 * LiveData, so the screen it returns to has to read the field itself.
 */
package om.vodafone.mva.ui.paymentgateway

import android.os.Bundle
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.WebViewBinding
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.login.LoginClickListener

class PaymentGatewayFragment: BaseFragment<WebViewBinding,PaymentGatewayViewModel>(
    PaymentGatewayViewModel::class,
    R.layout.fragment_payment_gateway,
    R.color.color_white
) {

    companion object {
        const val defaultArg = 0
    }

    /**
     * Both outcome callbacks end here, so success and failure leave the screen the same way.
     */
    fun close(){
        viewModel.navigateBack()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            webPanel.imgArrowLeft.setOnClickListener(LoginClickListener(this@PaymentGatewayFragment, 9))
            webPanel.lblToolbarTitle.visibility = View.INVISIBLE
            webPanel.imgSearch.visibility = View.INVISIBLE
            PaymentUtils.loadPaymentGateway(binding.webView,
            onSuccess={
                App.appSettings.paymentGatewayState.status = PaymentGatewayStatus.SUCCESS
                close()
            },
                onFailure={
                    App.appSettings.paymentGatewayState.status = PaymentGatewayStatus.FAIL
                    close()
                })
        }

    }



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A scaleX of -1 mirrors the back arrow for Arabic so it points the right way in a
        // right-to-left layout. It is set again on each resume, so a language change is applied.
        binding.webPanel.imgArrowLeft.scaleX =
            if(App.appSettings.settings.language == Language.AR) -1.0f else 1.0f
    }

}
