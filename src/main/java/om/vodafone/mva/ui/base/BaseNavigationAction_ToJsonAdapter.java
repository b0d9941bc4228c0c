/*
 * Reads and writes BaseNavigationAction.To as a JSON object with a single navigationDirections
 * key, handing the value to a Moshi adapter for NavDirections. Reading skips unknown keys and
 * fails when the key is absent or null, and writing always emits the one key.
 */
package om.vodafone.mva.ui.base;

import androidx.navigation.NavDirections;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.g0;

public final class BaseNavigationAction_ToJsonAdapter extends JsonAdapter<BaseNavigationAction.To> {

    public final JsonReader.Options options;

    public final JsonAdapter<NavDirections> navigationDirectionsAdapter;

    public BaseNavigationAction_ToJsonAdapter(Moshi moshi) {
        g0.k(moshi, "moshi");
        this.options = JsonReader.Options.of("navigationDirections");
        this.navigationDirectionsAdapter = moshi.adapter(NavDirections.class, EmptySet.INSTANCE, "navigationDirections");
    }

    @Override
    public final BaseNavigationAction.To fromJson(JsonReader reader) throws IOException {
        g0.k(reader, "reader");
        reader.beginObject();
        NavDirections navigationDirections = null;

        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (navigationDirections = this.navigationDirectionsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("navigationDirections", "navigationDirections", reader);
            }
        }
        reader.endObject();
        // A key that never appeared leaves the local null and ends in missingProperty; a repeated
        // key keeps the last value read.
        if (navigationDirections != null) {
            return new BaseNavigationAction.To(navigationDirections);
        }
        throw Util.missingProperty("navigationDirections", "navigationDirections", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, BaseNavigationAction.To to) throws IOException {
        g0.k(writer, "writer");
        Objects.requireNonNull(to, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("navigationDirections");
        this.navigationDirectionsAdapter.toJson(writer, to.navigationDirections);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(BaseNavigationAction.To)";
    }
}
