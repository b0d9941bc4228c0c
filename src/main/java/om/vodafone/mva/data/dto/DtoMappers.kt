/*
 * Converts the app's transfer objects into domain entities, and payment request items back into
 * transfer objects. Some functions hand the work to EntityMapper, DomainMapper or AddressLookupKt.
 * Others build the entity in place from its constructor. Nested parts that may be absent are
 * mapped through ?.let or ?.map, so a missing part stays null and an empty list stays empty. The
 * tile mappers share the two private helpers at the end for add-on counts and label lists.
 */
package om.vodafone.mva.data.dto

import androidx.camera.core.impl.utils.b
import androidx.lifecycle.i0
import androidx.work.impl.utils.i
import com.facebook.appevents.aam.c
import om.vodafone.mva.data.dto.dashboard.AddOnsDataDto
import om.vodafone.mva.data.dto.dashboard.BannerDto
import om.vodafone.mva.data.dto.dashboard.PrimaryTileDto
import om.vodafone.mva.data.dto.dashboard.SecondaryTileDto
import om.vodafone.mva.data.dto.dashboard.TertiaryTileDto
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.AddressDetails
import om.vodafone.mva.domain.entity.Banner
import om.vodafone.mva.domain.entity.EioRawData
import om.vodafone.mva.domain.entity.EioRawDataItem
import om.vodafone.mva.domain.entity.EioRawDataVariable
import om.vodafone.mva.domain.entity.IdCard
import om.vodafone.mva.domain.entity.LabelData
import om.vodafone.mva.domain.entity.MyOrder
import om.vodafone.mva.domain.entity.MyVoucherList
import om.vodafone.mva.domain.entity.ParkingCity
import om.vodafone.mva.domain.entity.PaymentGWurl
import om.vodafone.mva.domain.entity.PaymentRequestItem
import om.vodafone.mva.domain.entity.PhoneNumber
import om.vodafone.mva.domain.entity.PreferredCommunication
import om.vodafone.mva.domain.entity.Profile
import om.vodafone.mva.domain.entity.TermsAndConditions
import om.vodafone.mva.domain.entity.UserInfo
import om.vodafone.mva.domain.entity.Vehicle
import om.vodafone.mva.domain.entity.VehicleCode
import om.vodafone.mva.domain.entity.dashboard.AddOnsData
import om.vodafone.mva.domain.entity.dashboard.PrimaryTile
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile
import om.vodafone.mva.domain.entity.dashboard.TertiaryTile
import om.vodafone.mva.domain.entity.dashboard.TileButton
import om.vodafone.mva.domain.entity.dashboard.TileLink

/**
 * The Kotlin face of the mappers in [DomainMapper], [EntityMapper] and [AddressLookupKt]: each hands
 * on to the Java mapper of the same meaning. The mappers below them copy each field of a transfer
 * object into the entity of the same shape; nested objects and lists are mapped the same way and a
 * null stays null.
 */

fun UserInfoDto.userInfoToDomain(): UserInfo = EntityMapper.userInfoToDomain(this)

fun List<PhoneNumberDto>.phoneNumbersToDomain(): List<PhoneNumber> = EntityMapper.phoneNumbersToDomain(this)

fun MyOrderDto.toDomain(): MyOrder = EntityMapper.myOrderToDomain(this)

fun myVoucherListToDomain(dto: MyVoucherListDto): MyVoucherList = DomainMapper.myVoucherListToDomain(dto)

/**
 * The receiver is nullable, and a null list is passed on to DomainMapper unchanged.
 */
fun List<VehicleCodeDto>?.vehicleCodesToDomain(): List<VehicleCode>? = DomainMapper.vehicleCodesToDomain(this)

fun AddressDetailsDto.toDomainModel(): AddressDetails = DomainMapper.addressDetailsToDomain(this)

@JvmName("addOnsToDomain")
fun List<AddOnDto>.toDomain(): List<AddOn> = i0.c(this)

/**
 * Constructor arguments are positional, so they must follow the order of Vehicle's parameters. If
 * two of those parameters share a type, swapping them still compiles.
 */
fun VehicleDto.toDomain(): Vehicle = Vehicle(id, plate, registration, phoneNumber)

@JvmName("parkingCitiesToDomain")
fun List<ParkingCityDto>.toDomain(): List<ParkingCity> = map { ParkingCity(it.cityCode, it.cityName) }

