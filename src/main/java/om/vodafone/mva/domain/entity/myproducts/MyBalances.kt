package om.vodafone.mva.domain.entity.myproducts

import com.squareup.moshi.JsonClass
import om.vodafone.mva.ui.common.HasId

/**
 * id is required by the Moshi adapter; balances stays null when absent, and is reassignable.
 */
@JsonClass(generateAdapter = true)
data class MyBalances(
    override val id: Int,
    var balances: BalanceList? = null
) : HasId {
    /** The list under the name the my-products screen reads it by. */
    var items: BalanceList?
        get() = balances
        set(value) { balances = value }
}
