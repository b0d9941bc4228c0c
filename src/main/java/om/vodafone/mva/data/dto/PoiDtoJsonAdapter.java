/*
 * Reads and writes a PoiDto as a JSON object of nine keys: type, id, location, opening hours,
 * name, contacts, address, services and note. Each value goes to a delegate adapter fetched from
 * Moshi at construction. The list-valued keys use parameterized List types, so their elements are
 * decoded by the element adapters. Reading records the present keys in a nine-bit mask and picks
 * either the direct constructor or a cached reflective one that fills defaults. Writing emits all
 * nine keys in the same order.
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

public final class PoiDtoJsonAdapter extends JsonAdapter<PoiDto> {
   public volatile Constructor<PoiDto> constructorRef;
   public final JsonReader.Options options;
   public final JsonAdapter<PoiCodeDto> typeAdapter;
   /**
    * Shared by the three string fields id, name and note.
    */
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<LocationDto> locationAdapter;
   public final JsonAdapter<List<PoiOpeningHourDto>> openingHoursAdapter;
   public final JsonAdapter<List<PoiContactDto>> contactsAdapter;
   public final JsonAdapter<PoiAddressDto> addressAdapter;
   public final JsonAdapter<List<PoiServiceDto>> servicesAdapter;

   public PoiDtoJsonAdapter(Moshi moshi) {
      super();
      // Positions 0 to 8 here are both the switch cases in fromJson and the bit positions in the
      // mask, so reordering this list means renumbering both.
      this.options = JsonReader.Options.of("type", "id", "location", "openingHours", "name", "contacts", "address", "services", "note");
      Class<PoiCodeDto> type = PoiCodeDto.class;
      EmptySet noAnnotations = EmptySet.INSTANCE;
      this.typeAdapter = moshi.adapter(type, noAnnotations, "type");
      this.stringAdapter = moshi.adapter(String.class, noAnnotations, "id");
      this.locationAdapter = moshi.adapter(LocationDto.class, noAnnotations, "location");
      // Types.newParameterizedType builds List<PoiOpeningHourDto> at runtime, so the list adapter
      // decodes each array element with that element type's adapter.
      this.openingHoursAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiOpeningHourDto.class), noAnnotations, "openingHours");
      this.contactsAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiContactDto.class), noAnnotations, "contact");
      this.addressAdapter = moshi.adapter(PoiAddressDto.class, noAnnotations, "address");
      this.servicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, PoiServiceDto.class), noAnnotations, "serviceCode");
   }

   @Override
   public PoiDto fromJson(JsonReader reader) throws IOException {
      try {
         reader.beginObject();
         // Bit n stands for the key at options index n. When all nine keys are present, bits 0 to
         // 8 are cleared and the mask becomes ~511 = -512.
         int mask0 = -1;
         PoiCodeDto type = null;
         String id = null;
         LocationDto location = null;
         List<PoiOpeningHourDto> openingHours = null;
         String name = null;
         List<PoiContactDto> contacts = null;
         PoiAddressDto address = null;
         List<PoiServiceDto> services = null;
         String note = null;

         while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
               case -1:
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  type = this.typeAdapter.fromJson(reader);
                  mask0 &= -2;
                  break;
               case 1:
                  id = this.stringAdapter.fromJson(reader);
                  mask0 &= -3;
                  break;
               case 2:
                  location = this.locationAdapter.fromJson(reader);
                  // Each mask is the complement of a power of two: -5 is ~4 (bit 2), -9 is ~8 (bit
                  // 3), and so on up to -257, which is ~256 (bit 8) for note.
                  mask0 &= -5;
                  break;
               case 3:
                  openingHours = this.openingHoursAdapter.fromJson(reader);
                  mask0 &= -9;
                  break;
               case 4:
                  name = this.stringAdapter.fromJson(reader);
                  mask0 &= -17;
                  break;
               case 5:
                  contacts = this.contactsAdapter.fromJson(reader);
                  mask0 &= -33;
                  break;
               case 6:
                  address = this.addressAdapter.fromJson(reader);
                  mask0 &= -65;
                  break;
               case 7:
                  services = this.servicesAdapter.fromJson(reader);
                  mask0 &= -129;
                  break;
               case 8:
                  // Note reuses the string adapter. A repeated key overwrites the earlier value
                  // and leaves its bit cleared.
                  note = this.stringAdapter.fromJson(reader);
                  mask0 &= -257;
                  break;
            }
         }

         reader.endObject();
         PoiDto result;
         // A cleared bit marks a field read from the JSON; missing fields take their defaults via the synthetic constructor.
         if (mask0 == -512) {
            result = new PoiDto(type, id, location, openingHours, name, contacts, address, services, note);
         } else {
            Constructor<PoiDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // Looked up only once per adapter; the nine field types, the int mask and the
               // marker class must match the target constructor's declared parameters exactly.
               localConstructor = PoiDto.class.getDeclaredConstructor(PoiCodeDto.class, String.class, LocationDto.class, List.class, String.class, List.class, PoiAddressDto.class, List.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
            }

            // Example: JSON with only "id" and "name" leaves the mask at -1 & -3 & -17 = -19. Bits
            // 0, 2, 3, 5, 6, 7 and 8 stay set, so those seven fields take their defaults.
            Object instance = localConstructor.newInstance(type, id, location, openingHours, name, contacts, address, services, note, mask0, null);
            result = (PoiDto) instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Reader errors and reflection failures both leave through sneakyThrow unchanged, so
         // callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, PoiDto value_) throws IOException {
      // Throws NullPointerException for a null object; wrap this adapter with nullSafe() when the
      // value can be null.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.beginObject();
      writer.name("type");
      this.typeAdapter.toJson(writer, value_.getType());
      writer.name("id");
      this.stringAdapter.toJson(writer, value_.getId());
      writer.name("location");
      this.locationAdapter.toJson(writer, value_.getLocation());
      writer.name("openingHours");
      this.openingHoursAdapter.toJson(writer, value_.getOpeningHours());
      writer.name("name");
      this.stringAdapter.toJson(writer, value_.getName());
      writer.name("contacts");
      // Key "contacts" is written from getContact() and key "services" below from
      // getServiceCode(), matching the key names read in fromJson.
      this.contactsAdapter.toJson(writer, value_.getContact());
      writer.name("address");
      this.addressAdapter.toJson(writer, value_.getAddress());
      writer.name("services");
      this.servicesAdapter.toJson(writer, value_.getServiceCode());
      writer.name("note");
      this.stringAdapter.toJson(writer, value_.getNote());
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(PoiDto)";
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
