package om.vodafone.mva.ui.onboarding

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import om.vodafone.mva.App
import om.vodafone.mva.AppActivity
import om.vodafone.mva.R
import om.vodafone.mva.ui.base.CameraController
import om.vodafone.mva.ui.base.OnClickDispatcher
import om.vodafone.mva.ui.base.PhotoSaveCallback
import om.vodafone.mva.ui.dashboard.LocalServerRunner
import om.vodafone.mva.ui.dashboard.texts
import om.vodafone.mva.ui.dashboard.topSheet
import om.vodafone.mva.ui.dashboard.touch
import om.vodafone.mva.ui.login.LoginFragment
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.currentFragment
import om.vodafone.mva.ui.login.destinationName
import om.vodafone.mva.ui.login.email.LoginEmailFragment
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.reachLogin
import om.vodafone.mva.ui.login.pause
import om.vodafone.mva.ui.login.runUntil
import om.vodafone.mva.ui.onboarding.chooseplan.ChoosePlanFragment
import om.vodafone.mva.ui.onboarding.chooseplan.PlanAdapter
import om.vodafone.mva.ui.onboarding.chooseplan.PlanBundleAdapter
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListAdapter
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.AddOnListFragment
import om.vodafone.mva.ui.onboarding.chooseplan.addonlist.addondetail.AddOnDetailFragment
import om.vodafone.mva.ui.onboarding.chooseplan.chooseplanconfirm.ChoosePlanConfirmFragment
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment
import om.vodafone.mva.ui.onboarding.customercategory.CustomerCategoryFragment
import om.vodafone.mva.ui.onboarding.esim.ESimFragment
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.KycPersonalDetailsPassportFragment
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.PassportItemAdapter
import om.vodafone.mva.ui.onboarding.kyc.personaldetails.passport.datepicker.BsDatePickerFragment
import om.vodafone.mva.ui.onboarding.kyc.scanid.passport.KycScanIdPassportFragment
import om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.LocalServer

