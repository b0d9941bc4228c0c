/*
 * Gson body naming the OS and device id to unregister.
 */
package com.evnorix.android.zenpush.api

import com.google.gson.annotations.SerializedName

data class UnregisterDeviceRequest(
    @SerializedName("os") val os: String,
    @SerializedName("deviceId") val deviceId: String
)
