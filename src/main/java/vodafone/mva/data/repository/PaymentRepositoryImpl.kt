/*
 * Wraps payment-related API calls behind the PaymentRepository interface and turns HTTP responses
 * into domain objects or null. Each method follows the same sequence. It clears its result field,
 * calls the injected API with ServerUrls.zds and the secondary bearer token from UtilsLogin, and
 * maps the body on success. On any other status it passes the code and error body to
 * ApiErrorHandler, and it logs thrown exceptions with Timber. The result is read back from the
 * field, so null stands for a failed status, an empty body or an exception alike, and methods that
 * share a field return whatever that field holds when they reach their return.
 */
package vodafone.mva.data.repository

import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.toPrice
import om.vodafone.mva.data.dto.toPaymentData
import om.vodafone.mva.data.dto.toPaymentCards
import om.vodafone.mva.data.dto.toBillingInfo
import om.vodafone.mva.data.dto.toAutoPayments
import om.vodafone.mva.data.dto.AutoPaymentRequestDto
import om.vodafone.mva.data.dto.PayNowRequestObjectDto
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.PaymentRequestObjectDto
import om.vodafone.mva.data.dto.PriceDto
import om.vodafone.mva.data.dto.VoucherDetailRequestDto
import om.vodafone.mva.data.dto.toDomain
import om.vodafone.mva.data.dto.toOrderDxl
import om.vodafone.mva.data.dto.toVoucher
import om.vodafone.mva.domain.entity.AutoPayments
import om.vodafone.mva.domain.entity.BillingInfo
import om.vodafone.mva.domain.entity.CheckPaymentStatusResponse
import om.vodafone.mva.domain.entity.OrderDxl
import om.vodafone.mva.domain.entity.PayNow
import om.vodafone.mva.domain.entity.PaymentData
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.Voucher
import om.vodafone.mva.domain.repository.PaymentRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Nothing is cached across calls. Each method nulls its field before the request, so a failure
 * does not hand back the result of an earlier, finished call.
 */
class PaymentRepositoryImpl : PaymentRepository, KoinComponent {
    /**
     * Resolved lazily by Koin on first access, so a module providing VodafoneApi must be loaded
     * before any method here runs.
     */
    private val apiService: VodafoneApi by inject()

    // Last results; calls returning the same kind of result share one slot.
    private var paymentResponse: PaymentData? = null
    /**
     * Written by both createPaymentUrl and createAutoPaymentUrl. An empty paymentPortalUrl here
     * marks a 204 reply.
     */
    private var paymentGWurl: PaymentGWurl? = null
    private var checkPaymentStatus: CheckPaymentStatusResponse? = null
    private var price: Price? = null
    private var billingResponse: BillingInfo? = null
    /**
     * Shared by fetchAutoPayments and updateAutoPayments.
     */
    private var autoPayments: AutoPayments? = null
    private var payNow: PayNow? = null
    private var voucherResponse: Voucher? = null
    /**
     * Shared by submitPayment and fetchPaymentOrder.
     */
    private var orderResponse: OrderDxl? = null

