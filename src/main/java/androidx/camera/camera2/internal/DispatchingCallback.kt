/*
 * Passes `androidx.lifecycle` observer updates and task failures to screen-specific handlers. The
 * constructor's kind picks the branch `onChanged` runs, and target holds the object that branch
 * acts on; both are fixed per instance. The caller must pair a target of the matching type with
 * its kind, or the first delivered value throws a `ClassCastException`. Several branches follow
 * one cycle: read a signal from the value, act on the target fragment, then post a neutral value
 * back into the shared `App.appState` holder so the signal is consumed.
 */
package androidx.camera.camera2.internal

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.tasks.OnFailureListener
import com.bribetra.dot.face.simplecapture.FaceSimpleCaptureFragment
import om.vodafone.mva.App
import om.vodafone.mva.R
import app.vodafone.mva.databinding.ContainerBinding
import om.vodafone.mva.ui.base.BaseActivity
import om.vodafone.mva.ui.base.BaseFragment
import om.vodafone.mva.ui.base.BaseNavigationAction
import om.vodafone.mva.ui.common.utils.ErrorAlertUtils
import om.vodafone.mva.ui.common.utils.NavAnimations
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.bills.BillListFragment
import om.vodafone.mva.ui.dashboard.bills.BillListViewModel
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.MyProfileFragment
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.telnumbernickname.BsTelNumberNicknameFragment
import om.vodafone.mva.ui.onboarding.kyc.scanid.KycScanIdFragment

