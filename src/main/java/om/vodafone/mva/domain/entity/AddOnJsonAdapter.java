/*
 * Maps JSON objects to AddOn values and back with Moshi, across fifteen properties of string,
 * boolean, category list, pricing list and single pricing types. fromJson walks the object once
 * and dispatches each known key by its options index to the matching delegate adapter. For each
 * key it meets, it clears that index's bit in an int mask. Nested categories and pricing entries
 * come from the adapters Moshi supplies for those types. The final mask chooses between the full
 * constructor and a cached defaults constructor, while toJson writes every key in options order.
 */
package om.vodafone.mva.domain.entity;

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

public final class AddOnJsonAdapter extends JsonAdapter {
    /**
     * A name's position here is at once its selectName index, its mask bit and its AddOn
     * constructor parameter position, so adding or reordering a name means changing the switch,
     * the expected full mask and the constructor signature together.
     */
    public final JsonReader.Options options = JsonReader.Options.of("addOnId", "title", "perex", "description", "autoRenew", "backgroundImage", "categories", "type", "icon", "pricing", "cost", "status", "hasAutoRenew", "expiresOn", "included");
    /**
     * Shared by all nine string properties, for both reading and writing.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * Boxed Boolean, so autoRenew, hasAutoRenew and included can each be null.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<List<AddOnCategory>> categoriesAdapter;
    public final JsonAdapter<List<AddOnPricing>> pricingAdapter;
    /**
     * pricing and cost both come down to AddOnPricing, the list through Moshi's collection adapter
     * over the element type and cost directly.
     */
    public final JsonAdapter<AddOnPricing> costAdapter;
    /**
     * Resolved only when some key is missing, then cached; concurrent first calls may each look it
     * up and store the same constructor.
     */
    public volatile Constructor<AddOn> constructorRef;

    public AddOnJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "addOnId");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "autoRenew");
        this.categoriesAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnCategory.class), EmptySet.INSTANCE, "categories");
        this.pricingAdapter = moshi.adapter(Types.newParameterizedType(List.class, AddOnPricing.class), EmptySet.INSTANCE, "pricing");
        this.costAdapter = moshi.adapter(AddOnPricing.class, EmptySet.INSTANCE, "cost");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Object fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            // All locals start null; a null left for a key that never appeared does not reach the
            // object, because its mask bit stays set and the defaults constructor uses the
            // declared default.
            String addOnId = null;
            String title = null;
            String perex = null;
            String description = null;
            Boolean autoRenew = null;
            String backgroundImage = null;
            List<AddOnCategory> categories = null;
            String type = null;
            String icon = null;
            List<AddOnPricing> pricing = null;
            AddOnPricing cost = null;
            String status = null;
            Boolean hasAutoRenew = null;
            String expiresOn = null;
            Boolean included = null;
            while (reader.hasNext()) {
                // Keys may come in any order; a repeated key overwrites the earlier value and its
                // bit simply stays cleared.
                switch (reader.selectName(this.options)) {
                    // An unknown name is skipped along with its whole value, nested objects
                    // included, so extra fields do not fail parsing.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        addOnId = this.stringAdapter.fromJson(reader);
                        // Each case clears bit i through mask &= ~(1 << i); for example case 4
                        // uses -17, which is ~16, clearing bit 4 for autoRenew.
                        mask &= -2;
                        break;
                    case 1:
                        title = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        break;
                    case 2:
                        perex = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        description = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        autoRenew = this.booleanAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        backgroundImage = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                    case 6:
                        categories = this.categoriesAdapter.fromJson(reader);
                        mask &= -65;
                        break;
                    case 7:
                        type = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        break;
                    case 8:
                        icon = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        break;
                    case 9:
                        pricing = this.pricingAdapter.fromJson(reader);
                        mask &= -513;
                        break;
                    case 10:
                        cost = this.costAdapter.fromJson(reader);
                        mask &= -1025;
                        break;
                    case 11:
                        status = this.stringAdapter.fromJson(reader);
                        mask &= -2049;
                        break;
                    case 12:
                        hasAutoRenew = this.booleanAdapter.fromJson(reader);
                        mask &= -4097;
                        break;
                    case 13:
                        expiresOn = this.stringAdapter.fromJson(reader);
                        mask &= -8193;
                        break;
                    case 14:
                        included = this.booleanAdapter.fromJson(reader);
                        mask &= -16385;
                        break;
                }
            }
            reader.endObject();
            // -32768 is -1 with bits 0 to 14 cleared (-1 - 32767), so this path runs only when all
            // fifteen keys were present, and their values, nulls included, go straight to the
            // primary constructor.
            if (mask == -32768) {
                return new AddOn(addOnId, title, perex, description, autoRenew, backgroundImage, categories, type, icon, pricing, cost, status, hasAutoRenew, expiresOn, included);
            }
            Constructor<AddOn> constructor = this.constructorRef;
            if (constructor == null) {
                // The fifteen property types are followed by the int mask and the marker type, the
                // shape of Kotlin's default-argument constructor; if the shapes differ, the
                // NoSuchMethodException is rethrown as is.
                constructor = AddOn.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, Boolean.class, String.class, List.class, String.class, String.class, List.class, AddOnPricing.class, String.class, Boolean.class, String.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AddOn::class.java.getDec…his.constructorRef = it }");
            }
            // Example: JSON with only addOnId and title leaves mask -4 (bits 0 and 1 cleared), so
            // parameters 2 to 14 take their defaults and the nulls passed for them are ignored.
            AddOn instance = constructor.newInstance(addOnId, title, perex, description, autoRenew, backgroundImage, categories, type, icon, pricing, cost, status, hasAutoRenew, expiresOn, included, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return instance;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Object value) throws IOException {
        AddOn addOn = (AddOn) value;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null AddOn fails here with a NullPointerException, while null fields inside it are
        // passed to the delegates unchanged.
        Objects.requireNonNull(addOn, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Every key is written in options order; whether a null value ends up as JSON null or is
        // dropped with its name depends on the writer's serializeNulls setting.
        writer.name("addOnId");
        this.stringAdapter.toJson(writer, addOn.getAddOnId());
        writer.name("title");
        this.stringAdapter.toJson(writer, addOn.getTitle());
        writer.name("perex");
        this.stringAdapter.toJson(writer, addOn.getPerex());
        writer.name("description");
        this.stringAdapter.toJson(writer, addOn.getDescription());
        writer.name("autoRenew");
        this.booleanAdapter.toJson(writer, addOn.getAutoRenew());
        writer.name("backgroundImage");
        this.stringAdapter.toJson(writer, addOn.getBackgroundImage());
        writer.name("categories");
        this.categoriesAdapter.toJson(writer, addOn.getCategories());
        writer.name("type");
        this.stringAdapter.toJson(writer, addOn.getType());
        writer.name("icon");
        this.stringAdapter.toJson(writer, addOn.getIcon());
        writer.name("pricing");
        this.pricingAdapter.toJson(writer, addOn.getPricing());
        writer.name("cost");
        this.costAdapter.toJson(writer, addOn.getCost());
        writer.name("status");
        this.stringAdapter.toJson(writer, addOn.getStatus());
        writer.name("hasAutoRenew");
        this.booleanAdapter.toJson(writer, addOn.getHasAutoRenew());
        writer.name("expiresOn");
        this.stringAdapter.toJson(writer, addOn.getExpiresOn());
        writer.name("included");
        this.booleanAdapter.toJson(writer, addOn.getIncluded());
        writer.endObject();
    }

    public String toString() {
        return "GeneratedJsonAdapter(AddOn)";
    }

    // Rethrows any throwable, including checked reflection exceptions, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
