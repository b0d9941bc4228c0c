/*
 * Empty h1 class apart from a, a fixed one-element string list.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.h1;

import java.util.Arrays;
import java.util.List;

public class l implements h1 {
    public static final List<String> a = Arrays.asList("NEXUS 4");
}
