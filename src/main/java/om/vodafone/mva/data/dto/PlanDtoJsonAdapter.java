/*
 * Converts the main plan object, with thirty-two JSON keys, to and from its Java form. Each value
 * goes to a Moshi adapter chosen by type: strings, prices, an order number, flags, nested plan
 * details, and lists of bundles, features, add-ons, graph points and passes. fromJson fills one
 * local per key and records which keys appeared in a 32-bit mask, one bit per options index. A
 * mask of zero means every key was present and the plain constructor is used; otherwise a
 * reflectively found constructor receives the mask as an extra argument. toJson writes all
 * thirty-two keys in options order.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class PlanDtoJsonAdapter extends JsonAdapter<PlanDto> {
    /**
     * Several keys share each adapter. booleanAdapter serves "recommended", "renewable",
     * "resubscribe" and "canBeRenewed", and stringAdapter serves every string key.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * This adapter reads both "addOns" and "includedAddons"; the features adapter below likewise
     * reads both "features" and "summaryFeatures".
     */
    public final JsonAdapter<List<AddOnDto>> addOnsAdapter;
    public final JsonAdapter<List<PlanFeatureDto>> featuresAdapter;
    public final JsonAdapter<List<PlanBundleDto>> bundlesAdapter;
    public final JsonAdapter<PlanDetailsDto> planDetailsAdapter;
    public final JsonAdapter<PriceDto> priceAdapter;
    /**
     * Kept as a nullable Integer, so a JSON null for "order" reaches the constructor as null
     * rather than 0.
     */
    public final JsonAdapter<Integer> orderAdapter;
    public final JsonAdapter<List<GraphDataDto>> graphDataAdapter;
    public final JsonAdapter<List<VodafonePassDto>> vodafonePassesAdapter;
    public final JsonAdapter<String> stringAdapter;
    public volatile Constructor<PlanDto> cachedConstructor;
    public final JsonReader.Options options;

    public PlanDtoJsonAdapter(Moshi moshi) {
        // Each name's position in this list is both the index selectName returns and the bit
        // number in the mask. Inserting or reordering a name must be matched in the switch, in
        // both constructor argument lists and in toJson.
        this.options = JsonReader.Options.of("planId", "title", "price", "bundles", "order", "billingPeriod", "data", "offeringCategory", "recommended", "color", "features", "summaryFeatures", "addOns", "addOnsPrice", "status", "type", "subtype", "balance", "resetsOn", "link", "graphData", "reason", "relation", "planDetails", "expiresOn", "includedAddons", "tag", "tagSmall", "renewable", "vodafonePasses", "resubscribe", "canBeRenewed");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "planId");
        this.priceAdapter = moshi.adapter(PriceDto.class, EmptySet.INSTANCE, "price");
        // The list type is built with Types.newParameterizedType so that Moshi resolves an adapter
        // for the element type rather than for a raw List.
        this.bundlesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanBundleDto.class), EmptySet.INSTANCE, "bundles");
        this.orderAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "order");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "recommended");
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanFeatureDto.class), EmptySet.INSTANCE, "features");
        this.addOnsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnDto.class), EmptySet.INSTANCE, "addOns");
        this.graphDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, GraphDataDto.class), EmptySet.INSTANCE, "graphData");
        this.planDetailsAdapter = moshi.adapter(PlanDetailsDto.class, EmptySet.INSTANCE, "planDetails");
        this.vodafonePassesAdapter = moshi.adapter(Types.newParameterizedType(List.class, VodafonePassDto.class), EmptySet.INSTANCE, "vodafonePasses");
    }

    @Override
    public PlanDto fromJson(JsonReader reader) throws IOException {
        // Holds the mask for indexes 15 to 31. It is assigned only in those cases, which break to
        // the shared update after the switch, so it is never read unassigned.
        int i;
        try {
            reader.beginObject();
            // All 32 bits start set, and each key read clears its bit, so after a complete object
            // the mask is 0. A duplicate key overwrites its local and clears the same bit again.
            int i2 = -1;
            String str = null;
            String str2 = null;
            PriceDto priceDto = null;
            List<PlanBundleDto> list = null;
            Integer num2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            Boolean bool = null;
            String str6 = null;
            List<PlanFeatureDto> list2 = null;
            List<PlanFeatureDto> list3 = null;
            List<AddOnDto> list4 = null;
            PriceDto priceDto2 = null;
            String str7 = null;
            String str8 = null;
            String str9 = null;
            PriceDto priceDto3 = null;
            String str10 = null;
            String str11 = null;
            List<GraphDataDto> list5 = null;
            String str12 = null;
            String str13 = null;
            PlanDetailsDto planDetailsDto = null;
            String str14 = null;
            List<AddOnDto> list6 = null;
            String str15 = null;
            String str16 = null;
            Boolean bool2 = null;
            List<VodafonePassDto> list7 = null;
            Boolean bool3 = null;
            Boolean bool4 = null;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    // Indexes 0 to 14 clear their bit in place and continue the loop, bypassing
                    // the shared update after the switch.
                    case 0:
                        str = this.stringAdapter.fromJson(reader);
                        i2 &= -2;
                        continue;
                    case 1:
                        str2 = this.stringAdapter.fromJson(reader);
                        i2 &= -3;
                        continue;
                    case 2:
                        priceDto = this.priceAdapter.fromJson(reader);
                        i2 &= -5;
                        continue;
                    case 3:
                        list = this.bundlesAdapter.fromJson(reader);
                        i2 &= -9;
                        continue;
                    case 4:
                        num2 = this.orderAdapter.fromJson(reader);
                        i2 &= -17;
                        continue;
                    case 5:
                        str3 = this.stringAdapter.fromJson(reader);
                        i2 &= -33;
                        continue;
                    case 6:
                        str4 = this.stringAdapter.fromJson(reader);
                        i2 &= -65;
                        continue;
                    case 7:
                        str5 = this.stringAdapter.fromJson(reader);
                        i2 &= -129;
                        continue;
                    case 8:
                        bool = this.booleanAdapter.fromJson(reader);
                        i2 &= -257;
                        continue;
                    case 9:
                        str6 = this.stringAdapter.fromJson(reader);
                        i2 &= -513;
                        continue;
                    case 10:
                        list2 = this.featuresAdapter.fromJson(reader);
                        i2 &= -1025;
                        continue;
                    case 11:
                        list3 = this.featuresAdapter.fromJson(reader);
                        i2 &= -2049;
                        continue;
                    case 12:
                        list4 = this.addOnsAdapter.fromJson(reader);
                        i2 &= -4097;
                        continue;
                    case 13:
                        priceDto2 = this.priceAdapter.fromJson(reader);
                        i2 &= -8193;
                        continue;
                    case 14:
                        str7 = this.stringAdapter.fromJson(reader);
                        i2 &= -16385;
                        continue;
                    case 15:
                        str8 = this.stringAdapter.fromJson(reader);
                        // From this case on, the mask is stored in i and the case breaks, so i2 &=
                        // i below applies it; -32769 is ~(1 << 15).
                        i = -32769;
                        break;
                    case 16:
                        str9 = this.stringAdapter.fromJson(reader);
                        i = -65537;
                        break;
                    case 17:
                        priceDto3 = this.priceAdapter.fromJson(reader);
                        i = -131073;
                        break;
                    case 18:
                        str10 = this.stringAdapter.fromJson(reader);
                        i = -262145;
                        break;
                    case 19:
                        str11 = this.stringAdapter.fromJson(reader);
                        i = -524289;
                        break;
                    case 20:
                        list5 = this.graphDataAdapter.fromJson(reader);
                        i = -1048577;
                        break;
                    case 21:
                        str12 = this.stringAdapter.fromJson(reader);
                        i = -2097153;
                        break;
                    case 22:
                        str13 = this.stringAdapter.fromJson(reader);
                        i = -4194305;
                        break;
                    case 23:
                        planDetailsDto = this.planDetailsAdapter.fromJson(reader);
                        i = -8388609;
                        break;
                    case 24:
                        str14 = this.stringAdapter.fromJson(reader);
                        i = -16777217;
                        break;
                    case 25:
                        list6 = this.addOnsAdapter.fromJson(reader);
                        i = -33554433;
                        break;
                    case 26:
                        str15 = this.stringAdapter.fromJson(reader);
                        i = -67108865;
                        break;
                    case 27:
                        str16 = this.stringAdapter.fromJson(reader);
                        i = -134217729;
                        break;
                    case 28:
                        bool2 = this.booleanAdapter.fromJson(reader);
                        i = -268435457;
                        break;
                    case 29:
                        list7 = this.vodafonePassesAdapter.fromJson(reader);
                        i = -536870913;
                        break;
                    case 30:
                        bool3 = this.booleanAdapter.fromJson(reader);
                        i = -1073741825;
                        break;
                    case 31:
                        bool4 = this.booleanAdapter.fromJson(reader);
                        // Integer.MAX_VALUE is ~(1 << 31), which clears the sign bit belonging to
                        // "canBeRenewed".
                        i = Integer.MAX_VALUE;
                        break;
                    default:
                        // With thirty-two option names, selectName returns only -1 to 31, so this
                        // branch changes nothing and moves on.
                        continue;
                }
                i2 &= i;
            }
            reader.endObject();
            // Zero means every bit was cleared. If only "planId" and "title" were sent, the mask
            // is -1 & -2 & -3 = -4, and the other thirty arguments go to the reflective
            // constructor with their bits still set.
            if (i2 == 0) {
                return new PlanDto(str, str2, priceDto, list, num2, str3, str4, str5, bool, str6, list2, list3, list4, priceDto2, str7, str8, str9, priceDto3, str10, str11, list5, str12, str13, planDetailsDto, str14, list6, str15, str16, bool2, list7, bool3, bool4);
            }
            Constructor<PlanDto> constructor = this.cachedConstructor;
            if (constructor == null) {
                // The argument list is the thirty-two property types in options order, then int
                // for the mask and the marker type. It must change whenever a property does.
                constructor = PlanDto.class.getDeclaredConstructor(String.class, String.class, PriceDto.class, List.class, Integer.class, String.class, String.class, String.class, Boolean.class, String.class, List.class, List.class, List.class, PriceDto.class, String.class, String.class, String.class, PriceDto.class, String.class, String.class, List.class, String.class, String.class, PlanDetailsDto.class, String.class, List.class, String.class, String.class, Boolean.class, List.class, Boolean.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.cachedConstructor = constructor;
            }
            // Absent keys pass null here. The mask is what separates them from keys sent as JSON
            // null, whose bits are cleared.
            PlanDto newInstance = constructor.newInstance(str, str2, priceDto, list, num2, str3, str4, str5, bool, str6, list2, list3, list4, priceDto2, str7, str8, str9, priceDto3, str10, str11, list5, str12, str13, planDetailsDto, str14, list6, str15, str16, bool2, list7, bool3, bool4, Integer.valueOf(i2), null);
            return newInstance;
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the reader, an error from a property
            // adapter, or a reflection error such as NoSuchMethodException or
            // InvocationTargetException, is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, PlanDto planDto) throws IOException {
        // Rejects a null plan with a NullPointerException before any output is written.
        Objects.requireNonNull(planDto, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("planId");
        // Every key is written even when its getter returns null; the shared adapter decides how
        // that null is written.
        this.stringAdapter.toJson(writer, planDto.getPlanId());
        writer.name("title");
        this.stringAdapter.toJson(writer, planDto.getTitle());
        writer.name("price");
        this.priceAdapter.toJson(writer, planDto.getPrice());
        writer.name("bundles");
        this.bundlesAdapter.toJson(writer, planDto.getBundles());
        writer.name("order");
        this.orderAdapter.toJson(writer, planDto.getOrder());
        writer.name("billingPeriod");
        this.stringAdapter.toJson(writer, planDto.getBillingPeriod());
        writer.name("data");
        this.stringAdapter.toJson(writer, planDto.getData());
        writer.name("offeringCategory");
        this.stringAdapter.toJson(writer, planDto.getOfferingCategory());
        writer.name("recommended");
        this.booleanAdapter.toJson(writer, planDto.getRecommended());
        writer.name("color");
        this.stringAdapter.toJson(writer, planDto.getColor());
        writer.name("features");
        this.featuresAdapter.toJson(writer, planDto.getFeatures());
        writer.name("summaryFeatures");
        this.featuresAdapter.toJson(writer, planDto.getSummaryFeatures());
        writer.name("addOns");
        this.addOnsAdapter.toJson(writer, planDto.getAddOns());
        writer.name("addOnsPrice");
        this.priceAdapter.toJson(writer, planDto.getAddOnsPrice());
        writer.name("status");
        this.stringAdapter.toJson(writer, planDto.getStatus());
        writer.name("type");
        this.stringAdapter.toJson(writer, planDto.getType());
        writer.name("subtype");
        this.stringAdapter.toJson(writer, planDto.getSubtype());
        writer.name("balance");
        this.priceAdapter.toJson(writer, planDto.getBalance());
        writer.name("resetsOn");
        this.stringAdapter.toJson(writer, planDto.getResetsOn());
        writer.name("link");
        this.stringAdapter.toJson(writer, planDto.getLink());
        writer.name("graphData");
        this.graphDataAdapter.toJson(writer, planDto.getGraphData());
        writer.name("reason");
        this.stringAdapter.toJson(writer, planDto.getReason());
        writer.name("relation");
        this.stringAdapter.toJson(writer, planDto.getRelation());
        writer.name("planDetails");
        this.planDetailsAdapter.toJson(writer, planDto.getPlanDetails());
        writer.name("expiresOn");
        this.stringAdapter.toJson(writer, planDto.getExpiresOn());
        writer.name("includedAddons");
        // Written with the same add-on list adapter as "addOns", so both lists keep one JSON shape
        // on a round trip.
        this.addOnsAdapter.toJson(writer, planDto.getIncludedAddons());
        writer.name("tag");
        this.stringAdapter.toJson(writer, planDto.getTag());
        writer.name("tagSmall");
        this.stringAdapter.toJson(writer, planDto.getTagSmall());
        writer.name("renewable");
        this.booleanAdapter.toJson(writer, planDto.getRenewable());
        writer.name("vodafonePasses");
        this.vodafonePassesAdapter.toJson(writer, planDto.getVodafonePasses());
        writer.name("resubscribe");
        this.booleanAdapter.toJson(writer, planDto.getResubscribe());
        writer.name("canBeRenewed");
        this.booleanAdapter.toJson(writer, planDto.getCanBeRenewed());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanDto)";
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this throws the original object unchanged. The
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
