package om.vodafone.mva.domain.repository;

import kotlin.coroutines.Continuation;

import om.vodafone.mva.domain.entity.CodeLists;
import om.vodafone.mva.domain.entity.ItemLists;

/**
 * Suspend functions returning through the continuation.
 */
public interface CodeListRepository {
   /**
    * Returns the same type as fetchItemLists but under a separate call.
    */
   Object fetchAllItemLists(Continuation<? super ItemLists> continuation);

   Object fetchCodeLists(String type, Continuation<? super CodeLists> continuation);

   Object fetchItemLists(Continuation<? super ItemLists> continuation);
}
