package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.domain.entity.MyVoucher;
import om.vodafone.mva.domain.entity.MyVoucherList;
import om.vodafone.mva.domain.entity.PaymentGWurl;
import om.vodafone.mva.domain.entity.Price;

/**
 * Kotlin suspend functions seen from Java. The result comes via the continuation.
 */
public interface VoucherRepository {
   Object fetchVoucher(String voucherId, Continuation<? super MyVoucher> continuation);

   Object fetchVoucherList(String accountId, String status, Continuation<? super MyVoucherList> continuation);

   /**
    * Takes a voucher id, while submitVoucherPayment takes a price and items.
    */
   Object requestVoucherPayment(String accountId, String voucherId, Continuation<? super PaymentGWurl> continuation);

   Object submitVoucherPayment(String accountId, Price price, List<PaymentRequestItemDto> items, Continuation<? super PaymentGWurl> continuation);

   /**
    * Returns only a Boolean result for the code.
    */
   Object validateVoucher(String accountId, String code, Continuation<? super Boolean> continuation);
}
