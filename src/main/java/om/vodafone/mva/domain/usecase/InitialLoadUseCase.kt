package om.vodafone.mva.domain.usecase

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.repository.FaqRepository
import om.vodafone.mva.domain.repository.PasswordRepository
import om.vodafone.mva.domain.repository.UserInfoRepository
import om.vodafone.mva.domain.usecase.base.BaseUseCase
import om.vodafone.mva.domain.usecase.base.EmptyInput
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import om.vodafone.mva.domain.usecase.utils.UtilsTelNumbers
import om.vodafone.mva.ui.appwidget.worker.UpdateRamadanStepsWorker
import om.vodafone.mva.ui.common.utils.DeeplinkUtils
import om.vodafone.mva.ui.common.utils.UpdateNameInUserAccountContinuation
import om.vodafone.mva.ui.common.utils.UtilsBoxever
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.inject

/**
 * Runs the startup sequence and reports the outcome through state. Every path that finishes
 * without an exception sets state before returning.
 */
class InitialLoadUseCase : BaseUseCase<EmptyInput>() {

    var state: LoadState? = null
    var initialized: Boolean = true

    private val paymentRepository: AccountRepository by inject()

    // The delegated private property already takes the JVM name getPaymentRepository.
    @JvmName("paymentRepository")
    fun getPaymentRepository(): AccountRepository = paymentRepository

    init {
        setDefaultEventName("Initial load")
    }

    override suspend fun doWork(parameter: EmptyInput) {
        coroutineScope {
            with(InitialLoadCoroutine(this@InitialLoadUseCase)) { invokeSuspend() }
        }
    }

