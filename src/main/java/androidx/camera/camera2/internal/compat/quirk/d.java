/*
 * Singleton m implements g, and its b returns u.INSTANCE; static a joins a prefix and an int, so
 * a(8, "id", 42) gives "id42".
 */
package androidx.camera.camera2.internal.compat.quirk;

import com.google.firebase.components.q;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.u;

import java.util.concurrent.ScheduledExecutorService;

public final class d implements com.google.firebase.components.g {
    public static final d m = new d();

    @Override
    public final Object b(final com.google.firebase.components.d container) {
        // Reading this static field makes the JVM initialize ExecutorsRegistrar first if that has
        // not happened yet.
        final q<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
        return u.INSTANCE;
    }

    public static String a(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}