/** A new customer buying a line: from signing up through the onboarding screen's buying steps. */
@RunWith(LocalServerRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingTest {

    /**
     * A new customer (an email the server does not know) signs up and buys a prepaid eSIM line:
     * resident, the eSIM the SIM type screen offers (the device's eSIM is on), then the buying steps
     * of the onboarding screen: plan type, a plan and its contract with an add-on, a new number, then
     * [buyToTheResult]: personal details by passport, the delivery through its intro, card payment
     * to the payment result. The server's order holds the eSIM, and the plan's 12-month contract:
     * a plan of its own, which the new line gets. The result's Continue goes on to the onboarding's
     * completed panel (the payment is not taken again) and its Get started to the welcome.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [OmanGeocoder::class])
    fun newCustomerBuysAnESimLine() {
        val (activity, order) = passportForm("new.customer@example.com", eSim = true, contract = 2)
        assertTrue("the order's SIM is no eSIM: $order", order.toString().contains("NEWESIM"))
        val plan = (order["items"] as List<*>).map { it as Map<*, *> }.single { it["type"] == "PLAN" }["id"].toString()
        assertTrue("the order holds $plan, not the 12-month contract", plan.endsWith("-12M") && LocalServer.state().plans.containsKey(plan))
        buyToTheResult(activity, order, search = true)
        // the result's Continue, by a real touch, goes on back through the payment screen (which does not
        // take the gateway's SUCCESS as a new payment: no result again) to the onboarding's completed
        // panel, whose Get started leads to the welcome
        val result = currentFragment(activity) as om.vodafone.mva.ui.onboarding.payment.result.PaymentResultFragment
        val payments = LocalServer.state().payments.size
        val opened = om.vodafone.mva.ui.login.screensOpened(activity)
        touch(result.binding.btnItem)
        at(activity, "onboarding")
        pause(5)
        assertEquals(listOf("paymentResult", "payment", "onboarding"), opened)
        assertEquals(payments, LocalServer.state().payments.size)
        val done = hub(activity).binding
        assertTrue("no completed panel: ${texts(done.root)}", done.middleLayout.isShown)
        assertEquals(App.localization.getString("onboarding.review.success.button_get_started"), done.primaryButton.text.toString())
        om.vodafone.mva.ui.dashboard.snap(done.root, "onboarding-completed", done.middleLayout)
        touch(done.primaryButton)
        at(activity, "welcome")
    }

    /**
     * From the passport form to the payment result: the passport details (this path has no face
     * scan), a store to collect the SIM at, reached through the delivery intro, and payment by card
     * on the payment page, to the payment result with its texts. The server holds the order with
     * the passport details, then the paid, completed order and the customer's new line with the
     * number and plan chosen, the order's total holding the plan's price.
     * (The store list fills once the Google map is ready, which Play services' maps never report
     * under Robolectric: a stand-in map is handed to the screen's ready callback.)
     */
    private fun buyToTheResult(activity: AppActivity, order: Map<String, Any?>, search: Boolean = false) {
        val form = currentFragment(activity) as KycPersonalDetailsPassportFragment
        fillPassportForm(form)
        assertTrue("the passport form stays incomplete: ${texts(form.view)}", runUntil(5) { form.binding.submitButton.isEnabled })
        click(form.binding.submitButton)
        at(activity, "onboarding")
        @Suppress("UNCHECKED_CAST")
        val passport = order["_passport"] as Map<String, String>
        assertTrue("the server holds no passport details: $passport", passport["personalDetails"].orEmpty().contains("P1234567") && "passportImage" in passport)
        assertEquals("DELIVERY", (order["nextStep"] as Map<*, *>)["stepName"])

        // SIM delivery: the step's button opens the delivery intro, whose button asks for the
        // location, then the stores, countries and addresses, and opens the delivery form
        val deliveryButton = stepButton(activity, "DELIVERY")
        snap(activity, "hub-delivery")
        click(deliveryButton)
        at(activity, "simDeliveryIntro")
        val intro = currentFragment(activity) as om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro.SimDeliveryIntroFragment
        assertTrue(runUntil(5) { intro.binding.actionButton.text.toString() == App.localization.getString("additional_sim.delivery.select_location_button") })
        snap(activity, "simDeliveryIntro")
        deliverFromTheFirstStore(activity, search)
        at(activity, "onboarding")
        val delivery = (order["delivery"] as List<*>).single() as Map<*, *>
        assertEquals("STORE", delivery["deliveryMethod"])

        // payment
        click(stepButton(activity, "PAYMENT"))
        at(activity, "payment")
        val payment = currentFragment(activity) as om.vodafone.mva.ui.onboarding.payment.PaymentFragment
        val total = "%.3f".format(((order["totalPrice"] as Map<*, *>)["totalWithVat"] as Map<*, *>)["amount"] as Double)
        assertTrue("the payment screen did not show the total $total: ${texts(payment.view)}", runUntil(20) { total in texts(payment.view) })
        snap(activity, "payment") // the onboarding payment screen
        assertEquals("the payment screen shows keys", listOf<String>(), keysShown(payment.requireView()))
        assertFalse("the post-to-pre order card shows on a new line", payment.requireView().findViewById<View>(R.id.lblTotalCostForPostToPre)!!.isShown)
        click(payment.binding.actionButton4)
        var gateway: om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet? = null
        assertTrue("the payment page did not open; server saw ${LocalServer.requests.takeLast(5)}", runUntil(30) {
            gateway = activity.supportFragmentManager.fragments.filterIsInstance<om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet>().firstOrNull { it.isAdded }
            gateway != null
        })
        payOnPaymentPage(gateway!!)
        at(activity, "paymentResult", 60)
        val result = currentFragment(activity) as om.vodafone.mva.ui.onboarding.payment.result.PaymentResultFragment
        assertTrue("the result shows no texts: ${texts(result.view)}", runUntil(5) { result.binding.txt3.text.toString() == App.localization.getString("onboarding.success.title") })
        assertEquals(App.localization.getString("onboarding.success.description"), result.binding.txt2.text.toString())
        assertEquals(App.localization.getString("onboarding.success.button_continue"), result.binding.btnItem.text.toString())
        snap(activity, "paymentResult")

        // the server holds the paid order and the customer's new line with the number and plan chosen
        val customer = LocalServer.state().customers[order["_owner"]]!!
        assertEquals("PROCESSED", LocalServer.state().payments.values.last().status)
        assertEquals("COMPLETED", order["status"])
        val items = (order["items"] as List<*>).map { it as Map<*, *> }
        val line = LocalServer.state().line(items.single { it["type"] == "MSISDN" }["value"] as String)
        assertEquals(customer.id, line.customerId)
        assertEquals(items.single { it["type"] == "PLAN" }["id"], line.planId)
        val planPrice = ((LocalServer.state().plans[line.planId]!!["price"] as Map<*, *>)["amount"] as Number).toDouble()
        assertTrue("the order total $total leaves out the plan's price $planPrice", total.toDouble() >= planPrice && planPrice > 0)
        assertEquals("ENROLLED", customer.enrolment)
    }

    /**
     * A customer with an open order who leaves and signs in again is offered to resume it; "yes"
     * goes on with that order where they left off.
     */
    @Test
    fun customerResumesAnOpenOrder() {
        val first = signUp("resumer@example.com")
        val orderId = LocalServer.state().customerByContact("resumer@example.com", false).orderId

        click((currentFragment(first) as CustomerCategoryFragment).binding.closeIcon)
        at(first, "login")
        val activity = first
        emailSignIn(activity, "resumer@example.com")
        at(activity, "onboardingExisting", 60)
        click((currentFragment(activity) as OnboardingExistingFragment).binding.secondaryButton) // yes
        at(activity, "customerCategory") // the order's first step, where they left off
        assertEquals(orderId, App.appSettings.orderState.order?.id)
        val customer = LocalServer.state().customerByContact("resumer@example.com", false)
        assertEquals(listOf(orderId), LocalServer.state().dxlOrders.filterValues { it["_owner"] == customer.id }.keys.toList())
    }

    /**
     * SIM delivery to an address, on an existing customer's additional SIM (Buy
     * products, Get SIM, a physical SIM, plan, number): Deliver here on the place searched opens
     * the address form with every list closed, and one touch on Region opens its list alone; the
     * region, district, city and phone prefix touched in their lists, a number, Home and pay at
     * checkout, Confirm sends the order's delivery with them.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [OmanGeocoder::class])
    fun deliveryAddressFormOpensClosedAndSendsTheAddress() {
        val activity = om.vodafone.mva.ui.dashboard.signedInDashboard().requireActivity() as AppActivity
        val order = om.vodafone.mva.ui.dashboard.additionalSimUpToDelivery(activity).first
        val map = deliveryMap(activity)
        searchTheMap(map)
        touch(map.binding.submitButton) // Deliver here
        at(activity, "simDeliveryConfirm")

        val form = (currentFragment(activity) as SimDeliveryConfirmFragment).binding
        val open = { form.run { listOf(layRegion, layDistrict, layCity, layPrefixDropDown) }.filter { it.isShown } }
        pause(1)
        assertEquals("lists open before any touch", listOf<View>(), open())
        om.vodafone.mva.ui.dashboard.snap(form.root, "sim-delivery-address-form", form.etRegion)
        touch(form.etRegion)
        assertTrue("one touch on Region opens ${open()}", runUntil(5) { open() == listOf(form.layRegion) })
        om.vodafone.mva.ui.dashboard.snap(form.root, "sim-delivery-address-region-list", form.layRegion)
        pickRow(form.rvRegion, "Dhofar")
        touch(form.etDistrict)
        pickRow(form.rvDistrict, "Salalah")
        touch(form.etCity)
        pickRow(form.rvCity, "Salalah")
        om.vodafone.mva.ui.dashboard.snap(form.root, "sim-delivery-address-picked", form.etCity)
        touch(form.etPrefix)
        pickRow(form.thirdList, "United Arab Emirates")
        touch(form.etNumber)
        form.etNumber.setText("501234567")
        touch(form.chbHome)
        touch(form.layPayAtCheckoutContent.payAtCheckoutButton)
        assertEquals("lists left open", listOf<View>(), open())
        click(form.confirmButton)
        assertTrue("no delivery sent: ${LocalServer.requests.takeLast(5)}", runUntil(20) { (order["delivery"] as List<*>?).orEmpty().isNotEmpty() })
        val delivery = (order["delivery"] as List<*>).single() as Map<*, *>
        val address = delivery["address"] as Map<*, *>
        assertEquals(listOf("Dhofar", "Salalah", "Salalah", "HOME"), listOf(address["region"], address["district"], address["city"], address["addressType"]))
        assertEquals("971501234567", delivery["contactNumber"])
    }

    /**
     * The delivery map, on a location update (at Salalah: the stores listed nearest first), scrolls
     * its list to the store selected; the list at rest, the store selected is the one of the card
     * in the list's middle, as the list now stands, not as it stood before the update.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deliveryStoreListAtRestSelectsItsMiddleCardAfterALocationUpdate() {
        val activity = om.vodafone.mva.ui.dashboard.signedInDashboard().requireActivity() as AppActivity
        om.vodafone.mva.ui.dashboard.additionalSimUpToDelivery(activity)
        val map = deliveryMap(activity)
        com.google.android.gms.maps.CameraUpdateFactory.zza(standIn(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java))
        map.customMap.onLocationFound(android.location.Location("fused").apply { latitude = 17.0194; longitude = 54.0897 })
        pause(2)
        val state = App.appSettings.orderState.addressOrderState
        assertEquals("Salalah Gardens", state.pois!!.first().name)
        val stores = map.binding.rvPois
        val middle = (0 until stores.childCount).map { stores.getChildAt(it) }.minByOrNull { Math.abs((it.top + it.bottom) / 2 - stores.height / 2) }!!
        assertEquals(state.pois!![stores.getChildAdapterPosition(middle)].name, state.selectedPoi?.name)
    }

    /** Touches the row of [list] that reads [text]. */
    private fun pickRow(list: RecyclerView, text: String) {
        var row: View? = null
        assertTrue("no row $text in ${texts(list)}", runUntil(5) {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            row != null
        })
        touch(row!!)
    }

    /**
     * Postpaid: the plan type step's white button opens the postpaid screen, whose Continue
     * records the postpaid plan type and goes back to the buying steps at the plan step.
     */
    @Test
    fun postpaidPlanTypeMovesOnToThePlanStep() {
        val (activity, order) = buyingSteps("postpaid@example.com")
        click(stepHolder(activity, "PLAN_TYPE").binding.thirdButton)
        at(activity, "planTypePostpaid")
        assertTrue("the error panel shows unasked", "Error action" !in texts(currentFragment(activity)!!.view))
        click((currentFragment(activity) as om.vodafone.mva.ui.onboarding.plantypepostpaid.PlanTypePostpaidFragment).binding.actionButton)
        at(activity, "onboarding")
        assertTrue("the plan step did not become current: ${order["nextStep"]}", runUntil(20) { stepShown(activity, "PLAN") })
        assertTrue((order["items"] as List<*>).any { (it as Map<*, *>)["type"] == "PLAN_TYPE" && it["value"] == "POSTPAID" })
    }

    /** The port-in form's Next: the server's order holds the number to port, and the files screen opens. */
    @Test
    fun portInFormIsSentAndOpensTheFiles() {
        val (activity, order) = portInFiles("porter@example.com")
        val msisdn = (order["items"] as List<*>).map { it as Map<*, *> }.single { it["type"] == "MSISDN" }
        val characteristics = (msisdn["characteristics"] as List<*>).associate { (it as Map<*, *>)["name"] to it["value"] }
        assertEquals("92345678", characteristics["MNP_CURRENT_NUMBER"])
        assertEquals("OMANTEL", characteristics["MNP_CURRENT_OPERATOR"])
        assertEquals("true", characteristics["TRANSFER"])
        assertEquals("portNumberFilesScreen", destinationName(activity))
    }

    /**
     * The port-in goes on from its documents: the objection letter (the number type asks for it)
     * is photographed: its card's photo button, "take a photo" in the dialog, the camera, a retake
     * and a second picture, then confirm and back from the camera; the files screen shows the
     * picture in the card. The signature (the connection type asks for it) is drawn on its pad and
     * confirmed; Next opens the terms, whose status bar's second image goes back one screen, to the
     * files, and Next opens them again; their confirm sends the documents: the server's port-in order
     * holds them, and the buying steps show again. The purchase goes on by passport to the payment
     * result ([buyToTheResult]); the completed order keeps the number to port.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun portInLineIsBoughtThroughPictureSignatureAndTerms() {
        val (activity, order) = portInFiles("pictures@example.com")
        val files = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        addBackCamera()
        click(files.binding.firstItem.iconOne)
        val dialog = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue("no photo dialog", runUntil(5) { dialog() != null })
        val take = findText(dialog()!!.window!!.decorView, App.localization.getString("onboarding.transfer_number.files.take_photo"))!!
        take.performClick()
        at(activity, "portNumberPictureTakeScreen")
        snap(activity, "portNumberPictureTake")
        takePicture((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeFragment).binding.thirdImage, "first.jpg")
        at(activity, "portNumberPictureConfirmScreen")
        pause(2)
        snap(activity, "portNumberPictureConfirm")
        click((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmFragment).binding.subtitleText) // retake
        at(activity, "portNumberPictureTakeScreen")
        takePicture((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeFragment).binding.thirdImage, "objection.jpg")
        at(activity, "portNumberPictureConfirmScreen")
        pause(2)
        click((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.confirm.PortNumberPictureConfirmFragment).binding.titleText)
        at(activity, "portNumberPictureTakeScreen") // back at the camera, whose back arrow leads to the files
        click((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.picture.take.PortNumberPictureTakeFragment).binding.firstImage)
        at(activity, "portNumberFilesScreen")
        val back = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment
        assertTrue("the objection card shows no picture: ${texts(back.view)}", runUntil(5) { back.binding.firstItem.card.isShown })
        assertFalse("the objection card still offers its photo button", back.binding.firstItem.iconOne.isShown)
        om.vodafone.mva.ui.dashboard.snap(back.requireView(), "portNumberFiles", back.binding.firstItem.card)
        assertTrue("objection.jpg" in App.appSettings.orderState.codeListOrderState.objectionFileName)
        assertFalse("Next is enabled without the signature", back.binding.actionButton.isEnabled)

        // the signature: its card's button, a stroke on the pad, confirm
        click(back.binding.thirdItem.secondaryButton)
        at(activity, "portNumberSignatureScreen")
        val signature = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.PortNumberSignatureFragment
        assertTrue("no signature pad", runUntil(5) { signature.binding.rowThreeLayout.childCount > 0 && signature.binding.rowThreeLayout.getChildAt(signature.binding.rowThreeLayout.childCount - 1) is om.vodafone.mva.ui.onboarding.choosenumber.portnumber.signature.SignatureView })
        val pad = signature.binding.rowThreeLayout.getChildAt(signature.binding.rowThreeLayout.childCount - 1)
        assertFalse(signature.binding.thirdButton.isEnabled)
        val time = android.os.SystemClock.uptimeMillis()
        for ((action, x) in listOf(android.view.MotionEvent.ACTION_DOWN to 0.2f, android.view.MotionEvent.ACTION_MOVE to 0.5f, android.view.MotionEvent.ACTION_MOVE to 0.8f, android.view.MotionEvent.ACTION_UP to 0.8f)) {
            val event = android.view.MotionEvent.obtain(time, time, action, pad.width * x, pad.height * x, 0)
            pad.dispatchTouchEvent(event)
            event.recycle()
        }
        snap(activity, "portNumberSignature")
        click(signature.binding.thirdButton)
        at(activity, "portNumberFilesScreen")
        val filled = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment
        assertTrue("the signature card shows nothing: ${texts(filled.view)}", runUntil(5) { filled.binding.thirdItem.card.isShown })

        // Next: the terms, whose status bar's second image goes back one screen, to the files; Next again
        click(filled.binding.actionButton)
        at(activity, "portNumberTermsScreen")
        touch((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsFragment).binding.statusBar.secondImage)
        at(activity, "portNumberFilesScreen")
        snap(activity, "portNumberTermsBack")
        assertEquals("portNumberFilesScreen", destinationName(activity))
        click((currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment).binding.actionButton)
        at(activity, "portNumberTermsScreen")
        // the terms' confirm sends the documents to the port-in order
        val terms = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.terms.PortNumberTermsFragment
        assertTrue(runUntil(5) { terms.binding.confirmButton.text.toString() == App.localization.getString("onboarding.transfer_number.disclaimer.button_confirm") })
        snap(activity, "portNumberTerms")
        click(terms.binding.confirmButton)
        at(activity, "onboarding")
        assertEquals(setOf("OBJECTION", "SIGNATURE"), order["_document"])

        scanPassport(activity)
        buyToTheResult(activity, order)
        val msisdn = (order["items"] as List<*>).map { it as Map<*, *> }.single { it["type"] == "MSISDN" }
        assertTrue((msisdn["characteristics"] as List<*>).any { (it as Map<*, *>)["name"] == "TRANSFER" && it["value"] == "true" })
        assertTrue((msisdn["characteristics"] as List<*>).any { (it as Map<*, *>)["name"] == "MNP_CURRENT_NUMBER" && it["value"] == "92345678" })
    }

    /**
     * A prepaid line migrates to postpaid: manage SIM's migration row opens the postpaid plan type
     * screen, whose Continue goes on through the steps screen to the migration's own step, whose
     * Continue orders the migration.
     */
    @Test
    fun prepaidLineMigratesToPostpaid() {
        val activity = migrationScreen(null, "myproduct.manage_plan.migrate_pre_to_post_button", "planTypePostpaidForMigration")
        click((currentFragment(activity) as om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.PlanTypePostpaidForMigrationFragment).binding.actionButton)
        at(activity, "planTypePostpaidForMigration2")
        pause(2)
        assertTrue("the error panel shows unasked", "Error action" !in texts(currentFragment(activity)!!.view))
        click((currentFragment(activity) as om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetopostpaid.plantypepostpaidformigration2.PlanTypePostpaidForMigration2Fragment).binding.btnContinue)
        assertTrue("no migration order: ${LocalServer.requests.takeLast(5)}", runUntil(20) {
            LocalServer.state().dxlOrders.values.any { it["type"] == "MIGRATION_PRE_TO_POST" && LocalServer.state().lines[it["msisdn"]]?.type == "PREPAID" }
        })
    }

    /**
     * A postpaid line with unpaid bills migrates to prepaid: Continue asks the server for the
     * line's billing and goes on to the migration's own step, which shows the debt the server holds;
     * its button orders the migration.
     */
    @Test
    fun postpaidLineMigratesToPrepaidShowingItsDebt() {
        val activity = migrationScreen("96891000002", "myproduct.manage_plan.migrate_post_to_pre_button", "planTypePrepaidForMigration")
        click((currentFragment(activity) as om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.PlanTypePrepaidForMigrationFragment).binding.actionButton)
        at(activity, "planTypePrepaidForMigration2")
        val screen = currentFragment(activity) as om.vodafone.mva.ui.dashboard.myaccount.managesim.migratetoprepaid.plantypeprepaidformigration2.PlanTypePrepaidForMigration2Fragment
        val line = LocalServer.state().line("96891000002")
        val debt = line.bills.filter { it["status"] != "PAID" }.sumOf { ((it["totalAmount"] as Map<*, *>)["amount"] as Number).toDouble() }
        assertTrue("no unpaid bills on the line", debt > 0)
        assertTrue("the outstanding bills ${screen.binding.fieldFive.text} are not the server's $debt", runUntil(5) { "%.3f".format(debt) in screen.binding.fieldFive.text.toString() })

        // its button orders the migration: the server holds it for the line
        click(screen.binding.primaryButton)
        assertTrue("no migration order: ${LocalServer.requests.takeLast(5)}", runUntil(20) {
            LocalServer.state().dxlOrders.values.any { it["type"] == "MIGRATION_POST_TO_PRE" && it["msisdn"] == line.msisdn }
        })
    }

    /** Signed in on [line] (the default if null), manage SIM's row [row] (a localization key) opens [screen]. */
    private fun migrationScreen(line: String?, row: String, screen: String): AppActivity {
        val dashboard = om.vodafone.mva.ui.dashboard.signedInDashboard(line)
        val activity = dashboard.requireActivity() as AppActivity
        om.vodafone.mva.ui.dashboard.pickMenuItem(dashboard, 205)
        at(activity, "manageSim", 20)
        val rows = (currentFragment(activity) as om.vodafone.mva.ui.dashboard.myaccount.managesim.ManageSimFragment).binding.itemList
        val title = App.localization.getString(row)
        assertTrue(runUntil(10) { (rows.adapter?.itemCount ?: 0) > 0 })
        val i = (0 until rows.adapter!!.itemCount).single { ((rows.adapter as om.vodafone.mva.ui.base.BaseListAdapter<*>).currentList[it] as om.vodafone.mva.domain.entity.NavigationItem).title == title }
        assertTrue(runUntil(10) { rows.findViewHolderForAdapterPosition(i) != null || rows.scrollToPosition(i).let { false } })
        rows.findViewHolderForAdapterPosition(i)!!.itemView.let { v -> (if (v.hasOnClickListeners()) v else (v as android.view.ViewGroup).getChildAt(0)).performClick() }
        at(activity, screen)
        pause(2)
        return activity
    }

    /** Saves the activity's window as target/screens-shown/onboarding-[name].png. */
    private fun snap(activity: AppActivity, name: String) {
        pause(1)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val dir = java.io.File("target/screens-shown").apply { mkdirs() }
        java.io.File(dir, "onboarding-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The view under [root] showing [text], if any. */
    private fun findText(root: View, text: String): View? = when {
        root is android.widget.TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Port-in: the number step's red button opens the port-in; a temporary number, then the form,
     * whose operator and connection lists hold the server's codes (the one number type is taken):
     * with a name and number filled in, Next enables, and sends the port-in to the server; the
     * files screen opens. Returns the activity and the server's order.
     */
    private fun portInFiles(email: String): Pair<AppActivity, Map<String, Any?>> {
        val (activity, order) = numberStep(email)
        click(stepButton(activity, "NUMBER"))
        at(activity, "portNumberScreen")
        val port = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment
        assertTrue("no temporary numbers", runUntil(10) { port.binding.itemList.findViewHolderForAdapterPosition(0) != null })
        port.binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        click(port.binding.actionButton)
        at(activity, "portNumberFormScreen")
        val form = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormFragment
        form.binding.emailInput.setText("Sam Porter")
        form.binding.phoneInput.setText("92345678")
        click(form.binding.addressInput)
        om.vodafone.mva.ui.dashboard.touch(form.requireView().findViewById<View>(R.id.lblDescription)!!) // a tap beside the fields closes the open list
        assertTrue("a tap beside the fields left the operator card open", runUntil(5) { !form.binding.preferencesCard.isShown })
        for ((field, list) in listOf(form.binding.addressInput to form.binding.firstList, form.binding.nameInput to form.binding.secondList)) {
            click(field)
            assertTrue("the list of ${field.id} did not open", runUntil(5) { list.findViewHolderForAdapterPosition(0) != null })
            (list.findViewHolderForAdapterPosition(0) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.form.PortNumberFormAdapter.PortNumberFormViewHolder).binding.rootLayout.performClick()
            pause(1)
        }
        assertTrue("Next stays disabled on the filled form", runUntil(5) { form.binding.saveButton.isEnabled })
        assertEquals(App.localization.getString("general.codelist.OPERATORS.OMANTEL"), form.binding.addressInput.text.toString()) // the server's code, by its name

        // Next sends the port-in: the server's order holds the number to port, and the files screen opens
        click(form.binding.saveButton)
        at(activity, "portNumberFilesScreen")
        return activity to order
    }

    /**
     * A number search lists the numbers the server matched: "37" (typed, then the keyboard's done)
     * its one number, "zz" none, with the line saying nothing was found; "0037" and a tap on the
     * search icon (active from three characters) its one number, and clearing the field lists the
     * numbers again.
     */
    @Test
    fun numberSearchShowsMatchingNumbers() {
        val (activity, _) = numberStep("searcher@example.com")
        click(stepHolder(activity, "NUMBER").binding.secondButton)
        at(activity, "chooseNumberScreen")
        val screen = currentFragment(activity) as ChooseNumberFragment
        assertTrue("no numbers listed", runUntil(10) { screen.binding.resultsList.findViewHolderForAdapterPosition(0) != null })
        val shown = { (screen.binding.resultsList.adapter as om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberAdapter).currentList.joinToString { it.number!!.takeLast(8) } }
        for ((query, rows) in listOf("37" to "92000037", "zz" to "")) {
            screen.binding.searchInput.setText(query)
            screen.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            runUntil(10) { shown() == rows }
            assertEquals(LocalServer.requests.filter { "/numbers/v2" in it }.toString(), "GET /dxl/api/public/numbers/v2?number=$query", LocalServer.requests.last { "/numbers/v2" in it })
            assertEquals(rows, shown())
        }
        assertEquals(App.localization.getString("onboarding.numbers.no_results_premium_numbers"), screen.binding.labelText2.text.toString())

        screen.binding.searchInput.setText("0037")
        touch(screen.binding.buttonRow) // the search icon, by a touch at its centre
        assertTrue("the search icon did not search: ${LocalServer.requests.takeLast(3)}", runUntil(10) { shown() == "92000037" })
        assertEquals("GET /dxl/api/public/numbers/v2?number=0037", LocalServer.requests.last { "/numbers/v2" in it })
        screen.binding.searchInput.setText("")
        assertTrue("clearing the search did not list the numbers again: ${shown()}", runUntil(10) { shown().split(", ").size > 1 })
    }

    /** The port-in screen's temporary-number search: "37" and the keyboard's done list its one number. */
    @Test
    fun portInNumberSearchShowsMatchingNumbers() {
        val (activity, _) = numberStep("portsearch@example.com")
        click(stepButton(activity, "NUMBER"))
        at(activity, "portNumberScreen")
        val port = currentFragment(activity) as om.vodafone.mva.ui.onboarding.choosenumber.portnumber.PortNumberFragment
        val shown = { (port.binding.itemList.adapter as om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberAdapter).currentList.joinToString { it.number!!.takeLast(8) } }
        assertTrue("no temporary numbers", runUntil(10) { port.binding.itemList.findViewHolderForAdapterPosition(0) != null })
        port.binding.inputField.setText("37")
        port.binding.inputField.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        assertTrue("the search did not list 92000037: ${shown()}", runUntil(10) { shown() == "92000037" })
        assertEquals("GET /dxl/api/public/numbers/v2?number=37", LocalServer.requests.last { "/numbers/v2" in it })
    }

    /**
     * The passport details form's own checks: with the passport number left empty Save stays
     * disabled; a number with other than letters and digits shows the form's error under it and an
     * expiry date in the past its own; Save stays disabled and nothing is sent to the server.
     */
    @Test
    fun passportFormRefusesAnEmptyOrBadNumberAndAnExpiredPassport() {
        val (activity, order) = passportForm("visitor@example.com")
        val form = currentFragment(activity) as KycPersonalDetailsPassportFragment
        fillPassportForm(form, passportNumber = "")
        assertFalse("Save is enabled with no passport number", form.binding.submitButton.isEnabled)
        form.binding.countryInput.setText("P-123 456")
        pause(1)
        assertEquals(App.localization.getString("onboarding.passport.error.numberInvalidInput"), form.binding.postcodeLayout.error?.toString())
        assertFalse(form.binding.submitButton.isEnabled)
        form.binding.countryInput.setText("P1234567")
        pickDate(form, form.binding.holderNameInput, -7) // the expiry date: the sheet shows the one picked (in five years), turned back seven
        assertTrue("no expiry error: ${texts(form.view)}", runUntil(2) { form.binding.cvvLayout.error?.toString() == "The passport has expired." })
        assertFalse(form.binding.submitButton.isEnabled)
        pause(2)
        assertEquals("kycPersonalDetailsPassportScreen", destinationName(activity))
        assertFalse(LocalServer.requests.any { it.contains("/passport/detailsData") })
        assertFalse(order.containsKey("_passport"))
    }

    /**
     * From signing up as [email] to the number step: resident, a physical SIM (an eSIM if [eSim]),
     * prepaid, the first plan with the first one-off add-on. Returns the activity and the server's order.
     */
    private fun numberStep(email: String, eSim: Boolean = false, contract: Int = 1): Pair<AppActivity, Map<String, Any?>> {
        val (activity, order) = buyingSteps(email, eSim)

        // plan type: the current step's red button is prepaid
        click(stepButton(activity, "PLAN_TYPE"))
        assertTrue("the plan step did not become current: ${order["nextStep"]}", runUntil(20) { stepShown(activity, "PLAN") })
        assertTrue((order["items"] as List<*>).any { (it as Map<*, *>)["type"] == "PLAN_TYPE" && it["value"] == "PREPAID" })

        // plan: the first plan's button, then on its confirm screen an add-on from the list and its detail
        click(stepButton(activity, "PLAN"))
        val plan = pickFirstPlan(activity, contract)
        // the contract's own price a month, as the server prices it
        val price = "%.3f".format(((LocalServer.state().plans[plan.contractSelected!!.planId]!!["price"] as Map<*, *>)["amount"] as Number).toDouble())
        assertTrue("the confirm screen does not show $price: ${texts(currentFragment(activity)!!.view)}", runUntil(5) { price in texts(currentFragment(activity)!!.view) })
        pause(2)
        click((currentFragment(activity) as ChoosePlanConfirmFragment).binding.firstButton)
        at(activity, "addOnList")
        val addOns = (currentFragment(activity) as AddOnListFragment).binding.vpTop
        assertTrue("no add-ons listed", runUntil(10) { addOns.findViewHolderForAdapterPosition(0) != null })
        val addOn = App.appSettings.orderState.addOnState.addOnsOneTime!!.first()
        (addOns.findViewHolderForAdapterPosition(0) as AddOnListAdapter.AddOnViewHolder).binding.cardContainer.performClick()
        at(activity, "addOnDetail")
        pause(2)
        click((currentFragment(activity) as AddOnDetailFragment).binding.submitButton)
        at(activity, "choosePlanConfirm")
        val confirm = currentFragment(activity) as ChoosePlanConfirmFragment
        assertTrue("the confirm screen does not show ${plan.title} with ${addOn.title}: ${texts(confirm.view)}",
            runUntil(5) { texts(confirm.view).let { plan.title!! in it && addOn.title!! in it } })
        click(confirm.binding.secondButton)
        at(activity, "onboarding")
        val items = { (order["items"] as List<*>).map { it as Map<*, *> } }
        assertEquals(plan.contractSelected!!.planId, items().single { it["type"] == "PLAN" }["id"])
        assertEquals(addOn.addOnId, items().single { it["type"] == "ADD_ON" }["id"])

        return activity to order
    }

    /** The new customer [email]'s order up to the number step, then a new number and a passport picture: the passport form. */
    private fun passportForm(email: String, eSim: Boolean = false, contract: Int = 1): Pair<AppActivity, Map<String, Any?>> {
        val (activity, order) = numberStep(email, eSim, contract)
        val items = { (order["items"] as List<*>).map { it as Map<*, *> } }
        // number: "choose a number" (the red button ports one in), the first number, confirm
        click(stepHolder(activity, "NUMBER").binding.secondButton)
        val number = pickFirstNumber(activity)
        at(activity, "onboarding")
        assertEquals(number, items().single { it["type"] == "MSISDN" }["value"])
        scanPassport(activity)
        return activity to order
    }

    /** Personal details by passport (the prepaid plan's second button): the camera, a picture, the passport form. */
    private fun scanPassport(activity: AppActivity) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        addBackCamera()
        click(stepHolder(activity, "DETAILS").binding.secondButton)
        at(activity, "kycScanIdPassportScreen")
        takePicture((currentFragment(activity) as KycScanIdPassportFragment).binding.rightImage, "passport.jpg")
        at(activity, "kycPersonalDetailsPassportScreen")
        pause(2)
    }

    /**
     * Takes a picture with the camera bound to the capture [button]: it works once the camera is
     * bound; the device's camera (Robolectric has none) saves the picture and calls back the app's
     * PhotoSaveCallback, as CameraX does. (Robolectric's device has no external media folder, so
     * the app's picture folders all fall back to its files folder, which the next screens clear:
     * the picture is kept in the cache.)
     */
    private fun takePicture(button: View, name: String) {
        assertTrue("the camera did not start", runUntil(10) { shadowOf(button).onClickListener is OnClickDispatcher })
        val camera = (shadowOf(button).onClickListener as OnClickDispatcher).target as CameraController
        val photo = java.io.File(RuntimeEnvironment.getApplication().cacheDir, name)
        photo.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        PhotoSaveCallback(photo, camera).onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(photo)))
    }

    /**
     * Fills the passport details as a visitor would: name, passport number, issuing country and
     * nationality from their lists, birth and expiry dates on the date sheet, preferred name, email
     * and the terms box.
     */
    private fun fillPassportForm(form: KycPersonalDetailsPassportFragment, passportNumber: String = "P1234567") {
        val b = form.binding
        b.addressInput.setText("Alex Visitor")
        b.countryInput.setText(passportNumber)
        // the country field lists the server's countries (but Oman), the nationality field its nationalities
        for ((field, list, items) in listOf(Triple(b.cardNumberInput, b.cardList, "India | United Arab Emirates | United Kingdom"),
                Triple(b.postcodeInput, b.suggestionList, "British | Indian | Omani"))) {
            click(field)
            assertTrue("the list of ${field.id} did not open", runUntil(5) { list.findViewHolderForAdapterPosition(0) != null })
            assertEquals(items, texts(list))
            om.vodafone.mva.ui.dashboard.snap(form.requireView(), "passport-list-${field.resources.getResourceEntryName(field.id)}", list)
            (list.findViewHolderForAdapterPosition(0) as PassportItemAdapter.ItemViewHolder).binding.rootLayout.performClick()
            pause(1)
        }
        pickDate(form, b.expiryInput, -30) // birth date
        pickDate(form, b.holderNameInput, 5) // expiry date
        b.cityInput.setText("Alex")
        b.cvvInput.setText("alex.visitor@example.com")
        if (!b.saveCardCheckBox.isChecked) b.saveCardCheckBox.performClick()
        pause(1)
    }

    /** Taps the date [field], turns the date sheet's year wheel by [years] from the date it shows (today if none), and taps Done. */
    private fun pickDate(form: KycPersonalDetailsPassportFragment, field: View, years: Int) {
        var sheet: BsDatePickerFragment? = null
        val opened = { sheet = topSheet(form) as? BsDatePickerFragment; sheet?.view != null }
        // the field ignores taps for a second after the last one (a timer clears its lock): tap again then
        for (tap in 1..3) {
            click(field)
            if (runUntil(2, done = opened)) break
            Thread.sleep(1100)
        }
        assertTrue("the date sheet did not open", opened())
        sheet!!.viewModel.selectedYearIndex += years // what the year wheel's snap sets
        click(sheet!!.binding.button)
        pause(2)
    }

    /** The device's back camera (Robolectric's device has none), which the passport scan binds. */
    private fun addBackCamera() {
        val characteristics = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowCameraCharacteristics>(characteristics)
        shadow.set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        val size = android.util.Size(640, 480)
        shadow.set(android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, org.robolectric.shadows.StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(android.graphics.ImageFormat.PRIVATE, size).addOutputSize(android.graphics.ImageFormat.YUV_420_888, size)
            .addOutputSize(0x21 /* JPEG */, size).build())
        val cameras = RuntimeEnvironment.getApplication().getSystemService(android.hardware.camera2.CameraManager::class.java)
        if (cameras!!.cameraIdList.isEmpty()) shadowOf(cameras).addCamera("0", characteristics)
    }

    /**
     * Signs up [email] as a resident with a physical SIM, or with [eSim] the eSIM that the SIM type
     * screen offers when the device's eSIM is on: the buying steps of a new order. Returns the
     * activity and the server's order.
     */
    private fun buyingSteps(email: String, eSim: Boolean = false): Pair<AppActivity, Map<String, Any?>> {
        if (eSim) shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.euicc.EuiccManager::class.java)).setIsEnabled(true)
        val activity = signUp(email)
        val customer = LocalServer.state().customerByContact(email, false)
        click((currentFragment(activity) as CustomerCategoryFragment).binding.primaryButton) // resident
        at(activity, "eSim")
        pause(2)
        val simType = currentFragment(activity) as ESimFragment
        if (eSim) assertEquals(App.localization.getString("onboarding.esim.button_esim"), simType.binding.primaryButton.text.toString())
        click(if (eSim) simType.binding.primaryButton else simType.binding.tertiaryButton) // an eSIM or a physical SIM
        at(activity, "onboarding")
        return activity to LocalServer.state().dxlOrders[customer.orderId]!!
    }


    private fun hub(activity: AppActivity) = currentFragment(activity) as OnboardingFragment

    /** Whether the buying step [name] is the current one, with its buttons shown. */
    private fun stepShown(activity: AppActivity, name: String): Boolean {
        val items = App.appSettings.orderState.steps.items
        val i = items.indexOfFirst { it.itemId == name }
        if (i < 0 || destinationName(activity) != "onboarding") return false
        val list = hub(activity).binding.offersList
        val holder = list.findViewHolderForAdapterPosition(i) as? OnboardingStepAdapter.StepViewHolder
        if (holder == null) list.scrollToPosition(i) // the user scrolls the step list down to it
        return holder != null && holder.binding.firstButton.visibility == View.VISIBLE
    }

    private fun stepHolder(activity: AppActivity, name: String): OnboardingStepAdapter.StepViewHolder {
        assertTrue("step $name not shown: ${texts(hub(activity).view)}", runUntil(20) { stepShown(activity, name) })
        val i = App.appSettings.orderState.steps.items.indexOfFirst { it.itemId == name }
        val holder = hub(activity).binding.offersList.findViewHolderForAdapterPosition(i) as OnboardingStepAdapter.StepViewHolder
        assertEquals("step $name shows keys", listOf<String>(), keysShown(holder.itemView)) // its description and buttons in words
        return holder
    }

    private fun stepButton(activity: AppActivity, name: String) = stepHolder(activity, name).binding.firstButton


    /**
     * Signs up a customer the server does not know, by email code as [om.vodafone.mva.ui.login.signInByEmail]
     * does; the app sends such a customer (enrolment ONBOARDING, no order in progress) to the new-customer start.
     */
    private fun signUp(email: String): AppActivity {
        LocalServer.reset()
        val activity = launchApp()
        reachLogin(activity)
        emailSignIn(activity, email)
        at(activity, "customerCategory", 60)
        return activity
    }

    /** From the login screen, signs in [email] by the code the server emails. */
    private fun emailSignIn(activity: AppActivity, email: String) {
        val login = currentFragment(activity) as LoginFragment
        assertTrue(runUntil(30) { login.binding.buttonSecondary.hasOnClickListeners() })
        login.binding.buttonSecondary.performClick()
        at(activity, "loginEmail", 10)
        val emailScreen = currentFragment(activity) as LoginEmailFragment
        pause(2)
        emailScreen.binding.inputField.setText(email)
        emailScreen.binding.submitButton.performClick()
        at(activity, "loginEmailConfirm")
        activity.navController.navigate(R.id.login, bundleOf("otpCode" to Server.lastCode(email)))
    }
}
/** Taps [view] as a user can: only when it is shown and enabled. */
internal fun click(view: View) {
    assertTrue("${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()} is not shown and enabled",
        runUntil(5) { view.isShown && view.isEnabled })
    view.performClick()
}

