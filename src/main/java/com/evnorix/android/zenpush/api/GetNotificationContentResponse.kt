/*
 * Gson model for a notification's content. Every field is nullable, so a missing JSON key leaves
 * null rather than failing.
 */
package com.evnorix.android.zenpush.api

import com.google.gson.annotations.SerializedName

typealias NotificationContentResponse = GetNotificationContentResponse

data class GetNotificationContentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("payload") val payload: Map<String, String>?
)
