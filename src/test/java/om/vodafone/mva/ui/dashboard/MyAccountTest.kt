package om.vodafone.mva.ui.dashboard

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vodafone.mva.databinding.ScrollListBinding
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.common.Language
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.DigitalServicesFragment
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.TopUpNumberAdapter
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.BsPublicParkingFragment
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.schoolgrades.BsSchoolGradesFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.ManageSimFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.offboarding.OffboardingFragment
import om.vodafone.mva.ui.dashboard.myaccount.managesim.replacesim.ReplaceSimFragment
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.MyPreferencesFragment
import om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication.MyPreferencesCommFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.MyOrdersGroupAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.BsCancelOrderFragment
import om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem.MyOrderItemFragment
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.MyVouchersFragment
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.VouchersAdapter
import om.vodafone.mva.ui.dashboard.myaccount.myvouchers.detail.BsMyVoucherFragment
import om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentMethodsFragment
import om.vodafone.mva.ui.dashboard.topup.onceofftopup.BsOnceOffTopUpFragment
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import om.vodafone.mva.ui.dashboard.myaccount.switchsim.BsSwitchSimFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.onboarding.at
import om.vodafone.mva.ui.onboarding.click
import om.vodafone.mva.ui.onboarding.deliverFromTheFirstStore
import om.vodafone.mva.ui.onboarding.payOnPaymentPage
import om.vodafone.mva.ui.onboarding.payment.PaymentFragment
import om.vodafone.mva.ui.onboarding.payment.result.PaymentResultFragment
import om.vodafone.mva.ui.onboarding.pickFirstNumber
import om.vodafone.mva.ui.onboarding.pickFirstPlan
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.screensOpened
import om.vodafone.mva.ui.login.useCaseInFlight
import om.vodafone.mva.ui.login.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.LocalServer