internal fun at(activity: AppActivity, name: String, seconds: Int = 30) {
    assertTrue("expected $name, at ${destinationName(activity)} (after ${activity.navController.previousBackStackEntry?.destination?.id?.let { id -> runCatching { activity.resources.getResourceEntryName(id) }.getOrNull() }}, ${App.appSettings.useCaseState.useCaseName?.substringAfterLast('.')} ${App.appSettings.useCaseState.useCaseLiveData.value}); server saw ${LocalServer.requests.takeLast(8)}",
        runUntil(seconds) { destinationName(activity) == name })
}

/** On the plans: the first plan with its [contract]th contract (the first by default), to its confirm screen; returns the plan chosen. */
internal fun pickFirstPlan(activity: AppActivity, contract: Int = 1): om.vodafone.mva.domain.entity.Plan {
    at(activity, "choosePlan")
    val pager = (currentFragment(activity) as ChoosePlanFragment).binding.viewPager.getChildAt(0) as RecyclerView
    assertTrue("no plans shown", runUntil(10) { pager.findViewHolderForAdapterPosition(0) != null })
    val page = pager.findViewHolderForAdapterPosition(0) as PlanAdapter.PlanViewHolder
    assertFalse("a plan's card shows the show-more tile's image", page.itemView.findViewById<View>(om.vodafone.mva.R.id.imgShowMore)!!.isShown)
    // its contract: the options field opens the list, whose first row is a header
    click(page.binding.layContracts.etContract)
    val contracts = page.binding.layContracts.bundleList
    assertTrue("no contracts listed: adapter=${contracts.adapter?.itemCount} lm=${contracts.layoutManager} children=${contracts.childCount} w=${contracts.width} h=${contracts.height} shown=${contracts.isShown} page=${page.itemView.width}x${page.itemView.height}",
        runUntil(5) { contracts.findViewHolderForAdapterPosition(contract) != null || run { contracts.scrollToPosition(contract); false } })
    click((contracts.findViewHolderForAdapterPosition(contract) as PlanBundleAdapter.PlanBundleViewHolder).binding.itemLayout)
    click(page.binding.actionButton)
    at(activity, "choosePlanConfirm")
    return App.appSettings.orderState.planOrderState.selectedPlan!!
}

