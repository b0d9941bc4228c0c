package com.google.android.datatransport.runtime.scheduling.jobscheduling

import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.TokenRepositoryLazy
import om.vodafone.mva.tokenObserverCoroutine
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment
import om.vodafone.mva.ui.onboarding.payment.ResetCounterAction
import om.vodafone.mva.ui.onboarding.payment.ResetFlagAction
import om.vodafone.mva.ui.onboarding.payment.UtilsPaymentFragment
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayStatus

/**
 * The app's observers that R8 merged into one class; [kind] picks the one that runs.
 * 2: the application's token observer, which hands each Firebase token to the password
 *    repository.
 * 9: the onboarding payment screen's observer of the payment gateway's result.
 * 8: the port-in files screen's observer of a confirmed photo.
 */
class k<T>(private val owner: Any, private val kind: Int) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            2 -> runBlocking {
                tokenObserverCoroutine(value as String?, lazy(TokenRepositoryLazy(owner as App, null, null)))
            }
            // The onboarding payment screen's gateway result: success asks the payment's status,
            // a failure shows the failed payment (as on returning to the screen).
            9 -> when (value) {
                PaymentGatewayStatus.SUCCESS -> ResetCounterAction(owner as UtilsPaymentFragment).invoke()
                PaymentGatewayStatus.FAIL -> ResetFlagAction(owner as UtilsPaymentFragment).invoke()
                else -> Unit
            }
            8 -> if (value == true) {
                // A photo confirmed on the confirm screen goes into its document's slot.
                val fragment = owner as PortNumberFilesFragment
                App.appState.orderState.codeListOrderState.validationResult.postValue(false)
                fragment.applyPendingFile()
                fragment.bindTexts()
            }
        }
    }
}