/**
 * This function and the three that follow all end in the same DomainMapper call, so any of them
 * gives the same result for the same list.
 */
fun paymentRequestItemsToDto(list: List<PaymentRequestItem>): List<PaymentRequestItemDto> =
    DomainMapper.paymentRequestItemsToDto(list)

/**
 * Without a JvmName, this extension and the top-level function above it would both compile to a
 * static paymentRequestItemsToDto(List) and clash.
 */
@JvmName("paymentRequestItemsToDtoOf")
fun List<PaymentRequestItem>.paymentRequestItemsToDto(): List<PaymentRequestItemDto> =
    DomainMapper.paymentRequestItemsToDto(this)

fun List<PaymentRequestItem>.mapDto(): List<PaymentRequestItemDto> = DomainMapper.paymentRequestItemsToDto(this)

fun createOnceOffTopUpItemToDTO(list: List<PaymentRequestItem>): List<PaymentRequestItemDto> =
    DomainMapper.paymentRequestItemsToDto(list)

/**
 * Each code lookup takes the names of every level above it: a district needs its region, and a
 * city needs its region and district.
 */
fun AddressDetails.getRegionCode(region: String?): String = AddressLookupKt.getRegionCode(this, region)

fun AddressDetails.getDistrictCode(region: String?, district: String?): String =
    AddressLookupKt.getDistrictCode(this, region, district)

fun AddressDetails.getCityCode(region: String?, district: String?, city: String?): String =
    AddressLookupKt.getCityCode(this, region, district, city)

fun PaymentGWurlDto.toDomain(): PaymentGWurl = i0.e(this)

/**
 * PreferredCommunication and IdCard are built only when the DTO carries them. Each address entry
 * is passed through c.c, and a null address list gives a null list.
 */
fun ProfileDto.toDomain(): Profile = Profile(
    firstName, lastName, preferredName, birthDate, email, phoneNumber,
    preferredCommunication?.let { PreferredCommunication(it.method, it.language) },
    idCard?.let { IdCard(it.idNumber, it.type, it.expiryDate) },
    address?.map { c.c(it) }
)

fun TermsAndConditionsDto.toDomain(): TermsAndConditions = TermsAndConditions(version, url)

/**
 * When eioEvents is null, the result holds null instead of an empty list. Within each event, a
 * null variables list also stays null.
 */
fun EioRawDataDto.toDomain(): EioRawData = EioRawData(
    eioEvents?.map { item ->
        EioRawDataItem(
            item.code, item.categoryCode, item.status, item.action,
            item.variables?.map { EioRawDataVariable(it.code, it.value) }
        )
    }
)

@JvmName("bannersToDomain")
fun List<BannerDto>.toDomain(): List<Banner> = map {
    Banner(
        it.id, it.name, it.type, it.code, it.interactionPoint, it.channel, it.title, it.subtitle,
        it.description, it.actionTitle, it.actionUrl, it.image
    )
}

fun PrimaryTileDto.toDomain(): PrimaryTile = PrimaryTile(
    content?.map {
        PrimaryTileContent(
            it.order, it.status, it.icon, it.title, it.titleData?.toLabelData(), it.text, it.description,
            it.descriptionData, it.flag, it.buttons?.map { button -> TileButton(button.type, button.title, button.action) },
            it.graphData?.let { graphData -> i.c(listOf(graphData))?.first() }, it.mutedText,
            it.mutedTextData?.toLabelData(), it.warning, it.addonsData?.toDomain(), it.subtitle
        )
    }
)

fun SecondaryTileDto.toDomain(): SecondaryTile = SecondaryTile(
    status, title, icon, item, plan, eta, link?.let { TileLink(it.title, it.action) }
)

/**
 * The price is converted through b.e only when present; otherwise it passes as null.
 */
fun TertiaryTileDto.toDomain(): TertiaryTile = TertiaryTile(
    status, title, icon, price?.let { b.e(it) }, label, labelData?.toLabelData(), dueDate, nextBillDate, action
)

private fun AddOnsDataDto.toDomain(): AddOnsData = AddOnsData(addonCount, label)

/**
 * map keeps the list's order, so the labels come out in the order they were received, each with
 * its order and value fields copied.
 */
private fun List<LabelDataDto>.toLabelData(): List<LabelData> = map { LabelData(it.order, it.value) }