/**
 * The my-account menu's orders, vouchers, switch SIM, payment methods, manage SIM and offboarding,
 * buy products, preferences and digital services, against the local server's customer.
 */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyAccountTest {

    /**
     * My orders lists the server's order in progress with its date and time (made 12:30, shown 12:30
     * PM); its detail shows them and its delivery (the address of the store it is picked up
     * at), and its Cancel order, confirmed in the cancel sheet, cancels it on the server, and back on
     * my orders the reloaded list has it no longer in progress but in the history.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun orderIsListedAndCancelled() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val order = LocalServer.state().dxlOrders.values.first { it["_owner"] == "C1001" }
        val id = order["id"] as String
        order["delivery"] = mutableListOf(mutableMapOf("locationType" to "STORE", "deliveryMethod" to "STORE", "poiId" to "POI-1")) // picked up at the first store, as the app patches it
        order["created"] = java.time.LocalDateTime.parse(order["created"] as String).withHour(12).withMinute(30).toString() // made at half past noon
        pickMenuItem(dashboard, 202)
        assertTrue("my orders did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myOrders" })
        val orders = currentFragment(activity) as MyOrdersFragment
        assertTrue("the order $id is not in progress: ${texts(orders.view)}", runUntil(10) { id in texts(page(orders, 0)?.root) })
        val created = java.time.LocalDateTime.parse(order["created"] as String).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy hh:mm a", java.util.Locale.US))
        assertTrue("the order's date $created is not shown: ${texts(page(orders, 0)?.root)}", created in texts(page(orders, 0)?.root)) // 12:30 PM, not AM
        snap(orders.requireView(), "my-orders")

        assertTrue(clickText(orders.view, App.localization.getString("orders.list.summary_button")))
        assertTrue("the order did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "orderItem" })
        val item = currentFragment(activity) as MyOrderItemFragment
        assertTrue("the order's number: ${item.binding.fieldText5.text}", runUntil(5) { item.binding.fieldText5.text.toString() == "Order number $id" })
        assertTrue("the order's date: ${item.binding.fieldText6.text}", item.binding.fieldText6.text.endsWith(" $created"))
        assertEquals(listOf("Delivery address", "Main street, 1, Muscat, Oman"), listOf(item.binding.fieldText1, item.binding.fieldText2).filter { it.isShown }.map { it.text.toString() }) // the store's address
        snap(item.requireView(), "my-order-detail", item.binding.fieldText2)
        assertTrue(runUntil(5) { clickText(item.view, App.getLocalization().translate("Cancel order")) })
        val sheet = sheet<BsCancelOrderFragment>(item)
        snapShown(item, "cancel-order-sheet")
        touch(sheet.binding.layConfirm.btnConfirm)
        assertTrue("the server holds ${order["status"]}", runUntil(20) { order["status"] == "CANCELLED" })
        assertTrue(runUntil(10) { sheet.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        snapShown(item, "cancel-order-success")

        sheet.binding.laySuccess.iconImage.performClick()
        item.binding.layTopContent.btnBackImg.performClick()
        assertTrue(runUntil(20) { destinationName(activity) == "myOrders" })
        val reloaded = currentFragment(activity) as MyOrdersFragment
        assertTrue("not reloaded into the history", runUntil(20) {
            App.appSettings.myOrdersState.completed.orders.orEmpty().any { it.orderId == id } && page(reloaded, 0)?.emptyText?.visibility == View.VISIBLE
        })
        assertTrue(id !in texts(page(reloaded, 0)?.root))
        // the History tab (tapped again should the list's own first-tab selection, run on a timer, come after)
        assertTrue("the history does not show $id", runUntil(20) {
            if (reloaded.binding.headerPager.currentItem != 1) reloaded.binding.headerTabs.getTabAt(1)!!.select()
            id in texts(page(reloaded, 1)?.root)
        })
    }

    /** The my-orders pager's page [index] (0 in progress, 1 history), once laid out. */
    private fun page(orders: MyOrdersFragment, index: Int): ScrollListBinding? =
        ((orders.binding.headerPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)
            as? MyOrdersGroupAdapter.MyOrdersViewHolder)?.binding

    /**
     * My vouchers lists the server's voucher; tapped, its sheet's Redeem and the redeem panel's
     * confirm apply it to the number shown: the server marks it redeemed and adds its value to
     * that number's balance, the sheet shows its success panel, and after Done the reloaded list
     * shows the voucher redeemed.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun voucherIsListedAndApplied() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val voucher = LocalServer.state().vouchers.values.first { it.ownerId == "C1001" && it.status == "ACTIVE" }
        val line = LocalServer.state().line(App.appSettings.phoneNumberState.phoneNumber!!.phoneNumber)
        val before = line.balance
        pickMenuItem(dashboard, 204)
        assertTrue("my vouchers did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myVouchers" })
        val list = currentFragment(activity) as MyVouchersFragment
        val rows = list.binding.resultsList
        assertTrue("no voucher listed: ${texts(list.view)}", runUntil(20) { rows.adapter?.itemCount == 1 && rows.findViewHolderForAdapterPosition(0) != null })
        assertEquals(voucher.id, App.appSettings.voucherState.vouchers!!.single().id)
        snap(rows, "my-vouchers")
        touch((rows.findViewHolderForAdapterPosition(0) as VouchersAdapter.VoucherDoubleViewHolder).binding.leftItem.summaryCard)
        val sheet = sheet<BsMyVoucherFragment>(list)
        assertTrue(runUntil(5) { sheet.binding.checkoutInclude.root.visibility == View.VISIBLE })
        assertEquals(voucher.secretCode, sheet.binding.checkoutInclude.couponField.text.toString())
        sheet.binding.checkoutInclude.payButton.performClick()
        sheet.binding.progressActionInclude.actionButton.performClick()
        assertTrue("the server holds ${voucher.status}", runUntil(20) { voucher.status == "REDEEMED" })
        assertEquals(before + voucher.value, line.balance, 0.0001)
        assertTrue(runUntil(10) { sheet.binding.imageButtonsInclude.root.visibility == View.VISIBLE })

        // Done: the list loads again and shows the voucher redeemed (a status instead of its manage button)
        sheet.binding.imageButtonsInclude.firstButton.performClick()
        assertTrue("the list did not show it redeemed", runUntil(20) {
            val card = (rows.findViewHolderForAdapterPosition(0) as? VouchersAdapter.VoucherDoubleViewHolder)?.binding?.leftItem
            App.appSettings.voucherState.vouchers?.singleOrNull()?.status == "REDEEMED" &&
                card?.valueTwo?.visibility == View.VISIBLE && card.actionButton.visibility != View.VISIBLE
        })
    }

    /**
     * The voucher's redeem panel: its number strip's edit icon lists the account's numbers, the
     * number tapped there shows in the strip, and the voucher is redeemed on that number.
     */
    @Test
    fun voucherIsRedeemedOnAPickedNumber() {
        val dashboard = signedInDashboard()
        val voucher = LocalServer.state().vouchers.values.first { it.ownerId == "C1001" && it.status == "ACTIVE" }
        val current = App.appSettings.phoneNumberState.phoneNumber!!.phoneNumber
        val (_, sheet) = openFirstVoucher(dashboard)
        sheet.binding.checkoutInclude.payButton.performClick()

        val strip = sheet.binding.progressActionInclude.progressInclude
        strip.stripIcon.performClick()
        val other = App.appSettings.phoneNumberState.phoneNumbers!!.indexOfFirst { it.phoneNumber != current }
        assertTrue("numbers not listed", runUntil(5) { strip.stripList.findViewHolderForAdapterPosition(other) != null })
        (strip.stripList.findViewHolderForAdapterPosition(other) as TopUpNumberAdapter.TopUpNumberViewHolder).binding.container.performClick()
        val msisdn = App.appSettings.phoneNumberState.phoneNumbers!![other].phoneNumber!!
        assertTrue("strip shows ${strip.stripSubtitle.text}", strip.stripContent.visibility == View.VISIBLE &&
            strip.stripSubtitle.text.isNotEmpty() && msisdn.endsWith(strip.stripSubtitle.text.toString()))
        val line = LocalServer.state().line(msisdn)
        val before = line.balance
        sheet.binding.progressActionInclude.actionButton.performClick()
        assertTrue("the server holds ${voucher.status}", runUntil(20) { voucher.status == "REDEEMED" })
        assertEquals(before + voucher.value, line.balance, 0.0001)
    }

    /**
     * The voucher's Transfer to a number the server doesn't know: the server refuses it and keeps
     * the voucher, and the sheet shows its error panel, not its success.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aVoucherTransferToAnUnknownNumberIsRefused() {
        val dashboard = signedInDashboard()
        val voucher = LocalServer.state().vouchers.values.first { it.ownerId == "C1001" && it.status == "ACTIVE" }
        val (list, sheet) = openFirstVoucher(dashboard)
        click(sheet.binding.checkoutInclude.applyButton) // Transfer
        sheet.binding.loginFormInclude.emailInput.setText("96899999999")
        click(sheet.binding.loginFormInclude.submitButton)
        assertTrue("the refusal was not shown: ${texts(sheet.view)}", runUntil(20) { sheet.binding.toolbarInclude.root.visibility == View.VISIBLE })
        assertTrue(LocalServer.requests.any { it.startsWith("POST /api/public/vouchers/v1/${voucher.id}/transfer") })
        // the panel stays: no later result of another use case turns it into the success
        assertFalse("the success panel showed: ${texts(sheet.view)}", runUntil(15, busy = ::useCaseInFlight) { sheet.binding.imageButtonsInclude.root.visibility == View.VISIBLE })
        assertEquals("ACTIVE C1001", "${voucher.status} ${voucher.ownerId}")
        snapShown(list, "voucher-transfer-refused")
    }

    /**
     * Switch SIM from the my-account sheet: picking the account's other number (the postpaid one)
     * enables Confirm (picking the current number again disables it), and confirming makes it the
     * dashboard's number, which loads its primary tile from the server and shows its postpaid Pay bill.
     */
    @Test
    fun switchingNumberReloadsTheDashboard() {
        val dashboard = signedInDashboard()
        assertEquals("96891000001", App.appSettings.phoneNumberState.phoneNumber?.phoneNumber)
        val menu = openMenu(dashboard)
        menu.binding.Predpokladana_vyska_vyuctovania_btn.performClick()
        val sheet = sheet<BsSwitchSimFragment>(dashboard)
        val numbers = sheet.binding.recyclerPlans
        assertTrue(runUntil(5) { numbers.findViewHolderForAdapterPosition(0) != null })
        numbers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(sheet.binding.buttonPrimary.isEnabled)
        // the sheet's own rule: back on the current number, there is nothing to confirm
        sheet.binding.toolbar.layoutRoot.performClick()
        assertFalse(sheet.binding.buttonPrimary.isEnabled)
        assertTrue(runUntil(5) { numbers.findViewHolderForAdapterPosition(0) != null }) // the list is rebuilt
        numbers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(sheet.binding.buttonPrimary.isEnabled)
        sheet.binding.buttonPrimary.performClick()

        assertEquals("96891000002", App.appSettings.phoneNumberState.phoneNumber?.phoneNumber)
        assertTrue("the postpaid tile was not loaded", runUntil(20) {
            LocalServer.requests.any { it.startsWith("GET /api/public/numbers/v1.2/96891000002/dashboard/primaryTile") }
        })
        assertTrue("the dashboard did not show the postpaid number: ${texts(dashboard.view)}", runUntil(20) { "Pay bill" in texts(dashboard.view) })
    }

    /**
     * A top-up paid with a new card on the payment page, "Save card" left ticked as the sheet shows
     * it, leaves the card saved on the server.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aCardPaidWithInATopUpIsSaved() {
        val dashboard = signedInDashboard()
        val cards = LocalServer.state().customers["C1001"]!!.cards
        assertTrue(runUntil(20) { clickText(dashboard.view, "Top up") })
        var topUp: BsOnceOffTopUpFragment? = null
        assertTrue("the top-up sheet did not open", runUntil(20) {
            topUp = topSheet(dashboard) as? BsOnceOffTopUpFragment
            topUp?.binding?.layTopUpForm?.layTopUpFormContent?.visibility == View.VISIBLE
        })
        // the sheet's loads end before the card is picked (under load, Top up stayed disabled otherwise)
        settle()
        val form = topUp!!.binding.layTopUpForm
        // the saved card's cross shows the ways to pay; the new card's row is picked
        touch(form.layPaymentCards.iconImage)
        pickNewCard(form.layPaymentCards.itemList)
        assertTrue(form.layPaymentCards.cbSaveCard.isChecked)
        snap(form.layPaymentCards.cbSaveCard, "top-up-ways-to-pay", form.layPaymentCards.cbSaveCard)
        assertTrue("Top up stays disabled", runUntil(10) { form.btnTopUp.isEnabled })
        form.btnTopUp.performClick()
        var gateway: PaymentGatewayBottomSheet? = null
        assertTrue("the payment page did not open", runUntil(30) {
            gateway = dashboard.requireActivity().supportFragmentManager.fragments.filterIsInstance<PaymentGatewayBottomSheet>().firstOrNull { it.isAdded }
            gateway != null
        })
        BillPaymentTest().tapOnPaymentPage(gateway!!, "pay")
        assertTrue("the server holds $cards", runUntil(30) { cards.size == 2 })
        assertTrue(runUntil(30) { topUp!!.binding.laySuccess.laySuccessContent.visibility == View.VISIBLE })
    }

    /**
     * Payment methods lists the customer's other saved card under the preferred one, both with
     * Remove; the other card's Remove, confirmed, removes it on the server and from the list.
     */
    @Test
    fun anotherSavedCardIsListedAndRemoved() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val cards = LocalServer.state().customers["C1001"]!!.cards
        cards.add(LocalServer.m("id", "card-2", "cardIssuer", "MASTERCARD", "cardNumber", "0002", "default", false))
        val other = "MASTERCARD **** 0002" // the app shows the last four digits the server sends after its mask
        pickMenuItem(dashboard, 206)
        assertTrue("payment methods did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "paymentMethods" })
        val methods = currentFragment(activity) as PaymentMethodsFragment
        assertTrue("the saved card is not listed: ${texts(methods.view)}", runUntil(20) { other in texts(methods.binding.listDetails) })
        assertTrue("the preferred card: ${texts(methods.view)}", "VISA **** 1111" in texts(methods.view))
        assertEquals(View.VISIBLE, methods.binding.layPreferredCard.btnRemoveCard.visibility)
        assertTrue(clickText(methods.binding.listDetails, App.localization.getString("payment_method.list.remove_card_button")))
        tapAlertButton(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)
        assertTrue("the server holds $cards", runUntil(20) { cards.size == 1 })
        assertTrue("the card is still listed", runUntil(20) { other !in texts(methods.view) })
    }

    /** Payment methods: the other saved card's Make preferred, confirmed (by "Make preferred"), makes it preferred on the server and in the list. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun anotherSavedCardIsMadePreferred() {
        val dashboard = signedInDashboard()
        val cards = LocalServer.state().customers["C1001"]!!.cards
        cards.add(LocalServer.m("id", "card-2", "cardIssuer", "MASTERCARD", "cardNumber", "0002", "default", false))
        pickMenuItem(dashboard, 206)
        assertTrue("payment methods did not open", runUntil(20) { destinationName(dashboard.requireActivity() as AppActivity) == "paymentMethods" })
        val methods = currentFragment(dashboard.requireActivity() as AppActivity) as PaymentMethodsFragment
        var row: om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentCardAdapter.PaymentCardViewHolder? = null
        assertTrue("the other card is not listed: ${texts(methods.view)}", runUntil(20) { row = methods.binding.listDetails.findViewHolderForAdapterPosition(0) as? om.vodafone.mva.ui.dashboard.myaccount.paymentmethods.PaymentCardAdapter.PaymentCardViewHolder; row != null })
        settle()
        touch(row!!.binding.firstButton) // Make preferred
        val confirm = shownDialog(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)
        snap(confirm.window!!.decorView, "payment-methods-preferred-confirm")
        assertEquals("Make preferred", confirm.findViewById<TextView>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)!!.text.toString())
        tapAlertButton(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)
        assertTrue("the server holds $cards", runUntil(20) { cards.single { it["default"] == true }["id"] == "card-2" })
        assertTrue("the preferred card: ${texts(methods.binding.layPreferredCard.root)}", runUntil(20) { "MASTERCARD **** 0002" in texts(methods.binding.layPreferredCard.root) && "VISA **** 1111" in texts(methods.binding.listDetails) })
        snap(methods.requireView(), "payment-methods-preferred")
    }

    /**
     * Buy vouchers (my vouchers' first menu tile) offers the server's first amount; the sheet scrolls
     * by a drag to its picker, below the window; the amount picked there and another number added on
     * its number list show on the confirm panel,
     * whose button buys it: the server holds a new voucher of that value, paid for that number, and
     * the sheet shows its success panel.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aVoucherIsBought() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 204)
        assertTrue("my vouchers did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myVouchers" })
        val list = currentFragment(activity) as MyVouchersFragment
        val vouchers = LocalServer.state().vouchers
        val before = vouchers.size
        list.binding.layMenuFirst.leftPanel.performClick()
        val sheet = sheet<BsMyVoucherFragment>(list)
        val buy = sheet.binding.planListInclude
        assertTrue("no amount offered: ${texts(buy.root)}", runUntil(20) { buy.root.visibility == View.VISIBLE && buy.btnAction.isEnabled })
        settle()
        assertEquals("1.000 OMR", buy.lblPrice.text.toString())
        buy.includeItem.stripIcon.performClick() // the strip opens its list
        val numbers = buy.includeItem.stripList
        assertTrue("numbers not listed", runUntil(5) { numbers.findViewHolderForAdapterPosition(1) != null })
        drag(buy.lblTitle, -600) // the user scrolls the sheet up to the amounts
        pause(1)
        val at = IntArray(2).also { buy.rvPlans.getLocationInWindow(it) }
        assertTrue("the amounts lie below the window (${at[1]})", buy.rvPlans.height > 0 && at[1] + buy.rvPlans.height <= buy.root.rootView.height)
        buy.rvPlans.smoothScrollToPosition(2)
        assertTrue("the picker did not stop at 5: ${buy.lblPrice.text}", runUntil(10) { buy.lblPrice.text.toString() == "5.000 OMR" })
        sheet.dialog!!.window!!.decorView.let { v ->
            val bitmap = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
            v.draw(android.graphics.Canvas(bitmap))
            java.io.File("target/screens-shown").apply { mkdirs() }.resolve("voucher-buy.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        // the list's last row adds a number: its field, validated, leads to the confirm panel
        (numbers.findViewHolderForAdapterPosition(1) as om.vodafone.mva.ui.dashboard.topup.TopUpNumberAdapter.PhoneNumberViewHolder).binding.container.performClick()
        assertTrue("no number form: ${texts(sheet.view)}", runUntil(10) { sheet.binding.paymentFormInclude.root.visibility == View.VISIBLE })
        sheet.binding.paymentFormInclude.cardNumberInput.setText("96891000002")
        sheet.binding.paymentFormInclude.payButton.performClick()
        val confirm = sheet.binding.buttonFormInclude
        assertTrue("no confirm panel: ${texts(sheet.view)}", runUntil(20) { confirm.root.visibility == View.VISIBLE })
        assertEquals("96891000002 5.000 OMR", "${confirm.textTwo.text} ${confirm.textThree.text}")
        confirm.firstButton.performClick()
        assertTrue("no voucher bought", runUntil(30) { vouchers.size == before + 1 })
        assertEquals(5.0, vouchers.values.last().value, 0.0)
        assertEquals("96891000002", LocalServer.state().payments.values.last().msisdn)
        assertTrue(runUntil(10) { sheet.binding.imageButtonsInclude.root.visibility == View.VISIBLE })

        // Done: the list under the sheet shows the bought voucher at once, beside the one it had
        settle()
        click(sheet.binding.imageButtonsInclude.firstButton)
        val bought = vouchers.values.last().id
        assertTrue("the list did not show the bought voucher: ${texts(list.view)}", runUntil(20) {
            val row = (list.binding.resultsList.findViewHolderForAdapterPosition(0) as? VouchersAdapter.VoucherDoubleViewHolder)?.binding
            val listed = (list.binding.resultsList.adapter as? VouchersAdapter)?.currentList?.singleOrNull()
            bought in listOf(listed?.voucherFirst?.id, listed?.voucherSecond?.id) && row?.rightItem?.contentLayout?.isShown == true
        })
        snapShown(list, "voucher-bought-listed")
    }

    /**
     * Manage SIM lists offboarding; it opens the offboarding screen with the number's current plan,
     * and Confirm posts that plan to the server, which cancels the line, and shows its success.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun offboardingShowsAndPostsTheCurrentPlan() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        tapManageSimRow(dashboard, "manage_sim.menu.offboarding")
        assertTrue("offboarding did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "offboarding" })
        val line = LocalServer.state().line("96891000001")
        val plan = LocalServer.state().plans[line.planId]!!
        val screen = currentFragment(activity) as OffboardingFragment
        assertTrue("the plan did not show: ${texts(screen.view)}", runUntil(10) { plan["title"].toString() in texts(screen.view) })
        touch(screen.binding.actionButton)
        assertTrue("the plan was not posted: ${LocalServer.requests.takeLast(5)}", runUntil(20) {
            LocalServer.requests.any { it.startsWith("POST /api/public/numbers/v1/96891000001/offboarding/${line.planId}") }
        })
        assertTrue("no success shown: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "offboardingSuccess" })
        snapShown(currentFragment(activity)!!, "offboarding-success")
        assertEquals("the line is still active on the server", "INACTIVE INACTIVE", "${line.simStatus} ${line.planStatus}")
    }

    /**
     * Manage SIM of a postpaid line lists the statement of all dues; it goes back to the dashboard,
     * which opens the bill list, and the bill list asks the server for the statement; with none
     * issued yet (no port-out) it goes on to the port-out.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun manageSimOpensTheStatementOfAllDues() {
        val dashboard = signedInDashboard(default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        val opened = screensOpened(activity) // the bill list moves on once it has the statement's answer
        tapManageSimRow(dashboard, "manage_sim.menu.statements_of_all_dues")
        assertTrue("the bill list did not open: $opened", runUntil(40) { "billList" in opened })
        assertTrue("the statement was not asked for", runUntil(20) { LocalServer.requests.any { it.startsWith("GET /api/public/numbers/v1/96891000002/bills/999/invoice?type=SOD") } })
        assertTrue("port-out did not open: $opened", runUntil(30) { destinationName(activity) == "portOut" })
        snapShown(currentFragment(activity)!!, "statement-of-all-dues-none-port-out")
    }

    /** The statement of all dues from manage SIM, once the server has issued it (a port-out paid): its PDF's page shows. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun manageSimShowsTheIssuedStatementOfAllDues() {
        val dashboard = signedInDashboard(default = "96891000002")
        val activity = dashboard.requireActivity() as AppActivity
        LocalServer.state().line("96891000002").portOutOrder = "DXL-PORT-OUT"
        tapManageSimRow(dashboard, "manage_sim.menu.statements_of_all_dues")
        assertTrue("the statement did not open: ${destinationName(activity)}", runUntil(40) { destinationName(activity) == "webView" })
        val pdf = (currentFragment(activity) as om.vodafone.mva.ui.webview.WebViewFragment).binding.pdfView
        assertTrue("no page shown", runUntil(10) { pdf.isShown && pdf.childCount > 0 })
        snapShown(currentFragment(activity)!!, "statement-of-all-dues-pdf")
    }

    /**
     * Manage SIM's SIM replacement opens replace SIM; its Confirm creates the number's SIM swap order
     * on the server and asks for the new SIM's type in a sheet, whose close icon closes the sheet and
     * leaves the user on replace SIM.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun replaceSimTypeSheetClosesByItsIcon() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        tapManageSimRow(dashboard, "manage_sim.menu.sim_replacement")
        assertTrue("replace SIM did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "replaceSim" })
        val screen = currentFragment(activity) as ReplaceSimFragment
        val orders = LocalServer.state().dxlOrders.size
        touch(screen.binding.primaryButton)
        assertTrue("no swap order was created", runUntil(20) { LocalServer.state().dxlOrders.size == orders + 1 })
        assertEquals("SWAP_SIM", LocalServer.state().dxlOrders.values.last()["type"])
        assertTrue("the SIM type was not asked", runUntil(10) { screen.bottomSheetDialog?.isShowing == true })
        settle()
        val dialog = screen.bottomSheetDialog!!
        assertTrue("the SIM type sheet closed by itself", dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView), "SIM type" in texts(dialog.window!!.decorView))
        snap(dialog.window!!.decorView, "replace-sim-type")
        touch(dialog.findViewById<View>(om.vodafone.mva.R.id.btnClose)!!)
        assertTrue("the sheet stayed open", runUntil(5) { !dialog.isShowing })
        settle()
        assertEquals("replaceSim", destinationName(activity))
    }

    /** Opens my vouchers from the menu and taps the first voucher's card; returns the list and the voucher's sheet. */
    private fun openFirstVoucher(dashboard: DashboardFragment): Pair<MyVouchersFragment, BsMyVoucherFragment> {
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 204)
        assertTrue(runUntil(20) { destinationName(activity) == "myVouchers" })
        val list = currentFragment(activity) as MyVouchersFragment
        val rows = list.binding.resultsList
        assertTrue(runUntil(20) { rows.findViewHolderForAdapterPosition(0) != null })
        touch((rows.findViewHolderForAdapterPosition(0) as VouchersAdapter.VoucherDoubleViewHolder).binding.leftItem.summaryCard)
        val sheet = sheet<BsMyVoucherFragment>(list)
        assertTrue(runUntil(5) { sheet.binding.checkoutInclude.root.visibility == View.VISIBLE })
        return list to sheet
    }

    /** Opens manage SIM from the my-account menu and taps its row titled by [key]. */
    private fun tapManageSimRow(dashboard: DashboardFragment, key: String) {
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 205)
        assertTrue("manage SIM did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "manageSim" })
        val manage = currentFragment(activity) as ManageSimFragment
        val title = App.localization.getString(key)
        val rows = manage.binding.itemList
        assertTrue(runUntil(10) { (rows.adapter?.itemCount ?: 0) > 0 })
        // once the screen has taken its loads' results, as a user sees it settled
        settle()
        val row = (0 until rows.adapter!!.itemCount).firstOrNull { (rows.adapter as om.vodafone.mva.ui.base.BaseListAdapter<*>).currentList[it].let { item -> (item as om.vodafone.mva.domain.entity.NavigationItem).title == title } }
        assertTrue("$key is not listed", row != null)
        tapRow(rows, row!!, finger = true)
    }

    /**
     * Buy products: the get-SIM tile, with no order in progress, checks the SIMs the server still
     * allows and creates a new-SIM order there, then offers the SIM kinds with the number left; a
     * physical SIM's plan, number and delivery are chosen in turn, the order is submitted and paid by
     * card, and the result is the additional SIM's, whose Go to dashboard goes there; the server holds the completed order and the new line.
     * A second SIM bought in the same run gets its own order in the same way, not the paid one's
     * steps; each order is paid once and My orders lists both.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theGetSimTileStartsANewSimOrder() {
        val activity = signedInDashboard().requireActivity() as AppActivity
        val ids = listOf(buyAnAdditionalSim(activity, "get-sim"), buyAnAdditionalSim(activity, "get-sim-second")).map { it["id"] as String }
        assertEquals(2, ids.toSet().size)
        for (id in ids) assertEquals("payments of $id", listOf("PROCESSED"), LocalServer.state().payments.values.filter { it.purpose == "Order $id" }.map { it.status })
        pickMenuItem(currentFragment(activity) as DashboardFragment, 202)
        assertTrue("my orders did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myOrders" })
        val orders = currentFragment(activity) as MyOrdersFragment
        assertTrue("the history does not show $ids", runUntil(20) {
            if (orders.binding.headerPager.currentItem != 1) orders.binding.headerTabs.getTabAt(1)!!.select()
            ids.all { it in texts(page(orders, 1)?.root) }
        })
        snap(orders.requireView(), "get-sim-my-orders")
    }

    /** Buys an additional physical SIM from the dashboard's Buy products, as [theGetSimTileStartsANewSimOrder] tells; the server's order. */
    private fun buyAnAdditionalSim(activity: AppActivity, snaps: String): Map<String, Any?> {
        val (order, plan, number) = additionalSimUpToDelivery(activity)
        // the delivery, from the first store; then the order is submitted and paid by card
        deliverFromTheFirstStore(activity)
        at(activity, "payment")
        assertEquals("STORE", ((order["delivery"] as List<*>).single() as Map<*, *>)["deliveryMethod"])
        settle()
        assertEquals("the payment screen shows keys", listOf<String>(), om.vodafone.mva.ui.onboarding.keysShown(currentFragment(activity)!!.requireView()))
        click((currentFragment(activity) as PaymentFragment).binding.actionButton4)
        var gateway: PaymentGatewayBottomSheet? = null
        assertTrue("the payment page did not open; server saw ${LocalServer.requests.takeLast(5)}", runUntil(30) {
            gateway = activity.supportFragmentManager.fragments.filterIsInstance<PaymentGatewayBottomSheet>().firstOrNull { it.isAdded }
            gateway != null
        })
        payOnPaymentPage(gateway!!)
        at(activity, "paymentResult", 60)
        val result = currentFragment(activity) as PaymentResultFragment
        assertTrue("the result shows ${texts(result.view)}", runUntil(5) { result.binding.txt3.text.toString() == App.localization.getString("additional_sim.success.screen_title") })
        assertEquals(App.localization.getString("additional_sim.success.additional_description"), result.binding.txt2.text.toString()) // a physical SIM, delivered
        // the server holds the paid order and the customer's new line with the number and plan chosen
        assertEquals("COMPLETED", order["status"])
        val line = LocalServer.state().line(number)
        assertEquals(order["_owner"], line.customerId)
        assertEquals(plan.planId, line.planId)
        // Go to dashboard, by a real touch, goes there
        snap(result.requireView(), "$snaps-result")
        touch(result.binding.btnItem)
        assertTrue("at ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "dashboard" })
        snap(activity.window.decorView, "$snaps-dashboard")
        return order
    }

    /**
     * App language: a tap at the centre of the Arabic row asks for confirmation with OK and Cancel
     * on their buttons; OK switches the app to Arabic, where my preferences and the dashboard show
     * no key (a text with no Arabic reads in English).
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun languageChangeIsConfirmedWithOk() {
        val preferences = openPreferences()
        val activity = preferences.requireActivity() as AppActivity
        val rows = preferences.binding.firstList
        assertTrue("no Arabic row", runUntil(10) { rows.findViewHolderForAdapterPosition(1) != null })
        snap(preferences.requireView(), "my-preferences-language")
        touch(rows.findViewHolderForAdapterPosition(1)!!.itemView)
        val ok = App.localization().getText("change_language.confirm.button_ok")
        val dialog = shownDialog(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)
        assertEquals(ok, dialog.findViewById<TextView>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)!!.text.toString())
        assertEquals("Cancel", dialog.findViewById<TextView>(om.vodafone.mva.R.id.btnAlertTwoButtonsCancel)!!.text.toString())
        assertEquals(App.localization().getText("change_language.confirm.headline"),
            dialog.findViewById<TextView>(om.vodafone.mva.R.id.lblAlertTwoButtonsText)!!.text.toString())
        snap(dialog.window!!.decorView, "my-preferences-language-confirm")
        dialog.findViewById<View>(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)!!.performClick()
        assertTrue("the app is in ${App.appState.settingsState.language}", runUntil(20) { App.appState.settingsState.language == Language.AR })
        // in Arabic, a text the server has only in English reads in English, not as its key
        assertTrue("the dashboard did not show: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "dashboard" })
        settle()
        snap(activity.window.decorView, "dashboard-arabic")
        assertFalse("keys in Arabic: ${texts(activity.window.decorView)}", "general.currency" in texts(activity.window.decorView))
        // the dashboard lays out right to left in Arabic, its columns' narrow views at their right
        fun narrowInAColumn() = shownView(currentFragment(activity)!!.requireView()) { it.parent is om.vodafone.mva.ui.common.ColumnLayout && it.width in 1 until (it.parent as View).width / 2 }!!
        assertEquals(View.LAYOUT_DIRECTION_RTL, currentFragment(activity)!!.requireView().layoutDirection)
        assertTrue("a column's narrow view at the left in Arabic", narrowInAColumn().left > (narrowInAColumn().parent as View).width / 2)
        pickMenuItem(currentFragment(activity) as DashboardFragment, 209)
        assertTrue("my preferences did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myPreferences" })
        pause(2)
        snap(activity.window.decorView, "my-preferences-arabic")
        assertFalse("keys in Arabic: ${texts(activity.window.decorView)}", "preferences.language." in texts(activity.window.decorView))
        // back to English: left to right again
        touch((currentFragment(activity) as MyPreferencesFragment).binding.firstList.findViewHolderForAdapterPosition(0)!!.itemView)
        tapAlertButton(om.vodafone.mva.R.id.btnAlertTwoButtonsOK)
        assertTrue("the app is in ${App.appState.settingsState.language}", runUntil(20) { App.appState.settingsState.language == Language.EN })
        assertTrue("the dashboard did not show: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "dashboard" })
        settle()
        snap(activity.window.decorView, "dashboard-english-again")
        assertEquals(View.LAYOUT_DIRECTION_LTR, currentFragment(activity)!!.requireView().layoutDirection)
        assertTrue("a column's narrow view at the right in English", narrowInAColumn().right < (narrowInAColumn().parent as View).width / 2)
    }

    /** Communication preferences: each way and language tapped at its row's centre is held by the server. */
    @Test
    fun communicationPreferencesAreHeldByTheServer() {
        val preferences = openPreferences()
        val activity = preferences.requireActivity() as AppActivity
        tapRow(preferences.binding.thirdList, 0)
        assertTrue("communication preferences did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "myPreferencesComm" })
        val comm = currentFragment(activity) as MyPreferencesCommFragment
        val customer = LocalServer.state().customers["C1001"]!!
        for ((row, method) in listOf(2 to "PUSH", 1 to "SMS")) {
            pause(5) // the lists are built again once the last save is in
            tapRow(comm.binding.listFirst, row, finger = true)
            assertTrue("the server holds ${customer.commMethod}, not $method", runUntil(20) { customer.commMethod == method })
        }
        pause(5)
        tapRow(comm.binding.listSecond, 1, finger = true)
        assertTrue("the server holds ${customer.language}", runUntil(20) { customer.language == "ar" })
    }

    /**
     * Digital services' parking card opens the parking sheet over the dashboard: a city picked, a
     * vehicle added, edited and deleted, another added, the duration picked and Confirm parks it; the
     * server holds the vehicle and the parking, paid from the balance.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun parkingAddsEditsDeletesAVehicleAndParks() {
        val sheet = openDigitalService(0) as BsPublicParkingFragment
        val form = sheet.binding.chipPanel
        val vehicle = sheet.binding.firstPanel
        val line = LocalServer.state().lines.getValue("96891000001")
        fun formShown(what: String) = parkingFormShown(sheet, what)
        fun addVehicle(plate: String) = addParkedVehicle(sheet, plate)
        fun editVehicle() = editParkedVehicle(sheet)
        formShown("")
        // the city
        click(form.parkingCityPanel.avatar)
        assertFalse("the chosen city stayed beside the list", form.parkingCityPanel.subtitleText.isShown)
        tapRow(form.parkingCityPanel.itemList, 0)
        formShown("after the city")
        assertEquals("Muscat", form.parkingCityPanel.subtitleText.text.toString())
        assertTrue("the chosen city is not shown", form.parkingCityPanel.subtitleText.isShown)
        addVehicle("4321 AB")
        assertEquals("4321 AB", line.vehicles.single()["plate"])
        // edited: the saved vehicle's edit icon in the list, a new plate saved
        editVehicle()
        assertEquals("4321 AB", vehicle.firstInput.text.toString())
        vehicle.firstInput.setText("4321 AC")
        click(vehicle.firstButton)
        assertTrue("the vehicle was not edited: ${line.vehicles}", runUntil(20) { line.vehicles.single()["plate"] == "4321 AC" })
        formShown("after editing")
        // deleted, confirmed
        editVehicle()
        click(vehicle.secondButton)
        click(sheet.binding.secondPanel.primaryButton)
        assertTrue("the vehicle was not deleted: ${line.vehicles}", runUntil(20) { line.vehicles.isEmpty() })
        assertTrue("no deletion shown: ${texts(sheet.view)}", runUntil(20) { sheet.binding.thirdPanel.contentLayout.isShown })
        assertTrue(texts(sheet.view), texts(sheet.view).contains("Vehicle deleted"))
        click(sheet.binding.thirdPanel.firstButton)
        formShown("after deleting")
        snapSheet(sheet, "parking-vehicle-deleted")
        assertEquals("the deleted vehicle is still listed", 1, form.vehiclePanel.itemsList.adapter?.itemCount)
        assertFalse("the deleted vehicle is still shown: ${texts(sheet.view)}", texts(sheet.view).contains("4321 AC"))
        // another added, 60 minutes picked, confirmed: the server holds the vehicle and the parking, paid
        click(form.vehiclePanel.icon)
        addVehicle("4321 AB")
        form.rvDurations.smoothScrollToPosition(1)
        assertTrue("60 minutes were not picked: ${form.confirmButton.text}", runUntil(10) { form.confirmButton.text.toString() == "Confirm and pay 400 baisa" })
        snapSheet(sheet, "parking-form")
        val car = line.vehicles.single()
        click(form.confirmButton)
        assertTrue("not parked: ${line.parking} ${texts(sheet.view)}", runUntil(20) { line.parking.isNotEmpty() })
        assertEquals(mapOf("vehicleId" to car["id"], "durationCode" to "60", "cityCode" to "MCT"), line.parking.single())
        assertEquals(7.1, line.balance, 0.001)
        assertTrue("no parking shown: ${texts(sheet.view)}", runUntil(20) { sheet.binding.thirdPanel.contentLayout.isShown })
        assertTrue(texts(sheet.view), texts(sheet.view).contains("You are parked"))
        snapSheet(sheet, "parking-parked")
    }

    /**
     * The parking sheet's "Delete this vehicle?" refused: its No leads back to the parking form and its X
     * closes the sheet; the vehicle stays on the server and in the list.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun parkingKeepsAVehicleWhoseDeletionIsRefused() {
        val sheet = openDigitalService(0) as BsPublicParkingFragment
        val question = sheet.binding.secondPanel
        val line = LocalServer.state().lines.getValue("96891000001")
        parkingFormShown(sheet, "")
        addParkedVehicle(sheet, "4321 AB")
        editParkedVehicle(sheet)
        click(sheet.binding.firstPanel.secondButton)
        assertTrue("no delete question: ${texts(sheet.view)}", runUntil(10) { question.actionContainer.isShown })
        snapSheet(sheet, "parking-delete-question")
        touch(question.secondaryButton)
        parkingFormShown(sheet, "after No")
        assertEquals("4321 AB", line.vehicles.single()["plate"])
        assertTrue("the vehicle is not listed: ${texts(sheet.view)}", texts(sheet.view).contains("4321 AB"))
        editParkedVehicle(sheet)
        click(sheet.binding.firstPanel.secondButton)
        assertTrue(runUntil(10) { question.actionContainer.isShown })
        touch(question.closeButton)
        assertTrue("the sheet stayed open: ${texts(sheet.view)}", runUntil(10) { !sheet.isAdded })
        assertEquals("4321 AB", line.vehicles.single()["plate"])
    }

    private fun parkingFormShown(sheet: BsPublicParkingFragment, what: String) = assertTrue(
        "the parking form did not show $what: ${texts(sheet.view)} ${App.appSettings.useCaseState.useCaseName} ${LocalServer.requests.takeLast(6)}",
        runUntil(30) { sheet.binding.chipPanel.layPublicParkingFormContent.isShown }).also { settle() }

    /** A vehicle added from the parking form: the list's add entry, the plate and its type picked from the types the field lists. */
    private fun addParkedVehicle(sheet: BsPublicParkingFragment, plate: String) {
        val vehicle = sheet.binding.firstPanel
        tapRow(sheet.binding.chipPanel.vehiclePanel.itemsList, 0)
        assertTrue("the add-vehicle form did not show: ${texts(sheet.view)}", runUntil(10) { vehicle.contentLayout.isShown })
        vehicle.firstInput.setText(plate)
        vehicle.secondInput.requestFocus()
        tapRow(vehicle.itemList, 0)
        snapSheet(sheet, "parking-vehicle")
        click(vehicle.firstButton)
        val line = LocalServer.state().lines.getValue("96891000001")
        assertTrue("the vehicle was not added: ${line.vehicles}", runUntil(20) { line.vehicles.any { it["plate"] == plate } })
        parkingFormShown(sheet, "after adding")
    }

    /** The saved vehicle's edit form: its edit icon in the form's vehicle list. */
    private fun editParkedVehicle(sheet: BsPublicParkingFragment) {
        val form = sheet.binding.chipPanel
        click(form.vehiclePanel.icon)
        assertTrue("the vehicles were not listed: ${texts(sheet.view)}", runUntil(10) { form.vehiclePanel.itemsList.isShown })
        assertFalse("the chosen vehicle stayed beside the list", form.vehiclePanel.subtitleText.isShown)
        snapSheet(sheet, "parking-vehicles-list")
        assertTrue(runUntil(10) { form.vehiclePanel.itemsList.findViewHolderForAdapterPosition(1) != null })
        click(form.vehiclePanel.itemsList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(om.vodafone.mva.R.id.imgVehicleIcon2)!!)
        assertTrue("the edit form did not show: ${texts(sheet.view)}", runUntil(10) { sheet.binding.firstPanel.contentLayout.isShown })
    }

    /** Digital services' school grades card opens its sheet over the dashboard: a seat number's results are asked for and shown. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun schoolGradesShowsTheResults() {
        val sheet = openDigitalService(1) as BsSchoolGradesFragment
        assertTrue("the school grades sheet did not show: ${texts(sheet.view)}", runUntil(30) { sheet.binding.topBarSummary.introductionLayout.isShown })
        snapSheet(sheet, "grades-intro")
        click(sheet.binding.topBarSummary.continueButton)
        val form = sheet.binding.topBarContent
        assertTrue(runUntil(10) { form.container.isShown })
        form.inputEditText.setText("123456")
        assertTrue(texts(sheet.view), texts(sheet.view).contains("Your balance: 7.500 OMR"))
        snapSheet(sheet, "grades-form")
        click(form.actionButton)
        assertTrue("no results: ${texts(sheet.view)}", runUntil(20) { sheet.binding.topBarPrice.contentLayout.isShown })
        snapSheet(sheet, "grades-result")
        assertTrue(texts(sheet.view), texts(sheet.view).startsWith("Results requested | The results come to your number by SMS."))
        assertEquals("Results for seat 123456: PASS", LocalServer.state().outbox.last { it["to"] == "96891000001" }["text"])
        assertEquals(7.4, LocalServer.state().lines.getValue("96891000001").balance, 0.001)
    }

    /** Digital services from the my-account menu, its card [card] tapped (0 parking, 1 school grades): the sheet it opens over the dashboard. */
    private fun openDigitalService(card: Int): androidx.fragment.app.DialogFragment {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        pickMenuItem(dashboard, 210)
        at(activity, "digitalServices", 20)
        val services = currentFragment(activity) as DigitalServicesFragment
        click((if (card == 0) services.binding.layPublicParking else services.binding.laySchoolGrades).chipCard)
        at(activity, "dashboard", 20)
        return sheet(currentFragment(activity)!!)
    }

    /** Saves what [sheet]'s window shows as target/screens-shown/[name].png. */
    private fun snapSheet(sheet: androidx.fragment.app.DialogFragment, name: String) {
        pause(1)
        val v = sheet.dialog!!.window!!.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(v.width, v.height, android.graphics.Bitmap.Config.ARGB_8888)
        v.draw(android.graphics.Canvas(bitmap))
        java.io.File("target/screens-shown").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** My preferences from the my-account menu. */
    private fun openPreferences(): MyPreferencesFragment = openFromMenu(209, "myPreferences")

    /** Taps row [position] of [list] where it takes the tap: the row's first view with a click listener (by a [finger] at its centre). */
    private fun tapRow(list: RecyclerView, position: Int, finger: Boolean = false) {
        assertTrue("row $position did not show", runUntil(10) {
            list.findViewHolderForAdapterPosition(position) != null || list.scrollToPosition(position).let { false }
        })
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.let { if (finger) touch(it) else it.performClick() }
    }

    /** The alert sheet shown last, once it holds [button]. */
    private fun shownDialog(button: Int): android.app.Dialog {
        assertTrue("no alert with its button shown", runUntil(10) {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(button) != null
        })
        return ShadowDialog.getLatestDialog()
    }

    private fun tapAlertButton(button: Int) = shownDialog(button).findViewById<View>(button)!!.performClick()
}

/**
 * From the dashboard's Buy products, the get-SIM tile's new order for a physical SIM, its first
 * plan and first number, to the delivery intro, the server's order holding each; the order, plan
 * and number.
 */
internal fun additionalSimUpToDelivery(activity: AppActivity): Triple<Map<String, Any?>, om.vodafone.mva.domain.entity.Plan, String> {
    pickMenuItem(currentFragment(activity) as DashboardFragment, 208)
    assertTrue("buy products did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "buyProducts" })
    val buy = currentFragment(activity) as BuyProductsFragment
    val orders = LocalServer.state().dxlOrders.size
    touch(buy.binding.layGetSim.layBuyProductsTileContent)
    assertTrue("no order was created", runUntil(20) { LocalServer.state().dxlOrders.size == orders + 1 })
    assertEquals("NEW_SIM", LocalServer.state().dxlOrders.values.last()["type"])
    val left = App.appSettings.authState.amountAvailableNewSim
    assertTrue(left!! > 0)
    assertTrue("the SIM kinds were not offered", runUntil(10) {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(om.vodafone.mva.R.id.lblRemaining)?.text?.endsWith(" $left") == true
    })
    val order = LocalServer.state().dxlOrders.values.last()
    // a physical SIM: the order's SIM type, then its first step, the plan
    touch(ShadowDialog.getLatestDialog().findViewById<View>(om.vodafone.mva.R.id.btnOrderPhysicalSim)!!)
    assertTrue("the plans did not open: ${destinationName(activity)}; server saw ${LocalServer.requests.takeLast(5)}", runUntil(20) { destinationName(activity) == "choosePlan" })
    assertEquals("PHYSICALSIM", (order["items"] as List<*>).map { it as Map<*, *> }.single { it["type"] == "SIM_TYPE" }["value"])
    val items = { (order["items"] as List<*>).map { it as Map<*, *> } }
    // the plan, then the number
    val plan = pickFirstPlan(activity)
    click((currentFragment(activity) as ChoosePlanConfirmFragment).binding.secondButton)
    at(activity, "chooseNumberScreen")
    assertEquals(plan.planId, items().single { it["type"] == "PLAN" }["id"])
    val number = pickFirstNumber(activity)
    pause(5)
    assertEquals(number, items().single { it["type"] == "MSISDN" }["value"])
    assertEquals(plan.planId, items().single { it["type"] == "PLAN" }["id"])
    at(activity, "simDeliveryIntro")
    return Triple(order, plan, number)
}
