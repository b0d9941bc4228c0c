package om.vodafone.mva.ui.store

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import om.vodafone.mva.ui.DeepLink
import om.vodafone.mva.ui.dashboard.DashboardFragment
import om.vodafone.mva.ui.dashboard.storelocator.StoreLocatorFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.signInByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The store locator, opened from the dashboard's store-locator link: the server's stores and one store's detail. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    private fun texts(view: View?): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let(::walk)
        return out
    }

    @Test
    fun theListShowsTheServersStoresAndAStoreOpensItsDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = launchApp()
        signInByEmail(activity)

        (currentFragment(activity) as DashboardFragment).handleTileAction(DeepLink.STORELOCATOR.uri)
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "storeLocator" })
        val list = (currentFragment(activity) as StoreLocatorFragment).binding.itemList
        runUntil(20) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(4, list.adapter?.itemCount)
        runUntil(2) { false }
        assertTrue(texts(list).toString(), texts(list).contains("Muscat Grand Mall"))

        // The first store's "view details" button opens its detail screen.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        first.findViewById<View>(om.vodafone.mva.R.id.actionButton)!!.performClick()
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "storeLocatorDetail" })
        runUntil(2) { false }
        assertTrue(texts(currentFragment(activity)?.view).toString(), texts(currentFragment(activity)?.view).contains("Muscat Grand Mall"))
    }
}
