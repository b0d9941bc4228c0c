/*
 * Prepares the data a deep-linked screen needs before it is shown. loadDataForDeeplink clears the
 * deeplink payload and reads the screen already set in the shared navigation state. For each known
 * screen it fetches data through repositories resolved from Koin and writes the results into the
 * matching parts of App.appSettings. When a required fetch returns null, it calls navigateTo,
 * which swaps the current screen for a fallback, records the previous screen and passes a use-case
 * class name as the target. navigationState.screen, and messages where a screen reads them, must
 * be set before the call, since they choose the branch and its arguments.
 */
package om.vodafone.mva.ui.common.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.measurement.internal.e1
import om.vodafone.mva.domain.usecase.BalancePages
import om.vodafone.mva.domain.usecase.VoucherPages
import om.vodafone.mva.domain.usecase.BillListItems
import om.vodafone.mva.App
import om.vodafone.mva.domain.repository.AddOnRepository
import om.vodafone.mva.domain.repository.AddressRepository
import om.vodafone.mva.domain.repository.AutoTopUpRepository
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.domain.repository.CartRepository
import om.vodafone.mva.domain.repository.DocumentRepository
import om.vodafone.mva.domain.repository.MyOrderRepository
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.domain.repository.PlanRepository
import om.vodafone.mva.domain.repository.PoiRepository
import om.vodafone.mva.domain.repository.ProductRepository
import om.vodafone.mva.domain.repository.ProfileRepository
import om.vodafone.mva.domain.repository.ReceiptRepository
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.domain.entity.AddressDetails
import om.vodafone.mva.domain.entity.OrderItemDxl
import om.vodafone.mva.domain.entity.PlanList
import om.vodafone.mva.domain.usecase.AutoTopUpsUseCase
import om.vodafone.mva.domain.usecase.CreateOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetAddOnsDxlUseCase
import om.vodafone.mva.domain.usecase.GetAutoPaymentsUseCase
import om.vodafone.mva.domain.usecase.GetBillItemUseCase
import om.vodafone.mva.domain.usecase.GetBillItemisedUseCase
import om.vodafone.mva.domain.usecase.GetBillsUseCase
import om.vodafone.mva.domain.usecase.GetMyOrderItemUseCase
import om.vodafone.mva.domain.usecase.GetMyVouchersUseCase
import om.vodafone.mva.domain.usecase.GetOfferedPlansUseCase
import om.vodafone.mva.domain.usecase.GetOrderDxlUseCase
import om.vodafone.mva.domain.usecase.GetPdfUseCase
import om.vodafone.mva.domain.usecase.GetProfileUseCase
import om.vodafone.mva.domain.usecase.GetReceiptItemUseCase
import om.vodafone.mva.domain.usecase.GetReceiptsUseCase
import om.vodafone.mva.domain.usecase.MyOrdersUseCase
import om.vodafone.mva.domain.usecase.MyProfileUseCase
import om.vodafone.mva.domain.usecase.PaymentDataUseCase
import om.vodafone.mva.domain.usecase.PoisUseCase
import om.vodafone.mva.domain.usecase.TermsAndConditionsUseCase
import om.vodafone.mva.domain.usecase.utils.UtilsPayments
import om.vodafone.mva.ui.DeepLink
import org.koin.core.component.KoinComponent

/**
 * Implements KoinComponent only to reach getKoin(). Each branch declares its repositories with by
 * inject(), a lazy delegate, so a repository is resolved on first use, and a branch that returns
 * early never resolves the later ones.
 */
