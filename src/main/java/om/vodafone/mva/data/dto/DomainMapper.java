/*
 * Turns network DTOs for addresses, vouchers, plans, bundles and vehicle codes into domain
 * entities, and turns domain payment items and add-ons back into DTOs for order requests. Each
 * method is static and keeps no state: it walks the input list in order, builds one output element
 * per input element and returns a new ArrayList, so output order and size match the input. Nested
 * lists are mapped inline or through the helpers here and in VoucherAndPlanDetailMappers, and most
 * nullable child lists and objects are checked first and stay null. bundlesAtoDomain accepts only
 * non-null lists, so plansToDomain does that check before calling it.
 */
package om.vodafone.mva.data.dto;

import androidx.lifecycle.i0;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.AddOn;
import om.vodafone.mva.domain.entity.AddOnCategory;
import om.vodafone.mva.domain.entity.AddOnPricing;
import om.vodafone.mva.domain.entity.AddressDetailCity;
import om.vodafone.mva.domain.entity.AddressDetailDistrict;
import om.vodafone.mva.domain.entity.AddressDetailRegion;
import om.vodafone.mva.domain.entity.AddressDetails;
import om.vodafone.mva.domain.entity.EntityUtilsKt;
import om.vodafone.mva.domain.entity.MyVoucherList;
import om.vodafone.mva.domain.entity.PaymentRequestItem;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.PlanBundle;
import om.vodafone.mva.domain.entity.PlanBundleDuration;
import om.vodafone.mva.domain.entity.PlanDetails;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.VehicleCode;
import om.vodafone.mva.domain.entity.VodafonePass;

public final class DomainMapper {

