/*
 * Converts MyVoucherList pages to and from JSON objects that hold four Integer page counters and a
 * content list of MyVoucher items. fromJson reads keys in any order into locals and clears one
 * mask bit for each key it sees. It then calls the plain constructor if all five keys were seen,
 * or a cached reflective constructor that takes the mask if any key was missing. toJson writes the
 * five keys back in options order.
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

public final class MyVoucherListJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> integerAdapter;

  /**
   * An adapter for List<MyVoucher> built from a parameterized type, so each element goes through
   * whatever adapter Moshi supplies for MyVoucher.
   */
  public final JsonAdapter<List<MyVoucher>> contentAdapter;

  public volatile Constructor<MyVoucherList> constructorRef;

  public MyVoucherListJsonAdapter(Moshi moshi) {
    kotlinx.coroutines.g0.k(moshi, "moshi");
    this.options = JsonReader.Options.of(new String[] { "pageNumber", "pageSize", "totalPages", "totalElements", "content" });
    JsonAdapter<Integer> integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "pageNumber");
    this.integerAdapter = integerAdapter;
    JsonAdapter<List<MyVoucher>> contentAdapter = moshi.adapter(Types.newParameterizedType(List.class, MyVoucher.class), EmptySet.INSTANCE, "content");
    this.contentAdapter = contentAdapter;
  }

  @Override
  public Object fromJson(JsonReader reader) throws IOException {
    try {
      kotlinx.coroutines.g0.k(reader, "reader");
      reader.beginObject();
      // Each bit still set marks a property that was not read from the JSON.
      int mask = -1;
      Integer pageNumber = null;
      Integer pageSize = null;
      Integer totalPages = null;
      Integer totalElements = null;
      List<MyVoucher> content = null;
      while (reader.hasNext()) {
        int index = reader.selectName(this.options);
        if (index == -1) {
          reader.skipName();
          reader.skipValue();
        } else if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                if (index == 4) {
                  content = this.contentAdapter.fromJson(reader);
                  mask &= -17;
                }
              } else {
                totalElements = this.integerAdapter.fromJson(reader);
                mask &= -9;
              }
            } else {
              totalPages = this.integerAdapter.fromJson(reader);
              mask &= -5;
            }
          } else {
            pageSize = this.integerAdapter.fromJson(reader);
            mask &= -3;
          }
        } else {
          pageNumber = this.integerAdapter.fromJson(reader);
          mask &= -2;
        }
      }
      reader.endObject();
      // -32 is -1 with bits 0 to 4 cleared. Example: a page without content clears only bits 0 to
      // 3 and gives -16; bit 4 (value 16) stays set, so the mask constructor handles content.
      if (mask == -32) {
        return new MyVoucherList(pageNumber, pageSize, totalPages, totalElements, content);
      }
      // The reflective lookup happens only on the first read that misses a key; later reads of
      // that kind reuse the cached constructor.
      Constructor<MyVoucherList> constructor = this.constructorRef;
      if (constructor == null) {
        constructor = MyVoucherList.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = constructor;
        kotlinx.coroutines.g0.j(constructor, "MyVoucherList::class.jav\u2026his.constructorRef = it }");
      }
      // Missing keys arrive as null alongside the mask; the constructor uses the set bits to
      // decide which of those parameters take defaults.
      MyVoucherList myVoucherListInstance = constructor.newInstance(pageNumber, pageSize, totalPages, totalElements, content, Integer.valueOf(mask), null);
      kotlinx.coroutines.g0.j(myVoucherListInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
      return myVoucherListInstance;
    } catch (Throwable thrown) {
      // Any failure, reflective ones included, passes through rethrow unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, Object value_) throws IOException {
    MyVoucherList myVoucherList = (MyVoucherList) value_;
    kotlinx.coroutines.g0.k(writer, "writer");
    // A null page is rejected before any output is written, so the writer is left untouched.
    Objects.requireNonNull(myVoucherList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("pageNumber");
    this.integerAdapter.toJson(writer, myVoucherList.getPageNumber());
    writer.name("pageSize");
    this.integerAdapter.toJson(writer, myVoucherList.getPageSize());
    writer.name("totalPages");
    this.integerAdapter.toJson(writer, myVoucherList.getTotalPages());
    writer.name("totalElements");
    this.integerAdapter.toJson(writer, myVoucherList.getTotalElements());
    writer.name("content");
    this.contentAdapter.toJson(writer, myVoucherList.getContent());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MyVoucherList)";
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
