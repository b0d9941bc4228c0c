package om.vodafone.mva.domain.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.data.dto.PaymentRequestItemDto;
import om.vodafone.mva.data.dto.PriceDto;
import om.vodafone.mva.domain.entity.BillItem;
import om.vodafone.mva.domain.entity.BillItemisedList;
import om.vodafone.mva.domain.entity.BillList;
import om.vodafone.mva.domain.entity.PaymentGWurl;

/**
 * Suspend functions seen from Java. The value comes back directly or later through the
 * continuation.
 */
public interface BillRepository {
   Object fetchBillItem(String accountId, String billId, Continuation<? super BillItem> continuation);

   /**
    * Five String parameters: the order is only checked by position, and the dates are untyped
    * text.
    */
   Object fetchBillItemisedList(String accountId, String billId, String category, String startDate, String endDate, Continuation<? super BillItemisedList> continuation);

   Object fetchBillList(String accountId, Continuation<? super BillList> continuation);

   /**
    * The document is returned as raw bytes in the requested format.
    */
   Object fetchBillPdf(String accountId, String billId, String format, Continuation<? super byte[]> continuation);

   Object setBillPaperless(String accountId, boolean paperless, Continuation<? super Boolean> continuation);

   Object submitBillPayment(String accountId, PriceDto amount, List<PaymentRequestItemDto> items, Continuation<? super PaymentGWurl> continuation);
}
