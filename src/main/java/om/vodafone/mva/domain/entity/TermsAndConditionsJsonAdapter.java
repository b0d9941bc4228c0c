/*
 * Converts TermsAndConditions objects to and from a JSON object with the string keys "version" and
 * "url". A single String adapter, named versionAdapter, reads and writes both values. fromJson
 * records in a bitmask which keys it has seen. When both appear it calls the two-argument
 * constructor; otherwise it passes the mask to a constructor found by reflection, which is cached
 * in constructorRef after the first lookup.
 */
package om.vodafone.mva.domain.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.Set;

/**
 * {@link JsonAdapter} for {@link TermsAndConditions}.
 */
public final class TermsAndConditionsJsonAdapter extends JsonAdapter {
  /**
   * The order here fixes the switch cases and mask bits: "version" is case 0 and bit 0x01, and
   * "url" is case 1 and bit 0x02.
   */
  public final JsonReader.Options options = JsonReader.Options.of("version", "url");

  public final JsonAdapter<String> versionAdapter;

  /**
   * Looked up on the first read that is missing a key and reused afterwards; volatile publishes it
   * to other threads.
   */
  public volatile Constructor<TermsAndConditions> constructorRef;

  public TermsAndConditionsJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = Collections.emptySet();
    this.versionAdapter = moshi.adapter(String.class, emptySet, "version");
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      reader.beginObject();
      String version = null;
      String url = null;
      // Starts with every bit set, so the cleared bits record exactly which keys were read.
      int mask0 = -1;
      while (reader.hasNext()) {
        int name = reader.selectName(this.options);
        switch (name) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            version = this.versionAdapter.fromJson(reader);
            mask0 = mask0 & (~0x01);
            break;
          case 1:
            // The url value also goes through versionAdapter, since both properties are strings.
            url = this.versionAdapter.fromJson(reader);
            mask0 = mask0 & (~0x02);
            break;
        }
      }
      reader.endObject();
      // Example: the JSON {"url":"x"} leaves the mask at 0xFFFFFFFE, not 0xFFFFFFFC, so version is
      // passed as null with bit 0x01 still set on the reflective path.
      if (mask0 == (int) 0xFFFFFFFC) {
        return new TermsAndConditions(version, url);
      } else {
        Constructor<TermsAndConditions> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = TermsAndConditions.class.getDeclaredConstructor(
              String.class,
              String.class,
              int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          );
          this.constructorRef = localConstructor;
        }
        // Arguments follow the parameter order declared above: both strings, then the mask, then
        // null for the marker type.
        Object instance = localConstructor.newInstance(
            version,
            url,
            mask0,
            null
        );
        return (TermsAndConditions) instance;
      }
    } catch (Throwable e) {
      // The catch covers the whole try block, so reader IOExceptions and reflection exceptions
      // leave unchanged.
      throw sneakyThrow(e);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value) throws IOException {
    TermsAndConditions value_ = (TermsAndConditions) value;
    // A null object is rejected here; writing JSON null needs nullSafe().
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("version");
    this.versionAdapter.toJson(writer, value_.getVersion());
    writer.name("url");
    this.versionAdapter.toJson(writer, value_.getUrl());
    writer.endObject();
  }

  @Override
  public String toString() {
    // A capacity of 45 covers the 40 characters of "GeneratedJsonAdapter(TermsAndConditions)".
    StringBuilder sb = new StringBuilder(45);
    sb.append("GeneratedJsonAdapter(").append("TermsAndConditions").append(')');
    return sb.toString();
  }

  // Lets checked reflection exceptions pass through without being declared.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