/**
 * Shared observer and failure listener; [kind] selects which behaviour runs. (The CameraX future
 * resolvers R8 merged in here, kinds 0 to 2, are CameraX's own.)
 */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Observer<Any?>,
    OnFailureListener
   {

    // Ignores kind and always treats target as a one-argument function taking the exception. Only
    // instances built with such a function as target work as failure listeners; any other target
    // fails at the cast below.
    override fun onFailure(error: Exception) {
        // On the JVM the cast checks only that target is a one-argument function, because the
        // parameter type is erased. A function declared for a narrower exception type would fail
        // inside the call rather than here.
        @Suppress("UNCHECKED_CAST")
        val callback = target as (Exception) -> Unit
        // The error is passed on unchanged, and anything the callback throws propagates to whoever
        // called `onFailure`.
        callback(error)
    }

    // Each branch casts target and value to its own types, so the source being observed must emit
    // the type its kind expects. Kinds 3, 4, 7, 8, 10 and 11 cast to non-null types, so a null
    // value throws there instead of being skipped. Kinds 5, 9 and the fallback accept null.
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 3 wraps the emitted region in a `PlaceholderView`, stores it in `boxOverlay`
            // and adds it to the fragment's root view. Every emission builds and adds a new view.
            3 -> {
                val fragment = target as com.bribetra.dot.document.autocapture.DocumentAutoCaptureFragment
                val roi = value as com.bribetra.android.commons.geometry.RectangleDouble
                // `requireContext` throws if the fragment is not attached, and the cast below
                // needs a non-null `ViewGroup` root view. This kind may only be observed while the
                // fragment's view exists.
                fragment.boxOverlay = com.bribetra.dot.document.autocapture.ui.PlaceholderView(fragment.requireContext(), roi)
                (fragment.view as ViewGroup).addView(fragment.boxOverlay)
                Unit
            }

            // Kind 4 calls `handleEventCallback` through the class name and passes the fragment
            // explicitly, so all capture-event handling happens there.
            4 -> FaceSimpleCaptureFragment.handleEventCallback(
                target as FaceSimpleCaptureFragment,
                value as com.bribetra.dot.face.simplecapture.CaptureEvent
            )

            // Kind 5 carries out a `BaseNavigationAction`. A null value does nothing, `To`
            // navigates through the fragment's `NavController`, and `Back` asks the hosting
            // activity to go back.
            5 -> {
                val fragment = target as BaseFragment<*, *>
                val value = value as BaseNavigationAction?
                if (value != null) {
                    // Only the `To` and `Back` subtypes are handled; any other subtype fails both
                    // checks and is ignored.
                    if (value is BaseNavigationAction.To) {
                        // `findNavController` throws `IllegalStateException` when the fragment is
                        // not inside a navigation host. `navigate` receives the directions' action
                        // id and arguments plus the `NavOptions` returned by the when below, which
                        // is evaluated first.
                        NavHostFragment.findNavController(fragment).navigate(
                            value.navigationDirections.actionId,
                            value.navigationDirections.arguments,
                            when {
                                // The when returns the options of its first true branch, so order
                                // matters: directions accepted by more than one test get the
                                // earliest branch's options. This first test differs from all
                                // later ones. It uses `equals` against a new
                                // `ActionOnlyNavDirections` for `receiptItemNoAnimation` instead
                                // of a `p2.b` call, and it yields `buildNavOptions(5, false)` with
                                // no id.
                                with(value) { navigationDirections } == ActionOnlyNavDirections(R.id.receiptItemNoAnimation) -> NavAnimations.buildNavOptions(
                                    5,
                                    false
                                )

                                // Every later test passes an id and the same directions object to
                                // `p2.b`. splash and the later `toSplash` branch both yield
                                // `buildNavOptions(5, false, R.id.dashboard)`, so these two ids
                                // end up with identical options.
                                p2.b(R.id.splash, with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    5,
                                    false,
                                    R.id.dashboard
                                )

                                // App.appState.orderState.flowType is read at the moment the action
                                // arrives, so the options follow the current flow. Origin 3 gives
                                // buildNavOptions(1, false, R.id.steps). Any other origin gives
                                // buildNavOptions(5, false, R.id.steps).
                                p2.b(
                                    R.id.onboardingFromSteps,
                                    with(value) { navigationDirections }) -> if (App.appState.orderState.flowType != 3) NavAnimations.buildNavOptions(
                                    5,
                                    false,
                                    R.id.steps
                                ) else NavAnimations.buildNavOptions(1, false, R.id.steps)

                                // `onboardingStartFromPayment` passes true as the second argument
                                // with `nav_onboarding_start` as the id. It differs from the
                                // `onboardingFromSteps` branch above in both the boolean and the
                                // id.
                                p2.b(
                                    R.id.onboardingStartFromPayment,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.nav_onboarding_start
                                )

                                // Six splash-origin ids share one branch joined by ||. Evaluation
                                // stops at the first passing test, and all six get
                                // `buildNavOptions(4, false, R.id.splash)`.
                                p2.b(
                                    R.id.loginFromSplash,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.onboardingExistingFromSplash,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.onboardingStartFromSplash,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.stepsFromSplash,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.dashboardFromSplash,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.welcomeFromSplash,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    4,
                                    false,
                                    R.id.splash
                                )

                                // `dashboardFromOnboarding` and `welcomeFromOnboarding` share the
                                // onboarding id but differ in the first argument, 4 here versus 1
                                // below.
                                p2.b(
                                    R.id.dashboardFromOnboarding,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    4,
                                    false,
                                    R.id.onboarding
                                )

                                p2.b(
                                    R.id.welcomeFromOnboarding,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.onboarding
                                )

                                p2.b(
                                    R.id.toDashboardFromWelcome,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    4,
                                    false,
                                    R.id.welcome
                                )

                                // `toDashboardFromLogin` gives `(4, false, R.id.login)`, like
                                // `toDashboardFromWelcome` gives `(4, false, R.id.welcome)`. In
                                // both, the third argument names the screen being left.
                                p2.b(
                                    R.id.toDashboardFromLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    4,
                                    false,
                                    R.id.login
                                )

                                // The bare `R.id.login` test gets true and `R.id.dashboard`. Later
                                // login-origin actions, such as `toOnboardingStartFromLogin`, pass
                                // false and `R.id.login` instead.
                                p2.b(
                                    R.id.login,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.dashboard
                                )

                                p2.b(
                                    R.id.toOnboardingStartFromOnboarding,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.onboarding
                                )

                                // `stepsFromOnboardingStart` gets `buildNavOptions(1, false)` with
                                // no id, the same options the fallback gives to unlisted
                                // directions.
                                p2.b(
                                    R.id.stepsFromOnboardingStart,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false
                                )

                                p2.b(
                                    R.id.toOnboardingStartFromLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.login
                                )

                                // `toLogin` uses first argument 3 with `R.id.login`, while the
                                // login-origin actions below use 1.
                                p2.b(
                                    R.id.toLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    3,
                                    false,
                                    R.id.login
                                )

                                // `toWelcomeFromLogin` passes `R.id.dashboard`, whereas
                                // `toWelcomeFromLoginFromUnableToLogin` passes `R.id.login`. The
                                // two welcome actions therefore get different third arguments.
                                p2.b(
                                    R.id.toWelcomeFromLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.dashboard
                                )

                                p2.b(
                                    R.id.toWelcomeFromLoginFromUnableToLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.login
                                )

                                p2.b(
                                    R.id.toDashboardFromDashboard,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    3,
                                    false,
                                    R.id.dashboard
                                )

                                // `offboardingSuccess`, `changePlanResult` and `myProductsBack`
                                // pass a fourth argument of false, and `choosePlanConfirmBack`
                                // passes true. These four are the only four-argument calls in the
                                // chain.
                                p2.b(
                                    R.id.offboardingSuccess,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.manageSim,
                                    false
                                )

                                p2.b(
                                    R.id.changePlanResult,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.myProducts,
                                    false
                                )

                                // `changePlanResult` and `myProductsBack` produce identical
                                // options, `buildNavOptions(1, true, R.id.myProducts, false)`.
                                p2.b(
                                    R.id.myProductsBack,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.myProducts,
                                    false
                                )

                                // `chatPictureTake` gets first argument 5 and
                                // `R.id.chatPicturePreview` as its id.
                                p2.b(
                                    R.id.chatPictureTake,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    5,
                                    false,
                                    R.id.chatPicturePreview
                                )

                                p2.b(
                                    R.id.loginFromOnboardingStart,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.customerCategory
                                )

                                p2.b(
                                    R.id.choosePlanConfirmBack,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.choosePlanConfirm,
                                    true
                                )

                                p2.b(
                                    R.id.toOnboardingFromSteps,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    3,
                                    false,
                                    R.id.onboarding
                                )

                                // `kycScanIdBack` gets its own options here. `R.id.kycScanId` has
                                // no branch of its own and is only checked in the fallback list,
                                // where it would get `(2, false)`.
                                p2.b(
                                    R.id.kycScanIdBack,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.kycScanId
                                )

                                // `toDashboardFromSteps`, `toDashboardFromPayment` and
                                // `toDashboardFromPaymentResult` all give `buildNavOptions(3,
                                // false, R.id.dashboard)`, the same as `toDashboardFromDashboard`
                                // above.
                                p2.b(
                                    R.id.toDashboardFromSteps,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    3,
                                    false,
                                    R.id.dashboard
                                )

                                p2.b(
                                    R.id.toDashboardFromPayment,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    3,
                                    false,
                                    R.id.dashboard
                                )

                                // `flowType` is read when the action arrives. A value of 4 gives
                                // `buildNavOptions(1, false, R.id.simDeliveryConfirm)`; any other
                                // value, including 3, gives `buildNavOptions(1, false,
                                // R.id.simDelivery)`.
                                p2.b(
                                    R.id.paymentFromSimDelivery,
                                    with(value) { navigationDirections }) -> if (App.appState.orderState.flowType == 4) NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.simDeliveryConfirm
                                ) else NavAnimations.buildNavOptions(1, false, R.id.simDelivery)

                                // Example of the inner when: `flowType` 2 or 3 gives `(1, false,
                                // R.id.buyProducts)`, 4 gives `(3, false, R.id.manageSim)`, and 6
                                // or 7 give `(1, false, R.id.manageSim)`. Any other value, such as
                                // 1 or 5, falls to `(3, false)` with no id.
                                p2.b(
                                    R.id.paymentResult,
                                    with(value) { navigationDirections }) -> when (App.appState.orderState.flowType) {
                                    2 -> NavAnimations.buildNavOptions(1, false, R.id.buyProducts)
                                    3 -> NavAnimations.buildNavOptions(1, false, R.id.buyProducts)
                                    4 -> NavAnimations.buildNavOptions(3, false, R.id.manageSim)
                                    6 -> NavAnimations.buildNavOptions(1, false, R.id.manageSim)
                                    7 -> NavAnimations.buildNavOptions(1, false, R.id.manageSim)
                                    else -> NavAnimations.buildNavOptions(3, false)
                                }

                                p2.b(
                                    R.id.toDashboardFromPaymentResult,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    3,
                                    false,
                                    R.id.dashboard
                                )

                                // Four actions leaving `choosePlanConfirm` share one branch and
                                // all get `buildNavOptions(1, false, R.id.choosePlanConfirm)`.
                                p2.b(
                                    R.id.chooseNumberFromChoosePlanConfirm,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.kycIntro2FromChoosePlanConfirm,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.simDeliveryIntroFromChoosePlanConfirm,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.paymentFromChoosePlanConfirm,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.choosePlanConfirm
                                )

                                p2.b(
                                    R.id.loginFromOnboarding,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.onboarding
                                )

                                // The two `onboardingExisting`-origin actions differ only in the
                                // boolean: true for the login action here, false for
                                // `onboardingStartFromOnboardingExisting` below.
                                p2.b(
                                    R.id.loginFromOnboardingExisting,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    true,
                                    R.id.onboardingExisting
                                )

                                p2.b(
                                    R.id.onboardingStartFromOnboardingExisting,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.onboardingExisting
                                )

                                // `buyProductsFromSteps` uses first argument 2, while the migrate
                                // actions below use 1; all three pass `R.id.steps`.
                                p2.b(
                                    R.id.buyProductsFromSteps,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    2,
                                    false,
                                    R.id.steps
                                )

                                p2.b(
                                    R.id.migrateToPostpaidFromSteps,
                                    with(value) { navigationDirections }) || p2.b(
                                    R.id.migrateToPrepaidFromSteps,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.steps
                                )

                                // `toOnboardingExistingFromLogin` and `toOnboardingFromLogin` both
                                // give `(1, false, R.id.login)`.
                                p2.b(
                                    R.id.toOnboardingExistingFromLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.login
                                )

                                p2.b(
                                    R.id.toOnboardingFromLogin,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    1,
                                    false,
                                    R.id.login
                                )

                                p2.b(
                                    R.id.toSplash,
                                    with(value) { navigationDirections }) -> NavAnimations.buildNavOptions(
                                    5,
                                    false,
                                    R.id.dashboard
                                )

                                else -> {
                                    // Reached only when no earlier branch matched. flag is true
                                    // when any listed id passes `p2.b` and `myVouchers` does not.
                                    // The || chain stops at the first passing id, and the
                                    // `myVouchers` test runs only after one passed, so it
                                    // overrides every match in the list.
                                    val flag = (p2.b(
                                        R.id.buyProducts,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.myProducts,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.billList,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.manageAutoTopUp,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.storeLocator,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.myProfile,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.myPreferences,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.paymentMethods,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.manageSim,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.accountManagement,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.storeLocatorDetail,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.toEnvSwitch,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.toAutoPaymentFAQs,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.planTypePostpaid,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.choosePlan,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.chooseNumber,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.portNumber,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.kycScanId,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.kycScanIdPassport,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.simDelivery,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.payment,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.qrCode,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.portNumberSignature,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.loginApple,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.loginEmail,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.loginUnableToLogin,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.choosePlanFromPayment,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.chooseNumberFromPayment,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.simDeliveryFromPayment,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.qrCode,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.receiptList,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.activateSimInfo,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.autoPayments,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.myOrders,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.autoPayments,
                                        with(value) { navigationDirections }) || p2.b(
                                        R.id.digitalServices,
                                        with(value) { navigationDirections })) && !p2.b(
                                        R.id.myVouchers,
                                        with(value) { navigationDirections }
                                    )
                                    // Example: directions accepted for `billList` but not
                                    // `myVouchers` give `buildNavOptions(2, false)`. Directions
                                    // matching nothing listed, or also matching `myVouchers`, give
                                    // `buildNavOptions(1, false)`.
                                    if (flag) NavAnimations.buildNavOptions(2, false) else NavAnimations.buildNavOptions(
                                        1,
                                        false
                                    )
                                }
                            }
                        )
                    } else if (value is BaseNavigationAction.Back) {
                        // The cast throws when the fragment is detached, because activity is then
                        // null, or when it is hosted by another activity type. Both cases, and any
                        // exception from `onBackPressed`, are logged with Timber instead of
                        // escaping the observer.
                        try {
                            (fragment.activity as BaseActivity<*, *>).onBackPressed()
                        } catch (e: Exception) {
                            // The exception is only logged; nothing is retried, so that back
                            // request is dropped.
                            timber.log.Timber.e(e)
                        }
                    }
                }
            }

            // Kind 7 acts only on true: it shows the dashboard's primary tile, then posts false to
            // `refreshTiles`. Because false is ignored here, the posted reset triggers nothing
            // when it comes back.
            7 -> {
                val fragment = target as DashboardFragment
                val value = value as Boolean
                if (value) {
                    fragment.showPrimaryTile()
                    // Posting false after `showPrimaryTile` consumes the request, so the tile is
                    // shown again only after someone posts true again.
                    App.appState.dashboard.refreshTiles.postValue(false)
                }
            }

            // Kind 8 follows the same true-then-reset cycle for bills. It casts `viewModel` to
            // `BillListViewModel` to reach `getBillList`, and the cast fails if the fragment holds
            // another view model type.
            8 -> {
                val fragment = target as BillListFragment
                val value = value as Boolean
                if (value) {
                    (fragment.viewModel as BillListViewModel).getBillList()
                    // The reset is posted after the fetch call starts, and false is ignored above,
                    // so the reset does not start a second fetch.
                    App.appState.account.refreshBills.postValue(false)
                }
            }

            // Kind 9 reads the value as a pending chat action code. Zero is skipped, and it is
            // also the value posted back at the end, so the reset never re-triggers. A null value
            // passes the `!= 0` test, matches no code, and only causes the reset.
            9 -> {
                val fragment = target as BsChatFragment
                val value = value as Int?
                if (value != 0) {
                    val value3 = value
                    // Codes dispatch as follows: 214 opens the picture screen, 217 calls
                    // `sendMessage(true)` and then `syncMessages`, and 222 only calls
                    // `syncMessages`. Any other non-zero code does nothing.
                    if (value3 != 214) {
                        if (value3 != 217) {
                            if (value3 == 222) {
                                fragment.syncMessages()
                            }
                        } else {
                            // The send is issued before `syncMessages` is called; swapping the two
                            // changes which runs first.
                            fragment.viewModel.sendMessage(true)
                            fragment.syncMessages()
                        }
                    } else {
                        fragment.openPictureScreen()
                    }
                    // The reset runs for every non-zero code, handled or not, so an unknown code
                    // is dropped rather than kept pending.
                    App.appState.chat.pendingAction.postValue(0)
                }
            }

            // Kind 10 rebinds the profile screen when true arrives and then posts false to
            // `refreshProfile`, which this branch ignores.
            10 -> {
                val fragment = target as MyProfileFragment
                val value = value as Boolean
                if (value) {
                    fragment.bindProfile()
                    App.appState.account.refreshProfile.postValue(false)
                }
            }

            // Kind 11 acts only on true: it resets `showError`, hides the form and progress, and
            // shows a filled error alert in their place.
            11 -> {
                val fragment = target as BsTelNumberNicknameFragment
                val value = value as Boolean
                if (value) {
                    // `showError` is reset before the layout is touched, so the reset has already
                    // been posted even if a later step throws.
                    App.appState.telNumberNickname.showError.postValue(false)
                    // The cast requires the fragment's binding to be a `ContainerBinding`, which
                    // holds the form, progress and error layouts.
                    val binding = fragment.binding as ContainerBinding
                    // `INVISIBLE` hides the form and the progress view but, unlike `GONE`, keeps
                    // their space in the layout.
                    binding.layTelNumberNicknameForm.layTelNumberNicknameFormContent.visibility = View.INVISIBLE
                    binding.layProgress.visibility = View.INVISIBLE
                    // The error layout is filled before its content is made visible.
                    ErrorAlertUtils.fillErrorAlert(binding.layError)
                    binding.layError.layErrorContent.visibility = View.VISIBLE
                }
            }

            else -> {
                // Kinds 0 to 2, 6, and anything above 11 land here, so they also require a
                // `KycScanIdFragment` target.
                val fragment = target as KycScanIdFragment
                val value = value as Int?
                if (value != null) {
                    fragment.viewModel.showErrorAlert(
                        "general_error.title",
                        "general_error.header",
                        "onboarding.kyc.local_general_error",
                        "onboarding.kyc.failed_kyc.button_retry",
                        1002
                    )
                    // Posting null consumes the error, and the null check above turns that reset
                    // into a no-op when it is delivered.
                    App.appState.kycState.errorData.postValue(null)
                }
            }
        }
    }
}
