package com.google.android.gms.measurement.internal;

/**
 * A supplier of one value, read through zza(); the shape two of the app's merged classes
 * (androidx.camera.camera2.internal.e1, .compat.workaround.f) implement.
 */
public interface r1 {
    Object zza();
}
