/*
 * Any two RemoteModel instances share one hash code because hashCode hashes a fixed array of three
 * nulls. equals returns true for the same object and false for non-RemoteModel objects; otherwise
 * its result comes only from three calls with null arguments, never from either object's state.
 */
package com.google.mlkit.common.model;

import com.google.android.gms.common.internal.o;
import com.google.android.gms.internal.mlkit_common.g0;

import java.util.Arrays;
import java.util.EnumMap;

/**
 * An abstract base class of model.
 */
public abstract class RemoteModel {

    static {
        new EnumMap<>(com.google.mlkit.common.sdkinternal.model.a.class);
        new EnumMap<>(com.google.mlkit.common.sdkinternal.model.a.class);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RemoteModel)) {
            return false;
        }

        // Model name, base model and model type are always null here.
        return o.a(null, null) && o.a(null, null) && o.a(null, null);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode starts at 1 and multiplies by 31 for each null element: 1, 31, 961,
        // 29791.
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    @Override
    public String toString() {
        g0 helper = new g0("RemoteModel");
        helper.a("modelName", null);
        helper.a("baseModel", null);
        helper.a("modelType", null);
        return helper.toString();
    }
}
