/*
 * Static a is a fixed-size two-string list: elements can be replaced, not added.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.h1;

import java.util.Arrays;
import java.util.List;

public class n implements h1 {
    public static final List<String> a = Arrays.asList("SM-J710MN", "SM-T580");
}
