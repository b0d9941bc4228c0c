/*
 * Fetches, validates, transfers and pays for vouchers through the injected API service, turning
 * each Retrofit response into a domain object or a Boolean. Every request carries ServerUrls.zds
 * and a secondary bearer token from UtilsLogin. Non-2xx responses go to ApiErrorHandler with the
 * status code and error body, and exceptions are logged with Timber, so callers see only null or
 * false on failure. Results are also kept in the public fields, which the methods that fill them
 * clear before each request.
 */
package vodafone.mva.data.repository

import androidx.lifecycle.i0
import om.vodafone.mva.ServerUrls
import om.vodafone.mva.data.api.VodafoneApi
import om.vodafone.mva.data.dto.BuyVoucherRequestDto
import om.vodafone.mva.data.dto.MyVoucherListDto
import om.vodafone.mva.data.dto.MyVoucherRequestDto
import om.vodafone.mva.data.dto.PaymentRequestItemDto
import om.vodafone.mva.data.dto.ValidateVoucherSecretCodeRequestDto
import om.vodafone.mva.data.dto.VoucherAndPlanDetailMappers
import om.vodafone.mva.data.dto.myVoucherListToDomain
import om.vodafone.mva.domain.entity.MyVoucher
import om.vodafone.mva.domain.entity.MyVoucherList
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.Price
import om.vodafone.mva.domain.entity.toPriceDto
import om.vodafone.mva.domain.repository.VoucherRepository
import om.vodafone.mva.ui.common.utils.UtilsLogin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

class VoucherRepositoryImpl : VoucherRepository, KoinComponent {

    /**
     * Holds the last list from fetchVoucherList. It is null after a failed fetch or an empty body.
     */
    var myVouchers: MyVoucherList? = null
    var voucher: MyVoucher? = null
    var paymentUrl: PaymentGWurl? = null

    /**
     * Koin resolves this lazily on first use, so a VodafoneApi binding must be registered before
     * any method runs.
     */
    private val apiService: VodafoneApi by inject()

    override suspend fun fetchVoucherList(phoneNumber: String, status: String): MyVoucherList? {

        // Cleared first so that a failure returns null instead of the previous list.
        myVouchers = null

        try {
            // The status picks the endpoint. An empty status lists all vouchers, "TRANSFERRED" has
            // its own endpoint, and any other value becomes a filter query.
            val response: Response<MyVoucherListDto> =
                if (status.isEmpty())
                    apiService.getVouchers(
                        ServerUrls.zds,
                        UtilsLogin.getSecondaryBearerToken(),
                        phoneNumber
                    )
                else if (status == "TRANSFERRED")
                    apiService.getTransferredVouchers(
                        ServerUrls.zds,
                        UtilsLogin.getSecondaryBearerToken(),
                        phoneNumber
                    )
                else {

                    // For example, status "REDEEMED" gives the query "status:eq:REDEEMED".
                    val queryParam = "status:eq:$status"

                    apiService.getFilteredVouchers(
                        ServerUrls.zds,
                        UtilsLogin.getSecondaryBearerToken(),
                        phoneNumber,
                        queryParam
                    )
                }

            if (response.isSuccessful) {
                // A successful response with no body leaves myVouchers null.
                myVouchers =
                    response.body()?.let { myVoucherListToDomain(it) }

            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return myVouchers
    }

    override suspend fun fetchVoucher(secretCode: String): MyVoucher? {

        // Reset so that an invalid code or an error yields null, not the previously validated
        // voucher.
        voucher = null

        try {
            val response =
                apiService.validateVoucherSecretCode(
                    ServerUrls.zds,
                    UtilsLogin.getSecondaryBearerToken(),
                    ValidateVoucherSecretCodeRequestDto(secretCode)
                )
            if (response.isSuccessful) {
                voucher = response.body()?.let { VoucherAndPlanDetailMappers.toMyVoucher(it) }

            } else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
            }

        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return voucher
    }

    override suspend fun validateVoucher(voucherId: String, phoneNumber: String): Boolean {

        return try {

            // Sends a transfer of voucherId to phoneNumber. The result is true only for a 2xx
            // response.
            val response = apiService.transferVoucher(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                voucherId,
                MyVoucherRequestDto(phoneNumber)
            )

            if (response.isSuccessful)
                true
            else {
                ApiErrorHandler.handle(response.code(), response.errorBody())
                false
            }

        } catch (exception: Exception) {
            Timber.e(exception)
            false
        }
    }

    override suspend fun requestVoucherPayment(voucherId: String?, phoneNumber: String?): PaymentGWurl? {

        // This field is shared with submitVoucherPayment. It is reset so that a failure returns
        // null instead of a URL from an earlier call.
        this.paymentUrl = null

        try {

            val response = apiService.redeemVoucher(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                voucherId,
                MyVoucherRequestDto(phoneNumber)
            )
            this.paymentUrl =
                when {
                    // 204 is checked before isSuccessful because it is also in the 2xx range and
                    // carries no body. A 204 therefore gives a PaymentGWurl with an empty
                    // paymentPortalUrl rather than null.
                    response.code() == 204 ->  PaymentGWurl(paymentPortalUrl = "")
                    response.isSuccessful -> response.body()?.let { i0.e(it) }
                    else -> null
                }

            // Only responses outside the 2xx range reach the error handler. A 2xx with a null body
            // just returns null.
            if (response.code() != 204 && !response.isSuccessful)
                ApiErrorHandler.handle(response.code(), response.errorBody())

        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return paymentUrl
    }

    override suspend fun submitVoucherPayment(
        phoneNumber: String, price: Price, paymentRequestItems: List<PaymentRequestItemDto>): PaymentGWurl? {

        this.paymentUrl = null

        try {

            // Converts the price with toPriceDto and sends it in one request body with the phone
            // number and payment items.
            val response = apiService.buyVoucher(
                ServerUrls.zds,
                UtilsLogin.getSecondaryBearerToken(),
                BuyVoucherRequestDto(phoneNumber, price.toPriceDto(), paymentRequestItems)
            )
            this.paymentUrl =
                when {
                    // Uses the same 204 handling as requestVoucherPayment.
                    response.code() == 204 ->  PaymentGWurl(paymentPortalUrl = "")
                    response.isSuccessful -> response.body()?.let { i0.e(it) }
                    else -> null
                }

            if (response.code() != 204 && !response.isSuccessful)
                ApiErrorHandler.handle(response.code(), response.errorBody())

        } catch (exception: Exception) {
            Timber.e(exception)
        }

        return paymentUrl
    }
}
