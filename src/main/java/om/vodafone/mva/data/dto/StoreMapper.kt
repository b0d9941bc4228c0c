package om.vodafone.mva.data.dto

import com.squareup.moshi.Types
import om.vodafone.mva.domain.entity.Poi
import om.vodafone.mva.domain.entity.PoiContact
import om.vodafone.mva.domain.entity.PoiService

/** The app's store (POI) mapper. */
object StoreMapper {
    /**
     * The stores of one page of the store list. The API names a store's phones and services
     * contacts and services, the app's store contact and serviceCode: those two are copied by name.
     */
    @JvmStatic
    fun toPois(page: PoiListDto): List<Poi> = page.content.orEmpty().map { dto ->
        JsonCopy.copy<Poi>(dto, PoiDto::class.java, Poi::class.java).copy(
            contact = dto.contact?.let { JsonCopy.copy(it, listType(PoiContactDto::class.java), listType(PoiContact::class.java)) },
            serviceCode = dto.serviceCode?.let { JsonCopy.copy(it, listType(PoiServiceDto::class.java), listType(PoiService::class.java)) }
        )
    }

    private fun listType(type: Class<*>) = Types.newParameterizedType(List::class.java, type)
}
