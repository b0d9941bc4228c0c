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
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlansAdapter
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
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.settle
import om.vodafone.mva.ui.onboarding.click
import om.vodafone.mva.ui.login.signInByEmail
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListAdapter
import org.junit.Assert.assertEquals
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
    private val today = java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.US).format(java.util.Date())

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
        val sms = "${(200 - line.smsUsed).toInt()}/200SMS" // left of the plan's 100 and the add-on's 100; calls in minutes
        val calls = "${(500 - line.minutesUsed).toInt()}/500min"
        var renews = line.planSince // the plan renews monthly from the day it was taken
        while (!renews.isAfter(java.time.LocalDate.now())) renews = renews.plusMonths(1)
        assertTrue("the plan's renewal date: ${texts(page(products, 0))}", java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US).format(renews) in texts(page(products, 0)))
        assertTrue("the plan's breakdown did not show $sms and $calls: ${texts(page(products, 0))}", runUntil(10) { texts(page(products, 0)).let { sms in it && calls in it } })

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
     * The balance tab lists the history newest first, in whatever order the server sends it; a
     * filter tapped is the one checked, and the server is asked for its entries.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theBalanceTabListsTheNewestFirst() {
        LocalServer.reset()
        val line = LocalServer.state().line(number)
        line.history.add(0, LinkedHashMap(line.history.first()).apply { put("date", "2020-01-01"); put("title", "An old top-up") })
        val products = openMyProducts()
        assertTrue("no balance tab", runUntil(10) { products.binding.tabs.tabCount == 3 })
        products.binding.tabs.getTabAt(2)!!.select()
        val newest = line.history[1]["title"].toString()
        assertTrue("the balance tab: ${texts(page(products, 2))}", runUntil(20) { "An old top-up" in texts(page(products, 2)) })
        val shown = texts(page(products, 2))
        assertTrue("not newest first: $shown", shown.indexOf(newest) in 0 until shown.indexOf("An old top-up"))
        assertTrue("a top-up shows no amount: $shown", "| +" in shown)

        val filters = listOf(R.id.radioAll, R.id.radioPending, R.id.radioDelivered, R.id.radioCancelled, R.id.radioReturned, R.id.radioOther, R.id.radioRefunded, R.id.radioExpired, R.id.radioDraft)
        fun checked() = filters.filter { page(products, 2)?.findViewById<android.widget.RadioButton>(it)?.isChecked == true }
        settle()
        assertTrue("checked: ${checked()}", checked() == listOf(R.id.radioAll))
        touch(page(products, 2)!!.findViewById<View>(R.id.radioDraft)!!) // top-ups
        assertTrue("no top-ups asked for: ${LocalServer.requests.takeLast(3)}", runUntil(20) { LocalServer.requests.any { "/balance?" in it && "TOPUP" in it } })
        settle()
        val (topUps, others) = line.history.partition { it["category"] == "TOPUP" }.toList().map { part -> part.map { it["title"].toString() } }
        assertTrue("checked: ${checked()}; listed: ${texts(page(products, 2))}", checked() == listOf(R.id.radioDraft) && topUps.all { it in texts(page(products, 2)) } && others.none { it in texts(page(products, 2)) })
        snap(products.requireView(), "my-products-balance-filter")
    }

    /**
     * Manage plan shows the current plan and, by its own check, no Cancel plan for a pay-as-you-go plan.
     * Its Change plan lists the plans on offer; Compare plans opens the comparison and its
     * back button returns; Continue on the offered plan reaches the review, whose Confirm and pay puts
     * the new plan on the number at the server and shows the result; back on the dashboard, My
     * products shows the new plan.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun changingThePlanChangesItOnTheServerAndInMyProducts() {
        LocalServer.reset()
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        assertTrue(runUntil(20) { page(products, 0)?.findViewById<RecyclerView>(R.id.rvActivePlans)?.findViewHolderForAdapterPosition(0) != null })
        (page(products, 0)!!.findViewById<RecyclerView>(R.id.rvActivePlans)!!.findViewHolderForAdapterPosition(0) as MyPlansAdapter.PlanViewHolder)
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
        assertEquals("You switched to Max 20 on $today.", result.binding.valueText.text.toString())
        result.binding.actionButton.performClick() // Back (to the dashboard)
        assertTrue("not back on the dashboard: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "dashboard" })
        val again = openFromDashboard(activity)
        assertTrue("My products did not show Max 20: ${texts(page(again, 0))}", runUntil(20) { "Max 20" in texts(page(again, 0)) })

        // a second change in the same session, back to Flex 10: through its review to its result
        manageThePlan(again)
        click((currentFragment(activity) as ManagePlanFragment).binding.secondaryButton) // Change plan
        assertTrue("the plan options did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanOptions" })
        val offered = (currentFragment(activity) as ChangePlanOptionsFragment).binding.viewPager.getChildAt(0) as RecyclerView
        assertTrue(runUntil(10) { "Flex 10" in texts(offered.findViewHolderForAdapterPosition(0)?.itemView) })
        settle()
        val card = (offered.findViewHolderForAdapterPosition(0) as PlanListAdapter.PlanViewHolder).binding
        click(card.layContracts.etContract) // the contracts on offer; Continue waits for one
        val contracts = card.layContracts.bundleList
        assertTrue(runUntil(5) { contracts.findViewHolderForAdapterPosition(1) != null })
        click((contracts.findViewHolderForAdapterPosition(1) as om.vodafone.mva.ui.onboarding.chooseplan.PlanBundleAdapter.PlanBundleViewHolder).binding.itemLayout)
        click(card.actionButton) // Continue
        assertTrue("the second change did not reach the review: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanReview" })
        val second = currentFragment(activity) as ChangePlanReviewFragment
        assertTrue(runUntil(10) { second.binding.btnPrimary.isEnabled })
        click(second.binding.btnPrimary)
        assertTrue("the second result did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "changePlanResult" })
        assertTrue("the server holds ${LocalServer.state().line(number).planId}", runUntil(10) { LocalServer.state().line(number).planId == "PRE-FLEX-10" })
        snapShown(currentFragment(activity)!!, "plan-changed-twice")
        assertEquals("You switched to Flex 10. It starts on $today.", (currentFragment(activity) as ChangePlanResultFragment).binding.valueText.text.toString())
    }

    /**
     * With a dozen plans on offer, paging through them to the last one reuses the plan cards: only
     * the recommended plan's card carries the Recommended badge.
     */
    @Test
    fun onlyTheRecommendedPlanCarriesItsBadgeAfterPaging() {
        LocalServer.reset()
        val plans = LocalServer.state().plans
        for (n in 1..10) plans["PRE-EXTRA-$n"] = LinkedHashMap(plans["PRE-FLEX-10"]!!).apply { put("planId", "PRE-EXTRA-$n"); put("title", "Extra $n"); put("order", 10 + n) }
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        manageThePlan(products)
        click((currentFragment(activity) as ManagePlanFragment).binding.secondaryButton) // Change plan
        assertTrue("the plan options did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanOptions" })
        val pager = (currentFragment(activity) as ChangePlanOptionsFragment).binding.viewPager
        val pages = pager.getChildAt(0) as RecyclerView
        assertTrue(runUntil(10) { pager.isShown && (pages.adapter?.itemCount ?: 0) == 11 })
        for (page in 1 until 11) { pager.setCurrentItem(page, false); pause(1) }
        val adapter = pages.adapter as PlanListAdapter
        for (i in 0 until pages.childCount) {
            val holder = pages.getChildViewHolder(pages.getChildAt(i)) as PlanListAdapter.PlanViewHolder
            val plan = adapter.currentList[holder.bindingAdapterPosition]
            if (plan.recommended != true) assertFalse("${plan.title} shows the Recommended badge", holder.binding.labelEight.visibility == View.VISIBLE)
        }
    }

    /**
     * Buy add-ons lists the add-ons on offer; one picked there is activated from its detail and paid in
     * the operation sheet with the saved card: the server puts it on the number, and back on My
     * products the add-ons tab shows it.
     */
    @Test
    fun boughtAddOnIsOnTheServerAndInMyAddOns() {
        val list = openAddOnList()
        val activity = list.requireActivity() as AppActivity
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
     * With the postpaid number as the default, My products' header shows the server's outstanding
     * amount; Manage plan's Change plan, Continue on another postpaid plan and Confirm on its
     * confirmation reach the review, whose confirm puts the new plan on the number at the server.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun postpaidPlanIsChangedThroughTheReview() {
        val products = openFromDashboard(signedInDashboard(default = postpaid).requireActivity() as AppActivity)
        val activity = products.requireActivity() as AppActivity
        val open = LocalServer.state().line(postpaid).bills.filter { it["status"] != "PAID" }
            .sumOf { ((it["totalAmount"] as Map<*, *>)["amount"] as Number).toDouble() }
        assertTrue("the header did not show ${"%.3f".format(open)}: ${products.binding.titleText.text}",
            runUntil(20) { "%.3f".format(open) in products.binding.titleText.text })

        manageThePlan(products)
        (currentFragment(activity) as ManagePlanFragment).binding.secondaryButton.performClick() // Change plan
        assertTrue("the plan options did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "changePlanOptions" })
        val pages = (currentFragment(activity) as ChangePlanOptionsFragment).binding.viewPager.getChildAt(0) as RecyclerView
        assertTrue(runUntil(10) { pages.findViewHolderForAdapterPosition(0) != null })
        (pages.findViewHolderForAdapterPosition(0) as PlanListAdapter.PlanViewHolder).binding.actionButton.performClick() // Continue
        assertTrue("the confirmation did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "postpaidConfirmPlan" })
        val confirm = currentFragment(activity) as PostpaidConfirmPlanFragment
        assertTrue(runUntil(10) { confirm.binding.buttonAction.hasOnClickListeners() })
        confirm.binding.buttonAction.performClick() // Confirm
        assertTrue("the review did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "changePlanReview" })
        val review = currentFragment(activity) as ChangePlanReviewFragment
        assertTrue("the review's confirm stays disabled", runUntil(10) { review.binding.btnPrimary.isEnabled })
        review.binding.btnPrimary.performClick()
        assertTrue("the result did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "changePlanResult" })
        assertTrue("the server holds ${LocalServer.state().line(postpaid).planId}",
            runUntil(10) { LocalServer.state().line(postpaid).planId == "POST-UNLIMITED-30" })
        assertEquals("You switched to Unlimited 30 on $today.", (currentFragment(activity) as ChangePlanResultFragment).binding.valueText.text.toString())

        // a second change in the same session, back to Smart 15: from its confirmation through the review
        click((currentFragment(activity) as ChangePlanResultFragment).binding.actionButton) // Back (to the dashboard)
        assertTrue("not back on the dashboard: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "dashboard" })
        manageThePlan(openFromDashboard(activity))
        click((currentFragment(activity) as ManagePlanFragment).binding.secondaryButton) // Change plan
        assertTrue(runUntil(20) { destinationName(activity) == "changePlanOptions" })
        val offered = (currentFragment(activity) as ChangePlanOptionsFragment).binding.viewPager.getChildAt(0) as RecyclerView
        assertTrue(runUntil(10) { "Smart 15" in texts(offered.findViewHolderForAdapterPosition(0)?.itemView) })
        settle()
        val card = (offered.findViewHolderForAdapterPosition(0) as PlanListAdapter.PlanViewHolder).binding
        click(card.layContracts.etContract) // the contracts on offer; Continue waits for one
        assertTrue(runUntil(5) { card.layContracts.bundleList.findViewHolderForAdapterPosition(1) != null })
        click((card.layContracts.bundleList.findViewHolderForAdapterPosition(1) as om.vodafone.mva.ui.onboarding.chooseplan.PlanBundleAdapter.PlanBundleViewHolder).binding.itemLayout)
        click(card.actionButton) // Continue
        assertTrue("the confirmation did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "postpaidConfirmPlan" })
        val again = currentFragment(activity) as PostpaidConfirmPlanFragment
        assertTrue(runUntil(10) { again.binding.buttonAction.hasOnClickListeners() })
        settle()
        click(again.binding.buttonAction) // Confirm
        assertTrue("the second change did not reach the review: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "changePlanReview" })
        val second = currentFragment(activity) as ChangePlanReviewFragment
        assertTrue(runUntil(10) { second.binding.btnPrimary.isEnabled })
        click(second.binding.btnPrimary)
        assertTrue("the second result did not open: ${destinationName(activity)}", runUntil(30) { destinationName(activity) == "changePlanResult" })
        assertTrue("the server holds ${LocalServer.state().line(postpaid).planId}", runUntil(10) { LocalServer.state().line(postpaid).planId == "POST-SMART-15" })
        snapShown(currentFragment(activity)!!, "postpaid-plan-changed-twice")
        assertEquals("You switched to Smart 15. It starts on $today.", (currentFragment(activity) as ChangePlanResultFragment).binding.valueText.text.toString())
    }

    /**
     * A plan that can be cancelled: Manage plan's Cancel plan and the sheet's confirm cancel it at the
     * server, which keeps it running with resubscribe offered, and the sheet shows its success; Manage
     * plan's Resubscribe then opens the review, whose confirm resubscribes the plan and shows the result.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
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
        assertTrue("the confirm shows under the success: ${texts(cancel.view)}", !cancel.binding.layConfirm.btnConfirm.isShown)
        snap(cancel.requireView(), "cancel-plan-success")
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
        snapShown(currentFragment(activity)!!, "plan-resubscribed")
        assertTrue(texts(currentFragment(activity)!!.view), texts(currentFragment(activity)!!.view).contains("Flex 10/"))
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

    /**
     * With the postpaid number's open bills near its credit limit, activating an add-on is refused by
     * the server for the credit limit, and the credit-limit sheet opens over the add-on.
     */
    @Test
    fun addOnOverTheCreditLimitShowsTheCreditLimitSheet() {
        val dashboard = signedInDashboard(default = postpaid)
        LocalServer.state().bill(LocalServer.state().line(postpaid), java.time.LocalDate.now().withDayOfMonth(1).minusMonths(5), 90.0, false)
        val products = openFromDashboard(dashboard.requireActivity() as AppActivity)
        val activity = products.requireActivity() as AppActivity
        val detail = addOnDetail(products, recurring = false, title = "Data 5 GB")
        Thread.sleep(1100) // as a user reads the add-on: the one-second lock of the row's tap (shared with the sheet's) is released
        detail.binding.primaryButton.performClick() // Activate add-on
        sheet<BsCreditLimitFragment>(detail)
        assertTrue("the add-on was bought over the limit", LocalServer.state().line(postpaid).addOns.isEmpty())
        assertTrue(destinationName(activity) == "myProductsAddOnDetail")
    }

    /**
     * The balance tab's filters: each shows the server's entries of its category only (an
     * international one neither the top-ups nor the domestic entries), and See all shows them all again.
     */
    @Test
    fun eachBalanceFilterShowsItsEntries() {
        LocalServer.reset()
        val line = LocalServer.state().line(number)
        LocalServer.state().record(line, "INTERNATIONAL_DATA", "Roaming session", -1.5)
        LocalServer.state().record(line, "INTERNATIONAL_SMS", "SMS to 447700900123", -0.05)
        LocalServer.state().record(line, "INTERNATIONAL_CALL", "Call to 447700900123", -0.8)
        LocalServer.state().record(line, "DATA", "Data session", -0.25)
        LocalServer.state().record(line, "CALL", "Call to 96891000002", -0.1)
        val products = openMyProducts()
        assertTrue(runUntil(10) { products.binding.tabs.tabCount == 3 })
        products.binding.tabs.getTabAt(2)!!.select()
        val newest = "Call to 96891000002"
        val list = { texts(page(products, 2)?.findViewById(R.id.resultsList)) } // the entries, less the filters' labels
        assertTrue(runUntil(20) { loaded() && newest in list() })
        val titles = listOf("Top-up", "Flex 10", "Data session", newest, "Call to 447700900123", "SMS to 447700900123", "Roaming session")
        for ((radio, shown) in listOf(R.id.radioDraft to "Top-up", R.id.radioRefunded to "Data session",
                R.id.radioPending to newest, R.id.radioDelivered to "Call to 447700900123", R.id.radioReturned to "SMS to 447700900123",
                R.id.radioExpired to "Roaming session", R.id.radioAll to newest)) {
            page(products, 2)!!.findViewById<View>(radio)!!.performClick()
            val others = if (radio == R.id.radioAll) emptyList() else titles - shown
            assertTrue("the filter did not show $shown without $others: ${list()}", runUntil(20) {
                loaded() && list().let { t -> shown in t && others.none { it in t } }
            })
        }
    }

    /**
     * An SMS entry whose used quantity is a count of messages is listed in the balance tab with the
     * entries before it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun smsEntryWithItsMessagesIsListed() {
        LocalServer.reset()
        val line = LocalServer.state().line(number)
        LocalServer.state().record(line, "SMS", "SMS to 96891000002", -0.03)
        line.history.first()["usedQuantity"] = mapOf("amount" to 3, "unit" to "NUMBER_OF_MESSAGES")
        val products = openMyProducts()
        assertTrue("no balance tab", runUntil(10) { products.binding.tabs.tabCount == 3 })
        settle() // as a user waits for My products to load
        touch(products.binding.tabs.getTabAt(2)!!.view)
        val list = { texts(page(products, 2)?.findViewById(R.id.resultsList)) }
        assertTrue("the SMS entry is not listed with the others: ${list()}",
            runUntil(20) { loaded() && list().let { "SMS to 96891000002" in it && "Flex 10" in it && "Top-up" in it } })
        snap(products.requireView(), "my-products-balance-sms")
    }

    /** The add-on list's category chips: SMS shows only the SMS add-ons, See all shows them all again. */
    @Test
    fun addOnCategoryChipFiltersTheList() {
        val list = openAddOnList()
        val chip = { text: String -> (0 until list.binding.chipGroupFilters.childCount).map { list.binding.chipGroupFilters.getChildAt(it) as android.widget.TextView }.single { it.text.toString() == text } }
        chip(om.vodafone.mva.App.localization.getString("add_ons.category.SMS")).performClick()
        assertTrue("the SMS chip did not filter: ${texts(list.binding.recyclerPrimary)}", runUntil(10) { texts(list.binding.recyclerPrimary).let { "SMS 100" in it && "Data 5 GB" !in it } })
        chip(om.vodafone.mva.App.localization.getString("myproduct.addons.list.see_all")).performClick()
        assertTrue("See all did not list every add-on again", runUntil(10) { texts(list.binding.recyclerPrimary).let { "SMS 100" in it && "Data 5 GB" in it } })
    }

    /** Signs in and opens Buy add-ons from My products' add-ons tab; the list once it shows the server's add-ons. */
    private fun openAddOnList(): MyProductsAddOnListFragment {
        LocalServer.reset()
        val products = openMyProducts()
        val activity = products.requireActivity() as AppActivity
        products.binding.tabs.getTabAt(1)!!.select()
        assertTrue(runUntil(20) { page(products, 1)?.findViewById<View>(R.id.btnBuyAddons)?.hasOnClickListeners() == true })
        page(products, 1)!!.findViewById<View>(R.id.btnBuyAddons)!!.performClick() // Buy add-ons
        assertTrue("the add-on list did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProductsAddOnList" })
        val list = currentFragment(activity) as MyProductsAddOnListFragment
        assertTrue(runUntil(10) { "Data 5 GB" in texts(list.binding.recyclerPrimary) })
        return list
    }

    /** Taps Manage plan on My products' first plan. */
    private fun manageThePlan(products: MyProductsFragment) {
        val activity = products.requireActivity() as AppActivity
        assertTrue(runUntil(20) { page(products, 0)?.findViewById<RecyclerView>(R.id.rvActivePlans)?.findViewHolderForAdapterPosition(0) != null })
        (page(products, 0)!!.findViewById<RecyclerView>(R.id.rvActivePlans)!!.findViewHolderForAdapterPosition(0) as MyPlansAdapter.PlanViewHolder)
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
        assertTrue("no primary tile", runUntil(20) { loaded() && tiles.findViewHolderForAdapterPosition(0) != null }) // the dashboard's loads (shown loading) are done
        (tiles.findViewHolderForAdapterPosition(0) as PrimaryTileAdapter.TileViewHolder).binding.layCenterContent.layMainContent.performClick()
        assertTrue("My products did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myProducts" && loaded() }) // and its plans loaded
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
        if (!loaded()) return null
        if (products.binding.tabs.selectedTabPosition != 1) products.binding.tabs.getTabAt(1)?.select()
        return page(products, 1)
    }

    /** The screen has taken the result of its last load (its loading shown until then). */
    private fun loaded() = om.vodafone.mva.App.appState.useCaseState.status.value.toString() == "NONE"

    /** From My products' add-ons tab, Buy add-ons and the row [title] of the one-off or recurring list: the add-on's detail. */
    private fun addOnDetail(products: MyProductsFragment, recurring: Boolean, title: String): MyProductsAddOnDetailFragment {
        val activity = products.requireActivity() as AppActivity
        products.binding.tabs.getTabAt(1)!!.select()
        assertTrue(runUntil(20) { loaded() && page(products, 1)?.findViewById<View>(R.id.btnBuyAddons)?.hasOnClickListeners() == true }) // as a user waits for the add-ons to load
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
