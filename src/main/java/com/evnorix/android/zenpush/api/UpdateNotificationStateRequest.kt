/*
 * Gson body carrying a message's new delivery status under the key state.
 */
package com.evnorix.android.zenpush.api

import com.google.gson.annotations.SerializedName
import com.evnorix.android.zenpush.model.PushMessage

data class UpdateNotificationStateRequest(@SerializedName("state") val state: PushMessage.DeliveryStatus)
