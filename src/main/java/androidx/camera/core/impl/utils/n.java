package androidx.camera.core.impl.utils;

import android.os.Looper;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.geometry.VectorDouble;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers R8 merged into one class. Only the members the app calls are kept; the rest were
 * library code (Kotlin collections, Material shape, Tink, Maps internals) that the libraries
 * themselves provide.
 */
public class n
{
    /**
     * Only the simple name is used, so classes with the same name in different packages give the
     * same string.
     */
    public static String b(final Class type) {
        return new StringBuilder("dot-face:").append(type.getSimpleName()).toString();
    }

    /**
     * Null-safe ordering where nulls sort first. The same reference, including two nulls, returns
     * 0 without calling compareTo.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final int h(final Comparable comparable, final Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    // Doubles a 16-byte block in GF(2^128), reducing with 0x87.
    public static byte[] k(final byte[] array) {
        if (array.length == 16) {
            final byte[] doubled = new byte[16];
            for (int i = 0; i < 16; ++i) {
                doubled[i] = (byte)(array[i] << 1 & 0xFE);
                if (i < 15) {
                    doubled[i] |= (byte)(array[i + 1] >> 7 & 0x1);
                }
            }
            doubled[15] ^= (byte)(array[0] >> 7 & 0x87);
            return doubled;
        }
        throw new IllegalArgumentException("value must be a block.");
    }

    // Pads a partial block with 0x80 followed by zeros.
    public static byte[] g(final byte[] array) {
        if (array.length < 16) {
            final byte[] copy = Arrays.copyOf(array, 16);
            copy[array.length] = Byte.MIN_VALUE;
            return copy;
        }
        throw new IllegalArgumentException("x must be smaller than a block.");
    }

    /**
     * Keeps order and drops nulls (listOfNotNull). The result is a new list.
     */
    public static final List p(final Object... array) {
        final ArrayList<Object> list = new ArrayList<>();
        for (final Object o : array) {
            if (o != null) {
                list.add(o);
            }
        }
        return list;
    }

    /** The last index (lastIndex): -1 for an empty list. */
    public static final int l(final List list) {
        return list.size() - 1;
    }

    public static boolean m() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * listOf: a fixed-size view of the elements, or the shared empty list for no elements.
     */
    public static final List o(final Object... array) {
        if (array.length > 0) {
            return Arrays.asList(array);
        }
        return Collections.emptyList();
    }

    /** listOf(element): immutable, size 1, a null element is allowed. */
    public static final List n(final Object o) {
        return Collections.singletonList(o);
    }

    public static final void w() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * addSuppressed: a throwable is never attached to itself.
     */
    public static final void c(final Throwable t, final Throwable t2) {
        if (t != t2) {
            t.addSuppressed(t2);
        }
    }

    /**
     * mutableListOf: always a new mutable ArrayList, even for empty input; later writes to the
     * array are not seen.
     */
    public static final List q(final Object... array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /**
     * The map camera move to a point at a zoom (CameraUpdateFactory.newLatLngZoom). The maps
     * runtime must be initialised first (MapsInitializer / a shown map), as before.
     */
    public static CameraUpdate s(final LatLng latLng, final float zoom) {
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }

    /**
     * The point at the given distance from {@code from} towards {@code to}. Equal points give
     * Infinity or NaN coordinates instead of throwing.
     */
    public static PointDouble j(final PointDouble from, final PointDouble to, final double distance) {
        final VectorDouble between = VectorDouble.between(from, to);
        final double scale = distance / between.length();
        return new PointDouble(from.x + between.x * scale, from.y + between.y * scale);
    }
}
