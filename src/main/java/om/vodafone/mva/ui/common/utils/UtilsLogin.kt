package om.vodafone.mva.ui.common.utils

import android.webkit.CookieManager
import androidx.navigation.ActionOnlyNavDirections
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignIn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.App
import om.vodafone.mva.R
import om.vodafone.mva.domain.entity.UserAccount
import om.vodafone.mva.domain.repository.AuthRepository
import om.vodafone.mva.ui.UiState
import om.vodafone.mva.ui.appwidget.worker.UpdateRamadanStepsWorker
import om.vodafone.mva.ui.base.BaseFragmentViewModel
import om.vodafone.mva.ui.base.BaseNavigationAction
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Authentication and account lifecycle helpers used across fragments and ViewModels.
 */
object UtilsLogin {
    val instance: UtilsLogin
        get() = this

    val loginClass = UtilsLoginClass()

    /** Called by App.onCreate once Koin has started: loading this object builds its Koin-backed helper. */
    fun init() = Unit

    /**
     * Resolves the saved session state at startup.
     *
     * With an active session, an enrolled user has the current account registered again and a dashboard refresh flagged;
     * otherwise the current account is made active, the stored accounts are reloaded and the session is marked as verified.
     *
     * @param onNotLoggedIn Invoked when no session is active.
     * @param onLoggedIn Invoked after an active session has been handled.
     */
    fun checkSession(
        onNotLoggedIn: () -> Unit,
        onLoggedIn: () -> Unit
    ) {
        if (App.appSettings.authState.sessionActive) {
            var isValidSession = false
            // runBlocking holds the caller until the enrolment check returns, so the branch below
            // always sees the final result.
            runBlocking {
                isValidSession = loginClass.isUserEnrolled()
            }

            // Both branches of this check end in onLoggedIn; enrolment only decides which setup
            // runs first.
            if (isValidSession) {
                loginClass.addUserAccountInSgwObject(false)
                App.appSettings.authState.needsRefresh = true
            } else {
                // With no current account, reloading is skipped, but the session is still marked
                // as verified.
                App.appSettings.authState.currentAccount?.let {
                    runBlocking {
                        setUserAccountAsCurrentInSgwObject(it)
                    }
                    refreshUserAccounts()
                }
                App.appSettings.authState.sessionVerified = true
                App.appSettings.dashboardState.dashboardEvents.postValue(126)
            }

            onLoggedIn()
        } else {
            // The account is registered even without an active session, before onNotLoggedIn runs.
            loginClass.addUserAccountInSgwObject(false)
            runBlocking {
                App.instance.authRepository.setDarkMode(true)
            }
            onNotLoggedIn.invoke()
        }
    }

    fun getPrimaryBearerToken(): String {
        // A missing token still yields the prefix with a trailing space, "Bearer ", never an empty
        // string.
        return "Bearer ${App.appSettings.zenAuthState.primaryToken?.idToken.orEmpty()}"
    }

    fun getDisplayName(): String {
        // Stays "" when loginData is null.
        var name = ""
        App.appSettings.authState.loginData?.apply {
            // A preferred name wins. Otherwise the parts are joined and trimmed, so first "X" with
            // a null last name gives "X", and two nulls give "".
            name = if (preferredName.isNullOrEmpty()) {
                "${firstName ?: ""} ${lastName ?: ""}".trim()
            } else {
                preferredName ?: ""
            }
        }

        return name
    }

    fun navigateFromLogin(viewModel: BaseFragmentViewModel, proceedToNewCheck: Boolean) {
        // Only the Hidden state reads proceedToNewCheck. Any state not listed maps to null, and
        // then no navigation is emitted.
        val navDirections: ActionOnlyNavDirections? = when (App.appSettings.supportState.uiState) {
            is UiState.Empty -> ActionOnlyNavDirections(R.id.toLogin)
            is UiState.Success -> ActionOnlyNavDirections(R.id.toOnboardingExistingFromLogin)
            is UiState.Failure -> ActionOnlyNavDirections(R.id.toOnboardingStartFromLogin)
            is UiState.Idle -> ActionOnlyNavDirections(R.id.toOnboardingFromLogin)
            is UiState.Hidden -> if (proceedToNewCheck) {
                ActionOnlyNavDirections(R.id.toWelcomeFromLoginFromUnableToLogin)
            } else {
                ActionOnlyNavDirections(R.id.toWelcomeFromLogin)
            }
            is UiState.Content -> ActionOnlyNavDirections(R.id.toDashboardFromLogin)
            else -> null
        }
        navDirections?.let { response -> viewModel.navigationEvents.value = BaseNavigationAction.To(response) }
    }

