package om.vodafone.mva.ui.dashboard

import android.view.View
import app.vodafone.mva.databinding.QuadBinding
import java.net.HttpURLConnection
import java.net.URL
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.ui.dashboard.bills.BillListFragment
import om.vodafone.mva.ui.dashboard.bills.billitem.BillItemFragment
import om.vodafone.mva.ui.dashboard.bills.paybill.BsPayBillFragment
import om.vodafone.mva.ui.dashboard.receipts.ReceiptListFragment
import om.vodafone.mva.ui.dashboard.receipts.receiptItem.ReceiptItemFragment
import om.vodafone.mva.ui.dashboard.topup.paynow.BsPayNowFragment
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.openLink
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.login.settle
import om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalServer

/** Paying the postpaid number's bills, its itemised bill and the receipts a payment leaves. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BillPaymentTest {
    private val postpaid = "96891000002"

    /**
     * The bill list's Make payment opens the pay bill sheet with the outstanding total; paying it
     * with the saved card marks the server's open bills paid and leaves a receipt, the sheet says
     * so, and the bill list then shows nothing outstanding.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun payingTheBillsWithTheSavedCardMarksThemPaid() {
        val list = billList()
        val line = LocalServer.state().line(postpaid)
        val open = line.bills.filter { it["status"] != "PAID" }
        val total = "%.3f".format(open.sumOf { ((it["totalAmount"] as Map<*, *>)["amount"] as Number).toDouble() })
        val receipts = LocalServer.state().customers["C1001"]!!.receipts
        val before = receipts.size
        val pay = openPayBill(list)
        assertEquals(total, pay.layConfirm.inputField.text.toString())
        assertTrue("Pay now stays disabled", runUntil(10) { pay.layConfirm.btnConfirm.isEnabled })
        pay.layConfirm.btnConfirm.performClick()
        assertTrue("the payment did not succeed: ${texts(pay.root)}",
            runUntil(30) { pay.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertTrue(line.bills.all { it["status"] == "PAID" })
        assertEquals("the payment left no receipt", before + 1, receipts.size)
        assertTrue("the success panel did not show $total: ${texts(pay.laySuccess.root)}", total in texts(pay.laySuccess.root))

        om.vodafone.mva.ui.onboarding.click(pay.laySuccess.btnConfirm) // Continue
        assertTrue("the bill list still shows $total: ${texts(list.view)}", runUntil(20) {
            list.binding.layCurrentSpend.lblAmount.text.toString() == "0.000" && !list.binding.lblOutstandingBills.isShown
        })
        val rows = list.binding.rvOutstandingBills
        assertFalse("outstanding rows still shown: ${texts(rows)}", rows.isShown)
        snapShown(list, "bills-all-paid")
    }

    /**
     * Paying with a new card goes through the payment page: the gateway sheet opens the server's
     * paymentPortalUrl; cancelling there (the page's Cancel, which ends on its failedUrl) shows the
     * pay bill sheet's error, and the server keeps the payment failed and the bills open.
     */
    @Test
    fun aCardPaymentCancelledOnThePaymentPageLeavesTheBillsOpen() {
        val list = billList()
        val line = LocalServer.state().line(postpaid)
        val receipts = LocalServer.state().customers["C1001"]!!.receipts.size
        val pay = openPayBill(list)
        // the saved card's cross shows the ways to pay; the new card's row is picked
        pay.layConfirm.layPaymentCards.iconImage.performClick()
        pickNewCard(pay.layConfirm.layPaymentCards.itemList)
        assertTrue("Pay now stays disabled", runUntil(5) { pay.layConfirm.btnConfirm.isEnabled })
        pay.layConfirm.btnConfirm.performClick()

        var gateway: PaymentGatewayBottomSheet? = null
        assertTrue("the payment page did not open", runUntil(30) {
            gateway = list.requireActivity().supportFragmentManager.fragments.filterIsInstance<PaymentGatewayBottomSheet>().firstOrNull { it.isAdded }
            gateway != null
        })
        val payment = LocalServer.state().payments.values.last()
        assertEquals("PROCESSING", payment.status)
        tapOnPaymentPage(gateway!!, "cancel")
        assertTrue("the sheet did not show the failure: ${texts(pay.root)}",
            runUntil(20) { pay.layError.layErrorContent.visibility == View.VISIBLE })
        assertEquals("FAILED", payment.status)
        assertTrue(line.bills.any { it["status"] != "PAID" })
        assertEquals(receipts, LocalServer.state().customers["C1001"]!!.receipts.size)
    }

    /**
     * A bill's charge lines show under its breakdown, and View itemised bill lists its calls, SMS
     * and data sessions as the server holds them.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aBillShowsItsChargesAndItsItemisedLines() {
        val list = billList()
        val activity = list.requireActivity() as AppActivity
        val months = list.binding.rvGraphMonths
        months.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(om.vodafone.mva.R.id.incName)!!.performClick()
        assertTrue(runUntil(5) { clickText(months, "See bill") })
        assertTrue("the bill did not open", runUntil(20) { destinationName(activity) == "billItem" })
        val item = currentFragment(activity) as BillItemFragment
        item.binding.lblShowMoreOrLess.performClick()
        assertTrue("the plan charge line did not show: ${texts(item.view)}", runUntil(5) { "Monthly plan" in texts(item.binding.rvItem1) })

        item.binding.btnViewItemizedBill.performClick()
        assertTrue("the itemised bill did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "billItemised" })
        val itemised = currentFragment(activity)!!
        val bill = LocalServer.state().line(postpaid).bills.last()
        @Suppress("UNCHECKED_CAST")
        val lines = bill["_items"] as List<Map<String, Any?>>
        val rows = itemised.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(om.vodafone.mva.R.id.rvBillItems)!!
        assertTrue("no itemised lines: ${texts(itemised.view)}", runUntil(20) { (rows.adapter?.itemCount ?: 0) > 0 })
        assertEquals(minOf(20, lines.size), rows.adapter!!.itemCount)
        snap(itemised.requireView(), "bill-itemised")
        assertEquals("Newest first", itemised.requireView().findViewById<android.widget.TextView>(om.vodafone.mva.R.id.etSorting)!!.text.toString()) // the sort's text, not its key
    }

    /**
     * My receipts (my-account menu) lists the receipts the server keeps for the customer's
     * payments (fetched as the screen opens); a receipt opens by a tap on its row with its number and the customer's email.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aReceiptOpensFromMyReceipts() {
        val dashboard = signedInDashboard()
        val activity = dashboard.requireActivity() as AppActivity
        val receipt = LocalServer.state().customers["C1001"]!!.receipts.first()
        pickMenuItem(dashboard, 203)
        assertTrue("my receipts did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "receiptList" })
        val list = currentFragment(activity) as ReceiptListFragment
        val rv = list.binding.rvTransactions
        assertTrue("no receipts listed: ${texts(list.view)}", runUntil(20) { (rv.adapter?.itemCount ?: 0) > 0 })
        settle()
        snap(list.requireView(), "receipts")
        touch(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue("the receipt did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "receiptItem" })
        val item = currentFragment(activity) as ReceiptItemFragment
        assertTrue("the receipt ${receipt["id"]} did not show: ${texts(item.view)}",
            runUntil(10) { receipt["id"].toString() in texts(item.view) && "customer@example.com" in texts(item.view) })
        snap(item.requireView(), "receipt")
    }

    /** A typed part of the total is what is paid: the server's payment holds that amount and the bills it does not cover stay open. */
    @Test
    fun aTypedPartialAmountIsWhatIsPaid() {
        val list = billList()
        val line = LocalServer.state().line(postpaid)
        val pay = openPayBill(list)
        pay.layConfirm.btnEditPaymentAmount.performClick()
        assertEquals(View.VISIBLE, pay.layConfirm.etAmount.visibility)
        pay.layConfirm.etAmount.setText("5.000")
        assertTrue("Pay now stays disabled", runUntil(10) { pay.layConfirm.btnConfirm.isEnabled })
        pay.layConfirm.btnConfirm.performClick()
        assertTrue("the payment did not succeed: ${texts(pay.root)}",
            runUntil(30) { pay.laySuccess.laySuccessContent.visibility == View.VISIBLE })
        assertEquals(5.0, LocalServer.state().payments.values.last().amount, 0.0001)
        assertTrue(line.bills.any { it["status"] != "PAID" })
    }

    /**
     * On the pay bill sheet, a new card to be saved offers auto-pay; the auto-pay row's arrow opens
     * the auto-payment settings.
     */
    @Test
    fun thePayBillSheetsAutoPayArrowOpensTheAutoPaymentSettings() {
        val list = billList()
        val activity = list.requireActivity() as AppActivity
        val cards = openPayBill(list).layConfirm.layPaymentCards
        cards.iconImage.performClick() // the saved card's cross shows the ways to pay
        pickNewCard(cards.itemList)
        assertTrue("no save card choice", runUntil(5) { cards.chbSaveCard.isShown })
        cards.chbSaveCard.performClick() // the sheet shows it ticked: off
        cards.chbSaveCard.performClick() // and on again, to save the card
        pickNewCard(cards.itemList)
        assertTrue("the auto-pay arrow is not shown", runUntil(5) { cards.arrowImage.isShown })
        cards.arrowImage.performClick()
        assertTrue("the auto-payment settings did not open: ${destinationName(activity)}", runUntil(20) { destinationName(activity) == "autoPayments" })
    }

    /** A bill's Download asks the server for that bill's invoice and takes the PDF it answers. */
    @Test
    fun aBillsPdfDownloads() {
        val list = billList()
        val activity = list.requireActivity() as AppActivity
        val months = list.binding.rvGraphMonths
        months.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(om.vodafone.mva.R.id.incName)!!.performClick()
        assertTrue(runUntil(5) { clickText(months, "See bill") })
        assertTrue("the bill did not open", runUntil(20) { destinationName(activity) == "billItem" })
        val bill = LocalServer.state().line(postpaid).bills.last()
        App.appSettings.webViewState.pdfBytes = null
        (currentFragment(activity) as BillItemFragment).binding.lblDownload.performClick()
        assertTrue("no PDF came: ${LocalServer.requests.takeLast(3)}", runUntil(20) { App.appSettings.webViewState.pdfBytes != null })
        assertTrue(LocalServer.requests.any { it == "GET /api/public/numbers/v1/$postpaid/bills/${bill["id"]}/invoice" })
        assertEquals("%PDF", String(App.appSettings.webViewState.pdfBytes!!.copyOfRange(0, 4)))
    }

    /** Make payment on the bill list: the pay bill sheet, once it shows its confirm panel. */
    private fun openPayBill(list: BillListFragment): QuadBinding {
        list.binding.layCurrentSpend.btnPay.performClick()
        var sheet: BsPayBillFragment? = null
        assertTrue("the pay bill sheet did not open", runUntil(20) {
            sheet = topSheet(list) as? BsPayBillFragment
            sheet?.binding?.layConfirm?.layConfirmContent?.visibility == View.VISIBLE
        })
        return sheet!!.binding
    }

    /**
     * What the gateway sheet's web view does when the user taps the link [id] ("pay" or "cancel")
     * of the payment page: it posts the sheet's form to paymentPortalUrl, follows the link, and
     * starts loading the page the link redirects to (the success or failed URL).
     */
    fun tapOnPaymentPage(sheet: PaymentGatewayBottomSheet, id: String) {
        val gw = App.appSettings.paymentGatewayState.gatewayUrl!!
        val form = "encRequest=${gw.encryptedPaymentData}&access_code=${gw.accessCode}"
        val page = (URL(gw.paymentPortalUrl).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(form.toByteArray()) }
            inputStream.use { it.readBytes().decodeToString() }
        }
        val href = Regex("id='$id' href='([^']+)'").find(page)!!.groupValues[1]
        val next = (URL(URL(gw.paymentPortalUrl), href).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            check(responseCode == 302) { "the page's $id link answered $responseCode" }
            getHeaderField("Location")
        }
        val web = sheet.binding.webView
        shadowOf(web).webViewClient.onPageStarted(web, next, null)
    }

    private fun billList(): BillListFragment {
        val dashboard = signedInDashboard(default = postpaid)
        val activity = dashboard.requireActivity() as AppActivity
        assertTrue(runUntil(20) { clickText(dashboard.view, "Pay bill") })
        assertTrue("not on the bill list: ${destinationName(activity)}", runUntil(10) { destinationName(activity) == "billList" })
        val list = currentFragment(activity) as BillListFragment
        assertTrue("the bill list did not fill", runUntil(20) { (list.binding.rvGraphMonths.adapter?.itemCount ?: 0) > 0 })
        return list
    }

    /** The pay-now link's sheet shows the outstanding total; its Pay, with the saved card, asks the server for the payment. */
    @Test
    fun payNowsPayAsksTheServerForThePayment() {
        val dashboard = signedInDashboard(default = postpaid)
        openLink(dashboard.requireActivity() as AppActivity, "vfo://pay-now")
        var sheet: BsPayNowFragment? = null
        assertTrue("the pay-now sheet did not offer Pay", runUntil(20) {
            sheet = topSheet(dashboard) as? BsPayNowFragment
            sheet?.binding?.layPayNowForm?.btnPayNow?.let { it.isShown && it.isEnabled } == true
        })
        val asked = LocalServer.requests.size
        touch(sheet!!.binding.layPayNowForm.btnPayNow)
        assertTrue("no payment asked for: ${LocalServer.requests.drop(asked)}",
            runUntil(20) { LocalServer.requests.drop(asked).any { it.startsWith("POST /api/public/payments/v1") } })
    }
}
