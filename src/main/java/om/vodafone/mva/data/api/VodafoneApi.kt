/*
 * Declares the Retrofit service for the app's back ends: each method is a suspend call whose HTTP
 * verb and relative path come from its annotation, and Retrofit builds the implementation at run
 * time. Each path starts with a slot for a server address: {urlZDS} for the main API, {urlChat}
 * for chat, {urlBoxever} for createBoxeverBrowser and {url} for fetchRawUrl. These slots are
 * marked encoded=true, so a whole address keeps its slashes, and the finished relative URL is
 * resolved against the client's base URL. An absolute address in the slot therefore replaces that
 * base. The token is passed in as an Authorization parameter on each call except
 * createBoxeverBrowser. Results come wrapped in Response, so a 4xx or 5xx does not throw; callers
 * read the code, which yb.t and yb.u sort into client and server errors, and the body, which stays
 * null for Response<Void>.
 */
package om.vodafone.mva.data.api

import okhttp3.ResponseBody
import om.vodafone.mva.data.dto.ActivatePlanRequestDto
import om.vodafone.mva.data.dto.ActivateSimRequestObjectDto
import om.vodafone.mva.data.dto.AddOnListDto
import om.vodafone.mva.data.dto.AddressDetailsDto
import om.vodafone.mva.data.dto.AutoPaymentRequestDto
import om.vodafone.mva.data.dto.AutoPaymentsDto
import om.vodafone.mva.data.dto.AutoTopUpDto
import om.vodafone.mva.data.dto.AutoTopUpListDto
import om.vodafone.mva.data.dto.BalanceListDto
import om.vodafone.mva.data.dto.BillItemDto
import om.vodafone.mva.data.dto.BillItemisedListDto
import om.vodafone.mva.data.dto.BillListDto
import om.vodafone.mva.data.dto.BillingInfoDto
import om.vodafone.mva.data.dto.BoxeverPayloadDto
import om.vodafone.mva.data.dto.BoxeverResponseDto
import om.vodafone.mva.data.dto.BuyVoucherRequestDto
import om.vodafone.mva.data.dto.ChatAgentsAvailabilityResponseDto
import om.vodafone.mva.data.dto.ChatMessageContentDto
import om.vodafone.mva.data.dto.ChatMessageDto
import om.vodafone.mva.data.dto.ChatMessageFileDto
import om.vodafone.mva.data.dto.ChatMessagesDto
import om.vodafone.mva.data.dto.ChatStartRequestDto
import om.vodafone.mva.data.dto.ChatStartResponseDto
import om.vodafone.mva.data.dto.ChatTokenDto
import om.vodafone.mva.data.dto.CheckPaymentStatusResponseDto
import om.vodafone.mva.data.dto.CodeListsDto
import om.vodafone.mva.data.dto.CreateOnceOffTopUpRequestDto
import om.vodafone.mva.data.dto.CreateOrderDxlRequestDto
import om.vodafone.mva.data.dto.CreateOrderRequestDto
import om.vodafone.mva.data.dto.DeliveryDataDto
import om.vodafone.mva.data.dto.DetailsDataDto
import om.vodafone.mva.data.dto.EditTelNumberNicknameRequestDto
import om.vodafone.mva.data.dto.EditTelNumberNicknameResponseDto
import om.vodafone.mva.data.dto.EioRawDataDto
import om.vodafone.mva.data.dto.EmergencyTopUpRequestDto
import om.vodafone.mva.data.dto.FaqListDto
import om.vodafone.mva.data.dto.GetBalanceResponseDto
import om.vodafone.mva.data.dto.GetSchoolGradesResultsRequestDto
import om.vodafone.mva.data.dto.ItemListsDto
import om.vodafone.mva.data.dto.KycConfigurationDto
import om.vodafone.mva.data.dto.Low6PicksDto
import om.vodafone.mva.data.dto.Low6PicksRequestDto
import om.vodafone.mva.data.dto.MyOrderDto
import om.vodafone.mva.data.dto.MyOrdersDto
import om.vodafone.mva.data.dto.MyVoucherDto
import om.vodafone.mva.data.dto.MyVoucherListDto
import om.vodafone.mva.data.dto.MyVoucherRequestDto
import om.vodafone.mva.data.dto.OffboardingDto
import om.vodafone.mva.data.dto.OrderDto
import om.vodafone.mva.data.dto.OrderDxlDto
import om.vodafone.mva.data.dto.OrderDxlListDto
import om.vodafone.mva.data.dto.OutageResponseDto
import om.vodafone.mva.data.dto.ParkingCityListDto
import om.vodafone.mva.data.dto.ParkingMinuteListDto
import om.vodafone.mva.data.dto.ParkingRequestDto
import om.vodafone.mva.data.dto.PassportConfigurationDto
import om.vodafone.mva.data.dto.PayNowDto
import om.vodafone.mva.data.dto.PayNowRequestObjectDto
import om.vodafone.mva.data.dto.PaymentDataDto
import om.vodafone.mva.data.dto.PaymentGWurlDto
import om.vodafone.mva.data.dto.PaymentRequestObjectDto
import om.vodafone.mva.data.dto.PlanInOrderDto
import om.vodafone.mva.data.dto.PlanListDto
import om.vodafone.mva.data.dto.PoiListDto
import om.vodafone.mva.data.dto.ProfileDto
import om.vodafone.mva.data.dto.RamDataRequestDto
import om.vodafone.mva.data.dto.RamDataResponseDto
import om.vodafone.mva.data.dto.RamRegRequestDto
import om.vodafone.mva.data.dto.RamWidgetDataResponseDto
import om.vodafone.mva.data.dto.ReceiptItemDto
import om.vodafone.mva.data.dto.ReceiptListDto
import om.vodafone.mva.data.dto.RecurrenceBalanceListDto
import om.vodafone.mva.data.dto.SaveDetailsDataRequestDto
import om.vodafone.mva.data.dto.TelNumberListDto
import om.vodafone.mva.data.dto.TermsAndConditionsDto
import om.vodafone.mva.data.dto.UserInfoDto
import om.vodafone.mva.data.dto.ValidateNumberRequestDto
import om.vodafone.mva.data.dto.ValidateNumberResponseDto
import om.vodafone.mva.data.dto.ValidateVoucherSecretCodeRequestDto
import om.vodafone.mva.data.dto.VehicleCodeListDto
import om.vodafone.mva.data.dto.VehicleDto
import om.vodafone.mva.data.dto.VehicleListDto
import om.vodafone.mva.data.dto.VoucherDetailDto
import om.vodafone.mva.data.dto.VoucherDetailRequestDto
import om.vodafone.mva.data.dto.VoucherRequestDto
import om.vodafone.mva.data.dto.VoucherResponseDto
import om.vodafone.mva.data.dto.dashboard.BannersDto
import om.vodafone.mva.data.dto.dashboard.PrimaryTileDto
import om.vodafone.mva.data.dto.dashboard.SecondaryTileDto
import om.vodafone.mva.data.dto.dashboard.TertiaryTileDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VodafoneApi {
    /**
     * Promotions Banners
     */
    @GET("{urlZDS}/promo/api/public/anonymous/promotions/v1/{channelCode}/{interactionPointCode}")
    suspend fun getPromotionBanners(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "channelCode", encoded = true) channelCode: String?,
        @Path(value = "interactionPointCode", encoded = true) interactionPointCode: String?,
        @Query(value = "sort", encoded = true) sort: String?,
        @Query(value = "size", encoded = true) size: Long
    ): Response<BannersDto>

    /**
     * POST with a PayNowRequestObjectDto body. The reply is parsed as PaymentGWurlDto, the same
     * type returned by buyVoucher, payBills, purchaseAddOn, updatePlan and the other calls that
     * start a payment, so their results can be handled alike.
     */
    @POST("{urlZDS}/api/public/payments/v1")
    suspend fun createPayment(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Body request: PayNowRequestObjectDto?
    ): Response<PaymentGWurlDto>

    /**
     * The path carries no customer or number id; apart from the address slot, the only input is
     * the Authorization header.
     */
    @GET("{urlZDS}/api/public/addressDetails/v1")
    suspend fun getAddressDetails(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?
    ): Response<AddressDetailsDto>

    /**
     * Pages through vouchers. The page value is sent unescaped because of encoded=true, and a null
     * page leaves the parameter out of the URL.
     */
    @GET("{urlZDS}/api/public/vouchers/v1")
    suspend fun getVouchers(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") authorization: String?,
        @Query(value = "page", encoded = true) page: String?
    ): Response<MyVoucherListDto>

    /**
     * Uses the same path and reply as getVouchers, with an added filter query. Both page and
     * filter are sent unescaped, so a filter containing spaces or '&' must be percent-encoded by
     * the caller; otherwise it would break the query.
     */
    @GET("{urlZDS}/api/public/vouchers/v1")
    suspend fun getFilteredVouchers(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") authorization: String?,
        @Query(value = "page", encoded = true) page: String?,
        @Query(value = "filter", encoded = true) filter: String?
    ): Response<MyVoucherListDto>

    /**
     * Reads the transferred sub-path of vouchers. Paging works as in getVouchers, and a null page
     * is omitted.
     */
    @GET("{urlZDS}/api/public/vouchers/v1/transferred")
    suspend fun getTransferredVouchers(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") authorization: String?,
        @Query(value = "page", encoded = true) page: String?
    ): Response<MyVoucherListDto>

    /**
     * POST to the validate sub-path. The secret code travels in the
     * ValidateVoucherSecretCodeRequestDto body rather than the URL, and the reply is a single
     * MyVoucherDto.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/validate")
    suspend fun validateVoucherSecretCode(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Body request: ValidateVoucherSecretCodeRequestDto?
    ): Response<MyVoucherDto>

    /**
     * POST to the same path that getVouchers reads with GET, so the verb alone separates listing
     * from buying. The reply is a PaymentGWurlDto, not a voucher list.
     */
    @POST("{urlZDS}/api/public/vouchers/v1")
    suspend fun buyVoucher(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Body request: BuyVoucherRequestDto?
    ): Response<PaymentGWurlDto>

    /**
     * POST to one voucher's redeem sub-path. voucherId fills {id} unescaped, so an id containing
     * '/' would point the request at a different path. The body is a MyVoucherRequestDto, the same
     * type transferVoucher sends.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/{id}/redeem")
    suspend fun redeemVoucher(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "id", encoded = true) voucherId: String?,
        @Body redeemRequest: MyVoucherRequestDto?
    ): Response<PaymentGWurlDto>

    /**
     * Takes the same id and body type as redeemVoucher but posts under transfer. It returns
     * Response<Void>, so success is known only from the status code and body() is null.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/{id}/transfer")
    suspend fun transferVoucher(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "id", encoded = true) voucherId: String?,
        @Body transferRequest: MyVoucherRequestDto?
    ): Response<Void>

    /**
     * Fetches one voucher's details with POST. The lookup keys travel in a VoucherDetailRequestDto
     * body instead of the path.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/voucherDetail")
    suspend fun getVoucherDetail(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Body request: VoucherDetailRequestDto?
    ): Response<VoucherDetailDto>

    /**
     * POST to getOffboarding's path with /pay appended, for the same number and planId. The
     * PaymentRequestObjectDto body and PaymentGWurlDto reply match the other payment calls.
     */
    @POST("{urlZDS}/api/public/numbers/v1/{number}/offboarding/{planId}/pay")
    suspend fun payOffboarding(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") token: String?,
        @Path(value = "number", encoded = true) number: String?,
        @Path(value = "planId", encoded = true) planId: String?,
        @Body request: PaymentRequestObjectDto?
    ): Response<PaymentGWurlDto>

    /**
     * Reads a plan's add-ons from the v1 API by planId. getDxlPlanAddOns reads a dxl v2 path of
     * the same shape and adds a type filter; both parse into AddOnListDto.
     */
    @GET("{urlZDS}/api/public/plans/v1/{planId}/addons")
    suspend fun getPlanAddOns(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "planId", encoded = true) planId: String?
    ): Response<AddOnListDto>

    @GET("{urlZDS}/dxl/api/public/plans/v2/{planId}/addons")
    suspend fun getDxlPlanAddOns(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "planId", encoded = true) planId: String?,
        @retrofit2.http.Query("type") type: String?
    ): Response<AddOnListDto>

    /**
     * Fetches one receipt by id on the v1.1 receipts path. getReceipts reads the same path without
     * the id segment.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/receipts/v1.1/{receiptId}")
    suspend fun getReceipt(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "receiptId", encoded = true) receiptId: String?
    ): Response<ReceiptItemDto>

    /**
     * Reads the auto-payment settings of one number. updateAutoPaymentProduct also replies with an
     * AutoPaymentsDto, so after a change the caller holds the same shape this call returns.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/autopayments/v1/{number}")
    suspend fun getAutoPayments(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<AutoPaymentsDto>

    /**
     * GET of the profile. updateProfile PATCHes the same path, and saveIdDocumentData and
     * uploadPassportIdDocument also reply with a ProfileDto.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/profile/v1")
    suspend fun getProfile(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<ProfileDto>

    /**
     * PATCH of the profile with a ProfileDto body. The reply has the same type, so the saved
     * profile can be taken from it without a second getProfile call.
     */
    @retrofit2.http.PATCH("{urlZDS}/api/public/profile/v1")
    suspend fun updateProfile(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body profileDto: ProfileDto?
    ): Response<ProfileDto>

    /**
     * Reads user info from v1.1 of the user path. It needs only the address slot and the
     * Authorization header.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/user/v1.1/info")
    suspend fun getUserInfo(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<UserInfoDto>

    /**
     * Lists the saved payment methods. getPaymentMethodsForEvent hits the same path with an event
     * query; passing a null event there produces exactly this request.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/profile/v1/paymentMethods")
    suspend fun getPaymentMethods(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<PaymentDataDto>

    /**
     * The event value goes into the query as given because of encoded=true, so it must already be
     * percent-encoded.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/profile/v1/paymentMethods")
    suspend fun getPaymentMethodsForEvent(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query(value = "event", encoded = true) event: String?
    ): Response<PaymentDataDto>

    @retrofit2.http.POST("{urlZDS}/api/public/profile/v1/kyc/configuration")
    suspend fun fetchKycConfiguration(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<KycConfigurationDto>

    /**
     * PUT of a nickname change. The path holds no number, so whatever identifies the line can only
     * travel in the EditTelNumberNicknameRequestDto body.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/phoneNumberNickname")
    suspend fun updatePhoneNumberNickname(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: EditTelNumberNicknameRequestDto?
    ): Response<EditTelNumberNicknameResponseDto>

    /**
     * PUT with no body to mark method {id} as the default; Retrofit sends an empty body. The reply
     * is the whole PaymentDataDto, so the caller can refresh its list from it.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/paymentMethod/default/{id}")
    suspend fun setDefaultPaymentMethod(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<PaymentDataDto>

    /**
     * DELETE of one payment method. Like setDefaultPaymentMethod, it returns a PaymentDataDto
     * instead of an empty reply.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/profile/v1/paymentMethod/{id}")
    suspend fun deletePaymentMethod(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<PaymentDataDto>

    /**
     * Plain GET; no language or version parameter is sent with it.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/general/v1/termsAndConditions")
    suspend fun getTermsAndConditions(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<TermsAndConditionsDto>

    /**
     * Conditional GET: a non-null ifNoneMatch is sent as If-None-Match, and a server that honours
     * it may answer 304 Not Modified with no body. Response.isSuccessful() is false for 304 and
     * body() is null, so callers must check the code before treating the reply as a failure. A
     * null value omits the header, so no condition is attached to the request.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/anonymous/faq/v1")
    suspend fun getFaqs(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Header("If-None-Match") ifNoneMatch: String?
    ): Response<FaqListDto>

    /**
     * Reads from the anonymous outage path. A null Authorization leaves the header off entirely
     * rather than sending an empty one.
     */
    @retrofit2.http.GET("{urlZDS}/outage/api/public/anonymous/outages/v1")
    suspend fun getOutages(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<OutageResponseDto>

    /**
     * PATCH of one product's auto-payment for a number. The product offering code fills {id}
     * unescaped, and the reply is the full AutoPaymentsDto, as getAutoPayments returns.
     */
    @retrofit2.http.PATCH("{urlZDS}/api/public/autopayments/v1/{number}/products/{id}")
    suspend fun updateAutoPaymentProduct(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) productOfferingCode: String?,
        @retrofit2.http.Body request: AutoPaymentRequestDto?
    ): Response<AutoPaymentsDto>

    /**
     * POST on the v2 numbers path with a PaymentRequestObjectDto body. It returns Response<Void>,
     * unlike the other calls that take this body and answer with a payment gateway object.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/numbers/v2/{number}/autopay")
    suspend fun setAutoPay(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Body request: PaymentRequestObjectDto?
    ): Response<Void>

    /**
     * Pages through one number's balance entries, passing page unescaped. getFilteredBalanceList
     * adds a filter to the same path.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/balance")
    suspend fun getBalanceList(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Query(value = "page", encoded = true) page: String?
    ): Response<BalanceListDto>

    /**
     * Same path and reply as getBalanceList. A null filter is omitted, which makes the request
     * identical to getBalanceList's.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/balance")
    suspend fun getFilteredBalanceList(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Query(value = "page", encoded = true) page: String?,
        @retrofit2.http.Query(value = "filter", encoded = true) filter: String?
    ): Response<BalanceListDto>

    /**
     * Reads the currentBalance sub-path of one number into GetBalanceResponseDto rather than the
     * paged BalanceListDto.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/currentBalance")
    suspend fun getCurrentBalance(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<GetBalanceResponseDto>

    /**
     * Reads one number's bills from the v2 path. yb.h copies the resulting BillListDto into the
     * domain BillList.
     */
    @GET("{urlZDS}/api/public/numbers/v2/{number}/bills")
    suspend fun getBills(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<BillListDto>

    /**
     * Reads billing info for one number on the v1 path, while the bill list and bill item calls
     * use v2.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/billingInfo")
    suspend fun getBillingInfo(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<BillingInfoDto>

    /**
     * Reads the items of one bill. page is encoded=true and sent as given, while filter and sort
     * lack the flag and are percent-encoded by Retrofit. A value already encoded, such as %2C,
     * would therefore be encoded again into %252C.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v2/{number}/bills/{id}/items")
    suspend fun getBillItems(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?,
        @retrofit2.http.Query(value = "page", encoded = true) page: String?,
        @retrofit2.http.Query(value = "filter") filter: String?,
        @retrofit2.http.Query(value = "sort") sort: String?
    ): Response<BillItemisedListDto>

    /**
     * Same path as getBillItems without the filter query. Calling getBillItems with a null filter
     * yields the same request.
     */
    @GET("{urlZDS}/api/public/numbers/v2/{number}/bills/{id}/items")
    suspend fun getBillItemsPaged(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") authorization: String?,
        @Path(value = "number", encoded = true) number: String?,
        @Path(value = "id", encoded = true) billId: String?,
        @Query(value = "page", encoded = true) page: String?,
        @Query(value = "sort") sort: String?
    ): Response<BillItemisedListDto>

    /**
     * GET that returns EioRawDataDto; only the address slot and Authorization are sent.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/eio/v1")
    suspend fun getEioRawData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<EioRawDataDto>

    /**
     * Reads the add-ons of one number. purchaseAddOn POSTs to this same path, and removeAddOn
     * DELETEs a child of it.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/addOns")
    suspend fun getAddOns(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<AddOnListDto>

    /**
     * Reads the secondary dashboard tile at v1.1. getSecondaryTile reads v1.3, and both replies
     * are parsed into the same SecondaryTileDto.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.1/{number}/dashboard/secondaryTile")
    suspend fun getSecondaryTileV1(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<SecondaryTileDto>

    /**
     * The version segment in the path, v1.3, is the only difference from getSecondaryTileV1.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.3/{number}/dashboard/secondaryTile")
    suspend fun getSecondaryTile(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<SecondaryTileDto>

    /**
     * Lists receipts from the v1.1 path with no paging parameter, so the whole list comes in one
     * reply.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/receipts/v1.1")
    suspend fun getReceipts(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<ReceiptListDto>

    /**
     * Reads the primary dashboard tile at v1.2 of the numbers path.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.2/{number}/dashboard/primaryTile")
    suspend fun getPrimaryTileV1_2(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<PrimaryTileDto>

    /**
     * Reads the tertiary tile from v2. The three tile calls sit on different API versions, so a
     * change of version belongs in the path of that call alone.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v2/{number}/dashboard/tertiaryTile")
    suspend fun getTertiaryTile(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<TertiaryTileDto>

    /**
     * Reads one bill by id on v2. getBillInvoice and downloadBillInvoice fetch the invoice from
     * the v1 path.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v2/{number}/bills/{id}")
    suspend fun getBillItem(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<BillItemDto>

    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/bills/{id}/invoice")
    suspend fun getBillInvoice(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Header("Accept") Accept: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?,
        @retrofit2.http.Query(value = "type", encoded = true) type: String?
    ): Response<ResponseBody>

    /**
     * Same path and headers as getBillInvoice without the type query. Calling getBillInvoice with
     * a null type produces the same request.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/bills/{id}/invoice")
    suspend fun downloadBillInvoice(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Header("Accept") Accept: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<ResponseBody>

    //MY ORDERS

    @retrofit2.http.GET("{urlZDS}/api/public/myOrders/v1")
    suspend fun getMyOrders(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<MyOrdersDto>

    /**
     * Reads one entry of the myOrders list by orderId, parsed as MyOrderDto rather than the
     * OrderDto of the orders/v1 calls.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/myOrders/v1/{orderId}")
    suspend fun getMyOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<MyOrderDto>

    /**
     * Reads the debts of one number from the payments path, parsed into PayNowDto.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/payments/v1/{number}/debts")
    suspend fun getDebts(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<PayNowDto>

    /**
     * GET on payments/v1/{paymentId}, with paymentId filled unescaped. createPayment POSTs to
     * payments/v1 itself, and getDebts reads the two-segment {number}/debts below the same prefix.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/payments/v1/{paymentId}")
    suspend fun checkPaymentStatus(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "paymentId", encoded = true) paymentId: String?
    ): Response<CheckPaymentStatusResponseDto>

    /**
     * Reads an order from the v1 orders API as OrderDto. The dxl v2.1 calls further down use
     * OrderDxlDto and their own paths.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/orders/v1/{orderId}")
    suspend fun getOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<OrderDto>

    /**
     * POST of a new v1 order. The reply is an OrderDto, the same type returned by the v1 order
     * updates and uploads below.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1")
    suspend fun createOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body createOrderRequest: CreateOrderRequestDto?
    ): Response<OrderDto>

    /**
     * POST to the order's own path, which getOrder reads with GET and cancelOrder removes with
     * DELETE, so the verb picks the action. Paying replies with a PaymentGWurlDto.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1/{orderId}")
    suspend fun payOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body paymentRequestObject: PaymentRequestObjectDto?
    ): Response<PaymentGWurlDto>

    /**
     * Pays one number's bills with a PaymentRequestObjectDto body on the v2 path. The reply is the
     * payment gateway object.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/numbers/v2/{number}/bills/pay")
    suspend fun payBills(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Body paymentRequestObject: PaymentRequestObjectDto?
    ): Response<PaymentGWurlDto>

    /**
     * DELETE of a v1 order. It returns Response<Void>, so only the status code tells whether the
     * cancellation went through.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/orders/v1/{orderId}")
    suspend fun cancelOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<Void>

    /**
     * PUT of the order's delivery data from the DeliveryDataDto body. The whole updated OrderDto
     * comes back.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/orders/v1/{orderId}/deliveryData")
    suspend fun updateDeliveryData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body deliveryDataObject: DeliveryDataDto?
    ): Response<OrderDto>

    /**
     * PUT of the plan chosen for the order as a PlanInOrderDto. Like the other v1 order updates,
     * it replies with the updated OrderDto.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/orders/v1/{orderId}/planData")
    suspend fun updateOrderPlan(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body planObject: PlanInOrderDto?
    ): Response<OrderDto>

    /**
     * PUT of KYC details for a v1 order. saveIdDocumentData sends the same
     * SaveDetailsDataRequestDto type to the profile instead.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/orders/v1/{orderId}/kyc/detailsData")
    suspend fun saveDetailsData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body saveDetailsDataRequestObject: SaveDetailsDataRequestDto?
    ): Response<OrderDto>

    /**
     * Profile-level counterpart of saveDetailsData. There is no order id in the path, and the
     * reply is a ProfileDto.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/kyc/idDocumentData")
    suspend fun saveIdDocumentData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body saveDetailsDataRequestObject: SaveDetailsDataRequestDto?
    ): Response<ProfileDto>

    /**
     * UPLOADS
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1/{orderId}/kyc/faceData")
    suspend fun uploadOrderFaceData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Part faceData: List<okhttp3.MultipartBody.Part>?
    ): Response<OrderDto>

    /**
     * Multipart upload of face data to the profile. Each MultipartBody.Part is added as the caller
     * built it, so form names and file names come from the parts themselves. The reply is parsed
     * as OrderDto, the type uploadOrderFaceData also returns.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/profile/v1/kyc/faceData")
    suspend fun uploadProfileFaceData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Part faceData: List<okhttp3.MultipartBody.Part>?
    ): Response<OrderDto>

    /**
     * Multipart identity document upload to the profile. It returns Response<Void>, so no profile
     * comes back, unlike uploadPassportIdDocument.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/profile/v1/kyc/identityDocumentData")
    suspend fun uploadIdentityDocumentData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Part identityDocumentData: List<okhttp3.MultipartBody.Part>?
    ): Response<Void>

    /**
     * Multipart upload sent with PUT instead of the POST used by the other uploads. The reply is a
     * ProfileDto.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/passport/idDocumentData")
    suspend fun uploadPassportIdDocument(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Part identityDocumentData: List<okhttp3.MultipartBody.Part>?
    ): Response<ProfileDto>

    /**
     * Multipart upload of number data for a v1 order. The updated OrderDto comes back.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1/{orderId}/numberData")
    suspend fun uploadOrderNumberData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Part numberData: List<okhttp3.MultipartBody.Part>?
    ): Response<OrderDto>

    /**
     * AUTO TOP UPS
     */
    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/autoTopups")
    suspend fun createAutoTopUp(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: AutoTopUpDto?
    ): Response<Void>

    /**
     * PATCH of one auto top-up by id. The reply is a whole AutoTopUpListDto rather than a single
     * entry.
     */
    @retrofit2.http.PATCH("{urlZDS}/api/public/topup/v1/autoTopups/{id}")
    suspend fun updateAutoTopUp(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?,
        @retrofit2.http.Body request: AutoTopUpDto?
    ): Response<AutoTopUpListDto>

    /**
     * Lists auto top-ups from the same path that createAutoTopUp POSTs to.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/topup/v1/autoTopups")
    suspend fun getAutoTopUps(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<AutoTopUpListDto>

    /**
     * DELETE of one auto top-up by id. Like updateAutoTopUp, it replies with an AutoTopUpListDto.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/topup/v1/autoTopups/{id}")
    suspend fun deleteAutoTopUp(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<AutoTopUpListDto>

    /**
     * recurrenceBalances is a literal segment under autoTopups, in the position where {id} sits
     * for update and delete. Only the GET verb keeps this call apart from those.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/topup/v1/autoTopups/recurrenceBalances")
    suspend fun getRecurrenceBalances(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<RecurrenceBalanceListDto>

    /**
     * ONCE OFF TOP UPS
     */
    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/onceOffTopups")
    suspend fun createOnceOffTopUp(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: CreateOnceOffTopUpRequestDto?
    ): Response<PaymentGWurlDto>

    /**
     * POST of an emergency top-up. Unlike createOnceOffTopUp, it returns Response<Void>, so its
     * reply carries no payment gateway object.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/emergencyTopups")
    suspend fun createEmergencyTopUp(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: EmergencyTopUpRequestDto?
    ): Response<Void>

    /**
     * POST to onceOffTopups/data with the number in a ValidateNumberRequestDto body. The answer is
     * parsed into ValidateNumberResponseDto.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/onceOffTopups/data")
    suspend fun validateTopUpNumber(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: ValidateNumberRequestDto?
    ): Response<ValidateNumberResponseDto>

    /**
     * GAMIFICATION
     */
    @retrofit2.http.POST("{urlZDS}/api/public/gamification/v1/event/registration")
    suspend fun registerRam(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: RamRegRequestDto?
    ): Response<Void>

    /**
     * A POST that reads data: the RamDataRequestDto body carries the query. getRamWidgetData sends
     * the same body type to a different path.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/gamification/v1/event/data")
    suspend fun getRamData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: RamDataRequestDto?
    ): Response<RamDataResponseDto>

    /**
     * Takes the same request type as getRamData but posts to widgetData and parses a
     * RamWidgetDataResponseDto.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/gamification/v1/event/widgetData")
    suspend fun getRamWidgetData(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: RamDataRequestDto?
    ): Response<RamWidgetDataResponseDto>

    /**
     * PLANS API
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.1/{number}/plans")
    suspend fun getPlans(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?
    ): Response<PlanListDto>

    /**
     * Lists plans from the dxl v2 catalogue; unlike getPlans, it takes no number. type is
     * percent-encoded by Retrofit and left out when null.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/plans/v2")
    suspend fun getDxlPlans(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query(value = "type") type: String?
    ): Response<PlanListDto>

    /**
     * DELETE of a plan from a number. It returns Response<Void>, so only the status is read.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/numbers/v1/{number}/plans/{planId}")
    suspend fun removePlan(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "planId", encoded = true) planId: String?
    ): Response<Void>

    /**
     * PUT on the same path that removePlan deletes. It carries a PaymentRequestObjectDto and
     * replies with a payment gateway object.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/numbers/v1/{number}/plans/{planId}")
    suspend fun updatePlan(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "planId", encoded = true) planId: String?,
        @retrofit2.http.Body request: PaymentRequestObjectDto?
    ): Response<PaymentGWurlDto>

    /**
     * Lists the plans offered to a number, filtered by type and journey. Both are sent unescaped,
     * and either one left null is omitted.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/numbers/v2/{number}/offeredPlans")
    suspend fun getOfferedPlans(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Query(value = "type", encoded = true) type: String?,
        @retrofit2.http.Query(value = "journey", encoded = true) journey: String?
    ): Response<PlanListDto>

    /**
     * Same path as getOfferedPlans plus a planId query. With a null planId, the two requests are
     * identical.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/numbers/v2/{number}/offeredPlans")
    suspend fun getOfferedPlansForPlan(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Query(value = "type", encoded = true) type: String?,
        @retrofit2.http.Query(value = "journey", encoded = true) journey: String?,
        @retrofit2.http.Query(value = "planId", encoded = true) planId: String?
    ): Response<PlanListDto>

    /**
     * POST of an ActivatePlanRequestDto. It returns Response<Void>.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/planActivation/v1")
    suspend fun activatePlan(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: ActivatePlanRequestDto?
    ): Response<Void>

    /**
     * BOXEVER
     */
    @retrofit2.http.GET("{urlBoxever}/v1.2/browser/create.json")
    suspend fun createBoxeverBrowser(
        @retrofit2.http.Path(value = "urlBoxever", encoded = true) urlBoxever: String?,
        @retrofit2.http.Query(value = "client_key", encoded = true) clientKey: String?,
        @retrofit2.http.Query(value = "message", encoded = true) encodedMessage: String?
    ): Response<BoxeverResponseDto>

    /**
     * Sends events through the ZDS events path with Authorization. createBoxeverBrowser, by
     * contrast, calls the Boxever address directly without the header.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/events/v1")
    suspend fun sendBoxeverEvent(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body payloadRequest: BoxeverPayloadDto?
    ): Response<Void>

    /**
     * ESIM
     */
    @retrofit2.http.POST("{urlZDS}/api/public/eSimDownloadConfirmation/v1")
    suspend fun confirmESimDownload(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<Void>

    /**
     * SIM
     */
    @retrofit2.http.POST("{urlZDS}/api/public/simActivation/v1")
    suspend fun activateSim(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: ActivateSimRequestObjectDto?
    ): Response<Void>

    /**
     * SEARCH
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/numbers/v2")
    suspend fun searchTelNumbers(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query(value = "number", encoded = true) number: String?
    ): Response<TelNumberListDto>

    /**
     * size is a non-null Int, so it is always sent; a caller cannot leave it out.
     */
    @retrofit2.http.GET("{urlZDS}/poi/api/public/pois/v2")
    suspend fun getPois(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query(value = "size", encoded = true) size: Int
    ): Response<PoiListDto>

    /**
     * Reads the country code table from the enums path into ItemListsDto, the same type
     * getChannelNationalities returns.
     */
    @retrofit2.http.GET("{urlZDS}/enums/api/public/code-tables/v1/channel-country")
    suspend fun getChannelCountries(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<ItemListsDto>

    /**
     * Reads the nationality code table, with the same path shape and reply type as
     * getChannelCountries.
     */
    @retrofit2.http.GET("{urlZDS}/enums/api/public/code-tables/v1/channel-nationality")
    suspend fun getChannelNationalities(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<ItemListsDto>

    /**
     * CODE TABLES
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/codelist/v2")
    suspend fun getOrderCodeLists(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query(value = "orderId", encoded = true) orderId: String?
    ): Response<CodeListsDto>

    /**
     * Same path as getOrderCodeLists without the orderId query. A null orderId there produces this
     * request.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/codelist/v2")
    suspend fun getCodeLists(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<CodeListsDto>

    /**
     * Reads the vehicle registration code items. The non-null size is always sent.
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/code-tables/v1/vas-vehicle-registration/items")
    suspend fun getVehicleCodes(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query(value = "size", encoded = true) size: Int
    ): Response<VehicleCodeListDto>

    /**
     * Lists parking cities from the vas path. getParkingDurations takes a city id in its {id}
     * slot.
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/parking/v1/cities")
    suspend fun getParkingCities(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<ParkingCityListDto>

    /**
     * The whole relative URL comes from url, unescaped, so the caller decides the full path and
     * query, and an absolute URL replaces the client's base address. The body is returned raw, and
     * a null url throws before any request is made.
     */
    @retrofit2.http.GET("{url}")
    suspend fun fetchRawUrl(
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "url", encoded = true) url: String?
    ): Response<ResponseBody>

    /**
     * Lists the durations for one parking city {id}. size is always sent.
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/parking/v1/cities/{id}/durations")
    suspend fun getParkingDurations(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?,
        @retrofit2.http.Query(value = "size", encoded = true) size: Int
    ): Response<ParkingMinuteListDto>

    /**
     * LOW6
     */
    @retrofit2.http.POST("{urlZDS}/api/public/games/v1/picks")
    suspend fun getLow6Picks(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body request: Low6PicksRequestDto?
    ): Response<Low6PicksDto>

    /**
     * VEHICLE
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles")
    suspend fun getVehicles(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Query(value = "size", encoded = true) size: Int
    ): Response<VehicleListDto>

    /**
     * POST of a VehicleDto to a number's vehicles. The reply is parsed as a VehicleDto.
     */
    @retrofit2.http.POST("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles")
    suspend fun addVehicle(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Body vehicle: VehicleDto?
    ): Response<VehicleDto>

    /**
     * DELETE of one vehicle by id. It returns Response<Void>.
     */
    @retrofit2.http.DELETE("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles/{id}")
    suspend fun deleteVehicle(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<Void>

    /**
     * PATCH of one vehicle with a VehicleDto body. The reply is the updated VehicleDto.
     */
    @retrofit2.http.PATCH("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles/{id}")
    suspend fun updateVehicle(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?,
        @retrofit2.http.Body vehicle: VehicleDto?
    ): Response<VehicleDto>

    /**
     * POST of a ParkingRequestDto on v1.1 of the number's parking path. It returns Response<Void>.
     */
    @retrofit2.http.POST("{urlZDS}/vas/api/public/numbers/v1.1/{number}/parking")
    suspend fun createParkingSession(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Body parking: ParkingRequestDto?
    ): Response<Void>

    /**
     * POST with a GetSchoolGradesResultsRequestDto body. It returns Response<Void>, so nothing is
     * read from the reply body.
     */
    @retrofit2.http.POST("{urlZDS}/vas/api/public/numbers/v1/{number}/school-grades")
    suspend fun submitSchoolGradesResults(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Body gradesRequest: GetSchoolGradesResultsRequestDto?
    ): Response<Void>

    /**
     * ADD ONS
     */
    @retrofit2.http.POST("{urlZDS}/api/public/numbers/v1/{number}/addOns")
    suspend fun purchaseAddOn(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Body paymentRequest: PaymentRequestObjectDto?
    ): Response<PaymentGWurlDto>

    /**
     * DELETE of one add-on of a number. The reply is an AddOnListDto rather than an empty body.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/numbers/v1/{number}/addOns/{id}")
    suspend fun removeAddOn(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "number", encoded = true) number: String?,
        @retrofit2.http.Path(value = "id", encoded = true) id: String?
    ): Response<AddOnListDto>

    /**
     * POST of a new order on dxl v2.1. The reply is an OrderDxlDto, the type also returned by
     * getDxlOrder, updateDxlOrder and payDxlOrder.
     */
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1")
    suspend fun createDxlOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Body createOrderRequest: CreateOrderDxlRequestDto?
    ): Response<OrderDxlDto>

    /**
     * Reads one v2.1 order by id. getOrderStatus reads its status sub-path into the same
     * OrderDxlDto.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    suspend fun getDxlOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<OrderDxlDto>

    /**
     * Lists v2.1 orders, optionally filtered by type. The type is percent-encoded and left out
     * when null.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/orders/v2.1")
    suspend fun getDxlOrders(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Query("type") type: String?
    ): Response<OrderDxlListDto>

    /**
     * PATCH with an OrderDxlDto body, the same type the GET returns. The reply is the updated
     * order.
     */
    @retrofit2.http.PATCH("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    suspend fun updateDxlOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body updateDxlOrderRequest: OrderDxlDto?
    ): Response<OrderDxlDto>

    /**
     * Multipart face data for a v2.1 order. Its reply is a DetailsDataDto, not an order.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/kyc/faceData")
    suspend fun uploadDxlFaceData(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Part faceData: List<okhttp3.MultipartBody.Part>?
    ): Response<DetailsDataDto>

    /**
     * Multipart identity document for a v2.1 order. It returns Response<Void>.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/kyc/identityDocumentData")
    suspend fun uploadDxlIdentityDocumentData(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Part identityDocumentData: List<okhttp3.MultipartBody.Part>?
    ): Response<Void>

    /**
     * Sends passport details as multipart parts rather than JSON, posted to the order's
     * passport/detailsData. The updated OrderDxlDto comes back.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/passport/detailsData")
    suspend fun uploadDxlPassportDetails(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Part detailsData: List<okhttp3.MultipartBody.Part>?
    ): Response<OrderDxlDto>

    /**
     * Posts a multipart document to the dxl v2.1 order path, not the v1 orders API. The reply is
     * an OrderDxlDto.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/document")
    suspend fun uploadOrderDocument(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Part document: List<okhttp3.MultipartBody.Part>?
    ): Response<OrderDxlDto>

    /**
     * Reads the status sub-path of a v2.1 order. The reply is parsed as a full OrderDxlDto.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/status")
    suspend fun getOrderStatus(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<OrderDxlDto>

    /**
     * Bodiless POST for the passport configuration of an order. getPassportConfiguration asks the
     * profile instead.
     */
    @POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/passport/configuration")
    suspend fun getDxlPassportConfiguration(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "orderId", encoded = true) orderId: String?
    ): Response<PassportConfigurationDto>

    /**
     * Reads the profile-level passport configuration: the same PassportConfigurationDto, without
     * an order id.
     */
    @POST("{urlZDS}/api/public/profile/v1/passport/configuration")
    suspend fun getPassportConfiguration(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") Authorization: String?
    ): Response<PassportConfigurationDto>

    /**
     * DELETE of a v2.1 order. It returns Response<Void>.
     */
    @DELETE("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    suspend fun deleteDxlOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<Void>

    /**
     * POST to the v2.1 order's own path with a PaymentRequestObjectDto. Unlike payOrder, the reply
     * is the order itself (OrderDxlDto), not a payment gateway object.
     */
    @POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    suspend fun payDxlOrder(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body payOrderRequest: PaymentRequestObjectDto?
    ): Response<OrderDxlDto>

    /**
     * POST of a VoucherRequestDto to a v1 order's paymentVoucher sub-path. The reply is a
     * VoucherResponseDto.
     */
    @POST("{urlZDS}/api/public/orders/v1/{orderId}/paymentVoucher")
    suspend fun applyOrderVoucher(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?,
        @retrofit2.http.Body voucherRequest: VoucherRequestDto?
    ): Response<VoucherResponseDto>

    /**
     * CHAT
     */
    @POST("{urlChat}/customer/v1/start-chat/authorized")
    suspend fun startChat(
        @retrofit2.http.Path(value = "urlChat", encoded = true) urlChat: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @Body request: ChatStartRequestDto?
    ): Response<ChatStartResponseDto>

    /**
     * GET on the chat address that takes no chat id.
     */
    @GET("{urlChat}/customer/v1/agents/availability")
    suspend fun getChatAgentsAvailability(
        @retrofit2.http.Path(value = "urlChat", encoded = true) urlChat: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?
    ): Response<ChatAgentsAvailabilityResponseDto>

    /**
     * The reply is a bare JSON array parsed into List<ChatStartResponseDto>, the type startChat
     * returns for a single chat.
     */
    @GET("{urlChat}/customer/v1/chats")
    suspend fun getChats(
        @Path(value = "urlChat", encoded = true) urlChat: String?,
        @Header("Authorization") Authorization: String?
    ): Response<List<ChatStartResponseDto>>

    /**
     * Reads the messages of one chat. chatId fills its slot unescaped.
     */
    @GET("{urlChat}/customer/v1/chats/{chatId}/messages")
    suspend fun getChatMessages(
        @Path(value = "urlChat", encoded = true) urlChat: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "chatId", encoded = true) chatId: String?
    ): Response<ChatMessagesDto>

    /**
     * PUT (not POST) of a ChatMessageContentDto to the chat's send path. The reply is parsed as
     * ChatMessageDto.
     */
    @PUT("{urlChat}/customer/v1/chats/{chatId}/send")
    suspend fun sendChatMessage(
        @Path(value = "urlChat", encoded = true) urlChat: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "chatId", encoded = true) chatId: String?,
        @Body request: ChatMessageContentDto?
    ): Response<ChatMessageDto>

    /**
     * Bodiless POST, so Retrofit sends an empty body. The reply is parsed as ChatMessageDto.
     */
    @POST("{urlChat}/customer/v1/chats/{chatId}/close")
    suspend fun closeChat(
        @Path(value = "urlChat", encoded = true) urlChat: String?,
        @Header("Authorization") Authorization: String?,
        @Path(value = "chatId", encoded = true) chatId: String?
    ): Response<ChatMessageDto>

    /**
     * Fetches a token from the websocket sub-path of the chat address.
     */
    @GET("{urlChat}/websocket/v1/token")
    suspend fun getChatToken(
        @Path(value = "urlChat", encoded = true) urlChat: String?,
        @Header("Authorization") Authorization: String?
    ): Response<ChatTokenDto>

    /**
     * Multipart file upload to the chat address; it takes no chat id. The reply is a
     * ChatMessageFileDto.
     */
    @Multipart
    @POST("{urlChat}/file/v1")
    suspend fun uploadChatFile(
        @Path(value = "urlChat", encoded = true) urlChat: String?,
        @Header("Authorization") Authorization: String?,
        @retrofit2.http.Part parts: List<okhttp3.MultipartBody.Part>?
    ): Response<ChatMessageFileDto>

    /**
     * Order-level counterpart of fetchKycConfiguration on dxl v2.1, also sent as a bodiless POST.
     */
    @POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/kyc/configuration")
    suspend fun fetchDxlOrderKycConfiguration(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @retrofit2.http.Header("Authorization") Authorization: String?,
        @retrofit2.http.Path(value = "orderId", encoded = true) orderId: String?
    ): Response<KycConfigurationDto>

    /**
     * Bodiless POST that returns an OffboardingDto for a number and plan. payOffboarding posts to
     * this path with /pay appended.
     */
    @POST("{urlZDS}/api/public/numbers/v1/{number}/offboarding/{planId}")
    suspend fun getOffboarding(
        @Path(value = "urlZDS", encoded = true) urlZDS: String?,
        @Header("Authorization") authorization: String?,
        @Path(value = "number", encoded = true) number: String?,
        @Path(value = "planId", encoded = true) planId: String?
    ): Response<OffboardingDto>
}