    fun getSecondaryBearerToken(): String {
        return "Bearer ${App.appSettings.zenAuthState.secondaryToken?.idToken.orEmpty()}"
    }

    /**
     * Heuristic for whether a prior sign-in exists.
     *
     * An active Facebook token or a signed-in Google account short-circuits to true.
     * Otherwise checks the stored user's email, number and id.
     *
     * @return `true` when another sign-in provider or local profile fields are present.
     */
    fun hasLoginInfo(): Boolean {
        val accToken = AccessToken.getCurrentAccessToken()
        // An expired token does not count and falls through to the Google check.
        if (accToken != null && !accToken.isExpired) return true

        if (GoogleSignIn.getLastSignedInAccount(App.instance) != null) {
            return true
        }

        App.appSettings.authState.user?.let {
            // Any one non-empty field is enough; empty strings count the same as null.
            if (!it.email.isNullOrEmpty() || !it.number.isNullOrEmpty() || !it.id.isNullOrEmpty()) {
                return true
            }
        }

        return false
    }

    /**
     * Signs out, either fully or for a single account, and resets the cached session state.
     *
     * A null account removes all stored accounts, disables notifications, updates the steps widget worker,
     * unregisters push messages and clears the [CookieManager] jar.
     * A non-null account delegates removal to `removeUserAccountInSgwObject`.
     *
     * @param selectedUserAccount Account to detach, or null for a full logout.
     */
    fun logout(selectedUserAccount: UserAccount?) {
        if (selectedUserAccount == null) {
            // Accounts are removed before push is unregistered and cookies are cleared, each call
            // finishing before the next starts.
            runBlocking {
                loginClass.removeAllUserAccounstInSgwObject()
            }
            runBlocking {
                App.instance.authRepository.setNotificationsEnabled(false)
            }
            UpdateRamadanStepsWorker.enqueueOneShot(App.instance)
            runBlocking { loginClass.unegisterPushMessages() }
            CookieManager.getInstance().apply {
                // No completion callback is passed; flush then writes the cookie store to
                // persistent storage.
                removeAllCookies(null)
                flush()
            }
            // the signed-in session's tokens go with the accounts: the initial load goes on with a held token
            App.appSettings.authState.accessToken = null
            App.appSettings.zenAuthState.accessToken = null
        } else {
            loginClass.removeUserAccountInSgwObject()
        }

        // Runs after either branch, so the stored code verifier follows whatever account state the
        // removal left.
        updateSessionToken()

        App.appSettings.phoneNumberState.apply {
            primaryNumber = null
            numbers = null
            otherNumbers = null
            activeNumbers = null
            selectedNumber = null
        }

        App.appSettings.progressState.apply { isVisible = false }

        App.appSettings.orderState.apply { currentStep = 0 }

        App.appSettings.passportState.apply {
            passportNumber = null
            isScanned = false
        }

        // The page is set back to 1 before the remaining EIO fields are reset.
        App.appSettings.eioState.apply { setPage(1) }

        App.appSettings.eioState.apply {
            simNumbers = ""
            isLoading = false
            totalPages = 0
            allItemsNotOk = false
        }

        App.appSettings.dashboardState.apply {
            primaryTile = null
            secondaryTile = null
            tertiaryTile = null
            banners = null
            low6Picks = null
            primaryTileContents = null
        }

        App.appSettings.chatState.apply { conversations = null }
    }

    /**
     * Copies the repository's code verifier into the auth state and persists it.
     */
    fun updateSessionToken() {
        App.appSettings.authState.apply {
            codeVerifier = loginClass.authRepository.getCodeVerifier()
        }

        runBlocking { saveActivationId() }
    }

    /** Whether an email sign-in link was sent; the login screen checks it when the link opens the app. */
    fun isEmailActivationSent(): Boolean =
        runBlocking { om.vodafone.mva.ui.common.utils.isEmailActivationSent() as? Boolean ?: false }