    suspend fun runInitialLoad() {
        val authRepository: AuthRepository by inject()

        // renew session token
        UtilsLogin.updateSessionToken()

        // reset enrolled flag
        App.appSettings.progressState.enrolled = false

        // The session is cleared before the authentication check. With no current account, an
        // empty id is passed.
        authRepository.clearSession(App.instance.authRepository.getCurrentUserAccount()?.id.orEmpty())

        // Missing login info or a failed authentication is tolerated only when an access token is
        // already held. Otherwise login is required.
        if (!UtilsLogin.hasLoginInfo() || !authRepository.isAuthenticated()) {

            if (App.appSettings.authState.accessToken != null) {
                // fall through and continue initial load
            } else {
                // login required, there are no credentials
                state = LoadState.LoginRequired
                return
            }
        }

        // Get or refresh an access token
        val token =
            App.appSettings.authState.accessToken ?: authRepository.fetchUserInfo("openid CHANNEL_MOBILE AUD_MVA_ZDS")

        if (token == null) {
            // Authorization failed
            state = LoadState.Failed
            return
        }
        // The token is stored here, before any of the later repository calls below run.
        App.appSettings.zenAuthState.token = token

        UpdateRamadanStepsWorker.enqueueOneShot(App.instance)
        UtilsBoxever.doBoxeverSendQueue()
        // fetch local FAQ's
        val faqRepository: FaqRepository by inject()
        App.appSettings.supportState.faqList = faqRepository.fetchLocalFaqs()
        // registers the device for push with the current token
        val passwordRepository: PasswordRepository by inject()
        passwordRepository.resetPassword(null)
        // fetch user info
        val userInfoRepository: UserInfoRepository by inject()
        val repoResponse = userInfoRepository.fetchUserInfo()

        if (repoResponse == null) {
            // something went wrong
            state = LoadState.Failed
            return
        }

        App.appSettings.authState.loginData = repoResponse.loginData
        App.appSettings.authState.parameters = repoResponse.parameters
        App.appSettings.authState.customerCategory = repoResponse.customerCategory
        App.appSettings.authState.customerType = repoResponse.customerType
        App.appSettings.authState.amountAvailableNewSim = repoResponse.amountAvailableNewSim

        // runBlocking holds this coroutine's thread until the name update finishes, so it
        // completes before refreshUserAccounts.
        runBlocking { UpdateNameInUserAccountContinuation().invoke(false) }

        UtilsLogin.refreshUserAccounts()

        App.appSettings.flagState.feedbackEnabled = repoResponse.parameters?.feedbackEnabled

        // Any other enrolment status, including null, ends as Failed.
        when (repoResponse.enrolmentStatus) {
            "ENROLLED" -> {
                // User is enrolled, let's load services
                App.appSettings.progressState.enrolled = true

                UtilsTelNumbers.fillNumbers(repoResponse.phoneNumbers)

                // need to get user info before deeplinks can be processed
                val deeplinkUtils: DeeplinkUtils by inject()
                // This needs the user info and numbers filled above, so it must stay after
                // fillNumbers.
                deeplinkUtils.loadDataForDeeplink()


//              Checking if user has any deeplinks or not
                if (App.appSettings.navigationState.target != null)
                    App.appSettings.navigationState.redirect = true


                // if user has accepted VFOM terms, show offers list
                val acceptedVfomTerms: Boolean = paymentRepository.isTermsAccepted()
                // load offers list
                state =
                    if (App.appSettings.navigationState.target == null && acceptedVfomTerms)
                        LoadState.ShowOffers
                    else LoadState.Completed
            }
            "ONBOARDING" -> {
                // User not yet enrolled. Or is in the process of onboarding.

                // Checking if user is blocked from onboarding or not
                if (App.appSettings.authState.isBlocked) {
                    state = LoadState.Blocked
                    return
                }

                val cartRepository: CartRepository by inject()

                val response: List<OrderDxl>? =
                    cartRepository.fetchOrders("ONBOARDING")

                if (response == null) {
                    // something went wrong
                    state = LoadState.Failed
                    return
                }

                // Only the first order is checked. An empty list or a null status counts as not in
                // progress.
                val orderInProgress = response
                    .firstOrNull()
                    ?.status
                    ?.let {
                        it in listOf(
                            "QUEUED",
                            "PROCESSED_WAITING_FOR_PAYMENT",
                            "PROCESSING",
                            "CREATED"
                        )
                    }
                    ?: false

                // state is applied only once the cart has been handled
                val nextState: LoadState
                // The next state is picked alongside the cart call, but it is applied only if a
                // cart comes back. Otherwise the result is Failed.
                val onboardingCart = if (orderInProgress) {
                    nextState = LoadState.OrderInProgress
                    // This branch runs only when orderInProgress is true, so a first order exists
                    // here.
                    val id = response.firstOrNull()?.id.orEmpty()
                    cartRepository.fetchCart(id)
                } else {
                    nextState = LoadState.OnboardingRequired
                    cartRepository.createCart(
                        "ONBOARDING",
                        null,
                        null
                    )
                }

                if (onboardingCart == null) {
                    // something went wrong, our order is missing
                    state = LoadState.Failed
                } else {
                    // store onboarding order
                    App.appSettings.orderState.order = onboardingCart
                    // fill the payment structures from the order
                    val paymentDetails = onboardingCart.paymentDetails
                    UtilsPayments.submitPayments(
                        paymentDetails?.availablePaymentMethods,
                        paymentDetails?.cards,
                        true
                    )
                    // the onboarding flow (flow type 1), which the payment and its result read
                    App.appSettings.orderState.flowType = 1
                    // if user was previously paying using on-hold, go directly to OTP page
                    if (com.google.android.gms.measurement.internal.e1.m())
                        App.appSettings.orderState.isPaymentReady = true
                    state = nextState
                }
            }
            else -> state = LoadState.Failed
        }
    }

    sealed class LoadState {
        // nothing happened yet
        object Loading : LoadState()

        // all subs data loaded from repository
        object Completed : LoadState()

        // data failed to load from repository
        object Failed : LoadState()

        // log-in with password required
        object LoginRequired : LoadState()

        // order is being processed
        object OrderInProgress : LoadState()

        // on-boarding steps required
        object OnboardingRequired : LoadState()

        // user is blocked from utilising app
        object Blocked : LoadState()

        // after succesfully going through on-boarding flows (or not showing them at all)
        // offers should be loaded
        object ShowOffers : LoadState()
    }
}
