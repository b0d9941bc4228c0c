package om.vodafone.mva.domain.repository;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import om.vodafone.mva.domain.entity.FaqList;

public interface FaqRepository {
    Object fetchFaqs(Continuation<? super FaqList> continuation);

    /**
     * Unlike fetchFaqs, this declares IOException, so Java callers must handle it.
     */
    Object fetchLocalFaqs(Continuation<? super FaqList> continuation) throws IOException;
}
