/*
 * Builds a push message from the notification section of the details, so title and body stay null
 * when no notification exists.
 */
package com.evnorix.android.zenpush.model;

import androidx.annotation.NonNull;

public final class NotificationPushMessage extends PushMessage {

    public NotificationPushMessage(@NonNull PushMessageDetails pushMessageDetails) {
        super(pushMessageDetails);

        setTitle(pushMessageDetails.getNotification() == null ? null : pushMessageDetails.getNotification().getTitle());
        setBody(pushMessageDetails.getNotification() == null ? null : pushMessageDetails.getNotification().getBody());
        setPayload(pushMessageDetails.getPayload());
    }
}
