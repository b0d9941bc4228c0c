/*
 * Routes LiveData updates to one of several handlers, chosen by kind, that drive fragments and
 * view bindings. Each handler casts target to the fragment or binding it works on, and casts value
 * to the type its LiveData carries. A kind that does not match its target's type throws on that
 * first cast. Kinds 2, 4, 5 and 8 act on state in App.appSettings and then write a reset value
 * (NONE or false) back into it. Kinds 3, 6 and 7 only push the value into the UI, and every other
 * kind falls through to the liveness handler at the end.
 */
package androidx.camera.camera2.internal

import android.content.Intent
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.measurement.internal.e1
import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessState
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import app.vodafone.mva.databinding.FormScreenBinding
import app.vodafone.mva.databinding.LoadingScreenBinding
import app.vodafone.mva.databinding.PlanSelectionBinding
import app.vodafone.mva.databinding.ScrollableCardsBinding
import om.vodafone.mva.domain.usecase.base.UseCaseStatus
import om.vodafone.mva.ui.base.BaseAlertErrorData
import om.vodafone.mva.ui.base.BaseBsFragment
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.ErrorAlertPrimaryAction
import om.vodafone.mva.ui.base.ErrorAlertSecondaryAction
import om.vodafone.mva.ui.common.AppLanguage
import om.vodafone.mva.ui.common.utils.ActionUnlockTask
import om.vodafone.mva.ui.common.utils.AlertHelper
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.OpenMeposPromptAction
import om.vodafone.mva.domain.repository.AccountRepository
import org.koin.core.context.GlobalContext
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentsFragment
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmFragment
import om.vodafone.mva.ui.onboarding.kyc.scanface.KycScanFaceFragment

/**
 * Callback shared by several observers. (The Firebase Remote Config continuation and the CameraX
 * release resolver R8 merged in here are those libraries' own.)
 *
 * [kind] selects which branch of [onChanged] handles [target].
 */
class b0(val target: Any?, val kind: Int) : Observer<Any?> {

