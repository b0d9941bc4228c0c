/*
 * Maps Plan objects, which have thirty-seven properties, to and from JSON. The key table, the
 * switch in fromJson and the writes in toJson all follow the same order. fromJson records which
 * keys arrived in two int masks, mask1 for indices 0 to 31 and mask2 for 32 to 36. When every key
 * arrived it calls the plain constructor; otherwise it looks up, caches and calls a constructor
 * that also takes both masks. isShowMore is read through a primitive-boolean adapter, so a JSON
 * null for it is an error, and toJson hands it to JsonFlagWriter.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import om.vodafone.mva.data.dto.JsonFlagWriter;

@SuppressWarnings("unchecked")
public final class PlanJsonAdapter extends JsonAdapter {

    /**
     * Thirty-seven names; a name at position i below 32 owns bit 1 << i of mask1, and one at
     * position 32 to 36 owns bit 1 << (i - 32) of mask2, so the order must not change without
     * changing the switch.
     */
    public final JsonReader.Options options;

    /**
     * Shared by every String-typed key; the name given at creation is only the first of them.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Used for price, addOnsPrice and balance.
     */
    public final JsonAdapter<Price> priceAdapter;
    public final JsonAdapter<List<PlanBundle>> bundlesAdapter;
    public final JsonAdapter<Integer> orderAdapter;
    /**
     * Nullable Boolean adapter shared by recommended, renewable, resubscribe, canBeRenewed and the
     * three expanded flags.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Serves both features and summaryFeatures.
     */
    public final JsonAdapter<List<PlanFeature>> featuresAdapter;
    /**
     * Serves both addOns and includedAddons.
     */
    public final JsonAdapter<List<AddOn>> addOnsAdapter;
    public final JsonAdapter<List<GraphData>> graphDataAdapter;
    public final JsonAdapter<PlanDetails> planDetailsAdapter;
    public final JsonAdapter<List<VodafonePass>> vodafonePassesAdapter;
    /**
     * Built for the primitive boolean type, unlike booleanAdapter, so fromJson treats a null from
     * it as an error.
     */
    public final JsonAdapter<Boolean> isShowMoreAdapter;
    public final JsonAdapter<PlanBundle> contractSelectedAdapter;

    /**
     * Cached after the first parse that misses any key; volatile so other threads see the stored
     * reference.
     */
    public volatile Constructor<Plan> constructorRef;

    public PlanJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");

        this.options = JsonReader.Options.of(
            "planId","title","price","bundles","order","billingPeriod","data","offeringCategory",
            "recommended","color","features","summaryFeatures","addOns","addOnsPrice","status","type",
            "subtype","balance","resetsOn","link","graphData","reason","relation","planDetails",
            "expiresOn","includedAddons","tag","tagSmall","renewable","vodafonePasses","resubscribe",
            "canBeRenewed","isShowMore","areDetailsExpanded","areAddOnsExpanded","areContractsExpanded",
            "contractSelected"
        );

        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "planId");
        this.priceAdapter = moshi.adapter(Price.class, EmptySet.INSTANCE, "price");
        this.bundlesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanBundle.class), EmptySet.INSTANCE, "bundles");
        this.orderAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "order");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "recommended");
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanFeature.class), EmptySet.INSTANCE, "features");
        this.addOnsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOn.class), EmptySet.INSTANCE, "addOns");
        this.graphDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, GraphData.class), EmptySet.INSTANCE, "graphData");
        this.planDetailsAdapter = moshi.adapter(PlanDetails.class, EmptySet.INSTANCE, "planDetails");
        this.vodafonePassesAdapter = moshi.adapter(Types.newParameterizedType(List.class, VodafonePass.class), EmptySet.INSTANCE, "vodafonePasses");
        this.isShowMoreAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isShowMore");
        this.contractSelectedAdapter = moshi.adapter(PlanBundle.class, EmptySet.INSTANCE, "contractSelected");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");

            // masks
            int mask1;         // first 32 properties
            // A second mask is needed because an int holds only 32 bits; bits 0 to 4 here stand
            // for isShowMore, areDetailsExpanded, areAddOnsExpanded, areContractsExpanded and
            // contractSelected.
            int mask2 = -1;    // last five properties

            // Needs a non-null start because the constructor takes isShowMore as a primitive
            // boolean and reflection cannot unbox null; when the key is absent, FALSE is passed
            // and the still-set bit in mask2 marks it missing.
            Boolean isShowMore = Boolean.FALSE;
            String planId = null;
            String title = null;
            Price price = null;
            List<PlanBundle> bundles = null;
            Integer order = null;
            String billingPeriod = null;
            // Holds the value of the data key.
            String dataVal = null;
            String offeringCategory = null;
            Boolean recommended = null;
            String color = null;
            List<PlanFeature> features = null;
            List<PlanFeature> summaryFeatures = null;
            List<AddOn> addOns = null;
            Price addOnsPrice = null;
            String status = null;
            String type = null;
            String subtype = null;
            Price balance = null;
            String resetsOn = null;
            String link = null;
            List<GraphData> graphData = null;
            String reason = null;
            String relation = null;
            PlanDetails planDetails = null;
            String expiresOn = null;
            List<AddOn> includedAddons = null;
            String tag = null;
            String tagSmall = null;
            Boolean renewable = null;
            List<VodafonePass> vodafonePasses = null;
            Boolean resubscribe = null;
            Boolean canBeRenewed = null;
            Boolean areDetailsExpanded = null;
            Boolean areAddOnsExpanded = null;
            Boolean areContractsExpanded = null;
            PlanBundle contractSelected = null;

            reader.beginObject();
            // Every bit set before reading; each key from index 0 to 31 clears its own bit.
            mask1 = -1;

            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0: planId = this.stringAdapter.fromJson(reader); mask1 &= ~1; break;
                    case 1: title = this.stringAdapter.fromJson(reader); mask1 &= ~2; break;
                    case 2: price = this.priceAdapter.fromJson(reader); mask1 &= ~4; break;
                    case 3: bundles = this.bundlesAdapter.fromJson(reader); mask1 &= ~8; break;
                    case 4: order = this.orderAdapter.fromJson(reader); mask1 &= ~16; break;
                    case 5: billingPeriod = this.stringAdapter.fromJson(reader); mask1 &= ~32; break;
                    case 6: dataVal = this.stringAdapter.fromJson(reader); mask1 &= ~64; break;
                    case 7: offeringCategory = this.stringAdapter.fromJson(reader); mask1 &= ~128; break;
                    case 8: recommended = this.booleanAdapter.fromJson(reader); mask1 &= ~256; break;
                    case 9: color = this.stringAdapter.fromJson(reader); mask1 &= ~512; break;
                    case 10: features = this.featuresAdapter.fromJson(reader); mask1 &= ~1024; break;
                    case 11: summaryFeatures = this.featuresAdapter.fromJson(reader); mask1 &= ~2048; break;
                    case 12: addOns = this.addOnsAdapter.fromJson(reader); mask1 &= ~4096; break;
                    case 13: addOnsPrice = this.priceAdapter.fromJson(reader); mask1 &= ~8192; break;
                    case 14: status = this.stringAdapter.fromJson(reader); mask1 &= ~16384; break;
                    case 15: type = this.stringAdapter.fromJson(reader); mask1 &= ~32768; break;
                    case 16: subtype = this.stringAdapter.fromJson(reader); mask1 &= ~65536; break;
                    case 17: balance = this.priceAdapter.fromJson(reader); mask1 &= ~131072; break;
                    case 18: resetsOn = this.stringAdapter.fromJson(reader); mask1 &= ~262144; break;
                    case 19: link = this.stringAdapter.fromJson(reader); mask1 &= ~524288; break;
                    case 20: graphData = this.graphDataAdapter.fromJson(reader); mask1 &= ~1048576; break;
                    case 21: reason = this.stringAdapter.fromJson(reader); mask1 &= ~2097152; break;
                    case 22: relation = this.stringAdapter.fromJson(reader); mask1 &= ~4194304; break;
                    case 23: planDetails = this.planDetailsAdapter.fromJson(reader); mask1 &= ~8388608; break;
                    case 24: expiresOn = this.stringAdapter.fromJson(reader); mask1 &= ~16777216; break;
                    case 25: includedAddons = this.addOnsAdapter.fromJson(reader); mask1 &= ~33554432; break;
                    case 26: tag = this.stringAdapter.fromJson(reader); mask1 &= ~67108864; break;
                    case 27: tagSmall = this.stringAdapter.fromJson(reader); mask1 &= ~134217728; break;
                    case 28: renewable = this.booleanAdapter.fromJson(reader); mask1 &= ~268435456; break;
                    case 29: vodafonePasses = this.vodafonePassesAdapter.fromJson(reader); mask1 &= ~536870912; break;
                    case 30: resubscribe = this.booleanAdapter.fromJson(reader); mask1 &= ~1073741824; break;
                    // The long literal is used because 2147483648 does not fit in an int; the
                    // compound assignment narrows the result back to int, clearing only bit 31,
                    // the sign bit, which lets mask1 reach 0.
                    case 31: canBeRenewed = this.booleanAdapter.fromJson(reader); mask1 &= ~2147483648L; break; // 0x7fffffff
                    case 32:
                        // When the key is present with a JSON null, this throws through
                        // unexpectedNull with the property name and reader path instead of storing
                        // null.
                        isShowMore = this.isShowMoreAdapter.fromJson(reader);
                        if (isShowMore == null) {
                            throw com.squareup.moshi.internal.Util.unexpectedNull(
                                "isShowMore", "isShowMore", reader
                            );
                        }
                        // Bits in mask2 start again at 1 for index 32.
                        mask2 &= ~1;
                        break;
                    case 33: areDetailsExpanded = this.booleanAdapter.fromJson(reader); mask2 &= ~2; break;
                    case 34: areAddOnsExpanded = this.booleanAdapter.fromJson(reader); mask2 &= ~4; break;
                    case 35: areContractsExpanded = this.booleanAdapter.fromJson(reader); mask2 &= ~8; break;
                    case 36: contractSelected = this.contractSelectedAdapter.fromJson(reader); mask2 &= ~16; break;
                    // An unknown name is skipped together with its value so the loop stays aligned
                    // on the next key.
                    case -1: reader.skipName(); reader.skipValue(); break;
                }
            }
            reader.endObject();

            Plan result;
            // mask1 == 0 means all 32 low keys were seen; -32 is -1 with the low five bits
            // cleared, meaning all five high keys were seen. Example: a body missing only
            // contractSelected leaves mask2 = -1 - 1 - 2 - 4 - 8 = -16, so the reflective path
            // runs.
            if (mask1 == 0 && mask2 == -32) {
                // booleanValue() cannot fail here, because isShowMore was either read and
                // null-checked or left at FALSE.
                result = new Plan(
                    planId, title, price, bundles, order, billingPeriod, dataVal, offeringCategory,
                    recommended, color, features, summaryFeatures, addOns, addOnsPrice,
                    status, type, subtype, balance, resetsOn, link, graphData, reason, relation, planDetails,
                    expiresOn, includedAddons, tag, tagSmall, renewable, vodafonePasses, resubscribe,
                    canBeRenewed, isShowMore.booleanValue(), areDetailsExpanded, areAddOnsExpanded, areContractsExpanded,
                    contractSelected
                );
            } else {
                Constructor<Plan> constructor = this.constructorRef;
                if (constructor == null) {
                    // The thirty-seven property types, with boolean.class for isShowMore, then one
                    // int per mask, then the marker type; it must match Plan's constructor or the
                    // lookup throws NoSuchMethodException.
                    constructor = Plan.class.getDeclaredConstructor(
                        String.class, String.class, Price.class, List.class,
                        Integer.class, String.class, String.class, String.class,
                        Boolean.class, String.class, List.class, List.class,
                        List.class, Price.class, String.class, String.class, String.class,
                        Price.class, String.class, String.class, List.class, String.class,
                        String.class, PlanDetails.class, String.class, List.class,
                        String.class, String.class, Boolean.class,
                        List.class, Boolean.class, Boolean.class, boolean.class,
                        Boolean.class, Boolean.class, Boolean.class,
                        PlanBundle.class, int.class, int.class,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
                    );
                    this.constructorRef = constructor;
                    kotlinx.coroutines.g0.j(constructor, "Plan::class.java.getDecl\u2026his.constructorRef = it }");
                }

                // Both masks tell the constructor which arguments to replace with declared
                // defaults; the boxed isShowMore is unboxed by reflection for its primitive slot.
                Object raw = constructor.newInstance(
                    planId, title, price, bundles, order, billingPeriod,
                    dataVal, offeringCategory, recommended, color,
                    features, summaryFeatures, addOns, addOnsPrice,
                    status, type, subtype, balance, resetsOn, link,
                    graphData, reason, relation, planDetails, expiresOn,
                    includedAddons, tag, tagSmall, renewable, vodafonePasses,
                    resubscribe, canBeRenewed,
                    isShowMore,
                    areDetailsExpanded, areAddOnsExpanded,
                    areContractsExpanded, contractSelected,
                    Integer.valueOf(mask1), Integer.valueOf(mask2),
                    null // DefaultConstructorMarker
                );
                kotlinx.coroutines.g0.j(raw, "localConstructor.newInst\u2026torMarker */ null\n      )");
                result = (Plan) raw;
            }

            return result;
        } catch (Throwable throwable) {
            // Any Throwable, including the nested adapters' JSON errors, leaves unwrapped with its
            // original type.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Plan v = (Plan) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // Null is refused with this message rather than written as JSON null.
        Objects.requireNonNull(v, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();

        // Names are written in the same order as the options table.
        writer.name("planId"); this.stringAdapter.toJson(writer, v.getPlanId());
        writer.name("title"); this.stringAdapter.toJson(writer, v.getTitle());
        writer.name("price"); this.priceAdapter.toJson(writer, v.getPrice());
        writer.name("bundles"); this.bundlesAdapter.toJson(writer, v.getBundles());
        writer.name("order"); this.orderAdapter.toJson(writer, v.getOrder());
        writer.name("billingPeriod"); this.stringAdapter.toJson(writer, v.getBillingPeriod());
        writer.name("data"); this.stringAdapter.toJson(writer, v.getData());
        writer.name("offeringCategory"); this.stringAdapter.toJson(writer, v.getOfferingCategory());
        writer.name("recommended"); this.booleanAdapter.toJson(writer, v.getRecommended());
        writer.name("color"); this.stringAdapter.toJson(writer, v.getColor());
        writer.name("features"); this.featuresAdapter.toJson(writer, v.getFeatures());
        writer.name("summaryFeatures"); this.featuresAdapter.toJson(writer, v.getSummaryFeatures());
        writer.name("addOns"); this.addOnsAdapter.toJson(writer, v.getAddOns());
        writer.name("addOnsPrice"); this.priceAdapter.toJson(writer, v.getAddOnsPrice());
        writer.name("status"); this.stringAdapter.toJson(writer, v.getStatus());
        writer.name("type"); this.stringAdapter.toJson(writer, v.getType());
        writer.name("subtype"); this.stringAdapter.toJson(writer, v.getSubtype());
        writer.name("balance"); this.priceAdapter.toJson(writer, v.getBalance());
        writer.name("resetsOn"); this.stringAdapter.toJson(writer, v.getResetsOn());
        writer.name("link"); this.stringAdapter.toJson(writer, v.getLink());
        writer.name("graphData"); this.graphDataAdapter.toJson(writer, v.getGraphData());
        writer.name("reason"); this.stringAdapter.toJson(writer, v.getReason());
        writer.name("relation"); this.stringAdapter.toJson(writer, v.getRelation());
        writer.name("planDetails"); this.planDetailsAdapter.toJson(writer, v.getPlanDetails());
        writer.name("expiresOn"); this.stringAdapter.toJson(writer, v.getExpiresOn());
        writer.name("includedAddons"); this.addOnsAdapter.toJson(writer, v.getIncludedAddons());
        writer.name("tag"); this.stringAdapter.toJson(writer, v.getTag());
        writer.name("tagSmall"); this.stringAdapter.toJson(writer, v.getTagSmall());
        writer.name("renewable"); this.booleanAdapter.toJson(writer, v.getRenewable());
        writer.name("vodafonePasses"); this.vodafonePassesAdapter.toJson(writer, v.getVodafonePasses());
        writer.name("resubscribe"); this.booleanAdapter.toJson(writer, v.getResubscribe());
        writer.name("canBeRenewed"); this.booleanAdapter.toJson(writer, v.getCanBeRenewed());

        writer.name("isShowMore");
        JsonFlagWriter.writeFlagAndText(v.isShowMore(), this.isShowMoreAdapter, writer, "areDetailsExpanded"); // writes isShowMore, then the next name

        // No writer.name call precedes this value because the helper on the line above was given
        // the name areDetailsExpanded, so these two lines must stay together and in this order.
        this.booleanAdapter.toJson(writer, v.getAreDetailsExpanded());
        writer.name("areAddOnsExpanded"); this.booleanAdapter.toJson(writer, v.getAreAddOnsExpanded());
        writer.name("areContractsExpanded"); this.booleanAdapter.toJson(writer, v.getAreContractsExpanded());
        writer.name("contractSelected"); this.contractSelectedAdapter.toJson(writer, v.getContractSelected());

        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Plan)";
    }

    // Rethrows the reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
        // throws clause; the return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