/** On the numbers: the first number listed, confirmed; returns it. */
internal fun pickFirstNumber(activity: AppActivity): String {
    at(activity, "chooseNumberScreen")
    val numbers = currentFragment(activity) as ChooseNumberFragment
    assertTrue("no numbers listed", runUntil(10) { numbers.binding.resultsList.findViewHolderForAdapterPosition(0) != null })
    numbers.binding.resultsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    pause(1)
    val number = App.appSettings.orderState.telNumberOrderState.telNumbers!!.standardNumberList!!.first { it.isSelected == true }.number!!
    click(numbers.binding.submitButton)
    return number
}

/** An object of the interface [type] whose methods answer [answer]'s value, or zero, false or such stand-ins. */
@Suppress("UNCHECKED_CAST")
internal fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
    java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        val r = m.returnType
        answer(m.name, args ?: arrayOf()) ?: when {
            r == java.lang.Boolean.TYPE -> false
            r == Integer.TYPE -> 0
            r == java.lang.Long.TYPE -> 0L
            r == java.lang.Float.TYPE -> 0f
            r == java.lang.Double.TYPE -> 0.0
            r.isInterface -> standIn(r)
            else -> null
        }
    } as T

/**
 * SIM delivery from the delivery intro: its button asks for the location, then the stores,
 * countries and addresses, and opens the delivery form; the first store, whose address has no
 * house number, reads its street, city and country; with [search] a place typed in the search
 * field is found by a touch on the search icon ([OmanGeocoder] stands in for Google's geocoder);
 * the first store is picked and confirmed.
 * (The store list fills once the Google map is ready, which Play services' maps never report
 * under Robolectric: a stand-in map is handed to the screen's ready callback, no location known.)
 */