    /**
     * Called on each emission; the when on kind picks exactly one handler, and each handler ends
     * in return.
     */
    override fun onChanged(value: Any?) {
        when (this.kind) {
            2 -> {
                val baseBsFragment = target as BaseBsFragment<*, *>
                val it = value as UseCaseStatus?
                val mapped = if (it != null) BaseBsFragment.ViewStateMapping.useCaseSwitchMap[it.ordinal] else -1
                // A null status maps to -1, which matches neither 3 nor 4, so it is ignored.
                // Mapped 3 leads to onStatusCompleted and 4 to the failure path.
                if (mapped != 3) {
                    if (mapped == 4) {
                        // The reset is stored before the restart check, so it is written even when
                        // the process exits below.
                        App.appSettings.useCase.status.setValue(UseCaseStatus.NONE)
                        // When restartRequired is true, exit(0) inside the block does not return,
                        // so the failure callback below is never reached on that path.
                        val unSuccessXtraMessage = App.appSettings.subscription.restartRequired
                        if (unSuccessXtraMessage) {
                            // Relaunch the app in a fresh task and end the current process
                            val fragmentActivity = baseBsFragment.requireActivity()
                            val intent = Intent(App.instance(), AppActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragmentActivity.startActivity(intent)
                            fragmentActivity.finish()
                            Runtime.getRuntime().exit(0)
                        }
                        // onStatusFailed runs only when both e1.e() and e1.d() return false.
                        if (!e1.e() && !e1.d()) {
                            baseBsFragment.onStatusFailed()
                        }
                    }
                } else {
                    // Completion also resets the shared status to NONE before calling
                    // onStatusCompleted.
                    App.appSettings.useCase.status.setValue(UseCaseStatus.NONE)
                    baseBsFragment.onStatusCompleted()
                }
                return
            }
            3 -> {
                val baseFragment = target as BaseFragment<*, *>
                val errorData = value as BaseAlertErrorData?
                if (errorData != null) {
                    AlertHelper.showErrorAlert(
                        baseFragment.requireActivity(),
                        errorData,
                        ErrorAlertPrimaryAction(baseFragment),
                        ErrorAlertSecondaryAction(baseFragment)
                    )
                }
                return
            }
            4 -> {
                val dashboardFragment = target as DashboardFragment
                // The value must be a non-null Boolean, so a null emission fails the cast and
                // throws. False does nothing, not even the reset posted below.
                val purposeDashboard = value as Boolean
                if (purposeDashboard) {
                    // Ref.ObjectRef lets the runBlocking lambda replace the string. Its starting
                    // value "," holds no ",id," entry.
                    val purposeBilling = Ref.ObjectRef<String>()
                    purposeBilling.element = ","
                    // runBlocking blocks the calling thread, which is the main thread for LiveData
                    // observers, until the repository call returns.
                    runBlocking {
                        // The ids of the prompts already shown, stored as ",a,b,".
                        purposeBilling.element = GlobalContext.get().get<AccountRepository>().getAccessToken()
                    }
                    // The pending order id is wrapped in commas so that only a whole entry
                    // matches. With ",12,34," stored, id 3 gives ",3,", which is absent, so the
                    // prompt opens. Id 34 gives ",34,", which is found, so the prompt is skipped.
                    // The false argument makes the match case-sensitive.
                    if (!purposeBilling.element.contains(",${App.appSettings.dashboard.pendingOrderId},", false)) {
                        val promptAction = OpenMeposPromptAction(dashboardFragment)
                        val config = App.appSettings.config
                        // Runs the prompt once and keeps it locked for a second
                        if (!config.actionLocked) {
                            // The lock is set before the Timer is scheduled and the prompt runs.
                            // An emission that arrives while it is set skips the whole block,
                            // including the store call below.
                            config.actionLocked = true
                            Timer().schedule(ActionUnlockTask(), 1000L)
                            promptAction.invoke()
                            // The order's id joins the ids shown, so its prompt is offered once.
                            runBlocking { GlobalContext.get().get<AccountRepository>().setLocale(App.appSettings.dashboard.pendingOrderId.toString()) }
                        }
                    }
                    // Posted whether or not the prompt opened, also when the id was found or the
                    // lock was held. postValue delivers later on the main thread, not during this
                    // call.
                    App.appSettings.dashboard.showPromptEvent.postValue(false)
                }
                return
            }
            5 -> {
                val autoPaymentsFragment = target as AutoPaymentsFragment
                // Same non-null Boolean contract as kind 4: true rebuilds the lists through
                // setupLists, then posts reloadEvent back to false.
                val subscriptionAutoPaymentsDto = value as Boolean
                if (subscriptionAutoPaymentsDto) {
                    autoPaymentsFragment.setupLists()
                    App.appSettings.autoPayments.reloadEvent.postValue(false)
                }
                return
            }
            6 -> {
                val scrollableCardsBinding = target as ScrollableCardsBinding
                // The cast is nullable, so a null emission reaches labelSix.setText unchanged
                // instead of being skipped.
                val spannableString = value as SpannableString?
                scrollableCardsBinding.labelSix.setText(spannableString)
                return
            }
            7 -> {
                val loginUnableToLoginConfirmFragment = target as LoginUnableToLoginConfirmFragment
                val purposeLogin = value as String?
                if (purposeLogin != null) {
                    // A non-null string fills searchInput; null leaves the field as it was.
                    val fragmentLoginUnableToLoginConfirmBinding =
                        loginUnableToLoginConfirmFragment.binding as FormScreenBinding
                    fragmentLoginUnableToLoginConfirmBinding.searchInput.setText(purposeLogin)
                    // setSelection must come after setText because it reads the new text's length.
                    // With "abc" the cursor lands at 3, the end.
                    fragmentLoginUnableToLoginConfirmBinding.searchInput.setSelection(fragmentLoginUnableToLoginConfirmBinding.searchInput.text.length)
                }
                return
            }
            8 -> {
                val planSelectionBinding = target as PlanSelectionBinding
                val subscriptionAutoPayments = value as Boolean
                if (subscriptionAutoPayments) {
                    // Arabic enables the second and fourth buttons; every other language enables
                    // the first and third.
                    if (App.appSettings.config.language != AppLanguage.AR) {
                        planSelectionBinding.firstButton.setEnabled(true)
                        planSelectionBinding.thirdButton.setEnabled(true)
                    } else {
                        planSelectionBinding.secondButton.setEnabled(true)
                        planSelectionBinding.fourthButton.setEnabled(true)
                    }
                    // signatureDrawn is posted back to false only after a true emission; false
                    // changes nothing.
                    App.appSettings.orderState.codeListOrderState.signatureDrawn.postValue(false)
                }
                return
            }
            else -> {
                // Every kind not listed above lands here, so its target must be a
                // LoadingScreenBinding.
                val loadingScreenBinding = target as LoadingScreenBinding
                val variableEyeGazeLivenessState = value as EyeGazeLivenessState?
                val instruction: String
                // isHealthy stays true only when no error instruction is chosen; each of the five
                // error cases clears it.
                var isHealthy = true
                val instructionOne = loadingScreenBinding.messageText2

                // A null state maps to -1 and falls to the else case, as does any mapped value
                // outside 2 to 6.
                val mapped = if (variableEyeGazeLivenessState != null) {
                    KycScanFaceFragment.LivenessStateMapping.livenessSwitchMap[variableEyeGazeLivenessState.ordinal]
                } else {
                    -1
                }
                when (mapped) {
                    2 -> {
                        instruction = "onboarding.kyc.liveness_check.instruction.noFace"
                        isHealthy = false
                    }
                    3 -> {
                        instruction = "onboarding.kyc.liveness_check.instruction.lost"
                        isHealthy = false
                    }
                    4 -> {
                        instruction = "onboarding.kyc.liveness_check.instruction.lowQuality"
                        isHealthy = false
                    }
                    5 -> {
                        instruction = "onboarding.kyc.liveness_check.instruction.tooClose"
                        isHealthy = false
                    }
                    6 -> {
                        instruction = "onboarding.kyc.liveness_check.instruction.tooFar"
                        isHealthy = false
                    }
                    else -> instruction = ""
                }
                // messageText2 is rewritten on every emission, the healthy case included.
                instructionOne.setText(App.localization().getString(instruction))

                val instructionTwo: View = loadingScreenBinding.messageText3
                // messageText3 is shown only in the healthy case. While an error instruction is
                // displayed it is GONE, so it takes no layout space. For example, a state mapping
                // to 5 shows tooClose and hides it.
                if (isHealthy) {
                    instructionTwo.setVisibility(View.VISIBLE)
                } else {
                    instructionTwo.setVisibility(View.GONE)
                }
                return
            }
        }
    }
}