class DeeplinkUtils : KoinComponent {
    /**
     * Returns nothing: every outcome is a change to App.appSettings. On success the screen stays
     * as set. When a fetch returns null, the screen becomes a fallback through navigateTo and the
     * method returns. Some branches return with neither data nor navigation, for example billing
     * screens without a postpaid number.
     */
    suspend fun loadDataForDeeplink() {
        // Reset the deeplink state before loading
        val deeplinkState = App.appSettings.deeplinkState
        // Only these three fields are cleared. Other stored state, such as the bill, balance or
        // voucher lists, keeps its earlier content, and the paging steps below read it.
        deeplinkState.payload = null
        deeplinkState.params = null
        deeplinkState.result = null
        // The screen is read once here to pick a branch. The checks inside branches read it again,
        // so a navigateTo earlier in a branch changes which later steps of that branch run.
        when (App.appSettings.navigationState.screen) {
            DeepLink.BILLING,
            DeepLink.ACCOUNT_ITEMIZED_BILL,
            DeepLink.ACCOUNT_STATEMENTS_OF_ALL_DUES,
            -> {
                val phoneNumberState = App.appSettings.phoneNumberState
                val selectedNumber = phoneNumberState.selectedNumber
                // A null selectedNumber also fails this check. The billing screens therefore load
                // nothing unless a postpaid number is selected, and the screen is left as it was.
                if (selectedNumber?.type != "POSTPAID") {
                    return
                }
                val phoneNumber = App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: ""
                val repository: BillRepository by this.getKoin().inject()
                // The ?: run block handles a null result: it moves to the dashboard with the
                // use-case name as target and leaves the whole method, so billState is not
                // touched.
                val billList = repository.fetchBillList(phoneNumber) ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetBillsUseCase::class.java.name)
                    return
                }
                val billState = App.appSettings.billState
                billState.billList = billList
                BillListItems.store()
                if (App.appSettings.navigationState.screen == DeepLink.ACCOUNT_ITEMIZED_BILL) {
                    // The bill number comes from the first navigation message. With no messages it
                    // is an empty string, and the request still goes out.
                    val billNumber = App.appSettings.navigationState.messages?.getOrNull(0) ?: ""
                    val billItem = repository.fetchBillItem(phoneNumber, billNumber) ?: run {
                        navigateTo(DeepLink.DASHBOARD, GetBillItemUseCase::class.java.name)
                        return
                    }
                    billState.selectedItem = billItem
                    // Pages through the itemised list left from an earlier load. With pageNumber
                    // "2" and totalPages 5 it asks for "3"; at "4" of 5 it wraps to "0". With no
                    // earlier list, or a null pageNumber, it asks for "0". A missing totalPages
                    // counts as 1, so any page then wraps to "0".
                    val pageNumber =
                        billState.billItemisedList?.pageNumber?.toInt()?.let {
                            val totalPages =
                                App.appSettings.billState.billItemisedList?.totalPages ?: 1
                            if (it < (totalPages - 1)) (it + 1).toString() else "0"
                        } ?: "0"
                    // Read back from selectedItem, which was set just above, so this is
                    // billItem.id, or empty when that id is null.
                    val billId: String = App.appSettings.billState.selectedItem?.id ?: ""
                    val fromDate = ""
                    // A null result keeps the billList and selectedItem already stored above, yet
                    // still navigates to the dashboard.
                    billState.billItemisedList =
                        repository.fetchBillItemisedList(phoneNumber, billId, pageNumber, fromDate, billNumber)
                            ?: run {
                                navigateTo(
                                    DeepLink.DASHBOARD,
                                    GetBillItemisedUseCase::class.java.name
                                )
                                return
                            }
                }
            }
            // Both profile screens need two fetches in order. A failure in either goes to the
            // dashboard with the same GetProfileUseCase target, and a failed address fetch leaves
            // the new profile already stored.
            DeepLink.ACCOUNT_PROFILE,
            DeepLink.ACCOUNT_PROFILE_ID,
            -> {
                val repository: ProfileRepository by this.getKoin().inject()
                val profile = repository.fetchCurrentProfile() ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetProfileUseCase::class.java.name)
                    return
                }
                App.appSettings.profileState.profile = profile

                val addressRepository: AddressRepository by this.getKoin().inject()
                val addressDetails: AddressDetails = addressRepository.fetchAddressDetails() ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetProfileUseCase::class.java.name)
                    return
                }
                App.appSettings.orderState.deliveryState.addressDetails = addressDetails
            }
            // Same profile fetch as above but without the address, and a failure falls back to
            // ACCOUNT_PREFERENCES rather than the dashboard.
            DeepLink.ACCOUNT_PREFERENCES_COMMUNICATIONPREFERENCES -> {
                val repository: ProfileRepository by this.getKoin().inject()
                val profile = repository.fetchCurrentProfile() ?: run {
                    navigateTo(DeepLink.ACCOUNT_PREFERENCES, MyProfileUseCase::class.java.name)
                    return
                }
                App.appSettings.profileState.profile = profile
            }
            DeepLink.ACCOUNT_PAYMENTMETHODS -> {
                val repository: PaymentRepository by this.getKoin().inject()
                val payment = repository.fetchPaymentDetails(null) ?: run {
                    navigateTo(DeepLink.DASHBOARD, PaymentDataUseCase::class.java.name)
                    return
                }
                UtilsPayments.proccessPayments(payment, true)
            }
            DeepLink.ACCOUNT_AUTOPAYMENTS -> {
                // When e1.u() returns false, the screen is replaced directly rather than through
                // navigateTo. previousScreen, target and both pending deep links keep their
                // values, and no data is loaded.
                if (!e1.u()) {
                    App.appSettings.navigationState.screen = DeepLink.ACTIVATESIMINFO
                    return
                }
                val repository: PaymentRepository by this.getKoin().inject()
                val phoneNumber =
                    App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: ""
                val payments =
                    repository.fetchAutoPayments(phoneNumber) ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetAutoPaymentsUseCase::class.java.name)
                    return
                }
                App.appSettings.autoPaymentState.autoPayments = payments
            }
            DeepLink.ACCOUNT_PREFERENCES_TERMSANDCONDITIONS -> {
                val repository: ProfileRepository by this.getKoin().inject()
                val termsAndConditions = repository.fetchTermsAndConditions() ?: run {
                    navigateTo(
                        DeepLink.ACCOUNT_PREFERENCES,
                        TermsAndConditionsUseCase::class.java.name
                    )
                    return
                }
                App.appSettings.profileState.termsAndConditions = termsAndConditions
                // The header uses a fixed key, while headerText holds the document URL, empty when
                // the URL is null.
                App.appSettings.webViewState.headerKey = "terms_and_conditions.header"
                App.appSettings.webViewState.headerText = termsAndConditions.url ?: ""
                val repo: DocumentRepository by this.getKoin().inject()
                // The download uses the same URL. The terms are already stored in profileState, so
                // a failed download leaves them set while moving to ACCOUNT_PREFERENCES.
                val pdfBytes = repo.downloadDocument(termsAndConditions.url ?: "", false) ?: run {
                    navigateTo(DeepLink.ACCOUNT_PREFERENCES, GetPdfUseCase::class.java.name)
                    return
                }
                App.appSettings.webViewState.pdfBytes = pdfBytes
            }
            // All plan, add-on and balance screens share one plan fetch, then run only the extra
            // steps that match the exact screen. e1.b() runs only after the e1.u() check passes
            // and before any fetch.
            DeepLink.PRODUCTS_MYPLAN,
            DeepLink.PRODUCTS_MYADDONS,
            DeepLink.PRODUCTS_MYBALANCE,
            DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN,
            DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN_CHANGEPLAN,
            DeepLink.PRODUCTS_MYADDONS_BUY_RECURRING,
            DeepLink.PRODUCTS_MYADDONS_BUY,
            -> {
                if (!e1.u()) {
                    App.appSettings.navigationState.screen = DeepLink.ACTIVATESIMINFO
                    return
                }
                e1.b()
                val repository: ProductRepository by this.getKoin().inject()
                val phoneNumber =
                    App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: ""
                // Unlike most branches, a failure here navigates with a null target. navigateTo
                // then drops any pending deep link instead of keeping it.
                val plans: PlanList = repository.fetchPlans(phoneNumber) ?: run {
                    navigateTo(DeepLink.PRODUCTS_MYPLAN, null)
                    return
                }
                val planState = App.appSettings.planState
                planState.myPlans.plans = plans.planList
                // Picks the first plan whose status is ACTIVE, or else the first plan in the list.
                // With a null or empty list, currentPlan ends up null.
                planState.currentPlan =
                    planState.myPlans.plans?.firstOrNull() {
                        it.status == "ACTIVE"
                    }
                if (planState.currentPlan == null) {
                    planState.currentPlan = planState.myPlans.plans?.firstOrNull()
                }
                planState.outstandingBills = plans.outstandingBills
                // The changePlan label lets a failure leave just this block through
                // return@changePlan, after which the method goes on to the add-on and balance
                // checks. By then navigateTo has set the screen to PRODUCTS_MYPLAN_MANAGEPLAN, so
                // neither of those checks matches.
                if (App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN_CHANGEPLAN) run changePlan@{
                    val planRepository: PlanRepository by this.getKoin().inject()
                    // Requests plans for the CHANGE_PLAN flow using the type of the current plan
                    // chosen above, or empty when none was found.
                    val offeredPlans = planRepository.fetchAvailablePlans(
                        App.appSettings.phoneNumberState.selectedNumber?.phoneNumber
                            ?: "",
                        App.appSettings.planState.currentPlan?.type ?: "",
                        "CHANGE_PLAN", ""
                    ) ?: run {
                        navigateTo(
                            DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN,
                            GetOfferedPlansUseCase::class.java.name
                        )
                        return@changePlan
                    }
                    PlanUtils.sortPlans(offeredPlans)
                    // previousPlan is set before the cart is created, so it holds the plan the
                    // user is changing from.
                    App.appSettings.planState.previousPlan = App.appSettings.planState.currentPlan
                    val cartRepository: CartRepository by this.getKoin().inject()
                    // The cart for CHANGE_PLAN carries a single PLAN_TYPE item whose value is the
                    // current plan's type.
                    val orderItemList = androidx.browser.customtabs.a.b(
                        listOf(
                            OrderItemDxl(
                                type = "PLAN_TYPE",
                                value = App.appSettings.planState.currentPlan?.type ?: ""
                            )
                        )
                    )
                    val orderDxl = cartRepository.createCart(
                        "CHANGE_PLAN",
                        App.appSettings.phoneNumberState.selectedNumber?.phoneNumber
                            ?: "",
                        orderItemList
                    ) ?: run {
                        navigateTo(
                            DeepLink.PRODUCTS_MYPLAN_MANAGEPLAN,
                            CreateOrderDxlUseCase::class.java.name
                        )
                        return@changePlan
                    }
                    App.appSettings.orderState.orderDxl = orderDxl
                    // Payment methods and cards come from the newly created cart.
                    UtilsPayments.submitPayments(
                        orderDxl.paymentDetails?.availablePaymentMethods,
                        orderDxl.paymentDetails?.cards,
                        false
                    )
                    // A present balance becomes the price. Otherwise only balanceAvailable is set
                    // to false, and the earlier price stays in place.
                    val balance = orderDxl.paymentDetails?.balance
                    if (balance != null) {
                        App.appSettings.paymentState.price = balance
                    } else {
                        App.appSettings.paymentState.balanceAvailable = false
                    }
                }

                // The addOnsLoad label plays the same role as changePlan. A failed fetch leaves
                // only this block, and since the screen is then PRODUCTS_MYADDONS, the balance
                // check below is skipped.
                if (App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYADDONS ||
                    App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYADDONS_BUY ||
                    App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYADDONS_BUY_RECURRING
                ) run addOnsLoad@{
                    // Reuses the ProductRepository already resolved for the plan fetch.
                    val addOns = repository.fetchAddOns(
                        App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: ""
                    ) ?: run {
                        navigateTo(DeepLink.PRODUCTS_MYADDONS, null)
                        return@addOnsLoad
                    }
                    App.appSettings.planState.myAddOns.addOns = addOns
                    if (App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYADDONS_BUY ||
                        App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYADDONS_BUY_RECURRING
                    ) {
                        val addOnRepository: AddOnRepository by this.getKoin().inject()
                        // Add-ons for purchase are looked up by selectedPlan, not currentPlan.
                        // selectedPlan is never set in this method, so it holds whatever was
                        // stored before, and empty strings are sent when it is null.
                        val allAddOns = addOnRepository.fetchAddOnsForSubscription(
                            App.appSettings.planState.selectedPlan?.planId ?: "",
                            App.appSettings.planState.selectedPlan?.type ?: ""
                        ) ?: run {
                            navigateTo(
                                DeepLink.PRODUCTS_MYADDONS,
                                GetAddOnsDxlUseCase::class.java.name
                            )
                            return@addOnsLoad
                        }
                        App.appSettings.orderState.planOrderState.allAddOns = allAddOns
                        // The two filters split allAddOns into disjoint lists: autoRenew true goes
                        // to autoRenewAddOns, while false or null goes to oneOffAddOns. For
                        // example, flags [true, null, false] give one auto-renew entry and two
                        // one-off entries.
                        val optionalAddOns = allAddOns.filter { it.autoRenew != true }
                        App.appSettings.orderState.planOrderState.oneOffAddOns = optionalAddOns
                        val includedAddOns = allAddOns.filter { it.autoRenew == true }
                        App.appSettings.orderState.planOrderState.autoRenewAddOns = includedAddOns
                    }
                }
                if (App.appSettings.navigationState.screen == DeepLink.PRODUCTS_MYBALANCE) {
                    // Same paging rule as the itemised bill: the next page after the balances
                    // already stored, wrapping to "0" after the last page, and "0" when nothing is
                    // stored.
                    val pageNumber =
                        App.appSettings.planState.myBalances.balances?.pageNumber?.toInt()
                            ?.let {
                                val totalPages =
                                    App.appSettings.planState.myBalances.balances?.totalPages
                                        ?: 1
                                if (it < (totalPages - 1)) (it + 1).toString() else "0"
                            } ?: "0"
                    val balance = repository.fetchBalance(
                        App.appSettings.phoneNumberState.selectedNumber?.phoneNumber ?: "",
                        pageNumber,
                        ""
                    ) ?: run {
                        // A failure navigates to the balance screen itself with no target, and
                        // this plain return ends the whole method.
                        navigateTo(DeepLink.PRODUCTS_MYBALANCE, null)
                        return
                    }
                    BalancePages.store(balance)
                }
            }
            // Both auto top-up screens use the same e1.u() gate as the plan screens, then load the
            // full list without passing a phone number.
            DeepLink.AUTOTOPUP,
            DeepLink.AUTOTOPUP_SET,
            -> {
                if (!e1.u()) {
                    App.appSettings.navigationState.screen = DeepLink.ACTIVATESIMINFO
                    return
                }
                val repository: AutoTopUpRepository by this.getKoin().inject()
                val autoTopUps = repository.fetchAllAutoTopUps() ?: run {
                    navigateTo(DeepLink.DASHBOARD, AutoTopUpsUseCase::class.java.name)
                    return
                }
                App.appSettings.autoTopUpState.autoTopUps = autoTopUps
            }
            DeepLink.STORELOCATOR -> {
                // Without the fine location permission, no POIs are fetched. The screen moves to
                // the dashboard directly, so previousScreen is not recorded, and a flag value is
                // posted on the dashboard state instead.
                if (ContextCompat.checkSelfPermission(
                        App.instance,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    App.appSettings.navigationState.screen = DeepLink.DASHBOARD
                    App.appSettings.dashboardState.flagsState.postValue(119)
                    return
                }
                val repository: PoiRepository by this.getKoin().inject()
                val pois = repository.fetchPois() ?: run {
                    navigateTo(DeepLink.DASHBOARD, PoisUseCase::class.java.name)
                    return
                }
                // The support tab is set only after the POIs load, so on failure neither the tab
                // nor pois changes.
                App.appSettings.supportState.setTab(1)
                App.appSettings.orderState.deliveryState.pois = pois
            }
            DeepLink.RECEIPTS,
            DeepLink.RECEIPT_ITEM,
            -> {
                val repository: ReceiptRepository by this.getKoin().inject()
                val receipts = repository.fetchReceipts() ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetReceiptsUseCase::class.java.name)
                    return
                }
                App.appSettings.receiptState.receiptList = receipts
                if (App.appSettings.navigationState.screen == DeepLink.RECEIPT_ITEM) {
                    // The receipt id comes from the first navigation message, and is empty when it
                    // is absent.
                    val receiptId =
                        App.appSettings.navigationState.messages?.getOrNull(0) ?: ""
                    // A failed detail fetch moves to RECEIPTS while keeping the receipt list
                    // stored just above.
                    val receipt = repository.fetchReceipt(receiptId) ?: run {
                        navigateTo(DeepLink.RECEIPTS, GetReceiptItemUseCase::class.java.name)
                        return
                    }
                    App.appSettings.receiptState.selectedReceipt = receipt
                }
            }
            DeepLink.MY_ORDERS,
            DeepLink.MY_ORDER_ITEM,
            -> {
                val repository: MyOrderRepository by this.getKoin().inject()
                val myOrders = repository.fetchMyOrders() ?: run {
                    navigateTo(DeepLink.DASHBOARD, MyOrdersUseCase::class.java.name)
                    return
                }

                // Orders with any status other than IN_PROGRESS or COMPLETED end up in neither
                // list.
                App.appSettings.myOrdersState.inProgress.orders =
                    myOrders.filter { it.status == "IN_PROGRESS" }
                App.appSettings.myOrdersState.completed.orders =
                    myOrders.filter { it.status == "COMPLETED" }

                if (App.appSettings.navigationState.screen == DeepLink.MY_ORDER_ITEM) {
                    val orderId =
                        App.appSettings.navigationState.messages?.getOrNull(0) ?: ""
                    val myOrderData = repository.fetchMyOrder(orderId) ?: run {
                        // A failed detail fetch goes back to MY_ORDERS, whose two lists are
                        // already filled above.
                        navigateTo(DeepLink.MY_ORDERS, GetMyOrderItemUseCase::class.java.name)
                        return
                    }

                    App.appSettings.myOrdersState.selectedOrder = myOrderData

                }
            }

            DeepLink.ORDER_DXL -> {
                // Elvis binds tighter than <, so this reads (size ?: 0) < 2. With null or fewer
                // than two messages, the branch returns with nothing loaded and no navigation.
                // Message 0 is then read as the order id and message 1 as the migration kind.
                if (App.appSettings.navigationState.messages?.size ?: 0 < 2) return
                val repository: CartRepository by this.getKoin().inject()
                val orderId = App.appSettings.navigationState.messages?.get(0) ?: ""
                val orderDxl = repository.fetchCart(orderId) ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetOrderDxlUseCase::class.java.name)
                    return
                }
                App.appSettings.orderState.orderDxl = orderDxl
                // Same payment and balance handling as the change-plan cart above.
                UtilsPayments.submitPayments(
                    orderDxl.paymentDetails?.availablePaymentMethods,
                    orderDxl.paymentDetails?.cards,
                    false
                )
                val balance = orderDxl.paymentDetails?.balance
                if (balance != null) {
                    App.appSettings.paymentState.price = balance
                } else {
                    App.appSettings.paymentState.balanceAvailable = false
                }
                val migration: String =
                    App.appSettings.navigationState.messages?.get(1) ?: ""
                // Each migration kind sets one order flag, and MIGRATION_PRE_TO_POST also replaces
                // the screen directly without navigateTo. Any other value, including an empty one,
                // sets nothing more.
                when (migration) {
                    "NEW_SIM" -> {
                        App.appSettings.orderState.setPlanSelected(true)
                    }
                    "PORT_NUMBER" -> {
                        App.appSettings.orderState.setAddOnSelected(true)
                    }
                    "MIGRATION_PRE_TO_POST" -> {
                        App.appSettings.navigationState.screen = DeepLink.ACCOUNT_MANAGE_SIM_PRE_TO_POST
                        App.appSettings.orderState.setPaymentSelected(true)
                    }
                }
            }
            DeepLink.ACCOUNT_VOUCHERS -> {
                val repository: VoucherRepository by this.getKoin().inject()
                // Same next-page rule for vouchers: a stored page "0" of 3 asks for "1", while
                // page "2" of 3 wraps to "0".
                val pageNumber =
                    App.appSettings.voucherState.voucherList?.pageNumber?.toInt()?.let {
                        val totalPages =
                            App.appSettings.voucherState.voucherList?.totalPages ?: 1
                        if (it < (totalPages - 1)) (it + 1).toString() else "0"
                    } ?: "0"
                val vouchers = repository.fetchVoucherList(pageNumber, "") ?: run {
                    navigateTo(DeepLink.DASHBOARD, GetMyVouchersUseCase::class.java.name)
                    return
                }
                VoucherPages.store(vouchers)
            }
            // Every other screen loads nothing.
            else -> {}
        }
    }

    /**
     * Called whenever a fetch returns null, and it saves the current screen as previousScreen
     * before replacing it. With a target, the target is stored, keepHistory becomes true, and the
     * pending deep link from the support state moves into the navigation state. With a null
     * target, both pending links end up null, and target and keepHistory keep their earlier
     * values.
     */
    fun navigateTo(screen: DeepLink, target: String?) {
        App.appSettings.navigationState.previousScreen = App.appSettings.navigationState.screen
        App.appSettings.navigationState.screen = screen
        App.appSettings.navigationState.pendingDeepLink = null
        target?.let {
            App.appSettings.navigationState.target = target
            // This must read supportState.pendingDeepLink before the last line clears it. In the
            // other order, null would always be stored.
            App.appSettings.navigationState.pendingDeepLink = App.appSettings.supportState.pendingDeepLink
            App.appSettings.navigationState.keepHistory = true
        }
        App.appSettings.supportState.pendingDeepLink = null
    }
}
