package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;

public interface DocumentRepository {
    /**
     * The result is raw bytes. The preview flag is primitive, so a value must always be passed.
     */
    Object downloadDocument(String documentId, boolean preview, Continuation<? super byte[]> continuation);
}
