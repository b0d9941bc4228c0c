package androidx.camera.camera2.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.yc;
import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.google.android.gms.internal.mlkit_vision_common.y9;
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
 * Stateless holder of unrelated static helpers; the shared instance m_2 is the one used through
 * zza.
 */
public class e1 implements com.google.android.gms.measurement.internal.r1 {
    public static final e1 m_2 = new e1();

    /**
     * With a transform, only its result is appended. Otherwise a CharSequence or null is appended
     * as given, a Character as one char, and anything else through String.valueOf.
     */
    public static final void a(Appendable appendable, Object obj, kotlin.jvm.functions.l transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.j(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(String.valueOf(obj));
        }
    }

    /**
     * A negative capacity fails with IllegalArgumentException before allocation, not with
     * NegativeArraySizeException.
     */
    public static final Object[] b(int i) {
        if (!(i >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[i];
    }

    /**
     * Copies the domain Address into a DTO field by field. A null location stays null; otherwise
     * only latitude and longitude go into a new LocationDto.
     */
    public static final AddressDto c(Address address) {
        kotlinx.coroutines.g0.k(address, "<this>");
        String addressType = address.addressType;
        String city = address.city;
        String countryCode = address.countryCode;
        String houseNumber = address.houseNumber;
        String street = address.street;
        String region = address.region;
        String district = address.district;
        String zipcode = address.zipcode;
        String referenceId = address.referenceId;
        String addressId = address.addressId;
        Location location = address.location;
        return new AddressDto(addressType, city, countryCode, houseNumber, street, region, district, zipcode, referenceId, addressId, location != null ? new LocationDto(location.latitude, location.longitude) : null, address.fullAddress);
    }

    /**
     * Copies the same twelve fields in the same order. The argument is read directly, so a null
     * DTO fails with NullPointerException on the first field.
     */
    public static final DetailsData d(DetailsDataDto detailsDataDto) {
        return new DetailsData(detailsDataDto.name, detailsDataDto.civilNumber, detailsDataDto.expiryDate, detailsDataDto.birthDate, detailsDataDto.successfullyRecognized, detailsDataDto.nickname, detailsDataDto.alternativePhone, detailsDataDto.country, detailsDataDto.nationality, detailsDataDto.passportNumber, detailsDataDto.emailId, detailsDataDto.reason);
    }

    /**
     * Builds the domain order from its DTO. Every nested list or object that is null in the DTO
     * stays null in the result and does not become empty, so callers must tell absent from empty.
     * Lists keep the source order.
     */
    public static final OrderDxl e(OrderDxlDto orderDxlDto) {
        ArrayList<SubOrderDxl> subOrders;
        kotlinx.coroutines.g0.k(orderDxlDto, "<this>");
        String dxlId = orderDxlDto.dxlId;
        String created = orderDxlDto.created;
        String type = orderDxlDto.type;
        String status = orderDxlDto.status;
        String simType = orderDxlDto.simType;
        List<SubOrderDxlDto> subOrderDtos = orderDxlDto.subOrders;
        ArrayList<OrderStepDxl> requiredSteps = null;
        if (subOrderDtos != null) {
            subOrders = new ArrayList<>(kotlin.collections.i.B(subOrderDtos, 10));
            for (SubOrderDxlDto subOrderDxlDto : subOrderDtos) {
                kotlinx.coroutines.g0.k(subOrderDxlDto, "<this>");
                subOrders.add(new SubOrderDxl(subOrderDxlDto.id, subOrderDxlDto.type, subOrderDxlDto.relatedBackendId, subOrderDxlDto.status, subOrderDxlDto.relatedItems, subOrderDxlDto.errorCode, subOrderDxlDto.errorMessage));
            }
        } else {
            subOrders = null;
        }
        // Each step's children are mapped one level deep. A step whose children are null gets null
        // children, not an empty list.
        List<OrderStepDxlDto> stepDtos = orderDxlDto.requiredSteps;
        if (stepDtos != null) {
            ArrayList<OrderStepDxl> steps = new ArrayList<>(kotlin.collections.i.B(stepDtos, 10));
            for (OrderStepDxlDto orderStepDxlDto : stepDtos) {
                kotlinx.coroutines.g0.k(orderStepDxlDto, "<this>");
                String stepName = orderStepDxlDto.stepName;
                Boolean isVisible = orderStepDxlDto.isVisible;
                Boolean isModifiable = orderStepDxlDto.isModifiable;
                List<OrderStepBaseDxlDto> childDtos = orderStepDxlDto.children;
                if (childDtos != null) {
                    ArrayList<OrderStepBaseDxl> children = new ArrayList<>(kotlin.collections.i.B(childDtos, 10));
                    for (OrderStepBaseDxlDto childDto : childDtos) {
                        kotlinx.coroutines.g0.k(childDto, "<this>");
                        children.add(new OrderStepBaseDxl(childDto.stepName, childDto.isVisible, childDto.isModifiable, childDto.isChild));
                    }
                    steps.add(new OrderStepDxl(stepName, isVisible, isModifiable, children));
                } else {
                    steps.add(new OrderStepDxl(stepName, isVisible, isModifiable, null));
                }
            }
            requiredSteps = steps;
        }
        OrderStepBaseDxlDto nextStepDto = orderDxlDto.nextStep;
        OrderStepBaseDxl nextStep = nextStepDto != null ? new OrderStepBaseDxl(nextStepDto.stepName, nextStepDto.isVisible, nextStepDto.isModifiable, nextStepDto.isChild) : null;
        AddressDto addressDto = orderDxlDto.billingAddress;
        Address billingAddress = addressDto != null ? com.facebook.appevents.aam.c.c(addressDto) : null;
        // Each item sub-object is converted on its own. A null info, price, features or
        // characteristics leaves only that field null, and the item is still added.
        List<OrderItemDxlDto> itemDtos = orderDxlDto.items;
        ArrayList<OrderItemDxl> items;
        if (itemDtos != null) {
            items = new ArrayList<>(kotlin.collections.i.B(itemDtos, 10));
            for (OrderItemDxlDto orderItemDxlDto : itemDtos) {
                kotlinx.coroutines.g0.k(orderItemDxlDto, "<this>");
                OrderItemInfoDxlDto infoDto = orderItemDxlDto.info;
                OrderItemInfoDxl info = infoDto != null ? new OrderItemInfoDxl(infoDto.code, infoDto.errorCode, infoDto.errorMessage) : null;
                TotalPriceDto priceDto = orderItemDxlDto.price;
                TotalPrice price = priceDto != null ? y9.e(priceDto) : null;
                List<PlanFeatureDto> featureDtos = orderItemDxlDto.features;
                List features = featureDtos != null ? com.facebook.appevents.aam.c.f(featureDtos) : null;
                List<MyOrderCharacteristicsDto> characteristicDtos = orderItemDxlDto.characteristics;
                List characteristics = characteristicDtos != null ? om.vodafone.mva.data.dto.EntityMapper.toMyOrderCharacteristics(characteristicDtos) : null;
                items.add(new OrderItemDxl(orderItemDxlDto.id, orderItemDxlDto.type, orderItemDxlDto.relatedItems, info, orderItemDxlDto.value, price, features, orderItemDxlDto.title, orderItemDxlDto.data, orderItemDxlDto.billingPeriod, characteristics, orderItemDxlDto.duration, orderItemDxlDto.icon));
            }
        } else {
            items = null;
        }
        List<DeliveryDataDto> deliveryDtos = orderDxlDto.delivery;
        ArrayList<DeliveryData> delivery;
        if (deliveryDtos != null) {
            delivery = new ArrayList<>(kotlin.collections.i.B(deliveryDtos, 10));
            for (DeliveryDataDto deliveryDataDto : deliveryDtos) {
                delivery.add(y9.c(deliveryDataDto));
            }
        } else {
            delivery = null;
        }
        // Inside the payment details, amount, dueAmount and balance are converted independently,
        // so one missing price never drops the others.
        PaymentDetailsDxlDto paymentDetailsDxlDto = orderDxlDto.paymentDetails;
        PaymentDetailsDxl paymentDetails;
        if (paymentDetailsDxlDto != null) {
            List<PaymentDataDxlDto> paymentDataDtos = paymentDetailsDxlDto.paymentData;
            ArrayList<PaymentDataDxl> paymentData;
            if (paymentDataDtos != null) {
                paymentData = new ArrayList<>(kotlin.collections.i.B(paymentDataDtos, 10));
                for (PaymentDataDxlDto paymentDataDxlDto : paymentDataDtos) {
                    kotlinx.coroutines.g0.k(paymentDataDxlDto, "<this>");
                    PriceDto amountDto = paymentDataDxlDto.amount;
                    Price amount = amountDto != null ? androidx.camera.core.impl.utils.b.e(amountDto) : null;
                    PriceDto dueAmountDto = paymentDataDxlDto.dueAmount;
                    Price dueAmount = dueAmountDto != null ? androidx.camera.core.impl.utils.b.e(dueAmountDto) : null;
                    paymentData.add(new PaymentDataDxl(paymentDataDxlDto.id, paymentDataDxlDto.type, paymentDataDxlDto.method, paymentDataDxlDto.status, paymentDataDxlDto.description, paymentDataDxlDto.isDefault, paymentDataDxlDto.currency, amount, dueAmount));
                }
            } else {
                paymentData = null;
            }
            PaymentGWurlDto paymentInfoDto = paymentDetailsDxlDto.paymentInfo;
            PaymentGWurl paymentInfo = paymentInfoDto != null ? androidx.lifecycle.i0.e(paymentInfoDto) : null;
            List<PaymentCardDto> cardDtos = paymentDetailsDxlDto.cards;
            List cards = cardDtos != null ? yb.f(cardDtos) : null;
            PriceDto balanceDto = paymentDetailsDxlDto.balance;
            Price balance = balanceDto != null ? androidx.camera.core.impl.utils.b.e(balanceDto) : null;
            paymentDetails = new PaymentDetailsDxl(paymentDetailsDxlDto.id, paymentDetailsDxlDto.status, paymentDetailsDxlDto.creditControlMethod, paymentData, paymentInfo, paymentDetailsDxlDto.autoPayAllowed, paymentDetailsDxlDto.availablePaymentMethods, cards, balance);
        } else {
            paymentDetails = null;
        }
        // The four order-level prices are independent, and any of them may be null.
        TotalPriceDto totalPriceDto = orderDxlDto.totalPrice;
        TotalPrice totalPrice = totalPriceDto != null ? y9.e(totalPriceDto) : null;
        TotalPriceDto reversiblePriceDto = orderDxlDto.reversiblePrice;
        TotalPrice reversiblePrice = reversiblePriceDto != null ? y9.e(reversiblePriceDto) : null;
        TotalPriceDto upfrontPriceDto = orderDxlDto.upfrontPrice;
        TotalPrice upfrontPrice = upfrontPriceDto != null ? y9.e(upfrontPriceDto) : null;
        TotalPriceDto recurringPriceDto = orderDxlDto.recurringPrice;
        TotalPrice recurringPrice = recurringPriceDto != null ? y9.e(recurringPriceDto) : null;
        List<MyOrderAllowedActionDto> allowedActionDtos = orderDxlDto.allowedAction;
        List allowedActions = allowedActionDtos != null ? om.vodafone.mva.data.dto.EntityMapper.toMyOrderAllowedActions(allowedActionDtos) : null;
        // Arguments must follow the OrderDxl constructor order. The first five are all Strings and
        // the four prices share a type, so a swap would still compile.
        return new OrderDxl(dxlId, created, type, status, simType, subOrders, requiredSteps, nextStep, billingAddress, items, delivery, paymentDetails, totalPrice, reversiblePrice, upfrontPrice, recurringPrice, allowedActions);
    }

    /**
     * secretCode is copied unchanged. A null value stays null instead of becoming a zero price.
     */
    public static final Voucher f(VoucherDto voucherDto) {
        kotlinx.coroutines.g0.k(voucherDto, "<this>");
        Integer voucherId = voucherDto.voucherId;
        String name = voucherDto.name;
        String secretCode = voucherDto.secretCode;
        PriceDto priceDto = voucherDto.value;
        return new Voucher(voucherId, name, secretCode, priceDto != null ? androidx.camera.core.impl.utils.b.e(priceDto) : null);
    }

    /**
     * Closes closeable after a block that ended with cause. A null closeable is a no-op. With no
     * cause, a close failure propagates. With a cause, a close failure is handed to n.c together
     * with cause and is not rethrown here, so cause stays the failure the caller sees.
     */
    public static final void g(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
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
            // Rethrows whatever escaped, checked exceptions included, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the raw image bytes into JNA native memory sized to the array exactly. The returned
     * struct holds that Memory, so the struct must stay reachable while native code reads
     * imageArray.
     */
    public static com.bribetra.sam.ocr.connector.jnawrapper.struct.a h(com.bribetra.sam.ocr.connector.dto.f rawImage) {
        if (rawImage == null) {
            throw new IllegalArgumentException("'rawImage' must not be null");
        }
        Memory memory = new Memory(rawImage.c.length);
        byte[] bytes = rawImage.c;
        memory.write(0L, bytes, 0, bytes.length);
        com.bribetra.sam.ocr.connector.jnawrapper.struct.a nativeImage = new com.bribetra.sam.ocr.connector.jnawrapper.struct.a();
        nativeImage.width = rawImage.a;
        nativeImage.height = rawImage.b_3;
        nativeImage.imageArray = memory;
        return nativeImage;
    }

    /**
     * Returns a resized copy that is truncated when shorter and padded with nulls when longer. For
     * example, length 3 resized to 5 has nulls in slots 3 and 4. A negative newSize throws
     * NegativeArraySizeException.
     */
    public static final Object[] i(Object[] array, int newSize) {
        kotlinx.coroutines.g0.k(array, "<this>");
        array = Arrays.copyOf(array, newSize);
        kotlinx.coroutines.g0.j(array, "copyOf(this, newSize)");
        return array;
    }

    /**
     * Maps the error's reason code to a category for p. Reasons 1 to 5 keep their value, 10001
     * becomes 6, and any other reason becomes 0.
     */
    public static androidx.camera.core.p j(androidx.camera.camera2.internal.compat.a exception) {
        int i;
        int reason = exception.m;
        if (reason != 1) {
            if (reason != 2) {
                if (reason != 3) {
                    if (reason != 4) {
                        if (reason != 5) {
                            if (reason == 10001) {
                                i = 6;
                            } else {
                                i = 0;
                            }
                        } else {
                            i = 5;
                        }
                    } else {
                        i = 4;
                    }
                } else {
                    i = 3;
                }
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        return new androidx.camera.core.p(i, exception);
    }

    public static com.google.android.gms.common.api.b k(Status status) {
        if (status.p != null) {
            return new com.google.android.gms.common.api.i(status);
        }
        return new com.google.android.gms.common.api.b(status);
    }

    /**
     * Builds a path that starts with '$' from the first depth entries. Scopes 1 and 2 add
     * "[index]". Scopes 3 to 5 add "." plus the name, or just the dot when the name is null. Any
     * other scope adds nothing. All three arrays must be at least depth long. For example, depth 2
     * with scopes {1,3}, indices {0,_} and names {_,"id"} gives "$[0].id".
     */
    public static String l(int depth, int[] scopes, String[] names, int[] indices) {
        StringBuilder sb = new StringBuilder();
        sb.append('$');
        for (int i2 = 0; i2 < depth; i2++) {
            int scope = scopes[i2];
            if (scope != 1 && scope != 2) {
                if (scope == 3 || scope == 4 || scope == 5) {
                    sb.append('.');
                    String name = names[i2];
                    if (name != null) {
                        sb.append(name);
                    }
                }
            } else {
                sb.append('[');
                sb.append(indices[i2]);
                sb.append(']');
            }
        }
        return sb.toString();
    }

    /**
     * Formats the console address for a project and Android package. Both arguments are inserted
     * as given, without encoding.
     */
    public static String m(String projectId, String packageName) {
        return String.format("%s/project/%s/performance/app/android:%s", "https://console.firebase.google.com", projectId, packageName);
    }

    /**
     * Clears one slot. An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public static final void n(Object[] array, int index) {
        kotlinx.coroutines.g0.k(array, "<this>");
        array[index] = null;
    }

    /**
     * Clears slots from inclusive to exclusive, and from >= to does nothing. For example, from 2
     * and to 5 null out slots 2, 3 and 4.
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
        // For example, p(2) returns 3, while p(6) and p(-1) both return 1.
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int value = values[i2];
            int position = value - 1;
            if (value == 0) {
                throw null;
            }
            if (position == i) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Sums element hash codes with int overflow wrapping and counts null as 0. This follows the
     * Set.hashCode rule, so it equals set.hashCode() for a conforming set. An empty set gives 0.
     */
    public static int q(Set set) {
        int i = 0;
        for (Object element : set) {
            i += element != null ? element.hashCode() : 0;
        }
        return i;
    }

    @Override // com.google.android.gms.measurement.internal.r1
    public Object zza() {
        com.google.android.gms.measurement.internal.s1 flag = com.google.android.gms.measurement.internal.t1.b_3;
        return yc.n.zza().zze();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