    /**
     * Posts the items, auto-pay flag and msisdn for order id to payDxlOrder and maps the reply
     * with toOrderDxl. All four parameters may be null and are passed on without checks.
     */
    override suspend fun submitPayment(
        id: String?,
        items: List<PaymentRequestItemDto>?,
        autoPay: Boolean?,
        msisdn: String?
    ): OrderDxl? {
        // Without this reset, a request that throws would return the order from the previous call.
        orderResponse = null
        try {
            val response = apiService.payDxlOrder(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id,
                PaymentRequestObjectDto(paymentData = items, autoPay = autoPay, msisdn = msisdn)
            )
            if (response.isSuccessful) {
                orderResponse = response.body()?.toOrderDxl()
            } else {
                // Only non-2xx codes reach the handler. A 2xx reply with no body leaves the result
                // null without calling the handler.
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, and this covers the token lookup as well as
            // the request. The caller sees only the null result.
            Timber.e(e)
        }
        return orderResponse
    }

    /**
     * Reads auto-payment settings for id through getAutoPayments and maps the body with
     * toAutoPayments.
     */
    override suspend fun fetchAutoPayments(id: String): AutoPayments? {
        autoPayments = null
        try {
            val response = apiService.getAutoPayments(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )
            if (response.isSuccessful) {
                autoPayments = response.body()?.toAutoPayments()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return autoPayments
    }

    /**
     * Reads the order for id through getOrderStatus, mapping it the same way submitPayment does.
     */
    override suspend fun fetchPaymentOrder(id: String): OrderDxl? {
        orderResponse = null
        try {
            val response = apiService.getOrderStatus(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )
            if (response.isSuccessful) {
                orderResponse = response.body()?.toOrderDxl()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return orderResponse
    }

    /**
     * Builds a PayNowRequestObjectDto positionally from phone number, amount, payment type and
     * items, then asks createPayment for a gateway URL.
     */
    override suspend fun createPaymentUrl(
        phoneNumber: String,
        amount: PriceDto,
        paymentType: String,
        paymentData: List<PaymentRequestItemDto>
    ): PaymentGWurl? {
        paymentGWurl = null
        try {
            val response = apiService.createPayment(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                PayNowRequestObjectDto(phoneNumber, amount, paymentType, paymentData)
            )
            // 204 has no body; an empty portal URL stands for it
            if (response.code() == 204) {
                // For example, status 204 yields PaymentGWurl with paymentPortalUrl "", while a
                // failed status yields null, so callers can tell a bodiless success from a
                // failure.
                paymentGWurl =
                    PaymentGWurl(paymentPortalUrl = "")
            } else if (response.isSuccessful) {
                paymentGWurl = response.body()?.toDomain()
            }

            // A 204 counts as successful, so this test holds only for non-2xx codes. A 404 reaches
            // the handler, while 200 and 204 do not.
            if (response.code() != 204 && !response.isSuccessful) {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentGWurl
    }

    /**
     * Calls apiService.deletePaymentMethod with id and maps its body with toPaymentData into the
     * paymentResponse field, which fetchPaymentDetails and fetchPaymentHistory also write.
     */
    override suspend fun fetchPaymentData(id: String): PaymentData? {
        paymentResponse = null
        try {
            val response = apiService.deletePaymentMethod(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )
            if (response.isSuccessful) {
                paymentResponse = response.body()?.toPaymentData()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentResponse
    }

    /**
     * Reads billing data for id through getBillingInfo and converts it with toBillingInfo.
     */
    override suspend fun fetchBillingInfo(id: String): BillingInfo? {
        billingResponse = null
        try {
            val response = apiService.getBillingInfo(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )
            if (response.isSuccessful) {
                billingResponse = response.body()?.toBillingInfo()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return billingResponse
    }

    /**
     * Wraps id in a VoucherDetailRequestDto for getVoucherDetail and maps only the body's voucher.
     * A body without a voucher gives null, just as a failure does.
     */
    override suspend fun fetchPaymentMethod(id: String): Voucher? {
        voucherResponse = null
        try {
            val response = apiService.getVoucherDetail(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                VoucherDetailRequestDto(id)
            )
            if (response.isSuccessful) {
                voucherResponse = response.body()?.voucher?.toVoucher()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return voucherResponse
    }

    /**
     * Shares the paymentResponse field with fetchPaymentData and fetchPaymentHistory.
     */
    override suspend fun fetchPaymentDetails(id: String?): PaymentData? {
        paymentResponse = null
        try {
            // A null id selects getPaymentMethods, which takes no id. Any non-null id is sent to
            // getPaymentMethodsForEvent. Both replies are mapped the same way.
            val response =
                if(id != null) {
                    apiService.getPaymentMethodsForEvent(
                        ServerUrls.zds,
                        UtilsLogin.getSecondaryBearerToken(),
                        id
                    )
                } else {
                    apiService.getPaymentMethods(
                        ServerUrls.zds,
                        UtilsLogin.getSecondaryBearerToken()
                    )
                }
            if (response.isSuccessful) {
                paymentResponse = response.body()?.toPaymentData()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentResponse
    }

    /**
     * Assembles PayNow directly from the getDebts body instead of using a single mapper.
     */
    override suspend fun fetchPayNow(id: String): PayNow? {
        payNow = null
        try {
            val response = apiService.getDebts(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )
            if (response.isSuccessful) {
                payNow = response.body()?.let {
                    // filterNotNull removes null card entries before mapping, so [a, null, b]
                    // yields two cards. A missing cards list or total price stays null rather than
                    // empty.
                    PayNow(
                        availablePaymentMethods = it.availablePaymentMethods,
                        cards = it.cards?.filterNotNull()?.toPaymentCards(),
                        totalPrice = it.totalPrice?.toPrice()
                    )
                }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return payNow
    }

    /**
     * Queries the status for payment id and copies paymentId and status from the body unchanged.
     */
    override suspend fun checkPaymentStatus(id: String): CheckPaymentStatusResponse? {
        checkPaymentStatus = null
        try {
            val response = apiService.checkPaymentStatus(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id)
            if (response.isSuccessful) {
                checkPaymentStatus = response.body()?.let {
                    CheckPaymentStatusResponse(
                        paymentId = it.paymentId,
                        status = it.status
                    )
                }
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return checkPaymentStatus
    }

    /**
     * Takes the price from the balance in the getCurrentBalance reply. A body whose balance is
     * null gives a null price, the same as a failed request.
     */
    override suspend fun fetchPrice(id: String): Price? {
        price = null
        try {
            val response = apiService.getCurrentBalance(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id
            )
            if (response.isSuccessful) {
                price = response.body()?.balance?.toPrice()
            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return price
    }

    /**
     * Calls setDefaultPaymentMethod with id and maps its body with toPaymentData into the same
     * field fetchPaymentData uses.
     */
    override suspend fun fetchPaymentHistory(id: String): PaymentData? {
        paymentResponse = null
        try {
          val response = apiService.setDefaultPaymentMethod(
              ServerUrls.zds,
              UtilsLogin.getSecondaryBearerToken(),
              id
          )
          if (response.isSuccessful) {
              paymentResponse = response.body()?.toPaymentData()
          } else {
              ApiErrorHandler.handle(response.code(), response.errorBody())
          }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentResponse
    }

    /**
     * Sends autoPay wrapped in an AutoPaymentRequestDto for productId under id, then maps the
     * reply as fetchAutoPayments does.
     */
    override suspend fun updateAutoPayments(id: String, productId: String, autoPay: Boolean): AutoPayments? {
        autoPayments = null
        try {
            val response = apiService.updateAutoPaymentProduct(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id,
                productId,
                AutoPaymentRequestDto(autoPayment = autoPay)
            )
            if (response.isSuccessful) {
                autoPayments = response.body()?.toAutoPayments()
            } else{
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return autoPayments
    }

    /**
     * Posts items and the flag to payOrder without an msisdn, unlike submitPayment. It reads the
     * reply like createPaymentUrl, including the empty-URL result for 204.
     */
    override suspend fun createAutoPaymentUrl(
        id: String, items: List<PaymentRequestItemDto>, autoPay: Boolean?
    ): PaymentGWurl? {
        paymentGWurl = null
        try {
            val response = apiService.payOrder(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                id,
                PaymentRequestObjectDto(paymentData = items, autoPay = autoPay)
            )
            // 204 has no body; an empty portal URL stands for it
            if (response.code() == 204) {
                // The body is not read on 204. The empty URL is the only success marker this path
                // returns.
                paymentGWurl =
                    PaymentGWurl(paymentPortalUrl = "")
            } else if (response.isSuccessful) {
                paymentGWurl = response.body()?.toDomain()
            }

            // As in createPaymentUrl, this reduces to the non-2xx case. For example, 500 reaches
            // the handler and leaves paymentGWurl null.
            if (response.code() != 204 && !response.isSuccessful) {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return paymentGWurl
    }
}
