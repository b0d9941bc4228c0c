/*
 * Converts AutoPaymentDetail to and from a JSON object with five keys. "id", "icon" and "title"
 * are strings, "autoPayment" is a Boolean and "cost" is an AddOnPricing, each handled by an
 * adapter fetched once from Moshi. fromJson walks the keys with nested if-else tests on the
 * options index and clears one mask bit per key seen. With all five present it calls the plain
 * constructor. Otherwise it uses the Kotlin defaults constructor, found by reflection and cached
 * in constructorRef, which applies defaults for the keys whose bits are still set. toJson writes
 * all five keys in a fixed order.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

public final class AutoPaymentDetailJsonAdapter extends JsonAdapter<AutoPaymentDetail> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public volatile Constructor<AutoPaymentDetail> constructorRef;
    public final JsonAdapter<AddOnPricing> addOnPricingAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AutoPaymentDetailJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // The index in this list is the bit cleared: "id" is 0 and clears 0x1, and "cost" is 4 and
        // clears 0x10.
        this.options = JsonReader.Options.of("id", "icon", "title", "autoPayment", "cost");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
        // This is the boxed Boolean type, matching the Boolean.class slot in the reflective
        // constructor signature; the local autoPayment stays null when the key is absent.
        this.booleanAdapter = moshi.adapter(Boolean.class, noAnnotations, "autoPayment");
        this.addOnPricingAdapter = moshi.adapter(AddOnPricing.class, noAnnotations, "cost");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public AutoPaymentDetail fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String id = null;
            String icon = null;
            String title = null;
            Boolean autoPayment = null;
            AddOnPricing addOnPricing = null;
            while (reader.hasNext()) {
                // Index -1 skips the key, and 0 to 4 each read one property. The innermost test
                // for 4 has no else, so any other index would read nothing; selectName does not
                // return one with these options.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        addOnPricing = this.addOnPricingAdapter.fromJson(reader);
                                        // -17 is ~0x10, clearing bit 4 for "cost". The other
                                        // branches clear 0x8 (-9), 0x4 (-5), 0x2 (-3) and 0x1
                                        // (-2).
                                        mask &= -17;
                                    }
                                } else {
                                    autoPayment = this.booleanAdapter.fromJson(reader);
                                    mask &= -9;
                                }
                            } else {
                                title = this.stringAdapter.fromJson(reader);
                                mask &= -5;
                            }
                        } else {
                            icon = this.stringAdapter.fromJson(reader);
                            mask &= -3;
                        }
                    } else {
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // -32 is -1 with bits 0 to 4 cleared, meaning all five keys appeared. A body without
            // "icon" leaves 0x2 set, giving a mask of -30, and goes to the defaults constructor.
            if (mask == -32) {
                return new AutoPaymentDetail(id, icon, title, autoPayment, addOnPricing);
            }
            Constructor<AutoPaymentDetail> constructor = this.constructorRef;
            if (constructor == null) {
                // The five property types in order, then the int mask and the
                // DefaultConstructorMarker. This must match AutoPaymentDetail's constructor
                // parameters.
                constructor = AutoPaymentDetail.class.getDeclaredConstructor(String.class, String.class, String.class, Boolean.class, AddOnPricing.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "AutoPaymentDetail::class…his.constructorRef = it }");
            }
            // Integer.valueOf boxes the mask for the varargs newInstance call, and the null fills
            // the marker slot. An exception thrown by the constructor comes out wrapped in
            // InvocationTargetException.
            AutoPaymentDetail newInstance = constructor.newInstance(id, icon, title, autoPayment, addOnPricing, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, AutoPaymentDetail autoPaymentDetail) throws IOException {
        AutoPaymentDetail detail = autoPaymentDetail;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected with NullPointerException before anything is written.
        Objects.requireNonNull(detail, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All five keys are written every time, including properties that got default values when
        // read.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, detail.getId());
        writer.name("icon");
        this.stringAdapter.toJson(writer, detail.getIcon());
        writer.name("title");
        this.stringAdapter.toJson(writer, detail.getTitle());
        writer.name("autoPayment");
        this.booleanAdapter.toJson(writer, detail.getAutoPayment());
        writer.name("cost");
        this.addOnPricingAdapter.toJson(writer, detail.getCost());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(AutoPaymentDetail)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
