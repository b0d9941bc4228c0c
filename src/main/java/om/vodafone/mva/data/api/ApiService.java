package om.vodafone.mva.data.api;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import om.vodafone.mva.data.dto.ActivatePlanRequestDto;
import om.vodafone.mva.data.dto.ActivateSimRequestObjectDto;
import om.vodafone.mva.data.dto.AddOnListDto;
import om.vodafone.mva.data.dto.AddressDetailsDto;
import om.vodafone.mva.data.dto.AutoPaymentRequestDto;
import om.vodafone.mva.data.dto.AutoPaymentsDto;
import om.vodafone.mva.data.dto.AutoTopUpDto;
import om.vodafone.mva.data.dto.AutoTopUpListDto;
import om.vodafone.mva.data.dto.BalanceListDto;
import om.vodafone.mva.data.dto.BillItemDto;
import om.vodafone.mva.data.dto.BillItemisedListDto;
import om.vodafone.mva.data.dto.BillListDto;
import om.vodafone.mva.data.dto.BillingInfoDto;
import om.vodafone.mva.data.dto.BoxeverPayloadDto;
import om.vodafone.mva.data.dto.BoxeverResponseDto;
import om.vodafone.mva.data.dto.BuyVoucherRequestDto;
import om.vodafone.mva.data.dto.ChatAgentsAvailabilityResponseDto;
import om.vodafone.mva.data.dto.ChatMessageContentDto;
import om.vodafone.mva.data.dto.ChatMessageDto;
import om.vodafone.mva.data.dto.ChatMessageFileDto;
import om.vodafone.mva.data.dto.ChatMessagesDto;
import om.vodafone.mva.data.dto.ChatStartRequestDto;
import om.vodafone.mva.data.dto.ChatStartResponseDto;
import om.vodafone.mva.data.dto.ChatTokenDto;
import om.vodafone.mva.data.dto.CheckPaymentStatusResponseDto;
import om.vodafone.mva.data.dto.CodeListsDto;
import om.vodafone.mva.data.dto.CreateOnceOffTopUpRequestDto;
import om.vodafone.mva.data.dto.CreateOrderDxlRequestDto;
import om.vodafone.mva.data.dto.CreateOrderRequestDto;
import om.vodafone.mva.data.dto.DeliveryDataDto;
import om.vodafone.mva.data.dto.DetailsDataDto;
import om.vodafone.mva.data.dto.EditTelNumberNicknameRequestDto;
import om.vodafone.mva.data.dto.EditTelNumberNicknameResponseDto;
import om.vodafone.mva.data.dto.EioRawDataDto;
import om.vodafone.mva.data.dto.EmergencyTopUpRequestDto;
import om.vodafone.mva.data.dto.FaqListDto;
import om.vodafone.mva.data.dto.GetBalanceResponseDto;
import om.vodafone.mva.data.dto.GetSchoolGradesResultsRequestDto;
import om.vodafone.mva.data.dto.ItemListsDto;
import om.vodafone.mva.data.dto.KycConfigurationDto;
import om.vodafone.mva.data.dto.Low6PicksDto;
import om.vodafone.mva.data.dto.Low6PicksRequestDto;
import om.vodafone.mva.data.dto.MyOrderDto;
import om.vodafone.mva.data.dto.MyOrdersDto;
import om.vodafone.mva.data.dto.MyVoucherDto;
import om.vodafone.mva.data.dto.MyVoucherListDto;
import om.vodafone.mva.data.dto.MyVoucherRequestDto;
import om.vodafone.mva.data.dto.OffboardingDto;
import om.vodafone.mva.data.dto.OrderDto;
import om.vodafone.mva.data.dto.OrderDxlDto;
import om.vodafone.mva.data.dto.OrderDxlListDto;
import om.vodafone.mva.data.dto.OutageResponseDto;
import om.vodafone.mva.data.dto.ParkingCityListDto;
import om.vodafone.mva.data.dto.ParkingMinuteListDto;
import om.vodafone.mva.data.dto.ParkingRequestDto;
import om.vodafone.mva.data.dto.PassportConfigurationDto;
import om.vodafone.mva.data.dto.PayNowDto;
import om.vodafone.mva.data.dto.PayNowRequestObjectDto;
import om.vodafone.mva.data.dto.PaymentDataDto;
import om.vodafone.mva.data.dto.PaymentGWurlDto;
import om.vodafone.mva.data.dto.PaymentRequestObjectDto;
import om.vodafone.mva.data.dto.PlanInOrderDto;
import om.vodafone.mva.data.dto.PlanListDto;
import om.vodafone.mva.data.dto.PoiListDto;
import om.vodafone.mva.data.dto.ProfileDto;
import om.vodafone.mva.data.dto.RamDataRequestDto;
import om.vodafone.mva.data.dto.RamDataResponseDto;
import om.vodafone.mva.data.dto.RamRegRequestDto;
import om.vodafone.mva.data.dto.RamWidgetDataResponseDto;
import om.vodafone.mva.data.dto.ReceiptItemDto;
import om.vodafone.mva.data.dto.ReceiptListDto;
import om.vodafone.mva.data.dto.RecurrenceBalanceListDto;
import om.vodafone.mva.data.dto.SaveDetailsDataRequestDto;
import om.vodafone.mva.data.dto.TelNumberListDto;
import om.vodafone.mva.data.dto.TermsAndConditionsDto;
import om.vodafone.mva.data.dto.UserInfoDto;
import om.vodafone.mva.data.dto.ValidateNumberRequestDto;
import om.vodafone.mva.data.dto.ValidateNumberResponseDto;
import om.vodafone.mva.data.dto.ValidateVoucherSecretCodeRequestDto;
import om.vodafone.mva.data.dto.VehicleCodeListDto;
import om.vodafone.mva.data.dto.VehicleDto;
import om.vodafone.mva.data.dto.VehicleListDto;
import om.vodafone.mva.data.dto.VoucherDetailDto;
import om.vodafone.mva.data.dto.VoucherDetailRequestDto;
import om.vodafone.mva.data.dto.VoucherRequestDto;
import om.vodafone.mva.data.dto.VoucherResponseDto;
import om.vodafone.mva.data.dto.dashboard.BannersDto;
import om.vodafone.mva.data.dto.dashboard.PrimaryTileDto;
import om.vodafone.mva.data.dto.dashboard.SecondaryTileDto;
import om.vodafone.mva.data.dto.dashboard.TertiaryTileDto;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public abstract interface ApiService
{
    /**
     * Promotions Banners
     */
    @GET("{urlZDS}/promo/api/public/anonymous/promotions/v1/{channelCode}/{interactionPointCode}")
    public abstract java.lang.Object getPromotionBanners(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            @Path(value = "channelCode", encoded = true) String channelCode,
            @Path(value = "interactionPointCode", encoded = true) String interactionPointCode,
            @Query(value = "sort", encoded = true) String sort,
            @Query(value = "size", encoded = true) long size,
            Continuation<? super Response<BannersDto>> continuation
    );

    /**
     * Starts a payment and returns the PaymentGWurlDto that the other payment-starting calls also
     * return. The GET on /payments/v1/{paymentId} checks it afterwards.
     */
    @POST("{urlZDS}/api/public/payments/v1")
    public abstract java.lang.Object createPayment(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            @Body PayNowRequestObjectDto request,
            Continuation<? super Response<PaymentGWurlDto>> continuation
    );

    /**
     * Reads address details with the token only.
     */
    @GET("{urlZDS}/api/public/addressDetails/v1")
    public abstract java.lang.Object getAddressDetails(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            Continuation<? super Response<AddressDetailsDto>> continuation
    );

    /**
     * Page is a String and is sent unescaped. A null page omits the query, leaving paging to the
     * server's default.
     */
    @GET("{urlZDS}/api/public/vouchers/v1")
    public abstract java.lang.Object getVouchers(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String authorization,
            @Query(value = "page", encoded = true) String page,
            Continuation<? super Response<MyVoucherListDto>> continuation
    );

    /**
     * Same endpoint as getVouchers, with an extra unescaped filter query. A null filter drops the
     * parameter, which makes this request identical to getVouchers.
     */
    @GET("{urlZDS}/api/public/vouchers/v1")
    public abstract java.lang.Object getFilteredVouchers(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String authorization,
            @Query(value = "page", encoded = true) String page,
            @Query(value = "filter", encoded = true) String filter,
            Continuation<? super Response<MyVoucherListDto>> continuation
    );

    /**
     * The page value is unescaped, and a null page omits it.
     */
    @GET("{urlZDS}/api/public/vouchers/v1/transferred")
    public abstract java.lang.Object getTransferredVouchers(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String authorization,
            @Query(value = "page", encoded = true) String page,
            Continuation<? super Response<MyVoucherListDto>> continuation
    );

    /**
     * Validation is a POST to the "/validate" suffix and returns the matching MyVoucherDto.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/validate")
    public abstract java.lang.Object validateVoucherSecretCode(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            @Body ValidateVoucherSecretCodeRequestDto request,
            Continuation<? super Response<MyVoucherDto>> continuation
    );

    /**
     * POST on the same path that getVouchers reads; the verb selects buying. It returns
     * PaymentGWurlDto.
     */
    @POST("{urlZDS}/api/public/vouchers/v1")
    public abstract java.lang.Object buyVoucher(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            @Body BuyVoucherRequestDto request,
            Continuation<? super Response<PaymentGWurlDto>> continuation
    );

    /**
     * Redeem returns a PaymentGWurlDto. The transfer call on the same voucher id returns Void.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/{id}/redeem")
    public abstract java.lang.Object redeemVoucher(
        @Path(value = "urlZDS", encoded = true) String urlZDS,
        @Header("Authorization") String Authorization,
        @Path(value = "id", encoded = true) String voucherId, @Body MyVoucherRequestDto redeemRequest,
        Continuation<? super Response<PaymentGWurlDto>> continuation
    );

    /**
     * The Void reply means only the status code shows whether the transfer went through.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/{id}/transfer")
    public abstract java.lang.Object transferVoucher(
        @Path(value = "urlZDS", encoded = true) String urlZDS,
        @Header("Authorization") String Authorization,
        @Path(value = "id", encoded = true) String voucherId, @Body MyVoucherRequestDto transferRequest,
        Continuation<? super Response<Void>> continuation
    );

    /**
     * This is a lookup sent as a POST with a VoucherDetailRequestDto body. A null body throws
     * before sending.
     */
    @POST("{urlZDS}/api/public/vouchers/v1/voucherDetail")
    public abstract java.lang.Object getVoucherDetail(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            @Body VoucherDetailRequestDto request,
            Continuation<? super Response<VoucherDetailDto>> continuation
    );

    /**
     * Pays the offboarding for a number and plan. This is the same path as getOffboarding plus
     * "/pay", and it returns the PaymentGWurlDto used by the other payment starts.
     */
    @POST("{urlZDS}/api/public/numbers/v1/{number}/offboarding/{planId}/pay")
    public abstract java.lang.Object payOffboarding(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String token,
            @Path(value = "number", encoded = true) String number,
            @Path(value = "planId", encoded = true) String planId,
            @Body PaymentRequestObjectDto request,
            Continuation<? super Response<PaymentGWurlDto>> continuation
    );

    /**
     * Version 1 add-ons for one plan. The dxl variant below adds a type query and uses version 2.
     */
    @GET("{urlZDS}/api/public/plans/v1/{planId}/addons")
    public abstract java.lang.Object getPlanAddOns(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "planId", encoded = true) java.lang.String planId,
            Continuation<? super retrofit2.Response<AddOnListDto>> continuation
    );

    /**
     * Unlike most queries in this file, type is not marked encoded, so Retrofit escapes it. A null
     * type omits it.
     */
    @GET("{urlZDS}/dxl/api/public/plans/v2/{planId}/addons")
    public abstract java.lang.Object getDxlPlanAddOns(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "planId", encoded = true) java.lang.String planId,
            @retrofit2.http.Query("type") java.lang.String type,
            Continuation<? super retrofit2.Response<AddOnListDto>> continuation
    );


    /**
     * Receipts use version 1.1, and the receiptId goes in unescaped.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/receipts/v1.1/{receiptId}")
    public abstract java.lang.Object getReceipt(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "receiptId", encoded = true) java.lang.String receiptId,
            Continuation<? super retrofit2.Response<ReceiptItemDto>> continuation
    );

    /**
     * The number goes in unescaped.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/autopayments/v1/{number}")
    public abstract java.lang.Object getAutoPayments(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<AutoPaymentsDto>> continuation
    );

    /**
     * Plain profile read.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/profile/v1")
    public abstract java.lang.Object getProfile(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<ProfileDto>> continuation
    );

    /**
     * PATCH sends the whole ProfileDto as given and returns the stored profile.
     */
    @retrofit2.http.PATCH("{urlZDS}/api/public/profile/v1")
    public abstract java.lang.Object updateProfile(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body ProfileDto profileDto,
            Continuation<? super retrofit2.Response<ProfileDto>> continuation
    );

    /**
     * Version 1.1 user info.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/user/v1.1/info")
    public abstract java.lang.Object getUserInfo(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<UserInfoDto>> continuation
    );

    /**
     * Unfiltered payment methods. The event-scoped variant follows.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/profile/v1/paymentMethods")
    public abstract java.lang.Object getPaymentMethods(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<PaymentDataDto>> continuation
    );

    /**
     * Same endpoint as getPaymentMethods plus an unescaped event query. A null event omits it and
     * gives the plain request.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/profile/v1/paymentMethods")
    public abstract java.lang.Object getPaymentMethodsForEvent(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query(value = "event", encoded = true) java.lang.String event,
            Continuation<? super retrofit2.Response<PaymentDataDto>> continuation
    );

    @retrofit2.http.POST("{urlZDS}/api/public/profile/v1/kyc/configuration")
    public abstract java.lang.Object fetchKycConfiguration(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<KycConfigurationDto>> continuation
    );


    /**
     * PUT with a request DTO. The reply type differs from the request type.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/phoneNumberNickname")
    public abstract java.lang.Object updatePhoneNumberNickname(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body EditTelNumberNicknameRequestDto request,
            Continuation<? super retrofit2.Response<EditTelNumberNicknameResponseDto>> continuation
    );

    /**
     * The id goes in unescaped. The reply is the full PaymentDataDto, so the caller can refresh
     * its list without another fetch.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/paymentMethod/default/{id}")
    public abstract java.lang.Object setDefaultPaymentMethod(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<PaymentDataDto>> continuation
    );

    /**
     * DELETE that also returns the full PaymentDataDto left after the removal.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/profile/v1/paymentMethod/{id}")
    public abstract java.lang.Object deletePaymentMethod(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<PaymentDataDto>> continuation
    );

    /**
     * Reads the terms on the {urlZDS} host.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/general/v1/termsAndConditions")
    public abstract java.lang.Object getTermsAndConditions(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<TermsAndConditionsDto>> continuation
    );

    /**
     * If-None-Match makes this a conditional GET. A 304 reply falls outside 2xx, so isSuccessful()
     * is false and body() is null. The caller must read that case as "keep the list it already
     * has" rather than as a failure. Passing null for ifNoneMatch omits the header, which asks for
     * the full list.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/anonymous/faq/v1")
    public abstract java.lang.Object getFaqs(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Header("If-None-Match") java.lang.String ifNoneMatch,
            Continuation<? super retrofit2.Response<FaqListDto>> continuation
    );

    /**
     * The outages path sits under its own outage prefix on the same host.
     */
    @retrofit2.http.GET("{urlZDS}/outage/api/public/anonymous/outages/v1")
    public abstract java.lang.Object getOutages(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<OutageResponseDto>> continuation
    );

    /**
     * The {id} segment carries the product offering code, not a record id. Both path values go in
     * unescaped.
     */
    @retrofit2.http.PATCH("{urlZDS}/api/public/autopayments/v1/{number}/products/{id}")
    public abstract java.lang.Object updateAutoPaymentProduct(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String productOfferingCode,
            @retrofit2.http.Body AutoPaymentRequestDto request,
            Continuation<? super retrofit2.Response<AutoPaymentsDto>> continuation
    );

    /**
     * Version 2 path. The Void reply means only the status code confirms the change.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/numbers/v2/{number}/autopay")
    public abstract java.lang.Object setAutoPay(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Body PaymentRequestObjectDto request,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * Page is sent unescaped, and a null page omits it. The filtered variant below shares this
     * path.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/balance")
    public abstract java.lang.Object getBalanceList(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Query(value = "page", encoded = true) java.lang.String page,
            Continuation<? super retrofit2.Response<BalanceListDto>> continuation
    );

    /**
     * Same endpoint as getBalanceList plus an unescaped filter. A null filter omits it, giving the
     * unfiltered request.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/balance")
    public abstract java.lang.Object getFilteredBalanceList(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Query(value = "page", encoded = true) java.lang.String page,
            @retrofit2.http.Query(value = "filter", encoded = true) java.lang.String filter,
            Continuation<? super retrofit2.Response<BalanceListDto>> continuation
    );

    /**
     * Current balance, as opposed to the paged balance history above.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/currentBalance")
    public abstract java.lang.Object getCurrentBalance(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<GetBalanceResponseDto>> continuation
    );

    /**
     * Version 2 bill list for a number.
     */
    @GET("{urlZDS}/api/public/numbers/v2/{number}/bills")
    public abstract java.lang.Object getBills(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<BillListDto>> continuation
    );

    /**
     * Version 1 billing info for a number.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/billingInfo")
    public abstract java.lang.Object getBillingInfo(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<BillingInfoDto>> continuation
    );

    /**
     * Unlike page, the filter and sort values here are not marked encoded, so Retrofit escapes
     * them. Callers should pass plain text, not pre-encoded values. Any of the three left null is
     * simply dropped from the query.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v2/{number}/bills/{id}/items")
    public abstract java.lang.Object getBillItems(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            @retrofit2.http.Query(value = "page", encoded = true) java.lang.String page,
            @retrofit2.http.Query(value = "filter") java.lang.String filter,
            @retrofit2.http.Query(value = "sort") java.lang.String sort,
            Continuation<? super retrofit2.Response<BillItemisedListDto>> continuation
    );

    /**
     * Same items endpoint as getBillItems but without a filter parameter. Only the page value is
     * unescaped; sort is escaped by Retrofit.
     */
    @GET("{urlZDS}/api/public/numbers/v2/{number}/bills/{id}/items")
    public abstract java.lang.Object getBillItemsPaged(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String authorization,
            @Path(value = "number", encoded = true) String number,
            @Path(value = "id", encoded = true) String billId,
            @Query(value = "page", encoded = true) String page,
            @Query(value = "sort") String sort,
            Continuation<? super Response<BillItemisedListDto>> continuation
    );

    /**
     * Takes no parameters beyond the host and token.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/eio/v1")
    public abstract java.lang.Object getEioRawData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<EioRawDataDto>> continuation
    );

    /**
     * Version 1 add-ons attached to a number, as opposed to the plan-scoped add-ons calls.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/addOns")
    public abstract java.lang.Object getAddOns(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<AddOnListDto>> continuation
    );

    /**
     * Calls version 1.1 of the secondary tile endpoint, while getSecondaryTile calls version 1.3.
     * Both decode into SecondaryTileDto, so that class has to map either reply.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.1/{number}/dashboard/secondaryTile")
    public abstract java.lang.Object getSecondaryTileV1(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<SecondaryTileDto>> continuation
    );

    /**
     * Version 1.3 of the secondary tile endpoint. It shares SecondaryTileDto with the version 1.1
     * call above.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.3/{number}/dashboard/secondaryTile")
    public abstract java.lang.Object getSecondaryTile(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<SecondaryTileDto>> continuation
    );

    /**
     * Returns all receipts without paging parameters.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/receipts/v1.1")
    public abstract java.lang.Object getReceipts(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<ReceiptListDto>> continuation
    );

    /**
     * Version 1.2 primary tile; the number goes in unescaped.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.2/{number}/dashboard/primaryTile")
    public abstract java.lang.Object getPrimaryTileV1_2(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<PrimaryTileDto>> continuation
    );

    /**
     * Version 2 tertiary tile.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v2/{number}/dashboard/tertiaryTile")
    public abstract java.lang.Object getTertiaryTile(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<TertiaryTileDto>> continuation
    );

    /**
     * Version 2 bill read. The id goes in unescaped.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v2/{number}/bills/{id}")
    public abstract java.lang.Object getBillItem(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<BillItemDto>> continuation
    );

    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/bills/{id}/invoice")
    public abstract java.lang.Object getBillInvoice(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Header("Accept") java.lang.String Accept,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            @retrofit2.http.Query(value = "type", encoded = true) java.lang.String type,
            Continuation<? super retrofit2.Response<ResponseBody>> continuation
    );

    /**
     * This uses the same invoice endpoint as the method above but never sends the type query, so
     * the server receives only the Accept header to choose a format. The raw ResponseBody is
     * buffered in full and must be closed by the caller.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1/{number}/bills/{id}/invoice")
    public abstract java.lang.Object downloadBillInvoice(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Header("Accept") java.lang.String Accept,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<ResponseBody>> continuation
    );

    //MY ORDERS
    @retrofit2.http.GET("{urlZDS}/api/public/myOrders/v1")
    public abstract java.lang.Object getMyOrders(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<MyOrdersDto>> continuation
    );

    /**
     * The orderId goes in unescaped.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/myOrders/v1/{orderId}")
    public abstract java.lang.Object getMyOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<MyOrderDto>> continuation
    );

    /**
     * The number comes first in the path, ahead of "debts", under the same /payments/v1 prefix as
     * the payment status check.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/payments/v1/{number}/debts")
    public abstract java.lang.Object getDebts(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<PayNowDto>> continuation
    );

    /**
     * The paymentId is a single unescaped path segment under /payments/v1. A value containing "/"
     * would reach a different route, such as the debts path below it.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/payments/v1/{paymentId}")
    public abstract java.lang.Object checkPaymentStatus(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "paymentId", encoded = true) java.lang.String paymentId,
            Continuation<? super retrofit2.Response<CheckPaymentStatusResponseDto>> continuation
    );

    /**
     * Version 1 order read. The dxl orders use the version 2.1 paths.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/orders/v1/{orderId}")
    public abstract java.lang.Object getOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * Version 1 order creation; the reply is the created OrderDto.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1")
    public abstract java.lang.Object createOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body CreateOrderRequestDto createOrderRequest,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * POST to the same path that getOrder reads, so the verb alone selects paying. The body is the
     * shared PaymentRequestObjectDto.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1/{orderId}")
    public abstract java.lang.Object payOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body PaymentRequestObjectDto paymentRequestObject,
            Continuation<? super retrofit2.Response<PaymentGWurlDto>> continuation
    );

    /**
     * Version 2 bill payment. It returns PaymentGWurlDto, as the other payment starts do.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/numbers/v2/{number}/bills/pay")
    public abstract java.lang.Object payBills(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Body PaymentRequestObjectDto paymentRequestObject,
            Continuation<? super retrofit2.Response<PaymentGWurlDto>> continuation
    );

    /**
     * DELETE on the path that getOrder reads. The Void reply leaves only the status code to check.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/orders/v1/{orderId}")
    public abstract java.lang.Object cancelOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * PUT replaces the delivery data and returns the updated order.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/orders/v1/{orderId}/deliveryData")
    public abstract java.lang.Object updateDeliveryData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body DeliveryDataDto deliveryDataObject,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * PUT replaces the plan data of the order and returns the updated order.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/orders/v1/{orderId}/planData")
    public abstract java.lang.Object updateOrderPlan(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body PlanInOrderDto planObject,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * Order-scoped details save. The profile variant below reuses the same request DTO.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/orders/v1/{orderId}/kyc/detailsData")
    public abstract java.lang.Object saveDetailsData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body SaveDetailsDataRequestDto saveDetailsDataRequestObject,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * Reuses SaveDetailsDataRequestDto on a profile path and returns ProfileDto instead of
     * OrderDto.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/kyc/idDocumentData")
    public abstract java.lang.Object saveIdDocumentData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body SaveDetailsDataRequestDto saveDetailsDataRequestObject,
            Continuation<? super retrofit2.Response<ProfileDto>> continuation
    );

    /**
     * UPLOADS
     */

    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1/{orderId}/kyc/faceData")
    public abstract java.lang.Object uploadOrderFaceData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> faceData,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/profile/v1/kyc/faceData")
    public abstract java.lang.Object uploadProfileFaceData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> faceData,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * Multipart profile upload with a Void reply. Each part needs its own form name, and an empty
     * list fails.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/profile/v1/kyc/identityDocumentData")
    public abstract java.lang.Object uploadIdentityDocumentData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> identityDocumentData,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * Unlike the neighbouring uploads this multipart call uses PUT, so switching it to POST would
     * send it to a different method on the server. Each part needs its own form name, and an empty
     * list makes OkHttp throw when the body is built.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.PUT("{urlZDS}/api/public/profile/v1/passport/idDocumentData")
    public abstract java.lang.Object uploadPassportIdDocument(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> identityDocumentData,
            Continuation<? super retrofit2.Response<ProfileDto>> continuation
    );

    /**
     * Each part needs its own form name, and an empty list makes the body build fail.
     */
    @retrofit2.http.Multipart()
    @retrofit2.http.POST("{urlZDS}/api/public/orders/v1/{orderId}/numberData")
    public abstract java.lang.Object uploadOrderNumberData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> numberData,
            Continuation<? super retrofit2.Response<OrderDto>> continuation
    );

    /**
     * AUTO TOP UPS
     */

    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/autoTopups")
    public abstract java.lang.Object createAutoTopUp(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body AutoTopUpDto request,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * PATCH returns the full AutoTopUpListDto, while the create POST above returns Void. After a
     * create, the new entry can only be seen through getAutoTopUps.
     */
    @retrofit2.http.PATCH("{urlZDS}/api/public/topup/v1/autoTopups/{id}")
    public abstract java.lang.Object updateAutoTopUp(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            @retrofit2.http.Body AutoTopUpDto request,
            Continuation<? super retrofit2.Response<AutoTopUpListDto>> continuation
    );

    /**
     * Lists every auto top-up, with no paging.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/topup/v1/autoTopups")
    public abstract java.lang.Object getAutoTopUps(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<AutoTopUpListDto>> continuation
    );

    /**
     * Deletion also returns the remaining list, so the caller can refresh its list from this
     * reply.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/topup/v1/autoTopups/{id}")
    public abstract java.lang.Object deleteAutoTopUp(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<AutoTopUpListDto>> continuation
    );

    /**
     * Recurrence balances are read under the autoTopups path.
     */
    @retrofit2.http.GET("{urlZDS}/api/public/topup/v1/autoTopups/recurrenceBalances")
    public abstract java.lang.Object getRecurrenceBalances(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<RecurrenceBalanceListDto>> continuation
    );

    /**
     * ONCE OFF TOP UPS
     */

    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/onceOffTopups")
    public abstract java.lang.Object createOnceOffTopUp(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body CreateOnceOffTopUpRequestDto request,
            Continuation<? super retrofit2.Response<PaymentGWurlDto>> continuation
    );

    /**
     * The Void reply means only the status code shows whether the emergency top-up was accepted.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/emergencyTopups")
    public abstract java.lang.Object createEmergencyTopUp(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body EmergencyTopUpRequestDto request,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * Validation is a POST to the onceOffTopups "/data" suffix. The once-off top-up create above
     * returns a PaymentGWurlDto instead.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/topup/v1/onceOffTopups/data")
    public abstract java.lang.Object validateTopUpNumber(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body ValidateNumberRequestDto request,
            Continuation<? super retrofit2.Response<ValidateNumberResponseDto>> continuation
    );

    /**
     * GAMIFICATION
     */
    @retrofit2.http.POST("{urlZDS}/api/public/gamification/v1/event/registration")
    public abstract java.lang.Object registerRam(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body RamRegRequestDto request,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * A data read sent as a POST body. The widget variant below reuses the same request type.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/gamification/v1/event/data")
    public abstract java.lang.Object getRamData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body RamDataRequestDto request,
            Continuation<? super retrofit2.Response<RamDataResponseDto>> continuation
    );

    /**
     * Same request DTO as getRamData, decoded into a different reply type.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/gamification/v1/event/widgetData")
    public abstract java.lang.Object getRamWidgetData(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body RamDataRequestDto request,
            Continuation<? super retrofit2.Response<RamWidgetDataResponseDto>> continuation
    );

    /**
     * PLANS API
     */

    @retrofit2.http.GET("{urlZDS}/api/public/numbers/v1.1/{number}/plans")
    public abstract java.lang.Object getPlans(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<PlanListDto>> continuation
    );

    /**
     * The type query is escaped by Retrofit, and a null value is dropped.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/plans/v2")
    public abstract java.lang.Object getDxlPlans(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query(value = "type") java.lang.String type,
            Continuation<? super retrofit2.Response<PlanListDto>> continuation
    );

    /**
     * Path values are unescaped. Nothing is returned beyond the status code.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/numbers/v1/{number}/plans/{planId}")
    public abstract java.lang.Object removePlan(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "planId", encoded = true) java.lang.String planId,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * PUT on the same path as removePlan, carrying payment data. It returns PaymentGWurlDto, as
     * the other payment starts do.
     */
    @retrofit2.http.PUT("{urlZDS}/api/public/numbers/v1/{number}/plans/{planId}")
    public abstract java.lang.Object updatePlan(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "planId", encoded = true) java.lang.String planId,
            @retrofit2.http.Body PaymentRequestObjectDto request,
            Continuation<? super retrofit2.Response<PaymentGWurlDto>> continuation
    );

    /**
     * The type and journey queries are sent unescaped, and either one left null is dropped from
     * the request.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/numbers/v2/{number}/offeredPlans")
    public abstract java.lang.Object getOfferedPlans(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Query(value = "type", encoded = true) java.lang.String type,
            @retrofit2.http.Query(value = "journey", encoded = true) java.lang.String journey,
            Continuation<? super retrofit2.Response<PlanListDto>> continuation
    );

    /**
     * Same endpoint as getOfferedPlans with an extra unescaped planId query. A null planId reduces
     * this to the plain offered-plans request.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/numbers/v2/{number}/offeredPlans")
    public abstract java.lang.Object getOfferedPlansForPlan(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Query(value = "type", encoded = true) java.lang.String type,
            @retrofit2.http.Query(value = "journey", encoded = true) java.lang.String journey,
            @retrofit2.http.Query(value = "planId", encoded = true) java.lang.String planId,
            Continuation<? super retrofit2.Response<PlanListDto>> continuation
    );

    /**
     * The Void reply means only the status code reports whether activation succeeded.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/planActivation/v1")
    public abstract java.lang.Object activatePlan(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body ActivatePlanRequestDto request,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * BOXEVER
     */

    @retrofit2.http.GET("https://api.boxever.com/v1.2/browser/create.json")
    public abstract java.lang.Object createBoxeverBrowser(
            @retrofit2.http.Query(value = "client_key", encoded = true) java.lang.String clientKey,
            @retrofit2.http.Query(value = "message", encoded = true) java.lang.String encodedMessage,
            Continuation<? super retrofit2.Response<BoxeverResponseDto>> continuation
    );

    /**
     * The browser-create method above has an absolute URL, so it ignores {urlZDS} and the base
     * URL, and it sends no Authorization header. Its message value is marked encoded and goes out
     * exactly as given, so it must be percent-encoded beforehand; the parameter name
     * encodedMessage reflects this. This method instead posts the event payload to the {urlZDS}
     * host with the usual token, and its Void reply means only the status code carries
     * information.
     */
    @retrofit2.http.POST("{urlZDS}/api/public/events/v1")
    public abstract java.lang.Object sendBoxeverEvent(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body BoxeverPayloadDto payloadRequest,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * ESIM
     */

    @retrofit2.http.POST("{urlZDS}/api/public/eSimDownloadConfirmation/v1")
    public abstract java.lang.Object confirmESimDownload(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * SIM
     */
    @retrofit2.http.POST("{urlZDS}/api/public/simActivation/v1")
    public abstract java.lang.Object activateSim(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body ActivateSimRequestObjectDto request,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * SEARCH
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/numbers/v2")
    public abstract java.lang.Object searchTelNumbers(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query(value = "number", encoded = true) java.lang.String number,
            Continuation<? super retrofit2.Response<TelNumberListDto>> continuation
    );

    /**
     * Size is a primitive int, so it is always sent and cannot be omitted.
     */
    @retrofit2.http.GET("{urlZDS}/poi/api/public/pois/v2")
    public abstract java.lang.Object getPois(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query(value = "size", encoded = true) int size,
            Continuation<? super retrofit2.Response<PoiListDto>> continuation
    );

    /**
     * Country code table on the enums prefix.
     */
    @retrofit2.http.GET("{urlZDS}/enums/api/public/code-tables/v1/channel-country")
    public abstract java.lang.Object getChannelCountries(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<ItemListsDto>> continuation
    );

    /**
     * Nationality code table; it decodes into the same ItemListsDto as countries.
     */
    @retrofit2.http.GET("{urlZDS}/enums/api/public/code-tables/v1/channel-nationality")
    public abstract java.lang.Object getChannelNationalities(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<ItemListsDto>> continuation
    );

    /**
     * CODE TABLES
     */

    @retrofit2.http.GET("{urlZDS}/dxl/api/public/codelist/v2")
    public abstract java.lang.Object getOrderCodeLists(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<CodeListsDto>> continuation
    );

    /**
     * Same endpoint as getOrderCodeLists above, but without the orderId query.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/codelist/v2")
    public abstract java.lang.Object getCodeLists(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<CodeListsDto>> continuation
    );

    /**
     * Size is a primitive int and is always present in the query.
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/code-tables/v1/vas-vehicle-registration/items")
    public abstract java.lang.Object getVehicleCodes(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query(value = "size", encoded = true) int size,
            Continuation<? super retrofit2.Response<VehicleCodeListDto>> continuation
    );

    /**
     * City list without a size parameter. The durations call below takes one.
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/parking/v1/cities")
    public abstract java.lang.Object getParkingCities(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<ParkingCityListDto>> continuation
    );

    @retrofit2.http.GET("{url}")
    public abstract java.lang.Object fetchRawUrl(
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "url", encoded = true) java.lang.String url,
            Continuation<? super retrofit2.Response<ResponseBody>> continuation
    );

    /**
     * The id path value goes in unescaped, and size is a primitive int that is always sent.
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/parking/v1/cities/{id}/durations")
    public abstract java.lang.Object getParkingDurations(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            @retrofit2.http.Query(value = "size", encoded = true) int size,
            Continuation<? super retrofit2.Response<ParkingMinuteListDto>> continuation
    );

    /**
     * LOW6
     */
    @retrofit2.http.POST("{urlZDS}/api/public/games/v1/picks")
    public abstract java.lang.Object getLow6Picks(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body Low6PicksRequestDto request,
            Continuation<? super retrofit2.Response<Low6PicksDto>> continuation
    );

    /**
     * VEHICLE
     */
    @retrofit2.http.GET("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles")
    public abstract java.lang.Object getVehicles(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Query(value = "size", encoded = true) int size,
            Continuation<? super retrofit2.Response<VehicleListDto>> continuation
    );

    /**
     * The reply is the created VehicleDto as the server returns it.
     */
    @retrofit2.http.POST("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles")
    public abstract java.lang.Object addVehicle(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Body VehicleDto vehicle,
            Continuation<? super retrofit2.Response<VehicleDto>> continuation
    );

    /**
     * The Void reply means only the status code confirms the deletion.
     */
    @retrofit2.http.DELETE("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles/{id}")
    public abstract java.lang.Object deleteVehicle(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * PATCH returns the updated VehicleDto. Both number and id are unescaped path segments.
     */
    @retrofit2.http.PATCH("{urlZDS}/vas/api/public/numbers/v1/{number}/vehicles/{id}")
    public abstract java.lang.Object updateVehicle(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            @retrofit2.http.Body VehicleDto vehicle,
            Continuation<? super retrofit2.Response<VehicleDto>> continuation
    );

    /**
     * Version 1.1 of the parking path, unlike the version 1 vehicle calls around it. The reply is
     * Void.
     */
    @retrofit2.http.POST("{urlZDS}/vas/api/public/numbers/v1.1/{number}/parking")
    public abstract java.lang.Object createParkingSession(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Body ParkingRequestDto parking,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * The Void reply carries no result, only the status code.
     */
    @retrofit2.http.POST("{urlZDS}/vas/api/public/numbers/v1/{number}/school-grades")
    public abstract java.lang.Object submitSchoolGradesResults(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Body GetSchoolGradesResultsRequestDto gradesRequest,
            Continuation<? super retrofit2.Response<Void>> continuation
    );
    /**
     * ADD ONS
     */


    @retrofit2.http.POST("{urlZDS}/api/public/numbers/v1/{number}/addOns")
    public abstract java.lang.Object purchaseAddOn(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Body PaymentRequestObjectDto paymentRequest,
            Continuation<? super retrofit2.Response<PaymentGWurlDto>> continuation
    );

    /**
     * The reply is the remaining AddOnListDto. The purchase POST above returns a PaymentGWurlDto
     * instead.
     */
    @retrofit2.http.DELETE("{urlZDS}/api/public/numbers/v1/{number}/addOns/{id}")
    public abstract java.lang.Object removeAddOn(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "number", encoded = true) java.lang.String number,
            @retrofit2.http.Path(value = "id", encoded = true) java.lang.String id,
            Continuation<? super retrofit2.Response<AddOnListDto>> continuation
    );

    /**
     * Creates an order on the version 2.1 path. The {urlZDS} host is followed by the dxl segment,
     * as with the other order calls beside it.
     */
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1")
    public abstract java.lang.Object createDxlOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Body CreateOrderDxlRequestDto createOrderRequest,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * The orderId goes in unescaped.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    public abstract java.lang.Object getDxlOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * The type query here is escaped by Retrofit, and a null type omits it.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/orders/v2.1")
    public abstract java.lang.Object getDxlOrders(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Query("type") java.lang.String type,
            Continuation<? super retrofit2.Response<OrderDxlListDto>> continuation
    );

    /**
     * PATCH with a full OrderDxlDto as the body. The reply is the updated order.
     */
    @retrofit2.http.PATCH("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    public abstract java.lang.Object updateDxlOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body OrderDxlDto updateDxlOrderRequest,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * Multipart upload per order with an unnamed part list. Each part needs its own form name, and
     * an empty list makes OkHttp throw when the body is built.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/kyc/faceData")
    public abstract java.lang.Object uploadDxlFaceData(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> faceData,
            Continuation<? super retrofit2.Response<DetailsDataDto>> continuation
    );

    /**
     * A Void reply means success shows only in the status code. The same multipart rules apply.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/kyc/identityDocumentData")
    public abstract java.lang.Object uploadDxlIdentityDocumentData(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> identityDocumentData,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * Passport details are sent as multipart parts here, not as a JSON body. The reply is the
     * updated order.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/passport/detailsData")
    public abstract java.lang.Object uploadDxlPassportDetails(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> detailsData,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * Each part in the list needs its own form name, and an empty list fails when the body is
     * built.
     */
    @Multipart
    @retrofit2.http.POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/document")
    public abstract java.lang.Object uploadOrderDocument(
            @Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Part java.util.List<okhttp3.MultipartBody.Part> document,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * Returns the same OrderDxlDto as getDxlOrder, read from the "/status" suffix.
     */
    @retrofit2.http.GET("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/status")
    public abstract java.lang.Object getOrderStatus(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * Bodyless POST scoped to one order, so Retrofit sends an empty body. The orderId is inserted
     * unescaped.
     */
    @POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/passport/configuration")
    public abstract java.lang.Object getDxlPassportConfiguration(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            @Path(value = "orderId", encoded = true) String orderId,
            Continuation<? super Response<PassportConfigurationDto>> continuation
    );

    /**
     * Bodyless POST, which Retrofit sends with an empty request body. This is the profile variant;
     * the order-scoped variant takes an orderId.
     */
    @POST("{urlZDS}/api/public/profile/v1/passport/configuration")
    public abstract java.lang.Object getPassportConfiguration(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String Authorization,
            Continuation<? super Response<PassportConfigurationDto>> continuation
    );

    /**
     * DELETE on the order path used by get, PATCH and POST. A Void reply means only the status
     * code is meaningful.
     */
    @DELETE("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    public abstract java.lang.Object deleteDxlOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            Continuation<? super retrofit2.Response<Void>> continuation
    );

    /**
     * POST on the same order path as get, PATCH and DELETE; the verb selects the payment. Unlike
     * payOrder, the reply is OrderDxlDto, not PaymentGWurlDto.
     */
    @POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}")
    public abstract java.lang.Object payDxlOrder(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body PaymentRequestObjectDto payOrderRequest,
            Continuation<? super retrofit2.Response<OrderDxlDto>> continuation
    );

    /**
     * Applies a voucher to a version 1 order. The reply is a VoucherResponseDto, not the order.
     */
    @POST("{urlZDS}/api/public/orders/v1/{orderId}/paymentVoucher")
    public abstract java.lang.Object applyOrderVoucher(
            @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
            @retrofit2.http.Body VoucherRequestDto voucherRequest,
            Continuation<? super retrofit2.Response<VoucherResponseDto>> continuation
    );

    /**
     * CHAT
     */

    @POST("{urlChat}/customer/v1/start-chat/authorized")
    public abstract java.lang.Object startChat(
            @retrofit2.http.Path(value = "urlChat", encoded = true) java.lang.String urlChat,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            @Body ChatStartRequestDto request,
            Continuation<? super retrofit2.Response<ChatStartResponseDto>> continuation
    );

    /**
     * Chat calls use the {urlChat} host prefix instead of {urlZDS}, so they depend on a separate
     * prefix being supplied.
     */
    @GET("{urlChat}/customer/v1/agents/availability")
    public abstract java.lang.Object getChatAgentsAvailability(
            @retrofit2.http.Path(value = "urlChat", encoded = true) java.lang.String urlChat,
            @retrofit2.http.Header("Authorization") java.lang.String Authorization,
            Continuation<? super retrofit2.Response<ChatAgentsAvailabilityResponseDto>> continuation
    );

    /**
     * The reply is a bare JSON array that decodes straight into a List, with no wrapper object.
     */
    @GET("{urlChat}/customer/v1/chats")
    public abstract java.lang.Object getChats(
            @Path(value = "urlChat", encoded = true) String urlChat,
            @Header("Authorization") String Authorization,
            Continuation<? super Response<List<ChatStartResponseDto>>> continuation
    );

    /**
     * The chatId is inserted into the path unescaped.
     */
    @GET("{urlChat}/customer/v1/chats/{chatId}/messages")
    public abstract java.lang.Object getChatMessages(
            @Path(value = "urlChat", encoded = true) String urlChat,
            @Header("Authorization") String Authorization,
            @Path(value = "chatId", encoded = true) String chatId,
            Continuation<? super Response<ChatMessagesDto>> continuation
    );

    /**
     * PUT is the verb here, not POST. The reply is the single ChatMessageDto for the message that
     * was sent.
     */
    @PUT("{urlChat}/customer/v1/chats/{chatId}/send")
    public abstract java.lang.Object sendChatMessage(
            @Path(value = "urlChat", encoded = true) String urlChat,
            @Header("Authorization") String Authorization,
            @Path(value = "chatId", encoded = true) String chatId,
            @Body ChatMessageContentDto request,
            Continuation<? super Response<ChatMessageDto>> continuation
    );

    /**
     * The close action is a POST to the "/close" suffix with no body, so Retrofit sends an empty
     * one.
     */
    @POST("{urlChat}/customer/v1/chats/{chatId}/close")
    public abstract java.lang.Object closeChat(
            @Path(value = "urlChat", encoded = true) String urlChat,
            @Header("Authorization") String Authorization,
            @Path(value = "chatId", encoded = true) String chatId,
            Continuation<? super Response<ChatMessageDto>> continuation
    );

    /**
     * Fetches a token on the chat host. The websocket connection itself is not made through this
     * interface.
     */
    @GET("{urlChat}/websocket/v1/token")
    public abstract java.lang.Object getChatToken(
            @Path(value = "urlChat", encoded = true) String urlChat,
            @Header("Authorization") String Authorization,
            Continuation<? super Response<ChatTokenDto>> continuation
    );

    /**
     * Multipart chat upload. The same rules as the other uploads apply: each part carries its own
     * name, and an empty list fails when OkHttp builds the body.
     */
    @Multipart
    @POST("{urlChat}/file/v1")
    public abstract java.lang.Object uploadChatFile(
            @Path(value = "urlChat", encoded = true) String urlChat,
            @Header("Authorization") String Authorization,
            @retrofit2.http.Part List<okhttp3.MultipartBody.Part> parts,
            Continuation<? super Response<ChatMessageFileDto>> continuation
    );

    /**
     * Bodyless POST, so Retrofit sends an empty request body. This is the order-scoped counterpart
     * of the profile KYC configuration call and returns the same KycConfigurationDto.
     */
    @POST("{urlZDS}/dxl/api/public/orders/v2.1/{orderId}/kyc/configuration")
    public abstract java.lang.Object fetchDxlOrderKycConfiguration(
        @retrofit2.http.Path(value = "urlZDS", encoded = true) java.lang.String urlZDS,
        @retrofit2.http.Header("Authorization") java.lang.String Authorization,
        @retrofit2.http.Path(value = "orderId", encoded = true) java.lang.String orderId,
        Continuation<? super retrofit2.Response<KycConfigurationDto>> continuation
    );

    /**
     * A bodyless POST sent with an empty body, even though the name reads like a fetch. Adding
     * "/pay" to the same path starts the payment instead (payOffboarding). Both number and planId
     * go in unescaped.
     */
    @POST("{urlZDS}/api/public/numbers/v1/{number}/offboarding/{planId}")
    public abstract java.lang.Object getOffboarding(
            @Path(value = "urlZDS", encoded = true) String urlZDS,
            @Header("Authorization") String authorization,
            @Path(value = "number", encoded = true) String number,
            @Path(value = "planId", encoded = true) String planId,
            Continuation<? super Response<OffboardingDto>> continuation
    );
}
