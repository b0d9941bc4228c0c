package om.vodafone.mva.domain.usecase

import om.vodafone.mva.App
import om.vodafone.mva.domain.entity.myproducts.BalanceList

/**
 * The app's balance pages: the first page replaces what is stored, each following page is added
 * to it.
 */
object BalancePages {
    @JvmStatic
    fun store(page: BalanceList) {
        val myBalances = App.appSettings.planState.myBalances
        val stored = myBalances.balances
        myBalances.balances = if (stored == null || (page.pageNumber ?: 0) == 0) page
        else page.copy(content = stored.content.orEmpty() + page.content.orEmpty())
    }
}
