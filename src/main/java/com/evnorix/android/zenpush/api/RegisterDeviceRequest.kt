/*
 * Gson body that registers a device and its push token, with app and locale details. The field
 * osType is serialized under the JSON key os.
 */
package com.evnorix.android.zenpush.api

import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
    @SerializedName("applicationVersion") val applicationVersion: String,
    @SerializedName("applicationCode") val applicationCode: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("pushToken") val pushToken: String,
    @SerializedName("language") val language: String,
    @SerializedName("os")  val osType: String,
    @SerializedName("deviceName") val deviceName: String
)
