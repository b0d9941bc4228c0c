package om.vodafone.mva.ui.login

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import java.time.Duration
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.login.email.LoginEmailFragment
import om.vodafone.mva.ui.welcome.WelcomeFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The local server of this test run (started by LocalServerForAllTests). It lives in the class
 * loader that started it, outside Robolectric's sandbox, whose own copy of LocalServer is not
 * started; so it is read through that class loader.
 */
object Server {
    private val server: Class<*> = ClassLoader.getSystemClassLoader().loadClass("stubs.server.LocalServer")
    fun state(): Any = server.getMethod("state").invoke(null)

    /** Fresh seed state on the running server. */
    fun reset() {
        server.getMethod("reset").invoke(null)
    }

    /** Every request served, "METHOD /path?query", newest last. */
    @Suppress("UNCHECKED_CAST")
    fun requests(): List<String> = ArrayList(server.getField("requests").get(null) as List<String>)

    /** The sign-in code last sent to this email address or phone number. */
    fun lastCode(contact: String): String? =
        state().let { it.javaClass.getMethod("lastCode", String::class.java).invoke(it, contact) as String? }

    /** The text of the message last sent to this email address or phone number, or null. */
    @Suppress("UNCHECKED_CAST")
    fun lastMessage(contact: String): String? = (state().let { it.javaClass.getField("outbox").get(it) as List<Map<String, Any?>> })
        .lastOrNull { contact.equals(it["to"]?.toString(), ignoreCase = true) }?.get("text")?.toString()

    /** Customer ids by the access tokens the server issued. */
    @Suppress("UNCHECKED_CAST")
    fun tokens(): Map<String, String> = state().let { it.javaClass.getField("tokens").get(it) as Map<String, String> }
}

/** The fragment on top of AppActivity's navigation host. */
fun currentFragment(activity: AppActivity): Fragment? =
    activity.supportFragmentManager.findFragmentById(R.id.navHost)?.childFragmentManager?.primaryNavigationFragment

/** The current destination's id name in the navigation graph (splash, login, dashboard ...). */
fun destinationName(activity: AppActivity): String? {
    val id = activity.navController.currentDestination?.id ?: return null
    return runCatching { activity.resources.getResourceEntryName(id) }.getOrElse { "dest$id" }
}

/** The destinations [activity] opens from now on, in order: a screen that moves on at once is listed too. */
fun screensOpened(activity: AppActivity): MutableList<String> = mutableListOf<String>().also { opened ->
    activity.navController.addOnDestinationChangedListener { _, _, _ -> destinationName(activity)?.let { opened += it } }
}

/**
 * Runs the main looper (and gives the IO threads real time) until [done] holds: [seconds] of looper
 * time in steps of 200 ms, and on a busy machine further, while [busy] holds, until [seconds] of real
 * time have passed (the use cases take real time on the IO threads), the looper then going on about as
 * fast as real time. Returns whether it held.
 */
fun runUntil(seconds: Int = 30, busy: () -> Boolean = { true }, done: () -> Boolean): Boolean {
    val end = System.nanoTime() + seconds * 1_000_000_000L
    var looperNanos = 0L
    while (looperNanos < seconds * 1_000_000_000L || System.nanoTime() < end && busy()) {
        val step = if (looperNanos < seconds * 1_000_000_000L) 200_000_000L else 40_000_000L
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(step))
        looperNanos += step
        if (done()) return true
        Thread.sleep(40)
    }
    return done()
}

/**
 * Lets [seconds] of looper time pass (layouts, animations, posted work), and on a busy machine goes on
 * in real time while a use case is in flight, until [seconds] of real time have passed.
 */
fun pause(seconds: Int) {
    runUntil(seconds, busy = ::useCaseInFlight) { false }
}

/** Whether a use case is running: the shared use-case status reads IN_PROGRESS until its result is in. */
fun useCaseInFlight(): Boolean = App.appSettings.useCaseState.status.value.toString() == "IN_PROGRESS"

