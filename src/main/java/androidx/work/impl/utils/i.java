/*
 * Converts graph data lists with their nested breakdowns into entities by hand. Delivery data and
 * balance lists are copied through JsonCopy instead, and profiles go through DtoMappersKt. Two
 * helpers read and reset the selection flag of telephone number entities in place. The private
 * amounts helper is the one path for every breakdown amount, whether plan, single add-on or list
 * entry. Prices reuse the price mapper of the utils class.
 */
package androidx.work.impl.utils;

import androidx.camera.core.impl.utils.b;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import om.vodafone.mva.data.dto.BreakdownAmountsDto;
import om.vodafone.mva.data.dto.BreakdownItemsDto;
import om.vodafone.mva.data.dto.DeliveryDataDto;
import om.vodafone.mva.data.dto.JsonCopy;
import om.vodafone.mva.data.dto.DtoMappersKt;
import om.vodafone.mva.data.dto.ProfileDto;
import om.vodafone.mva.domain.entity.Profile;
import om.vodafone.mva.data.dto.GraphDataDto;
import om.vodafone.mva.domain.entity.BreakdownAmounts;
import om.vodafone.mva.domain.entity.BreakdownItems;
import om.vodafone.mva.domain.entity.DeliveryData;
import om.vodafone.mva.data.dto.BalanceListDto;
import om.vodafone.mva.domain.entity.myproducts.BalanceList;
import om.vodafone.mva.domain.entity.GraphData;

/**
 * The app's own code that R8 merged under this name.
 */
public final class i {
    private i() {
    }

    /** Graph data in the same order, each with its breakdown and price; a null list stays null. */
    public static final List<GraphData> c(List<GraphDataDto> list) {
        // A null list maps to null; an empty list maps to a new empty list.
        if (list == null) {
            return null;
        }
        ArrayList<GraphData> graphData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GraphDataDto dto : list) {
            BreakdownItemsDto breakdown = dto.getBreakdown();
            BreakdownItems items = null;
            // With no breakdown, the item's breakdown stays null. With a breakdown but no add-on
            // list, that list stays null while plan and add-on are still mapped.
            if (breakdown != null) {
                List<BreakdownAmounts> addons = null;
                if (breakdown.getAddons() != null) {
                    addons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(breakdown.getAddons(), 10));
                    for (BreakdownAmountsDto amounts : breakdown.getAddons()) {
                        // Null entries in the add-on list stay null, since the helper returns null
                        // for null.
                        addons.add(amounts(amounts));
                    }
                }
                // Plan and single add-on may each be null independently; the helper passes null
                // through.
                items = new BreakdownItems(amounts(breakdown.getPlan()), amounts(breakdown.getAddon()), addons);
            }
            // The price is mapped only when present; the other fields carry over unchanged in the
            // entity's constructor order.
            graphData.add(new GraphData(dto.getType(), dto.getUnlimited(), dto.getFirstAmount(), dto.getSecondAmount(),
                    items, dto.getPrice() != null ? b.e(dto.getPrice()) : null, dto.getDueDate(), dto.isDisabled()));
        }
        return graphData;
    }

    private static BreakdownAmounts amounts(BreakdownAmountsDto dto) {
        if (dto == null) {
            return null;
        }
        return new BreakdownAmounts(dto.getAddonId(), dto.getTitle(), dto.getUnlimited(), dto.getFirstAmount(),
                dto.getSecondAmount(), dto.isDisabled());
    }

    /** The delivery data as the order's delivery call sends it. */
    public static final DeliveryDataDto b(DeliveryData deliveryData) {
        // No per-field code here: a property reaches the DTO only when both classes name it alike
        // in their JSON form.
        return JsonCopy.copy(deliveryData, DeliveryData.class, DeliveryDataDto.class);
    }

    /** One page of the customer's balances. */
    public static final BalanceList h(BalanceListDto dto) {
        return JsonCopy.copy(dto, BalanceListDto.class, BalanceList.class);
    }

    /** Clears the selection of every number in the list. */
    public static final void j(List<om.vodafone.mva.domain.entity.TelNumberWithMsisdn> numbers) {
        // Changes the list's own entities in place. An empty list does nothing, and a null list
        // throws NullPointerException in the loop.
        for (om.vodafone.mva.domain.entity.TelNumberWithMsisdn number : numbers) {
            number.setSelected(false);
        }
    }

    /** Whether a number of the list is selected. */
    public static final boolean k(List<om.vodafone.mva.domain.entity.TelNumberWithMsisdn> numbers) {
        for (om.vodafone.mva.domain.entity.TelNumberWithMsisdn number : numbers) {
            // Boolean.TRUE.equals counts only true as selected, so a flag that is null or false
            // counts as unselected.
            if (Boolean.TRUE.equals(number.isSelected())) {
                // Stops at the first selected number. An empty list, or one with nothing selected,
                // gives false.
                return true;
            }
        }
        return false;
    }

    /** The customer's profile. */
    public static final Profile f(ProfileDto dto) {
        return DtoMappersKt.toDomain(dto);
    }
}
