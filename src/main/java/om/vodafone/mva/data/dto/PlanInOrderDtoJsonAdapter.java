/*
 * Converts between a JSON plan-in-order object with twenty-two keys and a PlanInOrderDto, using
 * Moshi. Nested values such as prices, bundles, features, add-ons and graph data are delegated to
 * adapters that the constructor obtains once from the supplied Moshi instance. fromJson reads keys
 * in any order and clears one bit per key in a 22-bit mask. It then uses either the full
 * constructor, when every key was present, or a reflective default-filling constructor cached in
 * constructorRef. toJson writes every key in the same order as options.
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

public final class PlanInOrderDtoJsonAdapter extends JsonAdapter {
    /**
     * The position of each name is both the index selectName returns and the bit number in mask0,
     * from planId at bit 0 (0x1) to reason at bit 21 (0x200000); adding or moving a name requires
     * matching changes to the switch, the full-mask constant and the reflective constructor
     * signature.
     */
    public final JsonReader.Options options = JsonReader.Options.of("planId", "title", "price", "bundles", "order", "billingPeriod", "data", "offeringCategory", "recommended", "color", "features", "summaryFeatures", "addOns", "addOnsPrice", "status", "type", "subtype", "balance", "resetsOn", "link", "graphData", "reason");

    public final JsonAdapter<String> stringAdapter;

    /**
     * Shared by price, addOnsPrice and balance, which are all PriceDto, both when reading and when
     * writing.
     */
    public final JsonAdapter<PriceDto> priceAdapter;

    public final JsonAdapter<List<PlanBundleDto>> bundlesAdapter;

    /**
     * Requested for the boxed Integer type, matching the Integer parameter in the reflective
     * constructor signature.
     */
    public final JsonAdapter<Integer> orderAdapter;

    public final JsonAdapter<Boolean> recommendedAdapter;

    /**
     * Shared by features and summaryFeatures, since both are lists of PlanFeatureDto.
     */
    public final JsonAdapter<List<PlanFeatureDto>> featuresAdapter;

    public final JsonAdapter<List<AddOnInOrderDto>> addOnsAdapter;

    public final JsonAdapter<List<GraphDataDto>> graphDataAdapter;

    /**
     * Resolved only when some key is missing; volatile so a constructor cached on one thread is
     * seen by others.
     */
    public volatile Constructor<PlanInOrderDto> constructorRef;

    public PlanInOrderDtoJsonAdapter(Moshi moshi) {
        super();
        kotlinx.coroutines.g0.k(moshi, "moshi");
        Class<String> stringClass = String.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(stringClass, emptySet, "planId");
        this.priceAdapter = moshi.adapter(PriceDto.class, emptySet, "price");
        this.bundlesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanBundleDto.class), emptySet, "bundles");
        this.orderAdapter = moshi.adapter(Integer.class, emptySet, "order");
        this.recommendedAdapter = moshi.adapter(Boolean.class, emptySet, "recommended");
        this.featuresAdapter = moshi.adapter(Types.newParameterizedType(List.class, PlanFeatureDto.class), emptySet, "features");
        this.addOnsAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnInOrderDto.class), emptySet, "addOns");
        this.graphDataAdapter = moshi.adapter(Types.newParameterizedType(List.class, GraphDataDto.class), emptySet, "graphData");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // Starts with all 32 bits set; only the low 22 are ever cleared, one per recognised
            // key.
            int mask0 = -1;
            String planId = null;
            String title = null;
            PriceDto price = null;
            List<PlanBundleDto> bundles = null;
            Integer order = null;
            String billingPeriod = null;
            String data = null;
            String offeringCategory = null;
            Boolean recommended = null;
            String color = null;
            List<PlanFeatureDto> features = null;
            List<PlanFeatureDto> summaryFeatures = null;
            List<AddOnInOrderDto> addOns = null;
            PriceDto addOnsPrice = null;
            String status = null;
            String type = null;
            String subtype = null;
            PriceDto balance = null;
            String resetsOn = null;
            String link = null;
            List<GraphDataDto> graphData = null;
            String reason = null;
            while (reader.hasNext()) {
                // Cases 0 to 21 follow the order of options, and -1 means an unknown key; a key
                // seen twice overwrites the earlier value and clears an already-cleared bit.
                switch (reader.selectName(options)) {
                    case 0:
                        planId = stringAdapter.fromJson(reader);
                        mask0 &= ~0x1;
                        break;
                    case 1:
                        title = stringAdapter.fromJson(reader);
                        mask0 &= ~0x2;
                        break;
                    case 2:
                        price = priceAdapter.fromJson(reader);
                        mask0 &= ~0x4;
                        break;
                    case 3:
                        bundles = bundlesAdapter.fromJson(reader);
                        mask0 &= ~0x8;
                        break;
                    case 4:
                        order = orderAdapter.fromJson(reader);
                        mask0 &= ~0x10;
                        break;
                    case 5:
                        billingPeriod = stringAdapter.fromJson(reader);
                        mask0 &= ~0x20;
                        break;
                    case 6:
                        data = stringAdapter.fromJson(reader);
                        mask0 &= ~0x40;
                        break;
                    case 7:
                        offeringCategory = stringAdapter.fromJson(reader);
                        mask0 &= ~0x80;
                        break;
                    case 8:
                        recommended = recommendedAdapter.fromJson(reader);
                        mask0 &= ~0x100;
                        break;
                    case 9:
                        color = stringAdapter.fromJson(reader);
                        mask0 &= ~0x200;
                        break;
                    case 10:
                        features = featuresAdapter.fromJson(reader);
                        mask0 &= ~0x400;
                        break;
                    case 11:
                        // summaryFeatures is parsed with the same list adapter as features, so it
                        // has the same element type.
                        summaryFeatures = featuresAdapter.fromJson(reader);
                        mask0 &= ~0x800;
                        break;
                    case 12:
                        addOns = addOnsAdapter.fromJson(reader);
                        mask0 &= ~0x1000;
                        break;
                    case 13:
                        // addOnsPrice and, below, balance go through the same price adapter as
                        // price.
                        addOnsPrice = priceAdapter.fromJson(reader);
                        mask0 &= ~0x2000;
                        break;
                    case 14:
                        status = stringAdapter.fromJson(reader);
                        mask0 &= ~0x4000;
                        break;
                    case 15:
                        type = stringAdapter.fromJson(reader);
                        mask0 &= ~0x8000;
                        break;
                    case 16:
                        subtype = stringAdapter.fromJson(reader);
                        mask0 &= ~0x10000;
                        break;
                    case 17:
                        balance = priceAdapter.fromJson(reader);
                        mask0 &= ~0x20000;
                        break;
                    case 18:
                        resetsOn = stringAdapter.fromJson(reader);
                        mask0 &= ~0x40000;
                        break;
                    case 19:
                        link = stringAdapter.fromJson(reader);
                        mask0 &= ~0x80000;
                        break;
                    case 20:
                        graphData = this.graphDataAdapter.fromJson(reader);
                        mask0 &= ~0x100000;
                        break;
                    case 21:
                        reason = stringAdapter.fromJson(reader);
                        mask0 &= ~0x200000;
                        break;
                    case -1:
                        // The unknown name and its whole value, including any nested object or
                        // array, are consumed so the next hasNext call starts at the following
                        // key.
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            PlanInOrderDto plan;
            // Every property was present, so the primary constructor can be used directly
            if (mask0 == 0xffc00000) {
                // mask0 equals 0xffc00000 only when all 22 low bits were cleared, meaning every
                // key appeared, even if some values were explicit nulls.
                plan = new PlanInOrderDto(planId, title, price, bundles, order, billingPeriod, data, offeringCategory, recommended, color, features, summaryFeatures, addOns, addOnsPrice, status, type, subtype, balance, resetsOn, link, graphData, reason);
            } else {
                // Otherwise the synthetic constructor fills in defaults for the missing properties
                Constructor<PlanInOrderDto> localConstructor = constructorRef;
                if (localConstructor == null) {
                    // The parameter list must match the constructor exactly: the 22 property types
                    // in options order, then the int mask and the marker type; any mismatch raises
                    // NoSuchMethodException, which rethrow passes to the caller.
                    localConstructor = PlanInOrderDto.class.getDeclaredConstructor(String.class, String.class, PriceDto.class, List.class, Integer.class, String.class, String.class, String.class, Boolean.class, String.class, List.class, List.class, List.class, PriceDto.class, String.class, String.class, String.class, PriceDto.class, String.class, String.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    constructorRef = localConstructor;
                    kotlinx.coroutines.g0.j(localConstructor, "PlanInOrderDto::class.ja\u2026his.constructorRef = it }");
                }
                // Example: a body with only planId and price clears bits 0 and 2, giving mask0
                // 0xfffffffa; bits 1 and 3 to 21 stay set, so those twenty properties take their
                // defaults.
                Object newInstance = localConstructor.newInstance(planId, title, price, bundles, order, billingPeriod, data, offeringCategory, recommended, color, features, summaryFeatures, addOns, addOnsPrice, status, type, subtype, balance, resetsOn, link, graphData, reason, mask0, null);
                kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                plan = (PlanInOrderDto)newInstance;
            }
            return plan;
        } catch (Throwable throwable) {
            // Reflective failures, such as an exception thrown inside the constructor and wrapped
            // by newInstance, reach the caller unchanged rather than in a new wrapper.
            throw rethrow(throwable);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        PlanInOrderDto plan = (PlanInOrderDto) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected rather than written as JSON null; nullable use needs the
        // adapter wrapped with nullSafe.
        Objects.requireNonNull(plan, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All 22 keys are written in options order, whatever their values, so a round trip through
        // fromJson takes the full-constructor path.
        writer.beginObject();
        writer.name("planId");
        this.stringAdapter.toJson(writer, plan.getPlanId());
        writer.name("title");
        this.stringAdapter.toJson(writer, plan.getTitle());
        writer.name("price");
        this.priceAdapter.toJson(writer, plan.getPrice());
        writer.name("bundles");
        this.bundlesAdapter.toJson(writer, plan.getBundles());
        writer.name("order");
        this.orderAdapter.toJson(writer, plan.getOrder());
        writer.name("billingPeriod");
        this.stringAdapter.toJson(writer, plan.getBillingPeriod());
        writer.name("data");
        this.stringAdapter.toJson(writer, plan.getData());
        writer.name("offeringCategory");
        this.stringAdapter.toJson(writer, plan.getOfferingCategory());
        writer.name("recommended");
        this.recommendedAdapter.toJson(writer, plan.getRecommended());
        writer.name("color");
        this.stringAdapter.toJson(writer, plan.getColor());
        writer.name("features");
        this.featuresAdapter.toJson(writer, plan.getFeatures());
        // Written with the shared features adapter, mirroring how fromJson reads this key.
        writer.name("summaryFeatures");
        this.featuresAdapter.toJson(writer, plan.getSummaryFeatures());
        writer.name("addOns");
        this.addOnsAdapter.toJson(writer, plan.getAddOns());
        writer.name("addOnsPrice");
        this.priceAdapter.toJson(writer, plan.getAddOnsPrice());
        writer.name("status");
        this.stringAdapter.toJson(writer, plan.getStatus());
        writer.name("type");
        this.stringAdapter.toJson(writer, plan.getType());
        writer.name("subtype");
        this.stringAdapter.toJson(writer, plan.getSubtype());
        writer.name("balance");
        this.priceAdapter.toJson(writer, plan.getBalance());
        writer.name("resetsOn");
        this.stringAdapter.toJson(writer, plan.getResetsOn());
        writer.name("link");
        this.stringAdapter.toJson(writer, plan.getLink());
        writer.name("graphData");
        this.graphDataAdapter.toJson(writer, plan.getGraphData());
        writer.name("reason");
        this.stringAdapter.toJson(writer, plan.getReason());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(PlanInOrderDto)";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass through a method that does not declare
        // it; the RuntimeException return type exists only so callers can write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
