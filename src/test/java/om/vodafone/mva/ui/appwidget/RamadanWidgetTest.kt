package om.vodafone.mva.ui.appwidget

import android.Manifest
import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import om.vodafone.mva.R
import om.vodafone.mva.ui.DeepLink
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import om.vodafone.mva.ui.dashboard.dashboardWithBanners
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanFragment
import om.vodafone.mva.ui.dashboard.ramadan.BsRamadanRegFragment
import om.vodafone.mva.ui.dashboard.ramadan.RamadanStepRowAdapter
import om.vodafone.mva.ui.dashboard.sheet
import om.vodafone.mva.ui.dashboard.snapShown
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.dashboard.tapBanner
import org.junit.Assert.assertEquals
import om.vodafone.mva.ui.dashboard.signedInDashboard
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.dashboard.texts
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.settle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The Ramadan steps home-screen widget, kept up to date by the app's own worker
 * (UpdateRamadanStepsWorker): WorkManager runs it, it works out what the widget is to show, stores
 * it and has the widget providers redraw every placed widget.
 */
@RunWith(LocalServerRunner::class)
class RamadanWidgetTest {
    /**
     * As the system does once the Wi-Fi has been found to reach the internet: the network is
     * validated and the apps listening for network changes are told.
     */
    private fun validateNetwork(app: Application) {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val net = ShadowNetworkCapabilities.newInstance()
        shadowOf(net).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(net).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(net).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, net)
        shadowOf(cm).networkCallbacks.toList().forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, net) }
    }

    /**
     * The small widget is placed on a device where nobody is signed in: it first shows the
     * placeholder of a widget with nothing stored. Its provider, enabled by the system, schedules
     * the hourly work and a run at once. The run needs a connection: on a Wi-Fi that has not been
     * found to reach the internet it waits. Once the network is validated, WorkManager runs the
     * worker, which finds no session, stores that, and has the widget redrawn to invite the user
     * to log in.
     */
    @Test
    fun theWorkerRedrawsThePlacedWidgetOnceOnline() {
        val app = RuntimeEnvironment.getApplication()
        launchApp() // the app has started once and holds its remote strings; its Wi-Fi is not validated

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(RamadanStepsAppWidgetProvider::class.java, R.layout.appwidget_ramadan_steps_small)
        assertTrue(texts(widgets.getViewFor(id)), texts(widgets.getViewFor(id)).startsWith("Ramadan steps | ⎯ | steps"))
        assertFalse(texts(widgets.getViewFor(id)), texts(widgets.getViewFor(id)).endsWith("| Log in"))
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
            .setComponent(ComponentName(app, RamadanStepsAppWidgetProvider::class.java)))

        val work = WorkManager.getInstance(app)
        fun runs(name: String): List<WorkInfo> = work.getWorkInfosForUniqueWork(name).get()
        pause(5)
        assertTrue(runs("RamadanStepsRetrieverWorker-OneShot").toString(),
            runs("RamadanStepsRetrieverWorker-OneShot").single().state == WorkInfo.State.ENQUEUED)
        assertFalse(texts(widgets.getViewFor(id)), texts(widgets.getViewFor(id)).endsWith("| Log in"))

        validateNetwork(app)
        assertTrue("the worker did not run: ${runs("RamadanStepsRetrieverWorker-OneShot")}",
            runUntil(30) { runs("RamadanStepsRetrieverWorker-OneShot").any { it.state == WorkInfo.State.SUCCEEDED } })
        assertTrue(runs("RamadanStepsRetrieverWorker-Periodic").toString(),
            runs("RamadanStepsRetrieverWorker-Periodic").single().state == WorkInfo.State.ENQUEUED)
        // Robolectric hands the worker's explicit update broadcast to both providers (it also matches by
        // action), so the large one may draw last: the checks read the call to action both sizes show.
        assertTrue("widget shows: ${texts(widgets.getViewFor(id))}",
            runUntil(10) { texts(widgets.getViewFor(id)).endsWith("| Log in") })
    }

    /** Places the small widget and has its provider enabled, as the launcher does; the widget's id. */
    private fun placeWidget(app: Application): Int {
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(RamadanStepsAppWidgetProvider::class.java, R.layout.appwidget_ramadan_steps_small)
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED)
            .setComponent(ComponentName(app, RamadanStepsAppWidgetProvider::class.java)))
        return id
    }

    /**
     * Signed in (the campaign of 2023 is over by the run's date), the worker finds the user's
     * session and that the user has not joined: the widget invites to join, not to log in.
     */
    @Test
    fun theWidgetShowsASignedInUsersState() {
        val app = RuntimeEnvironment.getApplication()
        signedInDashboard()
        val id = placeWidget(app)
        validateNetwork(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        assertTrue("widget shows: ${texts(widgets.getViewFor(id))}",
            runUntil(30) { texts(widgets.getViewFor(id)).endsWith("| Join") })
    }

    /**
     * Google Fit holds steps of two days of the campaign. Signed in, the dashboard's banner to the
     * Ramadan steps (vfo://ramadan/active) opens the stats sheet; with the steps permission given,
     * the sheet asks Google's consent to read Google Fit and, given, reads the days' steps, sends
     * them to the server and shows the server's answer: a row of each day's steps and the points.
     */
    @Test
    fun theStatsSheetShowsTheFitStepsAndTheServersFigures() {
        val app = RuntimeEnvironment.getApplication()
        val source = DataSource.Builder().setAppPackageName("com.google.android.gms").setType(DataSource.TYPE_DERIVED)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA).build()
        val morning = Calendar.getInstance(TimeZone.getTimeZone("GMT+04:00")).apply { set(2023, Calendar.MARCH, 25, 9, 0, 0) }.timeInMillis
        fun walk(at: Long, steps: Int) = DataPoint.builder(source).setField(Field.FIELD_STEPS, steps)
            .setTimeInterval(at, at + TimeUnit.HOURS.toMillis(1), TimeUnit.MILLISECONDS).build()
        Fitness.getHistoryClient(app, GoogleSignIn.getAccountForExtension(app, FitnessOptions.builder().build())).insertData(
            DataSet.builder(source).add(walk(morning, 8000)).add(walk(morning + TimeUnit.HOURS.toMillis(8), 500))
                .add(walk(morning + TimeUnit.DAYS.toMillis(1), 12000)).build())

        val dashboard = dashboardWithBanners(listOf(DeepLink.RAMADAN_ACTIVE.uri))
        tapBanner(dashboard, 0)
        val stats = sheet<BsRamadanFragment>(dashboard)
        giveStepsAccess(dashboard.requireActivity())

        assertTrue("points shown: ${stats.vb.navInclude.lblTotal.text}; server saw ${Server.requests().takeLast(5)}",
            runUntil(20) { stats.vb.navInclude.lblTotal.text.toString() == "205" })
        assertEquals(listOf(8500, 12000), (stats.vb.bottomInclude.itemList.adapter as RamadanStepRowAdapter).currentList.map { it.value })
        assertEquals(android.view.View.VISIBLE, stats.vb.svMain.visibility)
    }

    /**
     * The customer's record is gone from the server while the app's session stays: the stats sheet,
     * opened from the dashboard's banner and given the steps, sends them and the server fails the
     * request. The sheet shows its error panel; a touch on the panel's left icon closes the sheet and
     * the app goes on, on the dashboard.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStatsSheetsErrorPanelsLeftIconClosesTheSheet() {
        val dashboard = dashboardWithBanners(listOf(DeepLink.RAMADAN_ACTIVE.uri))
        val activity = dashboard.requireActivity()
        settle() // the dashboard's loads are in; then the server loses the customer, its token still known (it answers 500)
        LocalServer.state().customers.keys.removeAll(Server.tokens().values.toSet())
        tapBanner(dashboard, 0)
        val stats = sheet<BsRamadanFragment>(dashboard)
        giveStepsAccess(activity)

        assertTrue("no error panel; server saw ${Server.requests().takeLast(5)}",
            runUntil(20) { "POST /api/public/gamification/v1/event/data" in Server.requests() && stats.vb.layError.layErrorContent.isShown })
        snapShown(dashboard, "ramadan-error")
        touch(stats.vb.layError.leftIcon)
        assertTrue("the sheet stayed open", runUntil(10) { !stats.isAdded })
        assertFalse("the app ended", activity.isFinishing)
        assertTrue(dashboard.isResumed)
    }

    /**
     * The stats sheet asks for the physical activity permission, which the user gives, then for
     * Google's consent to read Google Fit, which is given too.
     */
    private fun giveStepsAccess(activity: Activity) {
        assertTrue("no permission asked", runUntil(10) { shadowOf(activity).lastRequestedPermission != null })
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACTIVITY_RECOGNITION), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // then Google's consent to read Google Fit, which is given
        var consent: Intent? = null
        assertTrue("no consent asked", runUntil(10) {
            consent = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.action == "com.google.android.gms.auth.GOOGLE_SIGN_IN" }
            consent != null
        })
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, Intent())
    }

    /** The gamification events the local server's customers registered for. */
    @Suppress("UNCHECKED_CAST")
    private fun registeredEvents(): Set<Any?> {
        val state = Server.state()
        val customers = state.javaClass.getField("customers").get(state) as Map<String, Any>
        return customers.values.flatMap { it.javaClass.getField("events").get(it) as Set<Any?> }.toSet()
    }

    /**
     * Signed in, the dashboard's banner with the Ramadan link (vfo://ramadan/new, the "join" link of
     * the steps widget and the dashboard's tiles) opens the registration sheet; its pages are gone through
     * with Continue and the last one registers the customer for the steps event on the server; the
     * sheet closes and the app keeps that it is registered.
     */
    @Test
    fun theRamadanRegistrationOpensFromTheDashboardAndRegistersWithTheServer() {
        val dashboard = dashboardWithBanners(listOf(DeepLink.RAMADAN_NEW.uri))
        tapBanner(dashboard, 0)
        var sheet: BsRamadanRegFragment? = null
        assertTrue("the registration sheet did not open", runUntil(10) { sheet = topSheet(dashboard) as? BsRamadanRegFragment; sheet != null })
        pause(2)
        repeat(BsRamadanRegFragment.defaultStep + 4) {
            if (sheet!!.isAdded) sheet!!.binding.btnFirst.performClick()
            pause(1)
        }
        assertTrue("not registered; server saw ${Server.requests().takeLast(5)}", runUntil(20) { "RAMADAN_2023" in registeredEvents() })
        assertTrue("the sheet stayed open", runUntil(10) { !sheet!!.isAdded })
        assertTrue("the app did not keep the registration",
            kotlinx.coroutines.runBlocking { om.vodafone.mva.App.instance.authRepository.isAnalyticsEnabled() })
    }

    /**
     * A tap on the widget opens the app through IntentForwardingActivity: it hands its intent on to
     * AppActivity and closes, so back from the app does not show it as a blank screen.
     */
    @Test
    fun theWidgetsTapOpensTheAppAndLeavesNoBlankScreenBehind() {
        val app = RuntimeEnvironment.getApplication()
        val tap = Intent(app, om.vodafone.mva.IntentForwardingActivity::class.java)
            .setData(android.net.Uri.parse(DeepLink.RAMADAN_NEW.uri))
        val forwarder = org.robolectric.Robolectric.buildActivity(om.vodafone.mva.IntentForwardingActivity::class.java, tap).setup().get()
        val started = shadowOf(forwarder).nextStartedActivity
        assertEquals(om.vodafone.mva.AppActivity::class.java.name, started.component!!.className)
        assertEquals(DeepLink.RAMADAN_NEW.uri, started.dataString)
        assertTrue("the forwarding activity stays behind the app", forwarder.isFinishing)
    }
}