internal fun deliverFromTheFirstStore(activity: AppActivity, search: Boolean = false) {
    @Suppress("UNCHECKED_CAST")
    (LocalServer.state().pois[0]["address"] as MutableMap<String, Any?>).run { remove("houseNumber"); put("street", "Al Mouj Walk") }
    val controller = deliveryMap(activity)
    val store = (controller.binding.rvPois.findViewHolderForAdapterPosition(0) as om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter.PoiViewHolder).binding
    val address = store.titleText.text.toString()
    assertEquals("Al Mouj Walk, Muscat, Oman", address)
    if (search) searchTheMap(controller)

    click(store.actionButton)
    at(activity, "simDeliveryConfirm")
    val deliveryConfirm = currentFragment(activity) as om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryconfirm.SimDeliveryConfirmFragment
    assertTrue("the store's address: ${deliveryConfirm.binding.labelFive.text}", runUntil(5) { deliveryConfirm.binding.labelFive.text.toString() == address })
    assertFalse("a store pick-up shows the address form", deliveryConfirm.binding.etRegion.isShown)
    om.vodafone.mva.ui.dashboard.snap(deliveryConfirm.requireView(), "sim-delivery-confirm", deliveryConfirm.binding.labelFive)
    click(deliveryConfirm.binding.confirmButton)
}

