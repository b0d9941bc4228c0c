package om.vodafone.mva.ui.login

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.LanguageAdapter
import om.vodafone.mva.ui.envswitch.EnvironmentAdapter
import om.vodafone.mva.ui.finalmessage.FinalMessageActivity
import om.vodafone.mva.ui.envswitch.EnvSwitchFragment
import om.vodafone.mva.ui.envswitch.ServerUrlAdapter
import om.vodafone.mva.ui.envswitch.password.BsEnvPasswordFragment
import om.vodafone.mva.ui.login.qrlogin.BsQrLoginFragment
import om.vodafone.mva.ui.login.unabletologin.LoginUnableToLoginFragment
import om.vodafone.mva.ui.login.unabletologin.confirm.LoginUnableToLoginConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.pickMenuItem
import om.vodafone.mva.ui.dashboard.clickText
import om.vodafone.mva.ui.dashboard.texts
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.dashboard.snap
import stubs.server.LocalServer
import om.vodafone.mva.ui.dashboard.signedInDashboard
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginTest {

    /**
     * On a fresh install the enrolled customer goes from the start to the login screen, signs in by
     * the email code the server sent and lands on the dashboard, holding a token the server issued.
     */
    @Test
    fun customerSignsInByEmailCodeAndLandsOnTheDashboard() {
        Server.reset()
        val activity = launchApp()
        reachLogin(activity)
        signInByEmail(activity, "customer@example.com")
        assertEquals("dashboard", destinationName(activity))
        assertTrue(Server.tokens().containsValue("C1001"))
    }

    /**
     * Facebook: the login screen offers the button (the server's sign-in start offers the method);
     * its login (the SDK stand-in, the device's Facebook account) gives a token that the server
     * authenticates as the customer's, who lands on the dashboard (or welcome).
     */
    @Test
    fun facebookSignInReachesTheDashboard() {
        Server.reset()
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("customer@example.com", "com.facebook.auth.login"))
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonTertiary.hasOnClickListeners() })
        login.binding.buttonTertiary.performClick()
        assertSignedInAsTheCustomer(activity)
    }

    /**
     * Google: the login screen's Google button opens the sign-in screen, whose answer (the device's
     * Google account) gives an id token that the server authenticates as the customer's.
     */
    @Test
    fun googleSignInReachesTheDashboard() {
        Server.reset()
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("customer@example.com", "com.google"))
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonQuaternary.hasOnClickListeners() })
        login.binding.buttonQuaternary.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn?.intent?.action)
        // the sign-in screen's answer, as the system hands it back
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        assertSignedInAsTheCustomer(activity)
    }

    /** Apple: the login page's redirect hands its id_token to the app, which signs in with it. */
    @Test
    fun appleSignInReachesTheDashboard() {
        Server.reset()
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonPrimary.hasOnClickListeners() })
        login.binding.buttonPrimary.performClick()
        assertTrue(runUntil(10) { destinationName(activity) == "loginApple" })
        val page = currentFragment(activity) as om.vodafone.mva.ui.login.apple.LoginAppleFragment
        // the redirect page's id_token, as the web view's script hands it back (quoted)
        val token = stubs.identity.LocalIdentity.issue("apple", "apple-1", "customer@example.com")
        om.vodafone.mva.ui.login.apple.AppleLoginCallback(page).onReceiveValue("\"$token\"")
        assertSignedInAsTheCustomer(activity)
    }

    private fun assertSignedInAsTheCustomer(activity: AppActivity) {
        assertTrue("at ${destinationName(activity)}; server saw ${Server.requests()}", runUntil(60) {
            destinationName(activity) == "dashboard" || destinationName(activity) == "welcome"
        })
        assertTrue(Server.requests().any { it.startsWith("POST") && it.contains("/login/v1/authenticate") })
        assertTrue(Server.tokens().containsValue("C1001"))
    }

    /**
     * The QR login sheet opens from the login screen's QR icon; a scanned code that is not of the
     * form "VFO <code> <verifier>" gets the scan error alert and goes nowhere, one of that form is
     * sent to the sign-in server's token endpoint.
     */
    @Test
    fun qrLoginRefusesAForeignCodeAndSendsAVfoCode() {
        Server.reset()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.imageRight.hasOnClickListeners() })
        login.binding.imageRight.performClick()
        assertTrue("the QR login sheet did not open", runUntil(5) {
            activity.supportFragmentManager.fragments.any { it is BsQrLoginFragment }
        })

        // what the sheet's scanner stores when it reads a QR code (BarcodeSuccessListener): a foreign code
        App.appSettings.sim.store.postValue("https://example.com/not-a-login")
        assertTrue("the sheet did not close on the scan", runUntil(5) {
            activity.supportFragmentManager.fragments.none { it is BsQrLoginFragment }
        })
        assertTrue("no alert", runUntil(5) { shownAlert() != null })
        assertEquals(App.localizer().getString("login.scan_qr.error"), login.viewModel.errorData.value?.description)
        assertFalse(Server.requests().any { it.contains("/access-token/v1") })
        shownAlert()!!.dismiss()

        // a code of the form the check wants ("VFO <code> <verifier>") goes to the sign-in server
        App.appSettings.sim.store.postValue("VFO someCode someVerifier")
        assertTrue("the VFO code was not sent", runUntil(10) {
            Server.requests().any { it.startsWith("POST") && it.contains("/access-token/v1") }
        })
    }

    /** The local (Custom) environment's first server URL field on [screen], once it shows to edit. */
    private fun customUrlField(screen: EnvSwitchFragment): TextView {
        val field = { screen.binding.thirdList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.etUrl) }
        assertTrue("the Custom URLs are not editable", runUntil(5) { field()?.isShown == true })
        return field()!!
    }

    /** From the start, volume-down on the login screen opens the environment switch. */
    private fun openEnvSwitch(): EnvSwitchFragment {
        Server.reset()
        val activity = launchApp()
        reachLogin(activity)
        // this build runs against the local server, not production: volume-down offers the switch
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        assertTrue(runUntil(5) { destinationName(activity) == "envSwitch" })
        return currentFragment(activity) as EnvSwitchFragment
    }

    /**
     * The environment switch (opened by the volume-down key on a build that is not production) lists
     * the app's environments; picking the internal-only PROD asks for its password, refuses a wrong
     * one and, after the right one, shows PROD selected with its server URLs, ready to save.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun environmentSwitchListsTheEnvironmentsAndSwitchesAfterItsPassword() {
        val screen = openEnvSwitch()
        val activity = screen.requireActivity() as AppActivity
        val list = screen.binding.firstList
        runUntil(2) { list.childCount > 0 }
        // the local (Custom) environment the app runs in shows its server URLs in fields to edit
        snap(screen.requireView(), "env-switch-custom", customUrlField(screen))
        val row = { i: Int -> (list.findViewHolderForAdapterPosition(i) as EnvironmentAdapter.EnvironmentViewHolder).binding }
        val rows = (0 until list.adapter!!.itemCount).map { row(it).labelText.text.toString() }
        assertEquals(App.environments.map { it.name }, rows)
        assertFalse(row(rows.indexOf("PROD")).layoutRoot.isSelected)

        row(rows.indexOf("PROD")).layoutRoot.performClick()
        assertTrue("no password sheet", runUntil(5) { passwordSheet(activity) != null })
        val sheet = passwordSheet(activity)!!
        // Confirm is enabled as the password is typed
        assertFalse(sheet.binding.btnConfirm.isEnabled)
        sheet.binding.inputField.setText("wrong")
        assertTrue(sheet.binding.btnConfirm.isEnabled)
        sheet.binding.btnConfirm.performClick()
        pause(1)
        assertEquals("Wrong password", sheet.binding.inputLayout.error.toString())
        assertTrue(passwordSheet(activity) != null)

        sheet.binding.inputField.setText("<prod-env-password>")
        sheet.binding.btnConfirm.performClick()
        assertTrue("the sheet stayed", runUntil(5) { passwordSheet(activity) == null })
        assertEquals("PROD", App.appSettings.environmentState.selectedEnvironment?.name)
        pause(1)
        assertTrue(row(rows.indexOf("PROD")).layoutRoot.isSelected)
        assertTrue(screen.binding.btnSave.isEnabled)
        val urls = screen.binding.thirdList.adapter as ServerUrlAdapter
        assertEquals(App.environments.first { it.name == "PROD" }.urls, urls.currentList)

        // Save asks to log out and change settings (its OK restarts the app in the new environment);
        // an alert shown in the last second (one a second, the rest dropped) is waited out first
        runUntil(10) { !App.appSettings.supportState.alertLocked }
        screen.binding.btnSave.performClick()
        assertTrue("no save confirmation", runUntil(5) { shownAlert() != null })
        val securityManager = System.getSecurityManager()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        var exited = false
        // the restart ends the process (Runtime.exit): here it is stopped, and the app's start runs again as a new process's would
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) { exited = true; throw SecurityException("exit $status") }
        })
        try {
            tapButton(shownAlert()!!, "Log out and change settings")
            runCatching { runUntil(10) { exited } }
        } finally {
            System.setSecurityManager(securityManager)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue("the app was not restarted", exited)
        org.koin.core.context.stopKoin()
        App.instance.onCreate()
        // the new start's calls go to the chosen environment's servers
        assertEquals(App.environments.first { it.name == "PROD" }.urls!!.first { it.name == "ZDS" }.url, om.vodafone.mva.ServerUrls.zds)
    }

    /** The environment switch's Save, cancelled in its confirmation, keeps the edited Custom URLs from the next start. */
    @Test
    fun environmentSwitchSaveCancelledStoresNoEditedUrl() {
        val screen = openEnvSwitch()
        customUrlField(screen).text = "http://edited.example"
        assertTrue(screen.binding.btnSave.isEnabled)
        runUntil(10) { !App.appSettings.supportState.alertLocked }
        screen.binding.btnSave.performClick()
        assertTrue("no save confirmation", runUntil(5) { shownAlert() != null })
        tapButton(shownAlert()!!, "Cancel")
        pause(1)
        val stored = kotlinx.coroutines.runBlocking { App.instance.authRepository.getDefaultEnvironment() }
        assertFalse("the cancelled Save stored ${stored?.urls}", stored?.urls.orEmpty().any { it.url == "http://edited.example" })
    }

    /**
     * The environment switch's language row: confirmed, the language is saved and the switch is
     * shown again in it, in place of the one left (back still leads to the login screen).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun environmentSwitchLanguageChangeShowsTheSwitchAgain() {
        val screen = openEnvSwitch()
        val activity = screen.requireActivity() as AppActivity
        val languages = screen.binding.secondList
        runUntil(2) { languages.childCount > 1 }
        touch((languages.findViewHolderForAdapterPosition(1) as LanguageAdapter.LanguageViewHolder).itemView) // at the row's centre
        assertTrue("no confirmation", runUntil(5) { shownAlert() != null })
        tapButton(shownAlert()!!, App.localization.getString("change_language.confirm.button_ok"))
        assertTrue("at ${destinationName(activity)}", runUntil(10) { currentFragment(activity).let { it is EnvSwitchFragment && it !== screen } })
        assertEquals(Language.AR, App.appSettings.supportState.language)
        assertEquals(R.id.login, activity.navController.previousBackStackEntry?.destination?.id)
        pause(2)
        snap(activity.window.decorView, "env-switch-arabic")
    }

    /** The environment switch's Show logs opens the logs; the System tab shows the system log alone, the API tab the API log and its Clear. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun environmentSwitchShowsOneLogAtATime() {
        val screen = openEnvSwitch()
        val activity = screen.requireActivity() as AppActivity
        touch(screen.binding.btnHide)
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "log" })
        val logs = (currentFragment(activity) as om.vodafone.mva.ui.envswitch.log.LogFragment).binding
        touch(logs.lblLogCat)
        assertTrue(runUntil(5) { logs.lblLogCatContent.isShown && !logs.lblLogApiContent.isShown && !logs.lblLogPerfContent.isShown })
        snap(activity.window.decorView, "logs-system")
        touch(logs.lblLogApi)
        assertTrue(runUntil(5) { logs.lblLogApiContent.isShown && !logs.lblLogCatContent.isShown && !logs.lblLogPerfContent.isShown })
        assertTrue("no API call logged", logs.lblLogApiContent.text.isNotEmpty())
        snap(activity.window.decorView, "logs-api")
        touch(logs.btnClearLogApi) // Clear
        assertTrue("the API log was not cleared: ${logs.lblLogApiContent.text}", runUntil(5) { logs.lblLogApiContent.text.isEmpty() })
    }

    /**
     * The sign-in ends with the device activated (activation start and finish on the server): its
     * activation id is what a new start signs in with.
     */
    @Test
    fun signingInActivatesTheDevice() {
        Server.reset()
        val activity = launchApp()
        signInByEmail(activity)
        val activations = Server.state().let { it.javaClass.getField("activations").get(it) as Map<*, *> }
        assertEquals(1, activations.size)
    }

    /**
     * A new start after sign-in (a new process holds no token) signs in with the activated device,
     * which the server issues a new token for, and lands on the dashboard.
     */
    @Test
    fun aNewStartAfterSignInLandsOnTheDashboard() {
        Server.reset()
        signInByEmail(launchApp())
        App.appSettings.authState.accessToken = null
        App.appSettings.zenAuthState.accessToken = null
        val tokens = Server.tokens().keys.toSet()
        val again = launchApp()
        assertTrue("at ${destinationName(again)}", runUntil(60) { destinationName(again) == "dashboard" })
        assertTrue(Server.tokens().keys.any { it !in tokens })
    }

    /**
     * Unable to log in: the customer's number gets an SMS code of the length the code field takes;
     * typed in, it signs in past the login screens (not back to the unable-to-login screen).
     */
    @Test
    fun smsCodeSignInTakesTheSentCodeAndLeavesTheLoginScreens() {
        Server.reset()
        val activity = launchApp()
        val confirm = smsCodeScreen(activity)
        val code = Server.lastCode("96891000001")!!
        assertEquals(4, code.length)
        confirm.binding.searchInput.setText(code)
        assertTrue("the sign-in stopped at ${destinationName(activity)}", runUntil(60) {
            destinationName(activity) == "dashboard" || destinationName(activity) == "welcome"
        })
    }

    /**
     * The SMS retriever hands the app the SMS with the code (its broadcast, as Play services sends
     * it) while the code screen shows: the code fills the field and the sign-in goes on.
     */
    @Test
    fun anSmsWithTheCodeFillsTheCodeScreenAndSignsIn() {
        Server.reset()
        val activity = launchApp()
        val confirm = smsCodeScreen(activity)
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").setPackage(app.packageName)
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", com.google.android.gms.common.api.Status.RESULT_SUCCESS)
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", Server.lastMessage("96891000001")))
        assertTrue("the field holds ${confirm.binding.searchInput.text}", runUntil(10) {
            confirm.binding.searchInput.text.toString() == Server.lastCode("96891000001")
        })
        assertTrue("the sign-in stopped at ${destinationName(activity)}", runUntil(60) {
            destinationName(activity) == "dashboard" || destinationName(activity) == "welcome"
        })
    }

    /**
     * The email screen's Send starts disabled (a tap on it sends nothing) and is enabled by an
     * address; the mailed link with a wrong code is told as a wrong code, not as a general failure,
     * in one set of texts with one button.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aWrongEmailedCodeIsToldAsWrong() {
        Server.reset()
        val activity = launchApp()
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() })
        touch(login.binding.buttonSecondary)
        assertTrue(runUntil(10) { destinationName(activity) == "loginEmail" })
        val email = currentFragment(activity) as om.vodafone.mva.ui.login.email.LoginEmailFragment
        pause(2)
        snap(email.requireView(), "login-email-empty")
        assertFalse("Send is enabled on an empty field", email.binding.submitButton.isEnabled)
        val sent = Server.requests().size
        touch(email.binding.submitButton)
        pause(3)
        assertEquals("the server saw ${Server.requests().drop(sent)}", sent, Server.requests().size)
        email.binding.inputField.setText("customer@example.com")
        assertTrue(email.binding.submitButton.isEnabled)
        touch(email.binding.submitButton)
        assertTrue(runUntil(30) { destinationName(activity) == "loginEmailConfirm" })
        openLink(activity, "vfo://login/${Server.lastCode("customer@example.com")}9") // the mailed code with a digit too many
        assertTrue("no wrong-code alert; shown: ${shownAlert()?.let { texts(it.window!!.decorView) }}", runUntil(30) { shownAlert()?.let { "The code is not valid." in texts(it.window!!.decorView) } == true })
        pause(2)
        assertFalse("Something went wrong" in texts(shownAlert()!!.window!!.decorView))
        snap(shownAlert()!!.window!!.decorView, "login-wrong-email-code")
        // one set of texts and one button, with words
        assertEquals("Wrong code | Check the code in your email | The code is not valid. | OK", texts(shownAlert()!!.window!!.decorView))
    }

    /** A wrong SMS code is told as incorrect on the code screen, which stays for another try; its close leaves it. */
    @Test
    fun aWrongSmsCodeIsToldAsIncorrect() {
        Server.reset()
        val activity = launchApp()
        val confirm = smsCodeScreen(activity)
        val wrong = if (Server.lastCode("96891000001") == "0000") "1111" else "0000"
        confirm.binding.searchInput.setText(wrong)
        // the error line (lblError)
        assertTrue("shown: ${confirm.binding.labelTwo.text}", runUntil(30) {
            confirm.binding.labelTwo.text.toString() == "Incorrect code"
        })
        pause(2)
        assertEquals(null, shownAlert())
        assertEquals("loginUnableToLoginConfirm", destinationName(activity))
        // its close leads where the app goes from the login: while a sign-in is required, the login
        confirm.binding.iconRight.performClick()
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "login" })
    }

    /** Links from outside (vfo://top-up, vfo://billing) open their screens on the dashboard. */
    @Test
    fun linksFromOutsideOpenTheirScreens() {
        Server.reset()
        val activity = launchApp()
        signInByEmail(activity)
        openLink(activity, "vfo://top-up")
        assertTrue("no top-up sheet", runUntil(10) {
            activity.supportFragmentManager.fragments.any { it is BsOnceOffTopUpFragment }
        })
        activity.supportFragmentManager.fragments.filterIsInstance<BsOnceOffTopUpFragment>().forEach { it.dismiss() }
        openLink(activity, "vfo://billing")
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "billList" })
    }

    /** A server outage at a first start shows the final message screen with its title (the app's own text) and the outage text. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anOutageShowsItsTextOnTheFinalMessageScreen() {
        Server.reset()
        Server.state().let {
            it.javaClass.getField("outage").set(it, mapOf("ongoing" to true,
                "messages" to listOf(mapOf("lang" to "en", "value" to "We are down for maintenance"))))
        }
        try {
            launchApp()
            val app = RuntimeEnvironment.getApplication()
            var started: Intent? = null
            assertTrue("no final message screen", runUntil(30) {
                started = started ?: shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FinalMessageActivity::class.java.name }
                started != null
            })
            val screen = Robolectric.buildActivity(FinalMessageActivity::class.java, started).setup().get()
            pause(2)
            val text = screen.findViewById<TextView>(R.id.lblErrorDescription)?.text?.toString()
            assertEquals("We are down for maintenance", text)
            snap(screen.window.decorView, "outage-first-start")
            assertEquals("Service outage", screen.findViewById<TextView>(R.id.lblErrorTitle)?.text?.toString())
        } finally {
            Server.reset()
        }
    }

    /**
     * Log out from the my-account menu ("Log out all activated accounts" in its confirm sheet): the
     * app is on the login screen without its tokens and activation, the device's push registration is
     * gone from the server, and the next start lands on the login screen.
     */
    @Test
    fun logOutFromTheMenuEndsOnTheLoginScreenAndTheNextStartStaysThere() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        assertTrue("not registered for push", runUntil(10) { (Server.state().let { it.javaClass.getField("pushDevices").get(it) } as Map<*, *>).isNotEmpty() })
        pickMenuItem(dashboard, 213)
        assertTrue("no log-out sheet", runUntil(5) { shownAlert() != null })
        tapButton(shownAlert()!!, App.localization.localize("logout.button_logout_all_activated_accounts"))
        assertTrue("at ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "login" })
        assertEquals(null, App.appSettings.zenAuthState.accessToken)
        assertFalse(org.koin.core.context.GlobalContext.get().get<om.vodafone.mva.domain.repository.AuthRepository>().isAuthenticated())
        assertEquals(emptyMap<String, Any>(), Server.state().let { it.javaClass.getField("pushDevices").get(it) })

        val again = launchApp()
        reachLogin(again)
    }

    /**
     * "Log out activated account" in the same sheet, with one activated account: its activation and
     * stored account are gone, the app is on the login screen, and the next start stays there.
     */
    @Test
    fun logOutOfTheCurrentAccountEndsOnTheLoginScreen() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 213)
        assertTrue("no log-out sheet", runUntil(5) { shownAlert() != null })
        tapButton(shownAlert()!!, App.localization.localize("logout.button_logout_activated_account"))
        assertTrue("at ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "login" })
        assertFalse(org.koin.core.context.GlobalContext.get().get<om.vodafone.mva.domain.repository.AuthRepository>().isAuthenticated())
        assertEquals(emptyList<Any>(), App.appSettings.authState.userAccounts)

        App.appSettings.authState.accessToken = null
        App.appSettings.zenAuthState.accessToken = null
        reachLogin(launchApp())
    }

    /**
     * The server forgets the access token: the next call (the bill list's, opened from the dashboard)
     * gets 401, the app gets a new token from the sign-in server and the call is repeated, so the
     * list shows the server's outstanding total.
     */
    @Test
    fun aForgottenAccessTokenIsRenewedAndTheCallRepeated() {
        val dashboard = signedInDashboard(default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        assertTrue(runUntil(20) { App.appSettings.useCaseState.status.value.toString() == "NONE" })
        (Server.tokens() as MutableMap).clear()
        val before = Server.requests().size
        assertTrue(runUntil(20) { clickText(dashboard.view, "Pay bill") })
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "billList" })
        val bills = LocalServer.state().line("96891000002").bills
        val open = bills.filter { it["status"] != "PAID" }.sumOf { ((it["totalAmount"] as Map<*, *>)["amount"] as Number).toDouble() }
        assertTrue("the bill list did not show ${"%.3f".format(open)}; server saw ${Server.requests().drop(before)}",
            runUntil(30) { "%.3f".format(open) in texts(currentFragment(activity)?.view) })
        assertTrue(Server.tokens().isNotEmpty())
    }

    private fun buttonIn(dialog: Dialog, text: String): View? {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(dialog.window!!.decorView)
    }

    private fun tapButton(dialog: Dialog, text: String) {
        val button = buttonIn(dialog, text)
        assertTrue("no button \"$text\"", button != null)
        button!!.performClick()
    }

    /** From the start, "unable to log in" with the customer's number, to the SMS code screen. */
    private fun smsCodeScreen(activity: AppActivity): LoginUnableToLoginConfirmFragment {
        reachLogin(activity)
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonQuinary.hasOnClickListeners() })
        login.binding.buttonQuinary.performClick()
        assertTrue(runUntil(10) { destinationName(activity) == "loginUnableToLogin" })
        val numberScreen = currentFragment(activity) as LoginUnableToLoginFragment
        pause(2)
        numberScreen.safeBinding.numberInput.setText("91000001")
        numberScreen.safeBinding.confirmButton.performClick()
        assertTrue("at ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "loginUnableToLoginConfirm" })
        pause(2)
        return currentFragment(activity) as LoginUnableToLoginConfirmFragment
    }

    private fun passwordSheet(activity: AppActivity): BsEnvPasswordFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<BsEnvPasswordFragment>().firstOrNull { it.isAdded && !it.isRemoving }

    private fun shownAlert(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }
}
