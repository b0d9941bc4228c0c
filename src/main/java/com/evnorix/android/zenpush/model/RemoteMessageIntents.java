/*
 * Copies a received push message into an Intent as extras. The transport metadata from the details
 * is written first, then the title and body, then both payload maps. Intent.putExtra replaces any
 * earlier value stored under the same key, so a payload entry with a key such as "from" or
 * "_title" overwrites the value set before it. The method returns the same Intent it was given.
 */
package com.evnorix.android.zenpush.model;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Map;

public final class RemoteMessageIntents {
    /**
     * Fills the receiving intent with the data from the remote message.
     */
    public static Intent consumeRemoteMessage(@NonNull Intent received, @NonNull PushMessage pushMessage) {
        final PushMessageDetails pushMessageDetails = pushMessage.getPushMessageDetails();

        // Intent.setIdentifier exists only from API 29 (Q), so older devices receive just the
        // message-id extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            received.setIdentifier(pushMessageDetails.getMessageId());
        }
        received.putExtra("google.message_id", pushMessageDetails.getMessageId());
        received.putExtra("message_type", pushMessageDetails.getMessageType());
        // A null priority is written as 0 rather than skipped, so the priority extras are always
        // present.
        received.putExtra("google.priority", pushMessageDetails.getOriginalPriority() == null ? 0 : pushMessageDetails.getOriginalPriority().toInt());
        received.putExtra("google.delivered_priority", pushMessageDetails.getPriority() == null ? 0 : pushMessageDetails.getPriority().toInt());
        received.putExtra("google.sent_time", pushMessageDetails.getSentTime());
        received.putExtra("google.ttl", pushMessageDetails.getTtl());
        received.putExtra("from", pushMessageDetails.getFrom());
        received.putExtra("collapse_key", pushMessageDetails.getCollapseKey());

        if (pushMessage.getTitle() != null) received.putExtra("_title", pushMessage.getTitle());
        if (pushMessage.getBody() != null) received.putExtra("_body", pushMessage.getBody());
        if (pushMessage.getPayload() != null) {
            for (Map.Entry<String, String> entry : pushMessage.getPayload().entrySet())
                received.putExtra(entry.getKey(), entry.getValue());
        }

        // Unlike the message payload above, the details payload is read with no null check, so it
        // must be non-null here.
        final Map<String, String> defaultPayload = pushMessage.getPushMessageDetails().getPayload();
        for (Map.Entry<String, String> entry : defaultPayload.entrySet()) {
            received.putExtra(entry.getKey(), entry.getValue());
        }

        return received;
    }
}
