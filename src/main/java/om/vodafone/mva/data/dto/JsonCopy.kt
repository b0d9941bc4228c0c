package om.vodafone.mva.data.dto

import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import java.lang.reflect.Type
import java.math.BigDecimal

/**
 * Copies a DTO into its entity (or back) where both carry the same JSON names: the value is
 * written as JSON by its own adapter and read by the other's. Amounts held as BigDecimal travel
 * as text, as the API client reads them.
 */
object JsonCopy {
    internal object BigDecimalText {
        @ToJson
        fun toJson(value: BigDecimal): String = value.toString()

        @FromJson
        fun fromJson(string: String): BigDecimal = BigDecimal(string)
    }

    private val moshi: Moshi = Moshi.Builder().add(BigDecimalText).build()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> copy(value: Any, from: Type, to: Type): T =
        moshi.adapter<T>(to).fromJsonValue(moshi.adapter<Any>(from).toJsonValue(value)) as T
}
