/*
 * Declares suspend calls for item lists, in a plain and an all variant, and for code lists of a
 * given type.
 */
package om.vodafone.mva.domain.repository

import om.vodafone.mva.domain.entity.CodeLists
import om.vodafone.mva.domain.entity.ItemLists

interface CodeListRepository {
    suspend fun fetchAllItemLists(): ItemLists?

    suspend fun fetchCodeLists(type: String): CodeLists?

    suspend fun fetchItemLists(): ItemLists?
}
