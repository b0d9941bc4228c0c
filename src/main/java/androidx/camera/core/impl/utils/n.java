package androidx.camera.core.impl.utils;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.a0;
import androidx.core.view.w;

import com.google.android.gms.common.internal.q;
import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.google.android.gms.internal.mlkit_vision_text_common.kd;
import com.google.android.gms.internal.mlkit_vision_text_common.l0;
import com.google.android.gms.internal.mlkit_vision_text_common.n0;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;
import java.util.WeakHashMap;

import kotlinx.coroutines.g0;
import kotlinx.coroutines.h1;
import kotlinx.coroutines.p;
import kotlinx.coroutines.x1;

public class n
{
    public static com.google.android.gms.maps.internal.a a;

    /**
     * Only the simple name is used, so classes with the same name in different packages give the
     * same string.
     */
    public static String b(final Class type) {
        return android.support.v4.media.d.a("dot-face:").append(type.getSimpleName()).toString();
    }

    public static void f() {
        yb.q(m(), "Not in application's main thread");
    }

    /**
     * Null-safe ordering where nulls sort first. The same reference, including two nulls, returns
     * 0 without calling compareTo.
     */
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

    /**
     * Only type 1 yields shape.d. Every other value, negatives included, yields shape.h.
     */
    public static com.bumptech.glide.request.target.f i(final int type) {
        if (type == 0 || type != 1) {
            return new com.google.android.material.shape.h();
        }
        return new com.google.android.material.shape.d();
    }

    public static p a(final h1 parent, final int mask) {
        return new x1(null);
    }

    // Doubles a 16-byte block in GF(2^128), reducing with 0x87.
    public static byte[] k(final byte[] array) {
        // Any length other than 16 throws. Example: 0x80 followed by fifteen 0x00 gives fifteen
        // 0x00 followed by 0x87.
        if (array.length == 16) {
            final byte[] doubled = new byte[16];
            for (int i = 0; i < 16; ++i) {
                // The & 0xFE drops the sign-extended bits a negative byte brings into the shift.
                doubled[i] = (byte)(array[i] << 1 & 0xFE);
                if (i < 15) {
                    // Carries the top bit of the next byte into bit 0 of this one.
                    doubled[i] |= (byte)(array[i + 1] >> 7 & 0x1);
                }
            }
            // The arithmetic shift of a signed byte gives 0 or -1, so the mask yields 0 or 0x87
            // without a branch.
            doubled[15] ^= (byte)(array[0] >> 7 & 0x87);
            return doubled;
        }
        throw new IllegalArgumentException("value must be a block.");
    }

    /**
     * Keeps order and drops nulls. The result is a new list, and it is empty when every element is
     * null.
     */
    public static final List p(final Object... array) {
        final ArrayList list = new ArrayList();
        for (int length = array.length, i = 0; i < length; ++i) {
            final Object o = array[i];
            if (o != null) {
                list.add(o);
            }
        }
        return (List)list;
    }

    /**
     * n.a has to be assigned before this or r and s are called.
     */
    public static com.google.android.gms.maps.internal.a A() {
        final com.google.android.gms.maps.internal.a factory = n.a;
        q.j(factory, "CameraUpdateFactory is not initialized");
        return factory;
    }

    /**
     * Gives -1 for an empty list.
     */
    public static final int l(final List list) {
        return list.size() - 1;
    }

    public static boolean m() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Empty input returns the shared static instance rather than a new list.
     */
    public static final List o(final Object... array) {
        g0.k(array, "elements");
        if (array.length > 0) {
            return kotlin.collections.g.D(array);
        }
        return kotlin.collections.p.m;
    }

    /**
     * The result is immutable with size 1, and a null element is allowed.
     */
    public static final List n(final Object o) {
        final List<Object> singletonList = Collections.singletonList(o);
        g0.j(singletonList, "singletonList(element)");
        return singletonList;
    }

    public static final void w() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * A throwable is never attached to itself. The same instance is skipped.
     */
    public static final void c(final Throwable t, final Throwable t2) {
        g0.k(t, "<this>");
        g0.k(t2, "exception");
        if (t != t2) {
            kotlin.internal.b.a.a(t, t2);
        }
    }

    /**
     * Always returns a new mutable ArrayList, even for empty input. The ArrayList constructor
     * copies the elements, so later writes to the array are not seen.
     */
    public static final ArrayList d(final Object... array) {
        g0.k(array, "elements");
        if (array.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new kotlin.collections.f(array, true));
    }

    /**
     * Accepts only a builders.a, and any other List fails the cast. Throws when its q field is
     * already set, and returns the same instance, not a copy.
     */
    public static final List e(final List list) {
        final kotlin.collections.builders.a builder = (kotlin.collections.builders.a)list;
        if (builder.q == null) {
            builder.k();
            builder.p = true;
            return (List)builder;
        }
        throw new IllegalStateException();
    }

