package com.facebook.appevents.aam;

import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.commons.geom.PointInt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import om.vodafone.mva.data.dto.AddressDto;
import om.vodafone.mva.data.dto.CodeListDto;
import om.vodafone.mva.data.dto.CodeListValueDto;
import om.vodafone.mva.data.dto.CodeListsDto;
import om.vodafone.mva.data.dto.LocationDto;
import om.vodafone.mva.data.dto.PlanFeatureDto;
import om.vodafone.mva.domain.entity.Address;
import om.vodafone.mva.domain.entity.CodeList;
import om.vodafone.mva.domain.entity.CodeListValue;
import om.vodafone.mva.domain.entity.CodeLists;
import om.vodafone.mva.domain.entity.Location;
import om.vodafone.mva.domain.entity.PlanFeature;

/**
 * The capture kit's own geometry helpers that R8 placed here, and the app's address and plan feature mappers.
 */
public final class c {
    private c() {
    }

    /**
     * The size as seen after turning the image by the rotation in degrees: 90 and 270 swap width
     * and height.
     */
    public static ImageSize g(ImageSize size, int rotation) {
        return rotation == 90 || rotation == 270 ? new ImageSize(size.height, size.width) : size;
    }

    /**
     * The point with x and y scaled by their factors, truncated to int.
     */
    public static PointInt x(PointInt point, double scaleX, double scaleY) {
        return new PointInt((int) (point.x * scaleX), (int) (point.y * scaleY));
    }

    /**
     * A point of the scaled camera image placed into the preview's view: with CENTER_CROP the
     * cropped-off part (cropRect's left and top) is taken away, with CENTER_INSIDE the margin
     * around the image (cropRect's left and top) is added.
     */
    public static PointInt b(PointInt point, com.bribetra.android.commons.camera.ScaledPreview preview) {
        if (preview.scaleType == com.bribetra.android.commons.camera.model.ScaleTypes.CENTER_CROP) {
            return new PointInt(point.x - preview.cropRect.left, point.y - preview.cropRect.top);
        }
        return new PointInt(point.x + preview.cropRect.left, point.y + preview.cropRect.top);
    }

    /** An address with its location; the other fields carry over as they are. */
    public static final Address c(AddressDto dto) {
        LocationDto location = dto.getLocation();
        return new Address(dto.getAddressType(), dto.getCity(), dto.getCountryCode(), dto.getHouseNumber(), dto.getStreet(),
                dto.getRegion(), dto.getDistrict(), dto.getZipcode(), dto.getReferenceId(), dto.getAddressId(),
                location != null ? new Location(location.getLatitude(), location.getLongitude()) : null, dto.getFullAddress());
    }

    /** Plan features in the same order; a null list stays null. */
    public static final List<PlanFeature> f(List<PlanFeatureDto> list) {
        if (list == null) {
            return null;
        }
        ArrayList<PlanFeature> features = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PlanFeatureDto dto : list) {
            features.add(new PlanFeature(dto.getFeatureId(), dto.getTitle(), dto.getDescription(), dto.getIcon()));
        }
        return features;
    }

    /** Code lists with their values in the same order; a null list stays null. */
    public static final CodeLists d(CodeListsDto dto) {
        List<CodeList> content = null;
        if (dto.getContent() != null) {
            content = new ArrayList<>();
            for (CodeListDto list : dto.getContent()) {
                List<CodeListValue> values = null;
                if (list.getValues() != null) {
                    values = new ArrayList<>();
                    for (CodeListValueDto value : list.getValues()) {
                        values.add(new CodeListValue(value.getCode(), value.getObligatoryDocuments()));
                    }
                }
                content.add(new CodeList(list.getCodelist(), values));
            }
        }
        return new CodeLists(content);
    }

    /** The app's add-on pricing helpers: clears every entry's selection. */
    public static final void i(List<om.vodafone.mva.domain.entity.AddOnPricing> list) {
        for (om.vodafone.mva.domain.entity.AddOnPricing pricing : list) {
            pricing.setSelected(false);
        }
    }

    /** The selected pricing entry, or null when none is selected. */
    public static final om.vodafone.mva.domain.entity.AddOnPricing r(List<om.vodafone.mva.domain.entity.AddOnPricing> list) {
        for (om.vodafone.mva.domain.entity.AddOnPricing pricing : list) {
            if (Boolean.TRUE.equals(pricing.isSelected())) {
                return pricing;
            }
        }
        return null;
    }

    /** The pricing entry shown for an add-on: the selected one, else the default one, else null. */
    public static final om.vodafone.mva.domain.entity.AddOnPricing q(List<om.vodafone.mva.domain.entity.AddOnPricing> list) {
        om.vodafone.mva.domain.entity.AddOnPricing selected = r(list);
        if (selected != null) {
            return selected;
        }
        for (om.vodafone.mva.domain.entity.AddOnPricing pricing : list) {
            if (Boolean.TRUE.equals(pricing.isDefault())) {
                return pricing;
            }
        }
        return null;
    }
}
