/*
 * Looks up values in an AddressDetails tree of regions, each holding districts, and each district
 * holding cities. Every method walks the tree from the top and, at each level, takes the first
 * entry whose getName() equals the requested name, using null-safe equality. It then reads one
 * field from the deepest match. A null list, a missing level or an unmatched name ends the walk
 * early and yields an empty string, so no method returns null. The methods share no state and can
 * be called in any order.
 */
package om.vodafone.mva.data.dto;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import om.vodafone.mva.domain.entity.AddressDetailCity;
import om.vodafone.mva.domain.entity.AddressDetailDistrict;
import om.vodafone.mva.domain.entity.AddressDetailRegion;
import om.vodafone.mva.domain.entity.AddressDetails;

public final class AddressLookupKt {
    /**
     * Returns the name of the first region whose name equals region, which is the requested value
     * itself when one matches. It returns an empty string when content is null or nothing matches.
     * addressDetails must be non-null. A null region matches the first region with a null name,
     * and that null name then yields "". Example: with regions named A and B, region "B" returns
     * "B" and region "C" returns "".
     */
    public static final String getRegionCode(AddressDetails addressDetails, String region) {
        Object regionMatch;
        String regionCode;
        Iterable regions = addressDetails.getContent();
        String result = "";
        // With no region list there is nothing to search, so the empty-string result is returned
        // at once.
        if (regions == null) {
            return result;
        }
        Iterator regionIterator = regions.iterator();
        // Linear scan that stops at the first name match, so later entries with the same name are
        // never seen. Exhausting the iterator leaves regionMatch null.
        while (true) {
            if (!regionIterator.hasNext()) {
                regionMatch = null;
                break;
            }
            regionMatch = regionIterator.next();
            if (Intrinsics.areEqual(((AddressDetailRegion) regionMatch).getName(), region)) {
                break;
            }
        }
        AddressDetailRegion addressDetailRegion = (AddressDetailRegion) regionMatch;
        // A missing region and a region whose name is null both fall through to the empty string.
        if (!(addressDetailRegion == null || (regionCode = addressDetailRegion.getName()) == null)) {
            result = regionCode;
        }
        return result;
    }

    /**
     * Uses the same region scan as getRegionCode but returns the matched region's getCountry()
     * value. It returns an empty string when content is null, no region matches, or the country is
     * null.
     */
    public static final String getRegionName(AddressDetails addressDetails, String region) {
        Object regionMatch;
        String regionName;
        // A null region is rejected here before the lookup, whereas getRegionCode would let it
        // match a null-named region.
        Intrinsics.checkNotNullParameter(region, "region");
        Iterable regions = addressDetails.getContent();
        String result = "";
        if (regions == null) {
            return result;
        }
        Iterator regionIterator = regions.iterator();
        while (true) {
            if (!regionIterator.hasNext()) {
                regionMatch = null;
                break;
            }
            regionMatch = regionIterator.next();
            if (Intrinsics.areEqual(((AddressDetailRegion) regionMatch).getName(), region)) {
                break;
            }
        }
        AddressDetailRegion addressDetailRegion = (AddressDetailRegion) regionMatch;
        if (!(addressDetailRegion == null || (regionName = addressDetailRegion.getCountry()) == null)) {
            result = regionName;
        }
        return result;
    }

    /**
     * Finds the first region named region, then the first of its districts named district, and
     * returns that district's name. A district is only searched under the chosen region. Example:
     * if R1 holds D1 and R2 holds D2, the call with "R1" and "D2" returns "".
     */
    public static final String getDistrictCode(AddressDetails addressDetails, String region, String district) {
        Object regionMatch;
        Object districtMatch;
        String districtCode;
        Iterable<AddressDetailRegion> regions = addressDetails.getContent();
        String result = "";
        if (regions == null) {
            return result;
        }
        Iterator regionIterator = regions.iterator();
        while (true) {
            if (!regionIterator.hasNext()) {
                regionMatch = null;
                break;
            }
            regionMatch = regionIterator.next();
            if (Intrinsics.areEqual(((AddressDetailRegion) regionMatch).getName(), region)) {
                break;
            }
        }
        AddressDetailRegion addressDetailRegion = (AddressDetailRegion) regionMatch;
        // Without a matching region there is no district list to search.
        if (addressDetailRegion == null) {
            return result;
        }
        Iterable<AddressDetailDistrict> districts = addressDetailRegion.getDistricts();
        // A region whose districts list is null is treated like a region with no districts.
        if (districts == null) {
            return result;
        }
        Iterator districtIterator = districts.iterator();
        while (true) {
            if (!districtIterator.hasNext()) {
                districtMatch = null;
                break;
            }
            districtMatch = districtIterator.next();
            if (Intrinsics.areEqual(((AddressDetailDistrict) districtMatch).getName(), district)) {
                break;
            }
        }
        AddressDetailDistrict addressDetailDistrict = (AddressDetailDistrict) districtMatch;
        if (!(addressDetailDistrict == null || (districtCode = addressDetailDistrict.getName()) == null)) {
            result = districtCode;
        }
        return result;
    }

