/*
 * Shows the payment gateway web page in a bottom sheet dialog and reports the result through
 * shared app state. onCreateView inflates the binding. onViewCreated then sizes the top area, and
 * onActivityCreated hides parts of the header and hands the web view to
 * PaymentUtils.loadPaymentGateway. Either outcome writes App.appSettings.paymentGatewayState
 * twice, once as a plain status and once through its LiveData, before the sheet dismisses itself.
 * onResume sets the bottom layout direction from the current language.
 */
package om.vodafone.mva.ui.paymentgateway

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.WebViewBinding2
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.common.utils.PaymentUtils
import om.vodafone.mva.ui.common.utils.UtilsUI
import om.vodafone.mva.ui.onboarding.OnboardingActionClickListener

class PaymentGatewayBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val INIT_MARKER = 0
    }


    /**
     * Assigned in onCreateView, which runs before onViewCreated, onActivityCreated and onResume,
     * so those methods can use it.
     */
    lateinit var binding: WebViewBinding2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply{
            // Key events on this dialog go to PaymentGatewayKeyListener, which receives this
            // fragment.
            setOnKeyListener(PaymentGatewayKeyListener(this@PaymentGatewayBottomSheet))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            headerState.imgArrowLeft.visibility = View.INVISIBLE
            headerState.lblToolbarTitle.visibility = View.INVISIBLE
            headerState.imgSearch.setOnClickListener(OnboardingActionClickListener(this@PaymentGatewayBottomSheet, 7))
            // Each callback sets the status field before posting to the LiveData. An observer that
            // reads the field when notified therefore sees the same value it was given. Setting
            // LiveData.value directly needs the main thread.
            PaymentUtils.loadPaymentGateway(binding.webView,
                onSuccess={
                    App.appSettings.paymentGatewayState.status = PaymentGatewayStatus.SUCCESS
                    App.appSettings.paymentGatewayState.statusLiveData.value = PaymentGatewayStatus.SUCCESS // to the sheet that opened the gateway
                    this@PaymentGatewayBottomSheet.dismiss()
                },
                onFailure={
                    App.appSettings.paymentGatewayState.status = PaymentGatewayStatus.FAIL
                    App.appSettings.paymentGatewayState.statusLiveData.value = PaymentGatewayStatus.FAIL // to the sheet that opened the gateway
                    this@PaymentGatewayBottomSheet.dismiss()
                })
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_gateway_bs,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Arabic gives right-to-left and every other language left-to-right. Running this on each
        // resume picks up a language changed while the sheet was paused.
        binding.bottomLayout.layoutDirection = if(App.appSettings.settings.language ==
            Language.AR) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            var params = (topLayout.layoutParams as ConstraintLayout.LayoutParams)
            // The header height comes from its layout params, not its measured size. For example,
            // a screen height of 2000 and a header height of 150 make the top area 1850 tall.
            params.height = UtilsUI.screenHeight -
                    headerState.root.layoutParams.height
            topLayout.layoutParams = params
        }

    }
}
