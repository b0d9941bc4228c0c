package com.google.android.gms.measurement.internal

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.usecase.base.UseCaseState
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.finalmessage.FinalMessageActivity

/**
 * The app's order-flow, customer and state helpers (R8 placed them under this name). The flow
 * checks read the current order: its type is the journey it was created for.
 */
object e1 {

    private fun order(): OrderDxl? = App.appSettings.orderState.order as Any? as? OrderDxl

    private fun isOrderType(type: String) = order()?.type == type

    /** New customer onboarding. */
    @JvmStatic fun l() = isOrderType("ONBOARDING")

    /** Buying a new (additional) SIM. */
    @JvmStatic fun f() = isOrderType("NEW_SIM")

    /** Porting a number in. */
    @JvmStatic fun o() = isOrderType("PORT_NUMBER")

    /** Migration from prepaid to postpaid. */
    @JvmStatic fun i() = isOrderType("MIGRATION_PRE_TO_POST")

    /** Migration from postpaid to prepaid. */
    @JvmStatic fun j() = isOrderType("MIGRATION_POST_TO_PRE")

    /** SIM replacement. */
    @JvmStatic fun s() = isOrderType("SWAP_SIM")

    /** The order's plan type is postpaid. */
    @JvmStatic fun r() = order()?.items?.firstOrNull { it.type == "PLAN_TYPE" }?.value == "POSTPAID"

    /**
     * The number of the order is being ported in: a port-in order, or an order whose number item is
     * a transfer (TRANSFER "true", as the port-in form sends it and the payment screen reads it).
     */
    @JvmStatic fun k() = o() || App.appSettings.kycState.isPortIn ||
        order()?.items?.firstOrNull { it.type == "MSISDN" }?.characteristics?.firstOrNull { it.name == "TRANSFER" }?.value == "true"

    /** The order is being paid on hold (reversible card payment). */
    @JvmStatic fun m() = order()?.paymentDetails?.paymentData?.any { it.method == "CARD_REVERSE" } == true

    /** The order's payment has been processed. */
    @JvmStatic fun C() = order()?.paymentDetails?.status == "PROCESSED"

    /** The order has been submitted and waits for its result. */
    @JvmStatic fun D() = order()?.status in listOf("FAILED", "PROCESSING", "PROCESSED_WAITING_FOR_PAYMENT")

    /** The order already holds an item of [type], e.g. "SIM_TYPE". */
    @JvmStatic fun A(type: String) = order()?.items?.any { it.type == type } == true

    /** The order's next step is not [stepName]. */
    @JvmStatic fun B(stepName: String) = order()?.nextStep?.stepName != stepName

    /** The order's step [stepName] may still be changed. */
    @JvmStatic fun v(stepName: String?) =
        order()?.requiredSteps?.firstOrNull { it.stepName == stepName }?.isModifiable != false

    /** The customer is a tourist. */
    @JvmStatic fun w() = App.appSettings.authState.customerType == "TOURIST"

    /** The selected number is a postpaid line the user does not own. */
    @JvmStatic fun p() = App.appSettings.phoneNumberState.selectedNumber.let {
        it?.type == "POSTPAID" && it?.userIsOwner == false
    }

    /** The customer is an employee. */
    @JvmStatic fun q() = App.appSettings.authState.customerType == "EMPLOYEE"

    /** The selected number's SIM is active. */
    @JvmStatic fun u() = App.appSettings.phoneNumberState.selectedNumber?.simStatus == "ACTIVE"

    /** The products screens open on their first tab. */
    @JvmStatic fun b() {
        App.appSettings.planState.selectedTab = 0
    }

    /** Clears the last use case result, so screens shown next do not act on it again. */
    @JvmStatic fun c() {
        val liveData = App.appSettings.useCaseState.useCaseLiveData
        if (Looper.myLooper() == Looper.getMainLooper()) liveData.setValue(UseCaseState.NONE) else liveData.postValue(UseCaseState.NONE)
    }

    /** An outage was reported (503): the final message screen is shown. */
    @JvmStatic fun e(): Boolean {
        if (App.appSettings.supportState.message == null) return false
        showFinalMessage()
        return true
    }

    /** The app version was refused (412): the final message screen asks for an update. */
    @JvmStatic fun d(): Boolean {
        if (!App.appSettings.supportState.isPreconditionFailed) return false
        showFinalMessage()
        return true
    }

    private fun showFinalMessage() {
        val intent = Intent(App.instance, FinalMessageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        App.instance.startActivity(intent)
    }

    /** Whether the app language is written right to left. */
    @JvmStatic fun h(): Boolean? = App.appSettings.supportState.language?.let { it == Language.AR }

    /** Lays the activity out in the app language's direction. */
    @JvmStatic fun z(activity: Activity) {
        activity.window.decorView.layoutDirection =
            if (h() == true) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
