/*
 * Converts between GoogleUserDto and a JSON object whose snake_case keys, such as "given_name" and
 * "email_verified", map to camelCase properties. One String adapter serves all seven text fields,
 * and a primitive boolean adapter serves email_verified. fromJson records in a bit mask which of
 * the seven defaulted properties appeared and rejects a null or missing email_verified. It then
 * calls either the plain constructor or the cached defaults constructor. toJson writes all eight
 * keys in the same order as the option table.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GeneratedJsonAdapter for {@link GoogleUserDto}.
 */
public final class GoogleUserDtoJsonAdapter extends JsonAdapter {
   @NotNull
   public final JsonReader.Options options;
   /**
    * Shared by sub, name, given_name, family_name, picture, email and locale.
    */
   @NotNull
   public final JsonAdapter<String> stringAdapter;
   @NotNull
   public final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Holds the default-arguments constructor after the first parse that misses an optional key.
    */
   @Nullable
   public volatile Constructor<GoogleUserDto> constructorRef;

   public GoogleUserDtoJsonAdapter(@NotNull Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Positions are the switch cases: sub is 0 and locale is 7, with email_verified at 6.
      this.options = JsonReader.Options.of("sub", "name", "given_name", "family_name", "picture", "email", "email_verified", "locale");
      this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "sub");
      // Boolean.TYPE asks for the primitive boolean adapter, matching the primitive emailVerified
      // parameter used by both constructors.
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "emailVerified");
   }

   @NotNull
   @Override
   public Object fromJson(@NotNull JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // Bit n is cleared when property n appears, for n = 0 to 5 and 7. Bit 6 is never cleared
         // because email_verified is handled as required, not defaulted.
         int _mask0 = -1;
         Boolean emailVerified = null;
         String sub = null;
         String name = null;
         String givenName = null;
         String familyName = null;
         String picture = null;
         String email = null;
         String locale = null;

         while(reader.hasNext()) {
            int index = reader.selectName(this.options);
            switch (index) {
               case -1:
                  // Unlisted keys and their values are skipped, so extra claims in the object do
                  // not break parsing.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  // String values are stored as returned, null included, and their bit is cleared
                  // either way.
                  sub = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -2;
                  break;
               case 1:
                  name = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -3;
                  break;
               case 2:
                  givenName = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -5;
                  break;
               case 3:
                  familyName = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -9;
                  break;
               case 4:
                  picture = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -17;
                  break;
               case 5:
                  email = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -33;
                  break;
               case 6:
                  emailVerified = (Boolean)this.booleanAdapter.fromJson(reader);
                  // A JSON null for this required key fails at once, with an error naming both the
                  // property and its JSON key.
                  if (emailVerified == null) {
                     throw Util.unexpectedNull("emailVerified", "email_verified", reader);
                  }
                  break;
               case 7:
                  locale = (String)this.stringAdapter.fromJson(reader);
                  _mask0 &= -129;
            }
         }

         reader.endObject();
         GoogleUserDto result;
         // Every defaulted property was read: use the primary constructor; otherwise the defaults constructor fills in the rest.
         if (_mask0 == -192) {
            // Reaching here means the mask is -192, which is ~191, and 191 = 1+2+4+8+16+32+128. So
            // all seven optional keys were read, but email_verified may still be absent.
            if (emailVerified == null) {
               throw Util.missingProperty("emailVerified", "email_verified", reader);
            }

            // Primitive unboxing is safe here only because the null check just above has passed.
            result = new GoogleUserDto(sub, name, givenName, familyName, picture, email, emailVerified.booleanValue(), locale);
         } else {
            Constructor<GoogleUserDto> localConstructor = this.constructorRef;
            if (localConstructor == null) {
               // The parameter list mirrors the primary constructor, followed by the mask and a
               // marker. The lookup happens before the email_verified check, so the constructor is
               // cached even when that check then fails.
               localConstructor = GoogleUserDto.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
               this.constructorRef = localConstructor;
               Intrinsics.checkNotNullExpressionValue(localConstructor, "GoogleUserDto::class.jav…his.constructorRef = it }");
            }

            if (emailVerified == null) {
               throw Util.missingProperty("emailVerified", "email_verified", reader);
            }

            // Example: {"sub":"a","email_verified":true} gives mask -1 & ~1 = -2. Bits 1 to 5 and
            // 7 stay set, so name, given_name, family_name, picture, email and locale take their
            // defaults.
            Object instance = localConstructor.newInstance(sub, name, givenName, familyName, picture, email, emailVerified.booleanValue(), locale, _mask0, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            result = (GoogleUserDto)instance;
         }

         return result;
      } catch (Throwable thrown) {
         // Missing-property, unexpected-null and reflection errors all pass through unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(@NotNull JsonWriter writer, @Nullable Object value) throws IOException {
      GoogleUserDto value_ = (GoogleUserDto)value;
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         // A null DTO is refused; JSON null output needs the nullSafe() wrapper.
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("sub");
         // Each name is always written, and the shared String adapter decides how a null value
         // appears.
         this.stringAdapter.toJson(writer, value_.getSub());
         writer.name("name");
         this.stringAdapter.toJson(writer, value_.getName());
         writer.name("given_name");
         this.stringAdapter.toJson(writer, value_.getGivenName());
         writer.name("family_name");
         this.stringAdapter.toJson(writer, value_.getFamilyName());
         writer.name("picture");
         this.stringAdapter.toJson(writer, value_.getPicture());
         writer.name("email");
         this.stringAdapter.toJson(writer, value_.getEmail());
         writer.name("email_verified");
         // The primitive getter result is boxed to fit the adapter's Boolean type.
         this.booleanAdapter.toJson(writer, (Boolean)value_.getEmailVerified());
         writer.name("locale");
         this.stringAdapter.toJson(writer, value_.getLocale());
         writer.endObject();
      }
   }

   @NotNull
   @Override
   public String toString() {
      // Fixed label naming the target type.
      return "GeneratedJsonAdapter(GoogleUserDto)";
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast never fails, so the original throwable is what callers receive.
      throw (T) thrown;
   }
}
