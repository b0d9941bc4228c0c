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
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.onboarding.standIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.signedInDashboard
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The store locator, opened from the dashboard's store-locator link: the server's stores and one store's detail. */
@RunWith(LocalServerRunner::class)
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
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theListShowsTheServersStoresAndAStoreOpensItsDetail() {
        // the first store's address has no house number
        @Suppress("UNCHECKED_CAST")
        val screen = openStoreLocator { (pois[0]["address"] as MutableMap<String, Any?>).run { remove("houseNumber"); put("street", "Al Mouj Walk") } }
        val activity = screen.requireActivity() as om.vodafone.mva.AppActivity
        val list = screen.binding.itemList
        assertEquals(4, list.adapter?.itemCount)
        pause(2)
        assertTrue(texts(list).toString(), texts(list).contains("Muscat Grand Mall"))
        assertTrue(texts(list).toString(), texts(list).contains("Al Mouj Walk, Muscat, Oman"))

        // The first store's "view details" button opens its detail screen.
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        first.findViewById<View>(om.vodafone.mva.R.id.actionButton)!!.performClick()
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "storeLocatorDetail" })
        pause(2)
        val detail = currentFragment(activity) as om.vodafone.mva.ui.dashboard.storelocator.detail.StoreLocatorDetailFragment
        assertTrue(texts(detail.view).toString(), texts(detail.view).contains("Muscat Grand Mall"))
        assertTrue(texts(detail.view).toString(), texts(detail.view).contains("Al Mouj Walk, Muscat, Oman")) // as the list has it
        om.vodafone.mva.ui.dashboard.snap(detail.requireView(), "store-locator-detail", detail.binding.lblAddress)
        // The store's phone, as the server lists it among its contacts.
        assertTrue(texts(detail.view).toString(), texts(detail.view).contains("+96822000101"))
        om.vodafone.mva.ui.dashboard.snap(detail.requireView(), "store-locator-detail-phone", detail.binding.lblPhone)

        // "Shop timing" opens the store's hours, a row a day; "services" the store's services.
        detail.binding.layShopTimingContent.performClick()
        pause(2)
        assertTrue(detail.binding.rvTiming.isShown)
        assertEquals(7, detail.binding.rvTiming.adapter?.itemCount)
        assertTrue(texts(detail.binding.rvTiming).toString(), texts(detail.binding.rvTiming).contains("09:00 - 22:00"))
        detail.binding.layAssistanceContent.performClick()
        pause(2)
        assertEquals(2, detail.binding.rvAssistance.adapter?.itemCount)
        assertTrue(texts(detail.binding.rvAssistance).toString(), texts(detail.binding.rvAssistance).contains("SIM cards"))
    }

    /**
     * Find my location: a tap on its card moves the map to the device's location. Play services'
     * map and fused location never answer under Robolectric: a stand-in map (recording where its
     * camera is moved) is handed to the screen's ready callback, and the device's location to the
     * location callback as the fused location client would hand it.
     */
    @Test
    fun findMyLocationMovesTheMapToTheDevicesLocation() {
        val screen = openStoreLocator()

        val moves = mutableListOf<Any?>() // the camera's targets, as (place, zoom)
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzi::class.java))
        com.google.android.gms.maps.CameraUpdateFactory.zza(standIn(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java) { m, a ->
            if (m == "newLatLngZoom") com.google.android.gms.dynamic.ObjectWrapper.wrap(a[0] to a[1]) else null })
        val map = com.google.android.gms.maps.GoogleMap(standIn(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java) { m, a ->
            if (m == "moveCamera") moves.add(com.google.android.gms.dynamic.ObjectWrapper.unwrap(a[0] as com.google.android.gms.dynamic.IObjectWrapper)); null })
        screen.utilsStoreLocatorFragment.customMap.onMapReady(map)
        screen.utilsStoreLocatorFragment.customMap.onLocationFound(android.location.Location("fused").apply { latitude = 23.5880; longitude = 58.3829 })
        pause(2)

        moves.clear()
        screen.binding.formCard.performClick()
        val here = com.google.android.gms.maps.model.LatLng(23.5880, 58.3829) to 8f
        assertTrue("the camera went to $moves", runUntil(3) { here in moves })
    }

    /** Signed in, with the location permission given (and [seed]'s changes to the server), the dashboard's store locator link opens the store list; once it has rows. */
    private fun openStoreLocator(seed: stubs.server.State.() -> Unit = {}): StoreLocatorFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = signedInDashboard().requireActivity() as om.vodafone.mva.AppActivity
        stubs.server.LocalServer.state().seed()
        (currentFragment(activity) as DashboardFragment).handleTileAction(DeepLink.STORELOCATOR.uri)
        assertTrue("at ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "storeLocator" })
        val screen = currentFragment(activity) as StoreLocatorFragment
        assertTrue("no stores listed", runUntil(20) { (screen.binding.itemList.adapter?.itemCount ?: 0) > 0 })
        return screen
    }
}
