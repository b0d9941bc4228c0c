/*
 * Converts between a JSON object and PlanBundleDto, a five-property object whose duration, price
 * and addons are nested values. Those are handled by adapters for PlanBundleDurationDto, PriceDto
 * and List<AddOnDto>, with planId read as a string and discountRate as a boxed Integer. fromJson
 * records each key seen in a five-bit mask and uses the plain constructor only when all five
 * appeared. Otherwise it uses a cached reflective constructor that receives the mask to fill in
 * defaults. toJson writes the five keys in table order, delegating nested values.
 */
package om.vodafone.mva.data.dto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PlanBundleDtoJsonAdapter extends JsonAdapter<PlanBundleDto> {
  /**
   * There are five names, so only mask bits 0 to 4 are used: planId 0, duration 1, price 2,
   * discountRate 3, addons 4.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<PlanBundleDurationDto> planBundleDurationDtoAdapter;

  public final JsonAdapter<PriceDto> priceDtoAdapter;

  /**
   * Requested for the boxed Integer class, so discountRate may hold null.
   */
  public final JsonAdapter<Integer> nullableIntAdapter;

  /**
   * Built from the parameterized type List<AddOnDto>; whatever AddOnDto adapter Moshi supplies
   * converts the elements.
   */
  public final JsonAdapter<List<AddOnDto>> listOfAddOnDtoAdapter;

  /**
   * Null until the first input that is missing a key, then reused.
   */
  public volatile Constructor<PlanBundleDto> constructorRef;

  public PlanBundleDtoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options of = JsonReader.Options.of("planId", "duration", "price",
        "discountRate", "addons");
    this.options = of;
    Set<Annotation> emptySet = Collections.emptySet();
    JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "planId");
    this.stringAdapter = adapter;
    JsonAdapter<PlanBundleDurationDto> adapter2 = moshi.adapter(PlanBundleDurationDto.class, Collections.emptySet(), "duration");
    this.planBundleDurationDtoAdapter = adapter2;
    JsonAdapter<PriceDto> adapter3 = moshi.adapter(PriceDto.class, Collections.emptySet(), "price");
    this.priceDtoAdapter = adapter3;
    Set<Annotation> emptySet2 = Collections.emptySet();
    JsonAdapter<Integer> adapter4 = moshi.adapter(Integer.class, emptySet2, "discountRate");
    this.nullableIntAdapter = adapter4;
    JsonAdapter<List<AddOnDto>> adapter5 = moshi.adapter(Types.newParameterizedType(List.class, AddOnDto.class), Collections.emptySet(), "addons");
    this.listOfAddOnDtoAdapter = adapter5;
  }

  @Override
  public PlanBundleDto fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    reader.beginObject();
    // Bits start set, and each key read clears its own bit.
    int mask = -1;
    String planId = null;
    PlanBundleDurationDto duration = null;
    PriceDto price = null;
    Integer discountRate = null;
    List<AddOnDto> addons = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        // Unknown keys are skipped along with their values, nested or not.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          planId = stringAdapter.fromJson(reader);
          mask &= 0xfffffffe;
          break;
        case 1:
          duration = planBundleDurationDtoAdapter.fromJson(reader);
          mask &= 0xfffffffd;
          break;
        case 2:
          price = priceDtoAdapter.fromJson(reader);
          mask &= 0xfffffffb;
          break;
        case 3:
          discountRate = nullableIntAdapter.fromJson(reader);
          mask &= 0xfffffff7;
          break;
        case 4:
          addons = listOfAddOnDtoAdapter.fromJson(reader);
          mask &= 0xffffffef;
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // 0xffffffe0 is -1 with the low five bits cleared, not the 0xffffff80 of the seven-property
    // adapters. Example: an input with only planId, price and addons gives 0xffffffea, so duration
    // and discountRate take their defaults through the reflective path.
    if (mask == 0xffffffe0) {
      return new PlanBundleDto(planId, duration, price, discountRate, addons);
    } else {
      try {
        Constructor<PlanBundleDto> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // The five property types, with Integer.class rather than int for discountRate, then the
          // int mask and the marker type.
          Constructor<PlanBundleDto> kotlinConstructor = PlanBundleDto.class.getDeclaredConstructor(String.class, PlanBundleDurationDto.class, PriceDto.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          Intrinsics.checkNotNullExpressionValue(kotlinConstructor, "PlanBundleDto::class.jav…his.constructorRef = it }");
          this.constructorRef = kotlinConstructor;
          localConstructor = kotlinConstructor;
        }
        // The mask goes right after the five values, and the marker argument is null.
        PlanBundleDto newInstance = localConstructor.newInstance(planId, duration, price, discountRate, addons, mask, null
        );
        Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
        return newInstance;
      } catch (Throwable thrown) {
        // Exceptions from reflection or the constructor are rethrown as they are.
        throw sneakyThrow(thrown);
      }
    }
  }

  @Override
  public void toJson(JsonWriter writer, PlanBundleDto planBundleDto) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Null input throws; use nullSafe() to allow JSON null.
    if (planBundleDto == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("planId");
    stringAdapter.toJson(writer, planBundleDto.getPlanId());
    writer.name("duration");
    // The nested duration, price and addons values are written by their own adapters.
    planBundleDurationDtoAdapter.toJson(writer, planBundleDto.getDuration());
    writer.name("price");
    priceDtoAdapter.toJson(writer, planBundleDto.getPrice());
    writer.name("discountRate");
    nullableIntAdapter.toJson(writer, planBundleDto.getDiscountRate());
    writer.name("addons");
    listOfAddOnDtoAdapter.toJson(writer, planBundleDto.getAddons());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PlanBundleDto)";
  }

  // Rethrows the given throwable unchanged, including checked reflection exceptions.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
