package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.ReceiptItem;
import om.vodafone.mva.domain.entity.ReceiptList;

public interface ReceiptRepository {
    Object fetchReceipt(String receiptId, Continuation<? super ReceiptItem> continuation);

    /**
     * This takes no arguments, so whose receipts are returned is not decided by the caller.
     */
    Object fetchReceipts(Continuation<? super ReceiptList> continuation);
}
