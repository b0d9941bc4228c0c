/*
 * a copies three strings into an ArrayList, so unlike a bare Arrays.asList it can grow or shrink.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.h1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class m implements h1 {
    public static final List<String> a =
            new ArrayList<>(
                    Arrays.asList(
                            "sunfish",
                            "bramble",
                            "redfin"));
}
