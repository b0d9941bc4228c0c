package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.data.dto.PriceDto;
import om.vodafone.mva.domain.entity.AutoPayments;
import om.vodafone.mva.domain.entity.BillingInfo;
import om.vodafone.mva.domain.entity.CheckPaymentStatusResponse;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.PayNow;
import om.vodafone.mva.domain.entity.PaymentData;
import om.vodafone.mva.domain.entity.PaymentGWurl;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.Voucher;

public interface PaymentRepository {
    Object checkPaymentStatus(String paymentId, Continuation<? super CheckPaymentStatusResponse> continuation);

    /**
     * The autoRenew flag is a boxed Boolean and may be null, unlike the primitive enabled flag in
     * updateAutoPayments.
     */
    Object createAutoPaymentUrl(String msisdn, List<PaymentRequestItemDto> items, Boolean autoRenew, Continuation<? super PaymentGWurl> continuation);

    /**
     * This takes the data-layer PriceDto, while fetchPrice returns the domain Price type.
     */
    Object createPaymentUrl(String msisdn, PriceDto price, String channel, List<PaymentRequestItemDto> items, Continuation<? super PaymentGWurl> continuation);

    Object fetchAutoPayments(String msisdn, Continuation<? super AutoPayments> continuation);

    Object fetchBillingInfo(String msisdn, Continuation<? super BillingInfo> continuation);

    /**
     * fetchPaymentData and fetchPaymentDetails both map a paymentId to PaymentData, while
     * fetchPaymentHistory maps an msisdn to the same type.
     */
    Object fetchPaymentData(String paymentId, Continuation<? super PaymentData> continuation);

    Object fetchPaymentDetails(String paymentId, Continuation<? super PaymentData> continuation);

    Object fetchPaymentHistory(String msisdn, Continuation<? super PaymentData> continuation);

    Object fetchPaymentMethod(String msisdn, Continuation<? super Voucher> continuation);

    Object fetchPaymentOrder(String orderId, Continuation<? super OrderDxl> continuation);

    Object fetchPayNow(String msisdn, Continuation<? super PayNow> continuation);

    Object fetchPrice(String productId, Continuation<? super Price> continuation);

    /**
     * The autoRenew flag is a boxed Boolean and may be null. Here the result is an OrderDxl, not a
     * payment URL.
     */
    Object submitPayment(String msisdn, List<PaymentRequestItemDto> items, Boolean autoRenew, String channel, Continuation<? super OrderDxl> continuation);

    /**
     * The enabled flag is a primitive boolean and can never be null.
     */
    Object updateAutoPayments(String msisdn, String autoPaymentId, boolean enabled, Continuation<? super AutoPayments> continuation);
}
