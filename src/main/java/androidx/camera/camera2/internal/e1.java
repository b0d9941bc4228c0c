/*
 * Turns transport objects into domain entities by copying fields positionally and converting
 * nested parts only when they are present, so absent input parts stay null. Only c goes the other
 * way, from a domain address to a transport address. e walks the nested order top-down and hands
 * prices, addresses, features, cards, characteristics, deliveries and allowed actions to mapper
 * methods of other classes. b, i, n and o allocate, resize and clear slots of Object arrays, g
 * closes a resource after a block, and h copies raw image bytes into native memory. The methods
 * share no state and need no call order.
 */
package androidx.camera.camera2.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import om.vodafone.mva.data.dto.OrderPartMappers;
import com.sun.jna.Memory;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import om.vodafone.mva.data.dto.AddressDto;
import om.vodafone.mva.data.dto.DeliveryDataDto;
import om.vodafone.mva.data.dto.DetailsDataDto;
import om.vodafone.mva.data.dto.LocationDto;
import om.vodafone.mva.data.dto.MyOrderAllowedActionDto;
import om.vodafone.mva.data.dto.MyOrderCharacteristicsDto;
import om.vodafone.mva.data.dto.OrderDxlDto;
import om.vodafone.mva.data.dto.OrderItemDxlDto;
import om.vodafone.mva.data.dto.OrderItemInfoDxlDto;
import om.vodafone.mva.data.dto.OrderStepBaseDxlDto;
import om.vodafone.mva.data.dto.OrderStepDxlDto;
import om.vodafone.mva.data.dto.PaymentCardDto;
import om.vodafone.mva.data.dto.PaymentDataDxlDto;
import om.vodafone.mva.data.dto.PaymentDetailsDxlDto;
import om.vodafone.mva.data.dto.PaymentGWurlDto;
import om.vodafone.mva.data.dto.PlanFeatureDto;
import om.vodafone.mva.data.dto.PriceDto;
import om.vodafone.mva.data.dto.SubOrderDxlDto;
import om.vodafone.mva.data.dto.TotalPriceDto;
import om.vodafone.mva.data.dto.VoucherDto;
import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.domain.entity.DeliveryData;
import om.vodafone.mva.domain.entity.DetailsData;
import om.vodafone.mva.domain.entity.Location;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.OrderItemDxl;
import om.vodafone.mva.domain.entity.OrderItemInfoDxl;
import om.vodafone.mva.domain.entity.OrderStepBaseDxl;
import om.vodafone.mva.domain.entity.OrderStepDxl;
import om.vodafone.mva.domain.entity.PaymentDataDxl;
import om.vodafone.mva.domain.entity.PaymentDetailsDxl;
import om.vodafone.mva.domain.entity.PaymentGWurl;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.SubOrderDxl;
import om.vodafone.mva.domain.entity.TotalPrice;
import om.vodafone.mva.domain.entity.Voucher;

/**
 * Stateless holder of the app's and the capture kit's static helpers (the order, details,
 * address and voucher mappers, the OCR image struct, array and closing helpers). The CameraX,
 * Play services, JSON-path, Firebase console and measurement-flag members R8 merged in here are
 * those libraries' own.
 */
public class e1 {
    /**
     * Shared instance; the class declares no instance fields, so every method works only on its
     * arguments.
     */
    public static final e1 m_2 = new e1();