/**
 * Runs until no use case is in flight, as a user who waits for a screen to settle: the shared use-case
 * status has read NONE for 1.5 s of real time (each use case takes at least a real second, and a late
 * one's result lays its sheet out again). Gives up after [seconds] of looper time.
 */
fun settle(seconds: Int = 30) {
    var since = 0L
    runUntil(seconds) {
        if (App.appSettings.useCaseState.status.value.toString() != "NONE") since = 0L
        else if (since == 0L) since = System.nanoTime()
        since != 0L && System.nanoTime() - since > 1_500_000_000L
    }
}

/**
 * Starts the app on a device with Wi-Fi (the login screen checks the network's transport before it
 * asks the server for the sign-in methods; Robolectric's default network has none).
 */
fun launchApp(): AppActivity {
    val app = RuntimeEnvironment.getApplication()
    val cm = app.getSystemService(ConnectivityManager::class.java)!!
    val wifi = ShadowNetworkCapabilities.newInstance()
    shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    // a start is a new process: the activity of an earlier start in this test JVM is gone
    lastStart?.let { runCatching { it.pause().stop().destroy() } }
    return Robolectric.buildActivity(AppActivity::class.java).setup().also { lastStart = it }.get()
}

private var lastStart: ActivityController<AppActivity>? = null

/**
 * Opens [link] as the system delivers a tapped link: a VIEW intent that the manifest's filters route to
 * AppActivity, handed to the running (single-task) activity.
 */
fun openLink(activity: AppActivity, link: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(activity.packageName)
    assertTrue("no activity of the app takes $link",
        activity.packageManager.resolveActivity(intent, 0)?.activityInfo?.name == AppActivity::class.java.name)
    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
}

/** From the start of [activity], waits for the splash to hand over to the login screen. */
fun reachLogin(activity: AppActivity) {
    runUntil(60) { destinationName(activity) != null && destinationName(activity) != "splash" }
    assertTrue("the splash went to ${destinationName(activity)}, not login", destinationName(activity) == "login")
}

/**
 * Signs in the local server's enrolled customer (or [email]) by email code, from the login screen to the dashboard, the way a user does:
 * the login screen's email button, the email field and its button, then the sign-in link of the
 * email the local server sent (it carries the code as the login screen's otpCode argument).
 */
fun signInByEmail(activity: AppActivity, email: String = "customer@example.com") {
    if (destinationName(activity) != "login") reachLogin(activity)
    val login = currentFragment(activity) as LoginFragment
    // the email button works once the sign-in start answer offers the email method
    if (!runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() }) {
        fail("no email button on the login screen; server saw ${Server.requests()}")
    }
    login.binding.buttonSecondary.performClick()
    assertTrue("the email screen did not open", runUntil(10) { destinationName(activity) == "loginEmail" })

    val emailScreen = currentFragment(activity) as LoginEmailFragment
    pause(2)
    emailScreen.binding.inputField.setText(email)
    emailScreen.binding.submitButton.performClick()
    assertTrue("the check-your-email screen did not open, at ${destinationName(activity)}",
        runUntil(30) { destinationName(activity) == "loginEmailConfirm" })
    val link = Server.lastMessage(email)?.let { Regex("vfo://login/\\S+").find(it)?.value }
    assertTrue("the local server mailed no sign-in link to $email", link != null)

    // the email's sign-in link opens the login screen with the code
    openLink(activity, link!!)
    runUntil(60) { destinationName(activity) == "dashboard" || destinationName(activity) == "welcome" }
    if (destinationName(activity) == "welcome") {
        // the welcome pages a customer sees after signing in on this device; their button leads on
        val welcome = currentFragment(activity) as WelcomeFragment
        pause(1)
        welcome.binding.btnGoToDashboard.performClick()
    }
    if (!runUntil(30) { destinationName(activity) == "dashboard" }) {
        fail("sign-in did not reach the dashboard, at ${destinationName(activity)}; server saw ${Server.requests()}")
    }
}
