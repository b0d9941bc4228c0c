/*
 * Singleton m implements g, with b returning ExecutorsRegistrar.b_3.get().
 */
package androidx.camera.camera2.internal.compat.workaround;

import com.google.firebase.components.g;
import com.google.firebase.concurrent.ExecutorsRegistrar;

public final class b implements g {
    public static final b m = new b();

    @Override
    public final Object b(final com.google.firebase.components.d container) {
        return ExecutorsRegistrar.b_3.get();
    }

    /**
     * Appends into the caller's builder, which keeps the text: "w=" with 5 and 'p' both returns
     * and holds "w=5p".
     */
    public static String a(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