    /**
     * Maps 0→1, 1→2, 2→3. Any other index falls back to 1.
     */
    public static int y(final int index) {
        final int[] values = { 1, 2, 3 };
        for (int i = 0; i < 3; ++i) {
            final int value = values[i];
            final int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    public static List z(final List list, final kd transform) {
        if (list instanceof RandomAccess) {
            return new l0(list, transform);
        }
        return new n0(list, transform);
    }

    /**
     * RemoteException is rethrown as maps.model.c, which this method does not declare, so callers
     * need no checked handling. s does the same.
     */
    public static com.google.android.gms.common.moduleinstall.internal.j r(final LatLngBounds latLngBounds, final int width, final int height, final int padding) {
        try {
            return new com.google.android.gms.common.moduleinstall.internal.j(A().A(latLngBounds, width, height, padding));
        }
        catch (RemoteException cause) {
            throw new com.google.android.gms.maps.model.c(cause);
        }
    }

    public static com.google.android.gms.common.moduleinstall.internal.j s(final LatLng latLng, final float zoom) {
        try {
            return new com.google.android.gms.common.moduleinstall.internal.j(A().z0(latLng, zoom));
        }
        catch (RemoteException cause) {
            throw new com.google.android.gms.maps.model.c(cause);
        }
    }

    // Pads a partial block with 0x80 followed by zeros.
    public static byte[] g(final byte[] array) {
        // Accepts lengths 0–15, and 16 or more throws. Example: 3 bytes keep indices 0–2, index 3
        // becomes 0x80, and copyOf leaves 4–15 zero.
        if (array.length < 16) {
            final byte[] copy = Arrays.copyOf(array, 16);
            copy[array.length] = Byte.MIN_VALUE;
            return copy;
        }
        throw new IllegalArgumentException("x must be smaller than a block.");
    }

    public static final List q(final Object... array) {
        g0.k(array, "elements");
        if (array.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new kotlin.collections.f(array, true));
    }

    /**
     * If between.a() is 0, the double division gives Infinity or NaN instead of throwing.
     */
    public static com.bribetra.android.commons.geometry.a j(final com.bribetra.android.commons.geometry.a from, final com.bribetra.android.commons.geometry.a to, final double distance) {
        final com.bribetra.android.commons.geometry.d between = com.bribetra.android.commons.geometry.d.b(from, to);
        final double scale = distance / between.a();
        return new com.bribetra.android.commons.geometry.a(from.a + between.a * scale, from.b + between.b * scale);
    }

    /**
     * Splits a path into a root File and segment Files. With separator "/", "/a/b" gives root "/"
     * and "//host/share/x" gives root "//host/share/". A first separator right after ':' ends the
     * root there. A path with ':' and no separator is all root. Other relative paths get an empty
     * root.
     */
    public static final kotlin.io.c x(final File file) {
        g0.k(file, "<this>");
        final String path = file.getPath();
        g0.j(path, "path");
        final int firstSeparator = kotlin.text.m.R(path, File.separatorChar, 0, false, 4);
        int length;
        if (firstSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == File.separatorChar) {
                // UNC path: the root spans the host and share parts
                final int hostEnd = kotlin.text.m.R(path, File.separatorChar, 2, false, 4);
                if (hostEnd >= 0) {
                    final int shareEnd = kotlin.text.m.R(path, File.separatorChar, hostEnd + 1, false, 4);
                    if (shareEnd >= 0) {
                        length = shareEnd + 1;
                    }
                    else {
                        length = path.length();
                    }
                }
                else {
                    // "//host" with no further separator keeps only the first separator as the
                    // root.
                    length = 1;
                }
            }
            else {
                length = 1;
            }
        }
        else if (firstSeparator > 0 && path.charAt(firstSeparator - 1) == ':') {
            length = firstSeparator + 1;
        }
        else if (firstSeparator == -1 && kotlin.text.m.L(path, ':', false, 2)) {
            length = path.length();
        }
        else {
            length = 0;
        }
        final String root = path.substring(0, length);
        g0.j(root, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        final String rest = path.substring(length);
        g0.j(rest, "this as java.lang.String).substring(startIndex)");
        List segments;
        // An empty remainder, as for "/" alone, gives no segments.
        if (rest.length() == 0) {
            segments = kotlin.collections.p.m;
        }
        else {
            final Iterable parts = kotlin.text.m.d0(rest, new char[] { File.separatorChar }, false, 0, 6);
            final ArrayList list = new ArrayList(kotlin.collections.i.B(parts, 10));
            for (final String part : (Iterable<String>)parts) {
                list.add(new File(part));
            }
            segments = list;
        }
        return new kotlin.io.c(new File(root), segments);
    }

    /**
     * 0 elements give the shared empty list and 1 gives an immutable singleton. Larger lists are
     * returned as the same instance.
     */
    public static final List t(List list) {
        final int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = n(list.get(0));
            }
        }
        else {
            list = kotlin.collections.p.m;
        }
        return list;
    }

    /**
     * Backgrounds other than shape.f are ignored. The drawable is only refreshed when the value
     * actually changes.
     */
    public static void u(final View view, final float elevation) {
        final Drawable background = view.getBackground();
        if (background instanceof com.google.android.material.shape.f) {
            final com.google.android.material.shape.f drawable = (com.google.android.material.shape.f)background;
            final com.google.android.material.shape.f.b state = drawable.m;
            if (state.o != elevation) {
                state.o = elevation;
                drawable.x();
            }
        }
    }

    /**
     * Returns early when overlayProvider is null or its a_4 flag is false. Otherwise it sums w.i.i
     * over every View ancestor and refreshes only on change.
     */
    public static void v(final View view, final com.google.android.material.shape.f drawable) {
        final com.google.android.material.elevation.a overlayProvider = drawable.m.b;
        if (overlayProvider == null || !overlayProvider.a_4) {
            return;
        }
        float elevation = 0.0f;
        // The walk stops at the first parent that is not a View, such as the view root.
        for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
            final WeakHashMap<View, a0> viewMap = w.a_4;
            elevation += w.i.i((View)viewParent);
        }
        final com.google.android.material.shape.f.b state = drawable.m;
        if (state.n != elevation) {
            state.n = elevation;
            drawable.x();
        }
    }
}