/**
 * From the delivery intro: its button asks for the location, then the stores, countries and
 * addresses, and opens the delivery map, handed a stand-in map, to its stores listed; returns the map screen's controller.
 */
internal fun deliveryMap(activity: AppActivity): om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryController {
    val intro = currentFragment(activity) as om.vodafone.mva.ui.onboarding.simdelivery.simdeliveryintro.SimDeliveryIntroFragment
    click(intro.binding.actionButton)
    at(activity, "simDelivery")
    val seen = LocalServer.requests.takeLast(3).map { it.substringBefore('?') }
    assertEquals(listOf("GET /poi/api/public/pois/v2", "GET /enums/api/public/code-tables/v1/channel-country", "GET /api/public/addressDetails/v1"), seen)
    assertEquals(LocalServer.state().pois.size, App.appSettings.orderState.addressOrderState.pois?.size)

    // the store list fills once the map is ready: Play services' maps never report it under
    // Robolectric, so a stand-in map is handed to the screen's ready callback (no location known)
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val controller = (currentFragment(activity) as om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryFragment).utilsSimDeliveryFragment
    com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzi::class.java)) // what MapsInitializer does
    controller.customMap.onMapReady(com.google.android.gms.maps.GoogleMap(standIn(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java)))
    val stores = controller.binding.rvPois
    assertTrue("no stores listed", runUntil(20) { stores.findViewHolderForAdapterPosition(0) != null || run { stores.scrollToPosition(0); false } })
    return controller
}

