/*
 * Empty h1 implementation with no fields or methods of its own.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.impl.h1;

public class i implements h1 {
}
