/*
 * Converts Banner to and from a JSON object of twelve string keys, "id" through "image", all read
 * and written by one String adapter from Moshi. fromJson switches on the options index, clearing
 * bit n of the mask for the key at index n, and carries image across iterations through
 * previousImage. When all twelve keys were present, the plain constructor runs. Otherwise the
 * Kotlin defaults constructor, found by reflection once and cached in constructorRef, receives the
 * mask so that missing properties take their defaults. toJson writes every key in options order.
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

public final class BannerJsonAdapter extends JsonAdapter<Banner> {
    /**
     * Stays null until a read lacks some key. It is volatile, so a stored constructor is seen by
     * other threads.
     */
    public volatile Constructor<Banner> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public BannerJsonAdapter(Moshi moshi) {
        kotlinx.coroutines.g0.k(moshi, "moshi");
        // Index equals bit: "id" 0 is 0x1, "actionUrl" 10 is 0x400 and "image" 11 is 0x800. The
        // switch cases depend on this order.
        this.options = JsonReader.Options.of("id", "name", "type", "code", "interactionPoint", "channel", "title", "subtitle", "description", "actionTitle", "actionUrl", "image");
        // "id" only names the property this adapter was requested for; the same instance serves
        // all twelve keys.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public Banner fromJson(JsonReader reader) throws IOException {
        try {
            kotlinx.coroutines.g0.k(reader, "reader");
            reader.beginObject();
            int mask = -1;
            String id = null;
            String name = null;
            String type = null;
            String code = null;
            String interactionPoint = null;
            String channel = null;
            String title = null;
            String subtitle = null;
            String description = null;
            String actionTitle = null;
            String actionUrl = null;
            String image = null;
            while (reader.hasNext()) {
                // image is saved on each pass, and every branch except case 11 writes the saved
                // value back. So image changes only when the "image" key is read, and a later
                // duplicate "image" replaces the earlier value.
                String previousImage = image;
                // The case numbers are options indexes, and -1 means the name is not in options.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown names are dropped together with their whole value, so extra
                        // fields do not stop the parse.
                        reader.skipName();
                        reader.skipValue();
                        image = previousImage;
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(reader);
                        mask &= -2;
                        image = previousImage;
                        break;
                    case 1:
                        name = this.stringAdapter.fromJson(reader);
                        mask &= -3;
                        image = previousImage;
                        break;
                    case 2:
                        type = this.stringAdapter.fromJson(reader);
                        mask &= -5;
                        image = previousImage;
                        break;
                    case 3:
                        code = this.stringAdapter.fromJson(reader);
                        mask &= -9;
                        image = previousImage;
                        break;
                    case 4:
                        interactionPoint = this.stringAdapter.fromJson(reader);
                        mask &= -17;
                        image = previousImage;
                        break;
                    case 5:
                        channel = this.stringAdapter.fromJson(reader);
                        mask &= -33;
                        image = previousImage;
                        break;
                    case 6:
                        title = this.stringAdapter.fromJson(reader);
                        mask &= -65;
                        image = previousImage;
                        break;
                    case 7:
                        subtitle = this.stringAdapter.fromJson(reader);
                        mask &= -129;
                        image = previousImage;
                        break;
                    case 8:
                        description = this.stringAdapter.fromJson(reader);
                        mask &= -257;
                        image = previousImage;
                        break;
                    case 9:
                        actionTitle = this.stringAdapter.fromJson(reader);
                        mask &= -513;
                        image = previousImage;
                        break;
                    case 10:
                        actionUrl = this.stringAdapter.fromJson(reader);
                        mask &= -1025;
                        image = previousImage;
                        break;
                    case 11:
                        image = this.stringAdapter.fromJson(reader);
                        // -2049 is ~0x800, clearing bit 11. The other cases follow the same
                        // pattern, for example case 5 "channel" uses -33, which is ~0x20.
                        mask &= -2049;
                        break;
                    // With these options selectName returns only -1 or 0 to 11, so no key reaches
                    // this branch; it too leaves image unchanged.
                    default:
                        image = previousImage;
                        break;
                }
            }
            String parsedImage = image;
            reader.endObject();
            // -4096 is 0xFFFFF000, with the twelve low bits cleared. A body missing "subtitle" and
            // "image" leaves 0x80 and 0x800 set: -4096 + 128 + 2048 = -1920, which goes to the
            // defaults constructor.
            if (mask == -4096) {
                return new Banner(id, name, type, code, interactionPoint, channel, title, subtitle, description, actionTitle, actionUrl, parsedImage);
            }
            Constructor<Banner> constructor = this.constructorRef;
            if (constructor == null) {
                // Twelve String parameters in property order, then the int mask and Kotlin's
                // DefaultConstructorMarker. Adding or reordering Banner properties needs the same
                // change here.
                constructor = Banner.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                kotlinx.coroutines.g0.j(constructor, "Banner::class.java.getDe…his.constructorRef = it }");
            }
            // Set mask bits tell the constructor which parameters get defaults in place of the
            // nulls passed. The trailing null fills the marker slot.
            Banner newInstance = constructor.newInstance(id, name, type, code, interactionPoint, channel, title, subtitle, description, actionTitle, actionUrl, parsedImage, Integer.valueOf(mask), null);
            kotlinx.coroutines.g0.j(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // This catches reader IOExceptions, reflection failures and InvocationTargetException
            // from the constructor, and each leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, Banner banner) throws IOException {
        Banner value = banner;
        kotlinx.coroutines.g0.k(writer, "writer");
        // A null value is rejected with NullPointerException before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        // All twelve keys are written every time, including properties that were defaulted when
        // read.
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, value.getId());
        writer.name("name");
        this.stringAdapter.toJson(writer, value.getName());
        writer.name("type");
        this.stringAdapter.toJson(writer, value.getType());
        writer.name("code");
        this.stringAdapter.toJson(writer, value.getCode());
        writer.name("interactionPoint");
        this.stringAdapter.toJson(writer, value.getInteractionPoint());
        writer.name("channel");
        this.stringAdapter.toJson(writer, value.getChannel());
        writer.name("title");
        this.stringAdapter.toJson(writer, value.getTitle());
        writer.name("subtitle");
        this.stringAdapter.toJson(writer, value.getSubtitle());
        writer.name("description");
        this.stringAdapter.toJson(writer, value.getDescription());
        writer.name("actionTitle");
        this.stringAdapter.toJson(writer, value.getActionTitle());
        writer.name("actionUrl");
        this.stringAdapter.toJson(writer, value.getActionUrl());
        writer.name("image");
        this.stringAdapter.toJson(writer, value.getImage());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(Banner)";
    }

    // Rethrows checked reflection exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown without any check or
        // wrapping.
        throw (T) thrown;
    }
}
