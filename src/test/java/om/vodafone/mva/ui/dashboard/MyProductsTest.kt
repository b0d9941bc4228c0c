package om.vodafone.mva.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.PlanAdapter2
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.PlanListAdapter
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.result.ChangePlanResultFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.review.ChangePlanReviewFragment
import om.vodafone.mva.ui.dashboard.primarytile.PrimaryTileAdapter
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.signInByEmail
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.LocalServer

/**
 * My products of the local server's prepaid number, opened from the dashboard's primary tile: its plan,
 * add-ons and balance history; changing the plan; buying and removing an add-on.
 */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyProductsTest {

    private val number = "96891000001"

    /**
     * The three tabs show what the server holds for the number: the plan's title and price, the
     * add-on on the number, and the newest balance history entry.
     */
    @Test
    fun myProductsShowsThePlanAddOnsAndBalances() {
        LocalServer.reset()
        val line = LocalServer.state().line(number)
        line.addOns.add(mutableMapOf<String, Any>("addOnId" to "ADD-SMS-100", "status" to "ACTIVE", "autoRenew" to false, "expiresOn" to "2030-01-01"))
        val products = openMyProducts()

        val plan = LocalServer.state().plans[line.planId]!!
        val title = plan["title"].toString()
        val price = "%.3f".format(((plan["price"] as Map<*, *>)["amount"] as Number).toDouble())
        assertTrue("the plans tab did not show $title at $price: ${texts(page(products, 0))}",
            runUntil(20) { texts(page(products, 0)).let { title in it && price in it } })

        products.binding.tabs.getTabAt(1)!!.select()
        assertTrue("the add-ons tab did not show SMS 100: ${texts(page(products, 1))}",
            runUntil(20) { "SMS 100" in texts(page(products, 1)) })

        assertTrue("no balance tab for the active prepaid plan", runUntil(10) { products.binding.tabs.tabCount == 3 })
        products.binding.tabs.getTabAt(2)!!.select()
        val newest = line.history.first()["title"].toString()
        assertTrue("the balance tab did not show $newest: ${texts(page(products, 2))}",
            runUntil(20) { newest in texts(page(products, 2)) })
    }

    /**
     * Manage plan shows the current plan and, by its own check, no Cancel plan for a pay-as-you-go plan.
     * Its Change plan lists the plans on offer; Compare plans opens the comparison and its
     * back button returns; Continue on the offered plan reaches the review, whose Confirm and pay puts
     * the new plan on the number at the server and shows the result; back on the dashboard, My
     * products shows the new plan.
     */
    @Test
    fun changingThePlanChangesItOnTheServerAndInMyProducts() {
        LocalServer.reset()
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        assertTrue(runUntil(20) { page(products, 0)?.findViewById<RecyclerView>(R.id.rvActivePlans)?.findViewHolderForAdapterPosition(0) != null })
        (page(products, 0)!!.findViewById<RecyclerView>(R.id.rvActivePlans)!!.findViewHolderForAdapterPosition(0) as PlanAdapter2.PlanViewHolder)
            .binding.secondaryButton.performClick() // Manage plan
        assertTrue("manage plan did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "managePlan" })
        val manage = currentFragment(activity) as ManagePlanFragment
        assertTrue(runUntil(5) { "Flex 10" in texts(manage.view) })
        assertFalse("a pay-as-you-go plan offers Cancel plan", manage.binding.primaryButton.isEnabled)
        manage.binding.secondaryButton.performClick()
        assertTrue("the plan options did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanOptions" })
        val options = currentFragment(activity) as ChangePlanOptionsFragment
        assertTrue("Max 20 is not offered", runUntil(10) { "Max 20" in texts(options.view) })

        options.binding.titleView.performClick() // Compare plans
        assertTrue("the comparison did not open", runUntil(10) { destinationName(activity) == "changePlanCompare" })
        assertTrue(runUntil(10) { "Max 20" in texts(currentFragment(activity)!!.view) })
        (currentFragment(activity) as ChangePlanCompareFragment).binding.actionButton.performClick() // Back
        assertTrue("back did not return to the options", runUntil(10) { destinationName(activity) == "changePlanOptions" })

        val pages = (currentFragment(activity) as ChangePlanOptionsFragment).binding.viewPager.getChildAt(0) as RecyclerView
        assertTrue(runUntil(10) { pages.findViewHolderForAdapterPosition(0) != null })
        (pages.findViewHolderForAdapterPosition(0) as PlanListAdapter.PlanViewHolder).binding.actionButton.performClick() // Continue
        assertTrue("the review did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanReview" })
        val review = currentFragment(activity) as ChangePlanReviewFragment
        assertTrue("Confirm and pay stays disabled", runUntil(10) { review.binding.btnPrimary.isEnabled })
        review.binding.btnPrimary.performClick()
        assertTrue("the result did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "changePlanResult" })
        assertTrue("the server holds ${LocalServer.state().line(number).planId}", LocalServer.state().line(number).planId == "PRE-MAX-20")
        val result = currentFragment(activity) as ChangePlanResultFragment
        assertTrue(runUntil(10) { result.binding.actionButton.hasOnClickListeners() })
        result.binding.actionButton.performClick() // Back (to the dashboard)
        assertTrue("not back on the dashboard: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "dashboard" })
        val again = openFromDashboard(activity)
        assertTrue("My products did not show Max 20: ${texts(page(again, 0))}", runUntil(20) { "Max 20" in texts(page(again, 0)) })
    }

    /**
     * Buy add-ons lists the add-ons on offer; one picked there is activated from its detail and paid in
     * the operation sheet with the saved card: the server puts it on the number, and back on My
     * products the add-ons tab shows it.
     */
    @Test
    fun boughtAddOnIsOnTheServerAndInMyAddOns() {
        LocalServer.reset()
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        products.binding.tabs.getTabAt(1)!!.select()
        assertTrue(runUntil(20) { page(products, 1)?.findViewById<View>(R.id.btnBuyAddons)?.hasOnClickListeners() == true })
        page(products, 1)!!.findViewById<View>(R.id.btnBuyAddons)!!.performClick() // Buy add-ons
        assertTrue("the add-on list did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProductsAddOnList" })
        val list = currentFragment(activity) as MyProductsAddOnListFragment
        assertTrue(runUntil(10) { "Data 5 GB" in texts(list.binding.recyclerPrimary) })
        row(list.binding.recyclerPrimary, 0).binding.cardContainer.performClick()
        assertTrue("the add-on did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProductsAddOnDetail" })

        val detail = currentFragment(activity) as MyProductsAddOnDetailFragment
        assertTrue(runUntil(10) { detail.binding.primaryButton.visibility == View.VISIBLE })
        detail.binding.primaryButton.performClick() // Activate add-on
        val sheet = operationSheet(detail)
        assertTrue("Confirm stays disabled", runUntil(10) { sheet.binding.layConfirm.btnConfirm.isEnabled })
        sheet.binding.layConfirm.btnConfirm.performClick()
        assertTrue("the purchase did not succeed: ${texts(sheet.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertTrue(LocalServer.state().line(number).addOns.any { it["addOnId"] == "ADD-DATA-5GB" && it["status"] == "ACTIVE" })

        sheet.binding.laySuccess.btnConfirm.performClick()
        detail.binding.layTopContent.btnBackImg.performClick()
        assertTrue(runUntil(10) { destinationName(activity) == "myProductsAddOnList" })
        (currentFragment(activity) as MyProductsAddOnListFragment).binding.layTopContent.btnBackImg.performClick()
        assertTrue("not back on My products: ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "myProducts" })
        val back = currentFragment(activity) as MyProductsFragment
        assertTrue("my add-ons did not show Data 5 GB: ${texts(page(back, 1))}", runUntil(30) { "Data 5 GB" in texts(addOnsTab(back)) })
    }

    /**
     * A recurring add-on on the number opens from the add-ons tab with Remove; the operation sheet's
     * confirm deletes it at the server, and back on My products the add-ons tab no longer shows it.
     */
    @Test
    fun removedAddOnLeavesTheServerAndMyAddOns() {
        LocalServer.reset()
        val line = LocalServer.state().line(number)
        line.addOns.add(mutableMapOf<String, Any>("addOnId" to "ADD-DATA-WEEKLY", "status" to "ACTIVE", "autoRenew" to true, "expiresOn" to "2030-01-01"))
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        products.binding.tabs.getTabAt(1)!!.select()
        assertTrue(runUntil(20) { "Weekly 1 GB" in texts(page(products, 1)) })
        val mine = page(products, 1)!!.findViewById<RecyclerView>(om.vodafone.mva.R.id.rvActiveAddons)!!
        (mine.findViewHolderForAdapterPosition(0) as om.vodafone.mva.ui.dashboard.myproducts.myaddon.AddOnAdapter.AddOnViewHolder).binding.cardView.performClick()
        assertTrue("the add-on did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProductsAddOnDetail" })

        val detail = currentFragment(activity) as MyProductsAddOnDetailFragment
        assertTrue(runUntil(10) { detail.binding.primaryButton.visibility == View.VISIBLE })
        detail.binding.primaryButton.performClick() // Remove
        val sheet = operationSheet(detail)
        assertTrue(runUntil(10) { sheet.binding.layConfirm.btnConfirm.isEnabled })
        sheet.binding.layConfirm.btnConfirm.performClick()
        assertTrue("the removal did not succeed: ${texts(sheet.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertFalse(line.addOns.any { it["addOnId"] == "ADD-DATA-WEEKLY" })

        sheet.binding.laySuccess.btnConfirm.performClick()
        detail.binding.layTopContent.btnBackImg.performClick()
        assertTrue("not back on My products: ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "myProducts" })
        val back = currentFragment(activity) as MyProductsFragment
        assertTrue("my add-ons still show it: ${texts(page(back, 1))}",
            runUntil(30) { addOnsTab(back)?.let { it.findViewById<View>(R.id.lblEmptyAddons)!!.visibility == View.VISIBLE && "Weekly 1 GB" !in texts(it) } == true })
    }

    /** Signs in and taps the dashboard's primary tile, which opens My products by its deep link. */
    private fun openMyProducts(): MyProductsFragment {
        val activity: AppActivity = launchApp()
        signInByEmail(activity)
        return openFromDashboard(activity)
    }

    private fun openFromDashboard(activity: AppActivity): MyProductsFragment {
        val dashboard = currentFragment(activity) as DashboardFragment
        val tiles = dashboard.binding.summaryIncluded.viewPager.getChildAt(0) as RecyclerView
        assertTrue("no primary tile", runUntil(20) { tiles.findViewHolderForAdapterPosition(0) != null })
        (tiles.findViewHolderForAdapterPosition(0) as PrimaryTileAdapter.TileViewHolder).binding.layCenterContent.layMainContent.performClick()
        assertTrue("My products did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProducts" })
        return currentFragment(activity) as MyProductsFragment
    }

    /** The page of My products' tab [index] (0 plans, 1 add-ons, 2 balance), once it is laid out. */
    private fun page(products: MyProductsFragment, index: Int): View? =
        (products.binding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView

    /**
     * The add-ons page once the screen has settled on the add-ons tab: back from an add-on change, My
     * products loads its plans again and drops the add-on list; the add-ons tab is tapped when another shows.
     */
    private fun addOnsTab(products: MyProductsFragment): View? {
        if (om.vodafone.mva.App.appState.useCaseState.status.value.toString() != "NONE") return null
        if (products.binding.tabs.selectedTabPosition != 1) products.binding.tabs.getTabAt(1)?.select()
        return page(products, 1)
    }

    private fun row(list: RecyclerView, position: Int): AddOnListAdapter.AddOnViewHolder {
        assertTrue(runUntil(5) { list.findViewHolderForAdapterPosition(position) != null })
        return list.findViewHolderForAdapterPosition(position) as AddOnListAdapter.AddOnViewHolder
    }

    private fun operationSheet(detail: MyProductsAddOnDetailFragment): BsMyProductsAddOnOperationFragment {
        var sheet: BsMyProductsAddOnOperationFragment? = null
        assertTrue("the operation sheet did not open", runUntil(20) { sheet = topSheet(detail) as? BsMyProductsAddOnOperationFragment; sheet?.view != null })
        return sheet!!
    }
}
