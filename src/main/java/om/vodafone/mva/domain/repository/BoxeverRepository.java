package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.BoxeverPayload;

/**
 * Kotlin suspend functions. The result comes through the continuation.
 */
public interface BoxeverRepository {
   Object getBoxeverId(Continuation<? super String> continuation);

   Object sendBoxeverPayload(BoxeverPayload payload, Continuation<? super Boolean> continuation);
}