    /**
     * A negative capacity fails here with IllegalArgumentException rather than the
     * NegativeArraySizeException the allocation would raise; zero gives an empty array, and every
     * slot starts as null.
     */
    public static final Object[] b(int i) {
        if (!(i >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[i];
    }

    public static final AddressDto c(Address address) {
        kotlinx.coroutines.g0.k(address, "<this>");
        String addressType = address.getAddressType();
        String city = address.getCity();
        String countryCode = address.getCountryCode();
        String houseNumber = address.getHouseNumber();
        String street = address.getStreet();
        String region = address.getRegion();
        String district = address.getDistrict();
        String zipcode = address.getZipcode();
        String referenceId = address.getReferenceId();
        String addressId = address.getAddressId();
        Location location = address.getLocation();
        // The constructor is positional and most arguments are Strings, so swapping two of them
        // still compiles but moves values between fields; a null location stays null rather than
        // becoming an empty LocationDto.
        return new AddressDto(addressType, city, countryCode, houseNumber, street, region, district, zipcode, referenceId, addressId, location != null ? new LocationDto(location.getLatitude(), location.getLongitude()) : null, address.getFullAddress());
    }

    /**
     * Copies all twelve fields one for one with no conversion; null field values pass through, and
     * a null argument fails with NullPointerException on the first getter.
     */
    public static final DetailsData d(DetailsDataDto detailsDataDto) {
        return new DetailsData(detailsDataDto.getName(), detailsDataDto.getCivilNumber(), detailsDataDto.getExpiryDate(), detailsDataDto.getBirthDate(), detailsDataDto.getSuccessfullyRecognized(), detailsDataDto.getNickname(), detailsDataDto.getAlternativePhone(), detailsDataDto.getCountry(), detailsDataDto.getNationality(), detailsDataDto.getPassportNumber(), detailsDataDto.getEmailId(), detailsDataDto.getReason());
    }

    /**
     * Each nested list is rebuilt element by element in source order, presized to the source size,
     * and any nested list or object that is null in the input stays null in the output, so callers
     * must tell an absent list from an empty one.
     */
    public static final OrderDxl e(OrderDxlDto orderDxlDto) {
        ArrayList<SubOrderDxl> subOrders;
        kotlinx.coroutines.g0.k(orderDxlDto, "<this>");
        String dxlId = orderDxlDto.getId();
        String created = orderDxlDto.getCreated();
        String type = orderDxlDto.getType();
        String status = orderDxlDto.getStatus();
        String simType = orderDxlDto.getSimType();
        List<SubOrderDxlDto> subOrderDtos = orderDxlDto.getSubOrders();
        ArrayList<OrderStepDxl> requiredSteps = null;
        if (subOrderDtos != null) {
            subOrders = new ArrayList<>(subOrderDtos.size());
            for (SubOrderDxlDto subOrderDxlDto : subOrderDtos) {
                kotlinx.coroutines.g0.k(subOrderDxlDto, "<this>");
                subOrders.add(new SubOrderDxl(subOrderDxlDto.getId(), subOrderDxlDto.getType(), subOrderDxlDto.getRelatedBackendId(), subOrderDxlDto.getStatus(), subOrderDxlDto.getRelatedItems(), subOrderDxlDto.getErrorCode(), subOrderDxlDto.getErrorMessage()));
            }
        } else {
            subOrders = null;
        }
        List<OrderStepDxlDto> stepDtos = orderDxlDto.getRequiredSteps();
        if (stepDtos != null) {
            ArrayList<OrderStepDxl> steps = new ArrayList<>(stepDtos.size());
            for (OrderStepDxlDto orderStepDxlDto : stepDtos) {
                kotlinx.coroutines.g0.k(orderStepDxlDto, "<this>");
                String stepName = orderStepDxlDto.getStepName();
                Boolean isVisible = orderStepDxlDto.isVisible();
                Boolean isModifiable = orderStepDxlDto.isModifiable();
                List<OrderStepBaseDxlDto> childDtos = orderStepDxlDto.getChildren();
                // Children are mapped one level deep into base steps; a null child list stays null
                // while an empty one becomes an empty list, so transport steps with children []
                // and null give one empty and one null child list.
                if (childDtos != null) {
                    ArrayList<OrderStepBaseDxl> children = new ArrayList<>(childDtos.size());
                    for (OrderStepBaseDxlDto childDto : childDtos) {
                        kotlinx.coroutines.g0.k(childDto, "<this>");
                        children.add(new OrderStepBaseDxl(childDto.getStepName(), childDto.isVisible(), childDto.isModifiable(), childDto.isChild()));
                    }
                    steps.add(new OrderStepDxl(stepName, isVisible, isModifiable, children));
                } else {
                    steps.add(new OrderStepDxl(stepName, isVisible, isModifiable, null));
                }
            }
            requiredSteps = steps;
        }
        OrderStepBaseDxlDto nextStepDto = orderDxlDto.getNextStep();
        OrderStepBaseDxl nextStep = nextStepDto != null ? new OrderStepBaseDxl(nextStepDto.getStepName(), nextStepDto.isVisible(), nextStepDto.isModifiable(), nextStepDto.isChild()) : null;
        AddressDto addressDto = orderDxlDto.getBillingAddress();
        Address billingAddress = addressDto != null ? com.facebook.appevents.aam.c.c(addressDto) : null;
        List<OrderItemDxlDto> itemDtos = orderDxlDto.getItems();
        ArrayList<OrderItemDxl> items;
        if (itemDtos != null) {
            items = new ArrayList<>(itemDtos.size());
            for (OrderItemDxlDto orderItemDxlDto : itemDtos) {
                kotlinx.coroutines.g0.k(orderItemDxlDto, "<this>");
                OrderItemInfoDxlDto infoDto = orderItemDxlDto.getInfo();
                // An item's info, price, features and characteristics are each converted only when
                // present, so any of them can be null independently of the others.
                OrderItemInfoDxl info = infoDto != null ? new OrderItemInfoDxl(infoDto.getCode(), infoDto.getErrorCode(), infoDto.getErrorMessage()) : null;
                TotalPriceDto priceDto = orderItemDxlDto.getPrice();
                TotalPrice price = priceDto != null ? OrderPartMappers.toTotalPrice(priceDto) : null;
                List<PlanFeatureDto> featureDtos = orderItemDxlDto.getFeatures();
                List features = featureDtos != null ? com.facebook.appevents.aam.c.f(featureDtos) : null;
                List<MyOrderCharacteristicsDto> characteristicDtos = orderItemDxlDto.getCharacteristics();
                List characteristics = characteristicDtos != null ? om.vodafone.mva.data.dto.EntityMapper.characteristicsAtoDomain(characteristicDtos) : null;
                // Thirteen positional arguments; their order here must match the OrderItemDxl
                // constructor.
                items.add(new OrderItemDxl(orderItemDxlDto.getId(), orderItemDxlDto.getType(), orderItemDxlDto.getRelatedItems(), info, orderItemDxlDto.getValue(), price, features, orderItemDxlDto.getTitle(), orderItemDxlDto.getData(), orderItemDxlDto.getBillingPeriod(), characteristics, orderItemDxlDto.getDuration(), orderItemDxlDto.getIcon()));
            }
        } else {
            items = null;
        }
        List<DeliveryDataDto> deliveryDtos = orderDxlDto.getDelivery();
        ArrayList<DeliveryData> delivery;
        if (deliveryDtos != null) {
            delivery = new ArrayList<>(deliveryDtos.size());
            for (DeliveryDataDto deliveryDataDto : deliveryDtos) {
                delivery.add(OrderPartMappers.toDeliveryData(deliveryDataDto));
            }
        } else {
            delivery = null;
        }
        PaymentDetailsDxlDto paymentDetailsDxlDto = orderDxlDto.getPaymentDetails();
        PaymentDetailsDxl paymentDetails;
        // The payment block is built only when the order has one; inside it the entries, gateway
        // info, cards and overall balance are each converted only when present, and this balance
        // is separate from each entry's own balance.
        if (paymentDetailsDxlDto != null) {
            List<PaymentDataDxlDto> paymentDataDtos = paymentDetailsDxlDto.getPaymentData();
            ArrayList<PaymentDataDxl> paymentData;
            if (paymentDataDtos != null) {
                paymentData = new ArrayList<>(paymentDataDtos.size());
                for (PaymentDataDxlDto paymentDataDxlDto : paymentDataDtos) {
                    kotlinx.coroutines.g0.k(paymentDataDxlDto, "<this>");
                    // The DTO and the domain entity carry the same nine fields; the two prices are
                    // converted independently, so one missing price never drops the other.
                    PriceDto amountPaidDto = paymentDataDxlDto.getAmountPaid();
                    Price amountPaid = amountPaidDto != null ? androidx.camera.core.impl.utils.b.e(amountPaidDto) : null;
                    PriceDto balanceDto = paymentDataDxlDto.getBalance();
                    Price paymentBalance = balanceDto != null ? androidx.camera.core.impl.utils.b.e(balanceDto) : null;
                    paymentData.add(new PaymentDataDxl(paymentDataDxlDto.getMethod(), paymentDataDxlDto.getVoucherId(), paymentDataDxlDto.getId(), paymentDataDxlDto.getCardIssuer(), paymentDataDxlDto.getCardNumber(), paymentDataDxlDto.getSaveCard(), paymentDataDxlDto.getPhoneNumber(), amountPaid, paymentBalance));
                }
            } else {
                paymentData = null;
            }
            PaymentGWurlDto paymentInfoDto = paymentDetailsDxlDto.getPaymentInfo();
            PaymentGWurl paymentInfo = paymentInfoDto != null ? androidx.lifecycle.i0.e(paymentInfoDto) : null;
            List<PaymentCardDto> cardDtos = paymentDetailsDxlDto.getCards();
            List cards = cardDtos != null ? yb.f(cardDtos) : null;
            PriceDto balanceDto = paymentDetailsDxlDto.getBalance();
            Price balance = balanceDto != null ? androidx.camera.core.impl.utils.b.e(balanceDto) : null;
            paymentDetails = new PaymentDetailsDxl(paymentDetailsDxlDto.getId(), paymentDetailsDxlDto.getStatus(), paymentDetailsDxlDto.getCreditControlMethod(), paymentData, paymentInfo, paymentDetailsDxlDto.getAutoPayAllowed(), paymentDetailsDxlDto.getAvailablePaymentMethods(), cards, balance);
        } else {
            paymentDetails = null;
        }
        // The four order-level totals are converted independently, so an order can carry, say, an
        // upfront price with no recurring price.
        TotalPriceDto totalPriceDto = orderDxlDto.getTotalPrice();
        TotalPrice totalPrice = totalPriceDto != null ? OrderPartMappers.toTotalPrice(totalPriceDto) : null;
        TotalPriceDto reversiblePriceDto = orderDxlDto.getReversiblePrice();
        TotalPrice reversiblePrice = reversiblePriceDto != null ? OrderPartMappers.toTotalPrice(reversiblePriceDto) : null;
        TotalPriceDto upfrontPriceDto = orderDxlDto.getUpfrontPrice();
        TotalPrice upfrontPrice = upfrontPriceDto != null ? OrderPartMappers.toTotalPrice(upfrontPriceDto) : null;
        TotalPriceDto recurringPriceDto = orderDxlDto.getRecurringPrice();
        TotalPrice recurringPrice = recurringPriceDto != null ? OrderPartMappers.toTotalPrice(recurringPriceDto) : null;
        List<MyOrderAllowedActionDto> allowedActionDtos = orderDxlDto.getAllowedAction();
        List allowedActions = allowedActionDtos != null ? om.vodafone.mva.data.dto.EntityMapper.allowedActionsToDomain(allowedActionDtos) : null;
        // Seventeen positional arguments; keep this order in step with the OrderDxl constructor.
        return new OrderDxl(dxlId, created, type, status, simType, subOrders, requiredSteps, nextStep, billingAddress, items, delivery, paymentDetails, totalPrice, reversiblePrice, upfrontPrice, recurringPrice, allowedActions);
    }

    /**
     * A voucher without a value maps to one with a null value; id, name and secret code are copied
     * as they are.
     */
    public static final Voucher f(VoucherDto voucherDto) {
        kotlinx.coroutines.g0.k(voucherDto, "<this>");
        String voucherId = voucherDto.getVoucherId();
        String name = voucherDto.getName();
        String secretCode = voucherDto.getSecretCode();
        PriceDto priceDto = voucherDto.getValue();
        return new Voucher(voucherId, name, secretCode, priceDto != null ? androidx.camera.core.impl.utils.b.e(priceDto) : null);
    }

    /**
     * A null closeable does nothing. When cause is set, an exception from close is handed with
     * cause to androidx.camera.core.impl.utils.n.c instead of escaping, and g then returns
     * normally, so the close failure does not take the place of the block's own failure.
     */
    public static final void g(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // With no earlier failure, an exception from close, including a checked
                // IOException, leaves this method through the outer catch.
                if (cause == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    androidx.camera.core.impl.utils.n.c(cause, closeException);
                }
            }
        } catch (Throwable thrown) {
            // The same throwable object is rethrown without wrapping, even though g declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null image fails with IllegalArgumentException, and a null byte array fails with
     * NullPointerException when its length is read; the returned struct holds the native block as
     * imageArray.
     */
    public static com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage h(com.bribetra.sam.ocr.connector.dto.RawImage rawImage) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        Memory memory = new Memory(rawImage.bytes.length);
        byte[] bytes = rawImage.bytes;
        // All bytes are written from offset 0 of both source and block; width and height are
        // copied without being checked against the byte count.
        memory.write(0L, bytes, 0, bytes.length);
        com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage nativeImage = new com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage();
        nativeImage.width = rawImage.width;
        nativeImage.height = rawImage.height;
        nativeImage.imageArray = memory;
        return nativeImage;
    }

    /**
     * Copies the first elements and pads with nulls: [a, b, c] resized to 5 gives [a, b, c, null,
     * null], and resized to 2 gives [a, b]. A negative newSize throws NegativeArraySizeException,
     * and the result keeps the source's runtime component type.
     */
    public static final Object[] i(Object[] array, int newSize) {
        kotlinx.coroutines.g0.k(array, "<this>");
        array = Arrays.copyOf(array, newSize);
        kotlinx.coroutines.g0.j(array, "copyOf(this, newSize)");
        return array;
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final void n(Object[] array, int index) {
        kotlinx.coroutines.g0.k(array, "<this>");
        array[index] = null;
    }

    /**
     * Clears the half-open range: from 2 to 5 clears slots 2, 3 and 4, and a from at or past to
     * clears nothing.
     */
    public static final void o(Object[] array, int from, int to) {
        kotlinx.coroutines.g0.k(array, "<this>");
        while (from < to) {
            n(array, from);
            from++;
        }
    }

    // Returns the one-based constant whose zero-based position equals the argument, or 1 if none matches.
    public static int p(int i) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int value = values[i2];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            // Each value's position is the value minus one, so p(3) matches on the fourth pass and
            // returns 4; an argument such as 6 or -1 matches nothing and falls through to 1, the
            // same as p(0).
            if (position == i) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Sums element hash codes, counting null as 0 and letting int overflow wrap; this is the
     * Set.hashCode formula, and because addition ignores order the result does not depend on
     * iteration order, e.g. a set of a and b strings gives 97 + 98 = 195.
     */
    public static int q(Set set) {
        int i = 0;
        for (Object element : set) {
            i += element != null ? element.hashCode() : 0;
        }
        return i;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so nothing is checked at run time and the
        // original throwable is thrown as is; the RuntimeException return type only lets callers
        // write throw sneakyThrow(x).
        throw (T) thrown;
    }
}
