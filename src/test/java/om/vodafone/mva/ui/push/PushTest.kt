package om.vodafone.mva.ui.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.domain.repository.AccountRepository
import om.vodafone.mva.ui.login.Server
import androidx.test.platform.app.InstrumentationRegistry
import om.vodafone.mva.ui.dashboard.signedInDashboard
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.runUntil
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import java.lang.reflect.Method
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.Robolectric
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push path: Firebase's service hands messages and tokens to the ZenPush kit as the app set it up. */
@RunWith(PushTest.FreshServerRunner::class)
class PushTest {
    /** A fresh server before each test's app starts, so that a test reads what the start sent. */
    class FreshServerRunner(testClass: Class<*>) : LocalServerRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            Server.reset()
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun aPushMessageShowsItsNotificationWhichOpensTheApp() {
        val message = Bundle().apply {
            putString("google.message_id", "m-1")
            putString("gcm.n.title", "Bill ready")
            putString("gcm.n.body", "Your bill for May is ready")
            putString("action", "{\"link\":\"vfo://billing\"}")
        }
        val service = Robolectric.buildService(MvaFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(message))

        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("Bill ready", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your bill for May is ready", shown.extras.getString(Notification.EXTRA_TEXT))
        // Tapping it starts AppActivity with the message's action, which the activity takes in:
        // its link is handed on to be opened.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(AppActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(AppActivity::class.java, tap).setup()
        assertNotNull(App.appSettings.evrensel.action)
        // The message's link is the app's link to open, as the app's own links are.
        assertEquals(om.vodafone.mva.ui.DeepLink.BILLING, App.appSettings.navigationState.deepLink)
    }

    /**
     * Signed in, two push messages arrive with links to two screens; a tap on the bill's
     * notification opens the bill list, and back on the dashboard a tap on the other opens the
     * top-up sheet. Each tap starts AppActivity, which (a single task) takes it as a new intent.
     */
    @Test
    fun tappingTwoPushMessagesOpensTheirTwoScreens() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val service = Robolectric.buildService(MvaFirebaseMessagingService::class.java).create().get()
        fun push(id: String, title: String, link: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "fcm-$id")
            putString("_id", id) // the push server's id of the message, which its notification is shown under
            putString("gcm.n.title", title)
            putString("gcm.n.body", title)
            putString("action", "{\"link\":\"$link\"}")
        }))
        push("m-1", "Bill ready", "vfo://billing")
        push("m-2", "Top up now", "vfo://top-up")
        fun tap(title: String) {
            val shown = shadowOf(notifications).allNotifications
            val notification = shown.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == title }
                ?: throw AssertionError("shown: ${shown.map { it.extras.getString(Notification.EXTRA_TITLE) }}")
            notification.contentIntent.send()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(AppActivity::class.java.name, started.component?.className)
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, started)
        }

        tap("Bill ready")
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "billList" })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "dashboard" })
        tap("Top up now")
        assertTrue("no top-up sheet", runUntil(10) { topSheet(currentFragment(activity)!!) is BsOnceOffTopUpFragment })
    }

    @Test
    fun theAppMakesItsChannelsAndANewTokenRegistersTheDevice() {
        // App.onCreate made both channels, named by the remote strings.
        assertNotNull(notifications.getNotificationChannel("default_channel"))
        assertNotNull(notifications.getNotificationChannel("appwidget"))
        // The start registered nothing yet: Firebase has handed over no token, and the device id is
        // only read by the splash's initial load (a registration without it is refused).
        assertFalse(requests().toString(), requests().any { it.startsWith("PUT /push/") })

        // The device id (Boxever's browser id, kept from an earlier start: Boxever is not reachable here)
        // is read back by the splash's initial load; then Firebase hands over a new token.
        runBlocking { KoinJavaComponent.get<AccountRepository>(AccountRepository::class.java).setPushToken("device-1") }
        Robolectric.buildActivity(AppActivity::class.java).setup()
        waitFor { App.appSettings.boxeverState.browserId }
        val service = Robolectric.buildService(MvaFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        val device = waitFor { pushDevices().values.firstOrNull { it["pushToken"] == "fcm-token-1" } }
        assertEquals("device-1", device["deviceId"])
        assertEquals("ANDROID", device["os"])
    }

    @Test
    fun aFreshInstallRegistersWithTheBrowserIdOfTheEventServerOnThisMachine() {
        Server.reset()
        // no device id kept: the splash's initial load asks the event service (the local server) for one
        Robolectric.buildActivity(AppActivity::class.java).setup()
        waitFor { App.appSettings.boxeverState.browserId }
        val service = Robolectric.buildService(MvaFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-token-2")
        val device = waitFor { pushDevices().values.firstOrNull { it["pushToken"] == "fcm-token-2" } }
        assertTrue(device["deviceId"].toString().startsWith("BRW-"))
    }

    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            what()?.let { return it }
            Thread.sleep(100)
        }
        return what() ?: throw AssertionError("not reached in time; server saw ${requests().takeLast(15)}")
    }

    private fun state(): Any = Server.state()

    @Suppress("UNCHECKED_CAST")
    private fun pushDevices(): Map<String, Map<String, Any?>> =
        synchronized(state()) { HashMap(state().javaClass.getField("pushDevices").get(state()) as Map<String, Map<String, Any?>>) }

    private fun requests(): List<String> = Server.requests()
}