    /**
     * Maps the three-level tree of regions, districts and cities. A null list at any level is
     * passed on as null and an empty list gives an empty list, so callers can tell absent from
     * none; for example, a region whose districts are null becomes AddressDetailRegion(name,
     * country, null). dto itself is dereferenced without a check, so a null dto throws
     * NullPointerException.
     */
    public static final AddressDetails addressDetailsToDomain(AddressDetailsDto dto) {
        List<AddressDetailRegionDto> content = dto.getContent();
        ArrayList arrayList = null;
        if (content != null) {
            // Because the argument is a List, collectionSizeOrDefault returns its size, so the
            // ArrayList is presized to one slot per region; 10 is only the fallback for iterables
            // that are not Collections.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (AddressDetailRegionDto addressDetailRegionDto : content) {
                g0.k(addressDetailRegionDto, "<this>");
                String name = addressDetailRegionDto.getName();
                String country = addressDetailRegionDto.getCountry();
                List<AddressDetailDistrictDto> districts = addressDetailRegionDto.getDistricts();
                ArrayList arrayList3 = null;
                if (districts != null) {
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(districts, 10));
                    for (AddressDetailDistrictDto addressDetailDistrictDto : districts) {
                        g0.k(addressDetailDistrictDto, "<this>");
                        String name2 = addressDetailDistrictDto.getName();
                        List<AddressDetailCityDto> cities = addressDetailDistrictDto.getCities();
                        ArrayList arrayList5 = null;
                        if (cities != null) {
                            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(cities, 10));
                            for (AddressDetailCityDto addressDetailCityDto : cities) {
                                g0.k(addressDetailCityDto, "<this>");
                                // A city is built from its name and zip only.
                                arrayList6.add(new AddressDetailCity(addressDetailCityDto.getName(), addressDetailCityDto.getZip()));
                            }
                            arrayList5 = arrayList6;
                        }
                        arrayList4.add(new AddressDetailDistrict(name2, arrayList5));
                    }
                    arrayList3 = arrayList4;
                }
                arrayList2.add(new AddressDetailRegion(name, country, arrayList3));
            }
            arrayList = arrayList2;
        }
        return new AddressDetails(arrayList);
    }

    /**
     * Copies the four paging counters unchanged, nulls included, so any page arithmetic stays with
     * the caller. Each voucher goes through VoucherAndPlanDetailMappers.toMyVoucher, and a null
     * content list gives a MyVoucherList holding null rather than an empty list.
     */
    public static final MyVoucherList myVoucherListToDomain(MyVoucherListDto dto) {
        Integer pageNumber = dto.getPageNumber();
        Integer pageSize = dto.getPageSize();
        Integer totalPages = dto.getTotalPages();
        Integer totalElements = dto.getTotalElements();
        List<MyVoucherDto> content = dto.getContent();
        ArrayList list = null;
        if (content != null) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (MyVoucherDto myVoucherDto : content) {
                arrayList.add(VoucherAndPlanDetailMappers.toMyVoucher(myVoucherDto));
            }
            list = arrayList;
        }
        return new MyVoucherList(pageNumber, pageSize, totalPages, totalElements, list);
    }

    /**
     * Returns null for a null input list; otherwise it returns one Plan per PlanDto in the same
     * order, and an empty input gives an empty list.
     */
    public static final List<Plan> plansToDomain(List<PlanDto> list) {
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (PlanDto planDto : list) {
                g0.k(planDto, "<this>");
                String planId = planDto.getPlanId();
                String title = planDto.getTitle();
                PriceDto price = planDto.getPrice();
                // The plan price, the add-ons price and the balance are each passed to b.e only
                // when present, so each stays null in the Plan when the DTO has none.
                Price Price = price != null ? androidx.camera.core.impl.utils.b.e(price) : null;
                List<PlanBundleDto> bundles = planDto.getBundles();
                // This null check is needed because bundlesAtoDomain iterates its argument without
                // one; a null bundles list gives null bundles in the Plan.
                List<PlanBundle> bundlesAtoDomain = bundles != null ? bundlesAtoDomain(bundles) : null;
                Integer order = planDto.getOrder();
                String billingPeriod = planDto.getBillingPeriod();
                String data = planDto.getData();
                String offeringCategory = planDto.getOfferingCategory();
                Boolean recommended = planDto.getRecommended();
                String color = planDto.getColor();
                List features = com.facebook.appevents.aam.c.f(planDto.getFeatures());
                List summaryFeatures = com.facebook.appevents.aam.c.f(planDto.getSummaryFeatures());
                List addOns = i0.c(planDto.getAddOns());
                PriceDto addOnsPrice = planDto.getAddOnsPrice();
                List<VodafonePassDto> vodafonePassDtoList = planDto.getVodafonePasses();
                // Vodafone passes follow the same rule: a null list stays null, and otherwise each
                // pass keeps its id, title, description, icon and background image.
                ArrayList vodafonePasses = null;
                if (vodafonePassDtoList != null) {
                    vodafonePasses = new ArrayList(CollectionsKt.collectionSizeOrDefault(vodafonePassDtoList, 10));
                    for (VodafonePassDto vodafonePassDto : vodafonePassDtoList) {
                        g0.k(vodafonePassDto, "<this>");
                        vodafonePasses.add(new VodafonePass(
                                vodafonePassDto.getId(),
                                vodafonePassDto.getTitle(),
                                vodafonePassDto.getDescription(),
                                vodafonePassDto.getIcon(),
                                vodafonePassDto.getBackgroundImage()
                        ));
                    }
                }
                // The constructor arguments are positional, so their order must match the Plan
                // constructor exactly. planDetails is rebuilt only when present: dataVolume, calls
                // and sms are each mapped by toPlanDetailItem when non-null, and the other five
                // fields are copied as they are. The last five arguments are fixed as four false
                // values and one null, so every Plan built here starts with those values whatever
                // the DTO holds.
                arrayList.add(new Plan(
                        planId, title, Price, bundlesAtoDomain, order, billingPeriod, data, offeringCategory, recommended, color, features, summaryFeatures, addOns, addOnsPrice != null ? androidx.camera.core.impl.utils.b.e(addOnsPrice) : null, planDto.getStatus(), planDto.getType(), planDto.getSubtype(),
                        planDto.getBalance() != null ? androidx.camera.core.impl.utils.b.e(planDto.getBalance()) : null,
                        planDto.getResetsOn(), planDto.getLink(), androidx.work.impl.utils.i.c(planDto.getGraphData()),
                        planDto.getReason(), planDto.getRelation(),
                        planDto.getPlanDetails() != null ?
                                new PlanDetails(
                                        planDto.getPlanDetails().getDataVolume() != null ? VoucherAndPlanDetailMappers.toPlanDetailItem(planDto.getPlanDetails().getDataVolume()) : null,
                                        planDto.getPlanDetails().getCalls() != null ? VoucherAndPlanDetailMappers.toPlanDetailItem(planDto.getPlanDetails().getCalls()) : null,
                                        planDto.getPlanDetails().getSms() != null ? VoucherAndPlanDetailMappers.toPlanDetailItem(planDto.getPlanDetails().getSms()) : null,
                                        planDto.getPlanDetails().getInternationalCalls(),
                                        planDto.getPlanDetails().getRoaming(),
                                        planDto.getPlanDetails().getNetwork(),
                                        planDto.getPlanDetails().getTourist(),
                                        planDto.getPlanDetails().getESim()
                                ) : null,
                        planDto.getExpiresOn(),
                        planDto.getIncludedAddons() != null ? i0.c(planDto.getIncludedAddons()) : null,
                        planDto.getTag(), planDto.getTagSmall(), planDto.getRenewable(),
                        vodafonePasses,
                        planDto.getResubscribe(), planDto.getCanBeRenewed(), false, false, false, false, null
                ));
            }
        }
        return arrayList;
    }

    /**
     * Same contract as plansToDomain: a null input gives null and otherwise one VehicleCode per
     * DTO, in order. The id and code are copied, and the label is passed to b.d only when it is
     * non-null.
     */
    public static final List<VehicleCode> vehicleCodesToDomain(List<VehicleCodeDto> list) {
        ArrayList arrayList = null;
        if (list != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (VehicleCodeDto vehicleCodeDto : list) {
                g0.k(vehicleCodeDto, "<this>");
                arrayList.add(new VehicleCode(vehicleCodeDto.getId(), vehicleCodeDto.getCode(),
                        vehicleCodeDto.getLabel() != null ? androidx.camera.core.impl.utils.b.d(vehicleCodeDto.getLabel()) : null));
            }
        }
        return arrayList;
    }

    /**
     * Precondition: list must be non-null because it is iterated directly; plansToDomain checks
     * this before calling. Duration, price and add-ons each stay null when missing, and a present
     * duration becomes a PlanBundleDuration of amount and unit. For example, a bundle with no
     * duration but with a price yields PlanBundle(planId, null, mapped price, discountRate,
     * addons).
     */
    public static final List<PlanBundle> bundlesAtoDomain(List<PlanBundleDto> list) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PlanBundleDto planBundleDto : list) {
            g0.k(planBundleDto, "<this>");
            arrayList.add(new PlanBundle(
                    planBundleDto.getPlanId(),
                    planBundleDto.getDuration() != null ?
                            new PlanBundleDuration(planBundleDto.getDuration().getAmount(),
                                    planBundleDto.getDuration().getUnit()) : null,
                    planBundleDto.getPrice() != null ? androidx.camera.core.impl.utils.b.e(planBundleDto.getPrice()) : null,
                    planBundleDto.getDiscountRate(),
                    planBundleDto.getAddons() != null ? i0.c(planBundleDto.getAddons()) : null
            ));
        }
        return arrayList;
    }

    /**
     * Maps in the other direction, from domain to DTO, for payment requests. The seven fields are
     * passed positionally in the order the PaymentRequestItemDto constructor takes them, so
     * reordering that constructor without updating this call would assign values to the wrong
     * fields.
     */
    public static final List<PaymentRequestItemDto> paymentRequestItemsToDto(List<PaymentRequestItem> list) {
        g0.k(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PaymentRequestItem paymentRequestItem : list) {
            g0.k(paymentRequestItem, "<this>");
            arrayList.add(new PaymentRequestItemDto(
                    paymentRequestItem.getMethod(), paymentRequestItem.getId(),
                    paymentRequestItem.getCardIssuer(), paymentRequestItem.getCardNumber(),
                    paymentRequestItem.getSaveCard(), paymentRequestItem.getVoucherId(),
                    paymentRequestItem.getPhoneNumber()
            ));
        }
        return arrayList;
    }

    /**
     * Builds order-request add-ons from domain AddOn objects. Scalar fields are copied, each
     * category is reduced to a DTO holding only its title, and a null category list stays null.
     */
    public static final List<AddOnInOrderDto> addOnsToDto(List<AddOn> list) {
        g0.k(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AddOn addOn : list) {
            g0.k(addOn, "<this>");
            String addOnId = addOn.getAddOnId();
            String title = addOn.getTitle();
            String perex = addOn.getPerex();
            String description = addOn.getDescription();
            Boolean autoRenew = addOn.getAutoRenew();
            String backgroundImage = addOn.getBackgroundImage();
            List<AddOnCategory> categories = addOn.getCategories();
            List list2 = null;
            if (categories != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (AddOnCategory addOnCategory : categories) {
                    g0.k(addOnCategory, "<this>");
                    arrayList2.add(new AddOnCategoryDto(addOnCategory.getTitle()));
                }
                list2 = arrayList2;
            }
            String type = addOn.getType();
            String icon = addOn.getIcon();
            List<AddOnPricing> pricingList = addOn.getPricing();
            AddOnPricing pricing;
            AddOnPricingDto pricingDto = null;
            // Only the first pricing entry is sent along with the order
            if (pricingList != null && (pricing = CollectionsKt.firstOrNull(pricingList)) != null) {
                Price pricingPrice = pricing.getPrice();
                pricingDto = new AddOnPricingDto(pricing.getDuration(), pricing.isDefault(),
                        pricingPrice != null ? EntityUtilsKt.toPriceDto(pricingPrice) : null);
            }
            // The last three constructor arguments are always null here, so those order fields are
            // never filled from the domain add-on.
            arrayList.add(new AddOnInOrderDto(addOnId, title, perex, description, autoRenew, backgroundImage, list2,
                    type, icon, pricingDto, null, null, null));
        }
        return arrayList;
    }
}
