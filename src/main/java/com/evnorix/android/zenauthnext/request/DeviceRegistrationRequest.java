package com.evnorix.android.zenauthnext.request;

import java.util.Map;

import kotlinx.coroutines.g0;

/**
 * Body of a device registration call; the maps are kept by reference through unchecked casts.
 */
public final class DeviceRegistrationRequest {
    private final String activationPayload;
    private final Map<String, Object> deviceInfo;
    private final String deviceName;
    /**
     * Values are typed Object, so entries of any kind may be mixed in one map.
     */
    private final Map<String, Object> deviceVerificationKeys;

    public DeviceRegistrationRequest(String activationPayload, Map<String, ? extends Object> deviceInfo, String deviceName, Map<String, ? extends Object> deviceVerificationKeys) {
        g0.l(activationPayload, "activationPayload");
        g0.l(deviceInfo, "deviceInfo");
        g0.l(deviceName, "deviceName");
        g0.l(deviceVerificationKeys, "deviceVerificationKeys");
        this.activationPayload = activationPayload;
        this.deviceInfo = (Map<String, Object>) deviceInfo;
        this.deviceName = deviceName;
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
