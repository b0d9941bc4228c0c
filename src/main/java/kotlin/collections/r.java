package kotlin.collections;

import java.util.Set;

/** The Kotlin standard library's empty set, under the name R8 gave it. */
public final class r {
    @SuppressWarnings("rawtypes")
    public static final Set m = EmptySet.INSTANCE;

    private r() {
    }
}
