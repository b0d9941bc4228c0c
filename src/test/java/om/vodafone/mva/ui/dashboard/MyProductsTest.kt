package om.vodafone.mva.ui.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.dashboard.myproducts.MyProductsFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsMyProductsAddOnOperationFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.MyProductsAddOnDetailFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addonlist.MyProductsAddOnListFragment
import om.vodafone.mva.ui.dashboard.myproducts.myaddon.addondetail.BsCreditLimitFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.PlanAdapter2
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.cancelplan.BsCancelPlanFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.resubscribe.ResubscribePlanFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.ManagePlanFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare.ChangePlanCompareFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.ChangePlanOptionsFragment
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.PlanListAdapter
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.postpaidconfirmplan.PostpaidConfirmPlanFragment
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
    private val postpaid = "96891000002"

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

    /**
     * A plan that can be cancelled: Manage plan's Cancel plan and the sheet's confirm cancel it at the
     * server, which keeps it running with resubscribe offered, and the sheet shows its success; Manage
     * plan's Resubscribe then opens the review, whose confirm resubscribes the plan and shows the result.
     */
    @Test
    fun cancelledPlanIsResubscribed() {
        LocalServer.reset()
        LocalServer.state().plans["PRE-FLEX-10"]!!["subtype"] = "BUNDLE" // not pay-as-you-go: cancellable
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        manageThePlan(products)
        val manage = currentFragment(activity) as ManagePlanFragment
        assertTrue("Cancel plan stays disabled", runUntil(5) { manage.binding.primaryButton.isEnabled })
        manage.binding.primaryButton.performClick() // Cancel plan
        val cancel = sheet<BsCancelPlanFragment>(manage)
        assertTrue(runUntil(5) { cancel.binding.layConfirm.btnConfirm.hasOnClickListeners() })
        cancel.binding.layConfirm.btnConfirm.performClick()
        assertTrue("the cancel did not show its success: ${texts(cancel.view)}",
            runUntil(20) { cancel.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        val line = LocalServer.state().line(number)
        assertTrue("the server did not cancel the plan", line.planCancelled && line.planStatus == "ACTIVE")
        cancel.binding.laySuccess.btnConfirm.performClick() // Got it
        manage.binding.layTopContent.btnBackImg.performClick()
        assertTrue("not back on My products: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProducts" })
        assertTrue(runUntil(20) { om.vodafone.mva.App.appState.useCaseState.status.value.toString() == "NONE" }) // the plans loaded again
        manageThePlan(currentFragment(activity) as MyProductsFragment)
        val again = currentFragment(activity) as ManagePlanFragment
        assertTrue("Resubscribe stays disabled", runUntil(5) { again.binding.tertiaryButton.isEnabled })
        again.binding.tertiaryButton.performClick() // Resubscribe
        assertTrue("the resubscribe review did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "resubscribePlan" })
        val review = currentFragment(activity) as ResubscribePlanFragment
        assertTrue(runUntil(10) { review.binding.backButton.isEnabled && review.binding.backButton.hasOnClickListeners() })
        review.binding.backButton.performClick() // Confirm
        assertTrue("the result did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "resubscribePlanResult" })
        assertFalse("the server still holds the plan cancelled", line.planCancelled)
    }

    /**
     * An add-on bought with Use balance ticked: where the balance covers the price, the server takes
     * it all from the balance; bought again where the balance falls short, the balance pays its part
     * and the saved card the rest.
     */
    @Test
    fun addOnIsPaidFromTheBalance() {
        LocalServer.reset()
        val line = LocalServer.state().line(number)
        val (detail, sheet) = openAddOn(openMyProducts(), recurring = false, title = "Data 5 GB")
        payWithBalance(detail, sheet)
        assertTrue("the balance is ${line.balance}", Math.abs(line.balance - 4.5) < 0.001) // 7.500 less 3.000
        assertTrue(line.addOns.any { it["addOnId"] == "ADD-DATA-5GB" })

        line.balance = 1.0
        sheet.binding.laySuccess.btnConfirm.performClick()
        detail.binding.layTopContent.btnBackImg.performClick()
        val activity = detail.requireActivity() as AppActivity
        assertTrue(runUntil(10) { destinationName(activity) == "myProductsAddOnList" })
        val other = pickAddOn(currentFragment(activity) as MyProductsAddOnListFragment, recurring = false, title = "Data 5 GB")
        other.binding.primaryButton.performClick() // Activate add-on
        payWithBalance(other, operationSheet(other))
        assertTrue("the balance is ${line.balance}", line.balance == 0.0) // 1.000 from the balance, 2.000 from the card
        assertTrue(line.addOns.count { it["addOnId"] == "ADD-DATA-5GB" } == 2)
    }

    /** Ticks Use balance on the operation sheet and confirms; the purchase succeeds. */
    private fun payWithBalance(detail: MyProductsAddOnDetailFragment, sheet: BsMyProductsAddOnOperationFragment) {
        val box = sheet.binding.layConfirm.layPaymentCards.chbUseBalance
        assertTrue("no Use balance box: ${texts(sheet.view)}", runUntil(10) { box.isShown && box.hasOnClickListeners() })
        box.performClick()
        assertTrue("Confirm stays disabled", runUntil(10) { sheet.binding.layConfirm.btnConfirm.isEnabled })
        sheet.binding.layConfirm.btnConfirm.performClick()
        assertTrue("the purchase did not succeed: ${texts(sheet.view)} ${texts(detail.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
    }

    /**
     * The add-on list's recurring tab lists the add-on the server offers as recurring; bought from
     * there, the server puts it on the number to renew.
     */
    @Test
    fun recurringAddOnIsBought() {
        LocalServer.reset()
        val (_, sheet) = openAddOn(openMyProducts(), recurring = true, title = "Weekly 1 GB")
        assertTrue("Confirm stays disabled", runUntil(10) { sheet.binding.layConfirm.btnConfirm.isEnabled })
        sheet.binding.layConfirm.btnConfirm.performClick()
        assertTrue("the purchase did not succeed: ${texts(sheet.view)}",
            runUntil(30) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertTrue(LocalServer.state().line(number).addOns.any { it["addOnId"] == "ADD-DATA-WEEKLY" && it["autoRenew"] == true })
    }

    /** Taps Manage plan on My products' first plan. */
    private fun manageThePlan(products: MyProductsFragment) {
        val activity = products.requireActivity() as AppActivity
        assertTrue(runUntil(20) { page(products, 0)?.findViewById<RecyclerView>(R.id.rvActivePlans)?.findViewHolderForAdapterPosition(0) != null })
        (page(products, 0)!!.findViewById<RecyclerView>(R.id.rvActivePlans)!!.findViewHolderForAdapterPosition(0) as PlanAdapter2.PlanViewHolder)
            .binding.secondaryButton.performClick() // Manage plan
        assertTrue("manage plan did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "managePlan" })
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

    /** From My products' add-ons tab, Buy add-ons and the row [title] of the one-off or recurring list: the add-on's detail. */
    private fun addOnDetail(products: MyProductsFragment, recurring: Boolean, title: String): MyProductsAddOnDetailFragment {
        val activity = products.requireActivity() as AppActivity
        products.binding.tabs.getTabAt(1)!!.select()
        assertTrue(runUntil(20) { page(products, 1)?.findViewById<View>(R.id.btnBuyAddons)?.hasOnClickListeners() == true })
        page(products, 1)!!.findViewById<View>(R.id.btnBuyAddons)!!.performClick() // Buy add-ons
        assertTrue("the add-on list did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProductsAddOnList" })
        return pickAddOn(currentFragment(activity) as MyProductsAddOnListFragment, recurring, title)
    }

    /** On the add-on list, the row [title] of the one-off or recurring tab: the add-on's detail. */
    private fun pickAddOn(list: MyProductsAddOnListFragment, recurring: Boolean, title: String): MyProductsAddOnDetailFragment {
        val activity = list.requireActivity() as AppActivity
        if (recurring) list.binding.textHint.performClick() // the recurring tab
        val rows = if (recurring) list.binding.recyclerSecondary else list.binding.recyclerPrimary
        assertTrue("$title is not listed: ${texts(list.view)}", runUntil(10) { title in texts(rows) })
        val position = (0 until rows.adapter!!.itemCount).first { title in texts(rows.findViewHolderForAdapterPosition(it)?.itemView) }
        row(rows, position).binding.cardContainer.performClick()
        assertTrue("the add-on did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProductsAddOnDetail" })
        val detail = currentFragment(activity) as MyProductsAddOnDetailFragment
        assertTrue(runUntil(10) { detail.binding.primaryButton.visibility == View.VISIBLE })
        return detail
    }

    /** The add-on's detail and the operation sheet its Activate opens. */
    private fun openAddOn(products: MyProductsFragment, recurring: Boolean, title: String): Pair<MyProductsAddOnDetailFragment, BsMyProductsAddOnOperationFragment> {
        val detail = addOnDetail(products, recurring, title)
        detail.binding.primaryButton.performClick() // Activate add-on
        return detail to operationSheet(detail)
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
