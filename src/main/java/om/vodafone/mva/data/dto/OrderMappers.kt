package om.vodafone.mva.data.dto

import androidx.work.impl.utils.i
import com.facebook.appevents.aam.c
import om.vodafone.mva.domain.entity.AddOn
import om.vodafone.mva.domain.entity.AddOnCategory
import om.vodafone.mva.domain.entity.AddOnPricing
import om.vodafone.mva.domain.entity.DetailsData
import om.vodafone.mva.domain.entity.Order
import om.vodafone.mva.domain.entity.Payment
import om.vodafone.mva.domain.entity.Plan
import om.vodafone.mva.domain.entity.TelNumber
import om.vodafone.mva.domain.entity.TelNumberWithMsisdn
import om.vodafone.mva.domain.entity.TransferData

/**
 * The order mapper (OrderPartMappers.toOrder hands on to it), in the manner of DtoMappers.kt: each field is copied into
 * the entity field of the same name, nested objects and lists are mapped the same way, and a null
 * stays null.
 */
fun OrderDto.toOrder(): Order = Order(
    orderId, simType, requiredSteps, nextStep, autoPayAllowed, availablePaymentMethods, cards?.toPaymentCards(),
    planData?.toPlan(),
    numberData?.let { n ->
        TelNumber(
            n.phone?.let { TelNumberWithMsisdn(it.id, it.number, it.category, it.price?.toPrice()) },
            n.type, n.price?.toPrice(), n.transfer,
            n.transferData?.let { TransferData(it.number, it.name, it.operatorCode, it.connectionCode, it.numberTypeCode) }
        )
    },
    deliveryData?.let { OrderPartMappers.toDeliveryData(it) },
    totalPrice?.let { OrderPartMappers.toTotalPrice(it) },
    detailsData?.let {
        DetailsData(
            it.name, it.civilNumber, it.expiryDate, it.birthDate, it.successfullyRecognized, it.nickname,
            it.alternativePhone, it.country, it.nationality, it.passportNumber, it.emailId, it.reason
        )
    },
    payment?.let { Payment(it.id, it.status) }
)

private fun PlanInOrderDto.toPlan(): Plan = Plan(
    planId = planId, title = title, price = price?.toPrice(), bundles = bundles?.let { DomainMapper.bundlesAtoDomain(it) },
    order = order, billingPeriod = billingPeriod, data = data, offeringCategory = offeringCategory,
    recommended = recommended, color = color, features = c.f(features), summaryFeatures = c.f(summaryFeatures),
    // An add-on in an order carries the one pricing chosen for it, which is the add-on's cost.
    addOns = addOns?.map {
        AddOn(
            it.addOnId, it.title, it.perex, it.description, it.autoRenew, it.backgroundImage,
            it.categories?.map { category -> AddOnCategory(category.title) }, it.type, it.icon, null,
            it.pricing?.let { p -> AddOnPricing(p.duration, p.isDefault, p.price?.toPrice()) }, it.status,
            it.hasAutoRenew, it.expiresOn
        )
    },
    addOnsPrice = addOnsPrice?.toPrice(), status = status, type = type, subtype = subtype, balance = balance?.toPrice(),
    resetsOn = resetsOn, link = link, graphData = i.c(graphData), reason = reason
)
