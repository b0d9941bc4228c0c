/*
 * Empty class that implements the e interface and adds no members.
 */
package androidx.camera.camera2.internal.compat.quirk;

public class c implements androidx.camera.core.internal.compat.quirk.e {
}
