package com.evnorix.android.zenpush.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.evnorix.android.zenpush.model.PushMessage;

/**
 * Configuration and callbacks used by the push SDK.
 */
public interface PushSdkConfig {
    /**
     * The sender identifier.
     */
    String getSenderId();

    /**
     * The API key for authentication purposes.
     */
    String getApiKey();

    /**
     * The base URL.
     */
    String getBaseUrl();

    /**
     * The Push Receiver class to notify about message received.
     */
    Class<? extends PushMessageReceiver> getReceiverClass();

    /**
     * The context to use.
     */
    Context getContext();

    /**
     * The channel Id to use.
     */
    String getChannelId();

    /**
     * The channel name.
     */
    String getChannelName();

    /**
     * The channel description.
     */
    String getChannelDescription();

    /**
     * Return `true` to send notifications, `false` otherwise.
     */
    boolean isNotificationEnabled();

    /**
     * Determines if a notification may be shown for the given message.
     */
    boolean shouldShowNotification(@NonNull PushMessage pushMessage);

    /**
     * Returns the notification id of the [PushMessage] given.
     */
    int getNotificationId(@NonNull PushMessage pushMessage);

    /**
     * Returns the request code id of the [PushMessage] given.
     */
    int getRequestCode(@NonNull PushMessage pushMessage);

    /**
     * The group key for the [PushMessage] to use to group notifications.
     */
    String getGroupKey(@NonNull PushMessage pushMessage);

    /**
     * The ticker text of the notification for the [PushMessage] given.
     */
    String getTicker(@NonNull PushMessage pushMessage);

    /**
     * Creates the launch [Intent] for the generated notification.
     */
    @NonNull
    Intent createContentIntent(@NonNull Context context, @NonNull PushMessage pushMessage);

    /**
     * Applies the given [PushMessage] to the notification [builder].
     */
    void showNotification(@NonNull NotificationCompat.Builder builder, @NonNull PushMessage pushMessage);
}