/** The search on the delivery map: a place typed, then a touch on the search icon; the map moves to the place found. */
internal fun searchTheMap(controller: om.vodafone.mva.ui.onboarding.simdelivery.SimDeliveryController) {
    com.google.android.gms.maps.CameraUpdateFactory.zza(standIn(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java) { m, a ->
        if (m == "newLatLngZoom") com.google.android.gms.dynamic.ObjectWrapper.wrap(a[0]!!) else null })
    controller.binding.addressInput.setText("Al Mouj")
    touch(controller.fragment.requireView().findViewById<View>(R.id.laySearchIcon)!!)
    assertTrue("the search found no place: ${controller.binding.lblAddress.text}", runUntil(5) { controller.binding.lblAddress.text.startsWith("Al Mouj Walk") })
    assertEquals(OmanGeocoder.MOUJ.latitude, App.appSettings.orderState.addressOrderState.location!!.latitude, 1e-6)
    om.vodafone.mva.ui.dashboard.snap(controller.fragment.requireView(), "sim-delivery-search", controller.binding.lblAddress)
}

/**
 * What the gateway sheet's web view does when the user taps Pay on the payment page: it posts
 * the sheet's form to paymentPortalUrl, follows the Pay link, and starts loading the page it
 * redirects to (the success URL).
 */