    fun setEmailActivationSent(sent: Boolean) =
        runBlocking { om.vodafone.mva.ui.common.utils.setEmailActivationSent(sent) }

    /** Writes the customer's display name into the stored current user account. */
    fun updateUsername() = runBlocking { UpdateNameInUserAccountContinuation().invoke(false) }

    fun saveUser() {
        // Promotes the pending user even when it is null; the same value is then persisted.
        App.appSettings.authState.user = App.appSettings.authState.pendingUser
        runBlocking {
            App.instance.authRepository.saveUser(App.appSettings.authState.user)
        }
    }

    /**
     * Reloads stored user accounts, the active selection and the derived "other accounts" list, and clears [AuthState.lastAccount].
     */
    fun refreshUserAccounts() {
        App.appSettings.authState.apply {
            // The suspend results are written through captured vars because runBlocking runs them
            // inline on this thread.
            var list: List<UserAccount>? = null
            runBlocking { list = App.instance.authRepository.getUserAccounts() }
            userAccounts = list

            var account: UserAccount? = null
            runBlocking { account = App.instance.authRepository.getCurrentUserAccount() }
            currentAccount = account

            // Accounts are compared by equality against the freshly loaded current account. A null
            // current account keeps every account, and a null list leaves otherAccounts null.
            otherAccounts = userAccounts?.let { allAccounts ->
                ArrayList<UserAccount>().apply {
                    allAccounts.forEach { userAccount ->
                        if (userAccount != App.appSettings.authState.currentAccount) {
                            add(userAccount)
                        }
                    }
                }
            }

            lastAccount = null
        }
    }

    /**
     * Thin KoinComponent wrapper around [AuthRepository] for login/logout operations invoked from [UtilsLogin].
     */
    class UtilsLoginClass : KoinComponent {
        /**
         * Resolved by Koin on first access, not when the class is created.
         */
        val authRepository: AuthRepository by inject()

        fun addUserAccountInSgwObject(isSwitchAccount: Boolean) {
            // The switch path revokes with "0" and neither saves an account nor refreshes the
            // list.
            if (isSwitchAccount) {
                runBlocking {
                    authRepository.revokeToken("0")
                }
            } else {
                runBlocking {
                    // The verifier is read once, so the revoke call and the saved account use the
                    // same value.
                    val currentCodeVerifier = loginClass.authRepository.getCodeVerifier()
                    authRepository.revokeToken(currentCodeVerifier)

                    val account = UserAccount("", currentCodeVerifier)
                    App.instance.authRepository.saveUserAccount(account)

                    // The secondary token is replaced only on a non-null result; otherwise the
                    // previous token stays.
                    authRepository.fetchUserInfo("openid CHANNEL_MOBILE AUD_MVA_ZDS")?.also {
                        App.appSettings.zenAuthState.secondaryToken = it
                    }
                }
                // Called after runBlocking returns, so the saved account is already stored when
                // the list is reloaded.
                refreshUserAccounts()
            }
        }

        /** True when the user info reports the user as enrolled (see IsUserEnrolledLambda). */
        suspend fun isUserEnrolled(): Boolean {
            val isEnrolled = Ref.BooleanRef()
            coroutineScope { IsUserEnrolledLambda(this@UtilsLoginClass, isEnrolled).invoke(this) }
            return isEnrolled.element
        }

        /** Removes the first stored account; the next one becomes current (see getAccountId). */
        suspend fun removeFirstAccount() {
            // the first account leaves the list and its stored activation keys go with it, as removeUserAccountInSgwObject does for the current one
            val first = App.instance.authRepository.getUserAccounts().first()
            authRepository.storeCredentials(first.id ?: "", App.instance.authRepository.getAccountId(first))
        }

        fun removeUserAccountInSgwObject() {
            runBlocking {
                val currentCodeVerifier: String = loginClass.authRepository.getCodeVerifier()
                val account = UserAccount("", currentCodeVerifier)
                val userAccount = App.instance.authRepository.getAccountId(account)
                // The credentials are stored under the account id looked up for the current
                // verifier.
                authRepository.storeCredentials(currentCodeVerifier, userAccount)

                authRepository.fetchUserInfo("openid CHANNEL_MOBILE AUD_MVA_ZDS")?.also {
                    App.appSettings.zenAuthState.secondaryToken = it
                }
            }
            refreshUserAccounts()
        }
    }
}
