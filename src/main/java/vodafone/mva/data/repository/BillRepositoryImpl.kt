/*
 * Fetches bills, single bill items, itemised bill lists and bill PDFs from a remote API, and
 * submits bill payments and autopay settings, returning domain objects or a success flag. Each
 * method gets the API through a Koin injection that resolves lazily, and sends the same two
 * credentials: AppConfig.authToken and the secondary bearer token from UtilsLogin. The methods
 * share one pattern: clear the result, call the API, map a successful body, hand failed status
 * codes and error bodies to ApiErrorHandler, and log any thrown exception with Timber. Callers
 * therefore see failures as null or false, never as exceptions from these methods.
 */
package vodafone.mva.data.repository

import androidx.lifecycle.i0
import om.vodafone.mva.data.dto.BillMapper
import com.google.android.gms.internal.mlkit_common.c0
import com.google.android.gms.internal.mlkit_vision_barcode.yb
import kotlinx.coroutines.runBlocking
import om.vodafone.mva.AppConfig
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PaymentRequestObjectDto
import om.vodafone.mva.data.dto.PriceDto
import om.vodafone.mva.domain.entity.BillItem
import om.vodafone.mva.domain.entity.BillItemisedList
import om.vodafone.mva.domain.entity.BillList
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.repository.BillRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class BillRepositoryImpl : BillRepository, KoinComponent {

    /**
     * These fields hold the latest result of each fetch. Each one is set to null at the start of
     * its method, so a failed call returns null rather than an earlier call's value.
     */
    private var billItem: BillItem? = null
    private var bills: BillList? = null
    private var paymentUrl: PaymentGWurl? = null
    private var billItemised: BillItemisedList? = null

    /**
     * The API is resolved from Koin only when getApi is first called, so building this class does
     * not touch the injected API.
     */
    private val apiLazy: Lazy<VodafoneApi> = inject()

    fun getApi(): VodafoneApi = apiLazy.value

    override suspend fun fetchBillItem(
        accountId: String,
        itemId: String
    ): BillItem? {
        billItem = null
        try {
            val response = getApi().getBillItem(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                accountId,
                itemId
            )
            if (response.isSuccessful) {
                val obj = response.body()
                // A successful response with a null body yields null instead of throwing.
                billItem = obj?.let { BillMapper.toBillItem(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return billItem
    }

    override suspend fun fetchBillList(accountId: String): BillList? {
        bills = null
        try {
            val response = getApi().getBills(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                accountId
            )
            if (response.isSuccessful) {
                val obj = response.body()
                // The mapping runs only for a non-null body; on failure bills stays null after the
                // reset above.
                bills = obj?.let { yb.h(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return bills
    }

    override suspend fun submitBillPayment(
        accountId: String,
        price: PriceDto,
        paymentItems: List<PaymentRequestItemDto>
    ): PaymentGWurl? {
        paymentUrl = null
        try {
            // The selected items and the total price travel together in one request object.
            val paymentRequest = PaymentRequestObjectDto(paymentData = paymentItems, amount = price)
            val response = getApi().payBills(
                AppConfig.authToken,
                UtilsLogin.getSecondaryBearerToken(),
                accountId,
                paymentRequest
            )
            // A 204 response carries no body, so an empty URL is returned
            if (response.code() == 204) {
                paymentUrl = PaymentGWurl(paymentPortalUrl = "")
            } else if (response.isSuccessful) {
                val obj = response.body()
                paymentUrl = obj?.let { i0.e(it) }
            }
            // This condition excludes the 204 case and successful codes, so each failure is
            // reported exactly once. A successful non-204 response with a null body still returns
            // null.
            if (response.code() != 204 && !response.isSuccessful) {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentUrl
    }

    override suspend fun setBillPaperless(accountId: String, autoPay: Boolean): Boolean {
        try {
            // Only autoPay is given, so the other request fields keep their constructor defaults.
            val paymentRequest = PaymentRequestObjectDto(autoPay = autoPay)
            val response = getApi().setAutoPay(
                urlZDS = AppConfig.authToken,
                Authorization = UtilsLogin.getSecondaryBearerToken(),
                number = accountId,
                request = paymentRequest
            )
            val responseCode = response.code()
            // Only 204 counts as success. Any other code, including 200, goes to the error
            // handler, and the method falls through to return false.
            if (responseCode == 204) return true else ApiErrorHandler.handle(responseCode, response.errorBody())
        } catch (e: Exception) {
            Timber.e(e)
        }
        return false
    }

    override suspend fun fetchBillItemisedList(
        accountId: String,
        subscriptionId: String,
        billId: String,
        type: String,
        sortBy: String?
    ): BillItemisedList? {
        billItemised = null
        try {
            val response =
                when {
                    // A non-empty type becomes a filter expression: type "call" is sent as
                    // "type:eq:call". An empty type switches to the paged endpoint, which takes no
                    // filter.
                    type.isNotEmpty() -> {
                        getApi().getBillItems(
                            AppConfig.authToken,
                            UtilsLogin.getSecondaryBearerToken(),
                            accountId,
                            subscriptionId,
                            billId,
                            "type:eq:$type",
                            sortBy
                        )
                    }
                    else -> {
                        getApi().getBillItemsPaged(
                            urlZDS = AppConfig.authToken,
                            authorization = UtilsLogin.getSecondaryBearerToken(),
                            number = accountId,
                            billId = subscriptionId,
                            page = billId,
                            sort = sortBy
                        )
                    }
                }

            if (response.isSuccessful) {
                val obj = response.body()
                // A null body leaves billItemised null, the same result a failed call gives.
                billItemised = obj?.let { c0.b(it) }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return billItemised
    }

    override suspend fun fetchBillPdf(
        accountId: String,
        billId: String,
        invoiceId: String?
    ): ByteArray? {
        var pdfByteArray: ByteArray? = null
        try {
            val response =
                if (invoiceId == null) {
                    getApi().downloadBillInvoice(
                        urlZDS = AppConfig.authToken,
                        Authorization = UtilsLogin.getSecondaryBearerToken(),
                        number = accountId,
                        id = billId,
                        Accept = "application/pdf"
                    )
                } else {
                    getApi().getBillInvoice(
                        urlZDS = AppConfig.authToken,
                        Authorization = UtilsLogin.getSecondaryBearerToken(),
                        number = accountId,
                        id = billId,
                        type = invoiceId,
                        Accept = "application/pdf"
                    )
                }
            if (response.isSuccessful) {
                runBlocking {
                    // The whole body is read into memory as a single array. A null body leaves
                    // pdfByteArray null.
                    pdfByteArray = response.body()?.bytes()
                }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // Exceptions, including any raised while reading the body bytes, are logged, and the
            // method returns null.
            Timber.e(e)
        }
        return pdfByteArray
    }
}