internal fun payOnPaymentPage(sheet: om.vodafone.mva.ui.paymentgateway.PaymentGatewayBottomSheet) {
    val gw = App.appSettings.paymentGatewayState.gatewayUrl!!
    val page = (java.net.URL(gw.paymentPortalUrl).openConnection() as java.net.HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        outputStream.use { it.write("encRequest=${gw.encryptedPaymentData}&access_code=${gw.accessCode}".toByteArray()) }
        inputStream.use { it.readBytes().decodeToString() }
    }
    val href = Regex("id='pay' href='([^']+)'").find(page)!!.groupValues[1]
    val next = (java.net.URL(java.net.URL(gw.paymentPortalUrl), href).openConnection() as java.net.HttpURLConnection).run {
        instanceFollowRedirects = false
        getHeaderField("Location")
    }
    shadowOf(sheet.binding.webView).webViewClient.onPageStarted(sheet.binding.webView, next, null)
}

/** The remote-string keys [view]'s shown texts hold (what a key the server has no text for shows). */
internal fun keysShown(view: View): List<String> {
    val keys = mutableListOf<String>()
    fun walk(v: View) {
        if (v.visibility != View.VISIBLE) return
        if (v is android.widget.TextView && Regex("[a-z_]+(\\.[A-Za-z0-9_]+)+\\$*", RegexOption.IGNORE_CASE).matches(v.text)) keys += v.text.toString()
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(view)
    return keys
}

/**
 * Google's geocoder, which Robolectric's device lacks: a place named "Al Mouj" is found at Al Mouj
 * Walk, Muscat, Oman, and every point reads back as that place.
 */
@org.robolectric.annotation.Implements(android.location.Geocoder::class)
class OmanGeocoder {
    companion object {
        val MOUJ = com.google.android.gms.maps.model.LatLng(23.6185, 58.2790)
    }

    private fun place() = android.location.Address(java.util.Locale.US).apply {
        countryName = "Oman"; countryCode = "OM"; locality = "Muscat"; thoroughfare = "Al Mouj Walk"
        latitude = MOUJ.latitude; longitude = MOUJ.longitude
    }

    @org.robolectric.annotation.Implementation
    fun getFromLocationName(name: String, max: Int): List<android.location.Address> =
        if ("al mouj" in name.lowercase()) listOf(place()) else listOf()

    @org.robolectric.annotation.Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<android.location.Address> = listOf(place())
}
