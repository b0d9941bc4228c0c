/*
 * Holder for a device registration: activation payload, device name and two open-ended maps of
 * device info and verification keys. All four are required to be non-null.
 */
package com.evnorix.android.zenauthnext.request;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegistrationRequest {
    private final String activationPayload;
    private final Map<String, Object> deviceInfo;
    private final String deviceName;
    private final Map<String, Object> deviceVerificationKeys;

    public DeviceRegistrationRequest(String activationPayload, Map<String, ? extends Object> deviceInfo, String deviceName, Map<String, ? extends Object> deviceVerificationKeys) {
        Intrinsics.checkParameterIsNotNull(activationPayload, "activationPayload");
        Intrinsics.checkParameterIsNotNull(deviceInfo, "deviceInfo");
        Intrinsics.checkParameterIsNotNull(deviceName, "deviceName");
        Intrinsics.checkParameterIsNotNull(deviceVerificationKeys, "deviceVerificationKeys");
        this.activationPayload = activationPayload;
        // Unchecked cast from the wildcard map type; the caller's map is kept as is, so later
        // changes to it show through the getter.
        this.deviceInfo = (Map<String, Object>) deviceInfo;
        this.deviceName = deviceName;
        // As with deviceInfo, the caller's map is stored by reference.
        this.deviceVerificationKeys = (Map<String, Object>) deviceVerificationKeys;
    }

    public final String getActivationPayload() {
        return this.activationPayload;
    }

    public final Map<String, Object> getDeviceInfo() {
        return this.deviceInfo;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final Map<String, Object> getDeviceVerificationKeys() {
        return this.deviceVerificationKeys;
    }
}