    /**
     * Narrows region, then district, then city, and returns the matched city's name. The first
     * match wins at each level, and any dead end returns an empty string.
     */
    public static final String getCityCode(AddressDetails addressDetails, String region, String district, String city) {
        Object regionMatch;
        Object districtMatch;
        Object cityMatch;
        String cityCode;
        Iterable<AddressDetailRegion> regions = addressDetails.getContent();
        String result = "";
        if (regions == null) {
            return result;
        }
        Iterator regionIterator = regions.iterator();
        while (true) {
            if (!regionIterator.hasNext()) {
                regionMatch = null;
                break;
            }
            regionMatch = regionIterator.next();
            if (Intrinsics.areEqual(((AddressDetailRegion) regionMatch).getName(), region)) {
                break;
            }
        }
        AddressDetailRegion addressDetailRegion = (AddressDetailRegion) regionMatch;
        if (addressDetailRegion == null) {
            return result;
        }
        Iterable<AddressDetailDistrict> districts = addressDetailRegion.getDistricts();
        if (districts == null) {
            return result;
        }
        Iterator districtIterator = districts.iterator();
        while (true) {
            if (!districtIterator.hasNext()) {
                districtMatch = null;
                break;
            }
            districtMatch = districtIterator.next();
            if (Intrinsics.areEqual(((AddressDetailDistrict) districtMatch).getName(), district)) {
                break;
            }
        }
        AddressDetailDistrict addressDetailDistrict = (AddressDetailDistrict) districtMatch;
        // Stops before reading cities when no district matched under the chosen region.
        if (addressDetailDistrict == null) {
            return result;
        }
        Iterable<AddressDetailCity> cities = addressDetailDistrict.getCities();
        if (cities == null) {
            return result;
        }
        Iterator cityIterator = cities.iterator();
        while (true) {
            if (!cityIterator.hasNext()) {
                cityMatch = null;
                break;
            }
            cityMatch = cityIterator.next();
            if (Intrinsics.areEqual(((AddressDetailCity) cityMatch).getName(), city)) {
                break;
            }
        }
        AddressDetailCity addressDetailCity = (AddressDetailCity) cityMatch;
        if (!(addressDetailCity == null || (cityCode = addressDetailCity.getName()) == null)) {
            result = cityCode;
        }
        return result;
    }

    /**
     * Uses the same three-level walk as getCityCode but returns the matched city's getZip() value,
     * and rejects null region, district or city arguments up front.
     */
    public static final String getCityName(AddressDetails addressDetails, String region, String district, String city) {
        Object regionMatch;
        Object districtMatch;
        Object cityMatch;
        String cityName;
        // These checks run before the null-content test, so a null argument fails even when the
        // tree is empty.
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(district, "district");
        Intrinsics.checkNotNullParameter(city, "city");
        Iterable<AddressDetailRegion> regions = addressDetails.getContent();
        String result = "";
        if (regions == null) {
            return result;
        }
        Iterator regionIterator = regions.iterator();
        while (true) {
            if (!regionIterator.hasNext()) {
                regionMatch = null;
                break;
            }
            regionMatch = regionIterator.next();
            if (Intrinsics.areEqual(((AddressDetailRegion) regionMatch).getName(), region)) {
                break;
            }
        }
        AddressDetailRegion addressDetailRegion = (AddressDetailRegion) regionMatch;
        if (addressDetailRegion == null) {
            return result;
        }
        Iterable<AddressDetailDistrict> districts = addressDetailRegion.getDistricts();
        if (districts == null) {
            return result;
        }
        Iterator districtIterator = districts.iterator();
        while (true) {
            if (!districtIterator.hasNext()) {
                districtMatch = null;
                break;
            }
            districtMatch = districtIterator.next();
            if (Intrinsics.areEqual(((AddressDetailDistrict) districtMatch).getName(), district)) {
                break;
            }
        }
        AddressDetailDistrict addressDetailDistrict = (AddressDetailDistrict) districtMatch;
        if (addressDetailDistrict == null) {
            return result;
        }
        Iterable<AddressDetailCity> cities = addressDetailDistrict.getCities();
        if (cities == null) {
            return result;
        }
        Iterator cityIterator = cities.iterator();
        while (true) {
            if (!cityIterator.hasNext()) {
                cityMatch = null;
                break;
            }
            cityMatch = cityIterator.next();
            if (Intrinsics.areEqual(((AddressDetailCity) cityMatch).getName(), city)) {
                break;
            }
        }
        AddressDetailCity addressDetailCity = (AddressDetailCity) cityMatch;
        // A city found with a null zip still yields the empty string, so callers cannot tell it
        // apart from a failed lookup.
        if (!(addressDetailCity == null || (cityName = addressDetailCity.getZip()) == null)) {
            result = cityName;
        }
        return result;
    }
}
