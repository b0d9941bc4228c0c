/*
 * Runs the localization manager against a local server, then again after the server has stopped,
 * to show that strings fetched once can be read back without it. The online pass needs init
 * followed by modUpdate before getString returns the server's text. The offline pass only calls
 * init, so its answer has to come from what the first pass stored.
 */
package com.evnorix.zenlocalize

import android.content.Context
import com.evnorix.zenlocalize.repository.CacheLocalizationRepository
import com.evnorix.zenlocalize.repository.DefaultLocalizationRepository
import com.evnorix.zenlocalize.repository.RemoteLocalizationRepository
import com.evnorix.zenlocalize.sdk.DefaultLocalizationManager
import com.evnorix.zenlocalize.sdk.LocalizationManager
import com.evnorix.zni.okhttp.OkHttpZniClient
import om.vodafone.mva.StringFormatMessageFormatter
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServer

/** Remote strings as App.onCreate builds their manager: fetched from the server, then cached. */
@RunWith(RobolectricTestRunner::class)
class RemoteStringsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Builds a fresh manager on each call. The only thing the two managers in the test share is
     * the application context that their repositories are built on.
     */
    private fun manager(serverUrl: String): LocalizationManager = DefaultLocalizationManager(
        context,
        DefaultLocalizationRepository(context),
        CacheLocalizationRepository(context),
        null,
        RemoteLocalizationRepository("zds", OkHttpZniClient(serverUrl, OkHttpClient())),
        StringFormatMessageFormatter()
    )

    /**
     * Runs after each test, even when an assertion fails midway, so that a later test can start
     * its own server.
     */
    @After
    fun stopServer() = LocalServer.stop()

    @Test
    fun stringsComeFromTheServerAndStayCachedWhenItIsGone() {
        val url = LocalServer.start()
        val online = manager(url)
        runBlocking {
            online.init("en", false, true)
            online.modUpdate(false, false, "en", null)
        }
        assertEquals("Welcome", online.getString("login.landing.screen_title"))
        // An unknown key falls back to the key itself.
        assertEquals("no.such.key", online.getString("no.such.key"))

        // The second manager is built after the server has stopped, so it cannot fetch anything
        // and can only answer from what the first pass stored.
        LocalServer.stop()
        val offline = manager(url)
        runBlocking { offline.init("en", false, true) }
        assertEquals("Welcome", offline.getString("login.landing.screen_title"))
    }
}
