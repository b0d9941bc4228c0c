/*
 * Bridges Firebase Cloud Messaging to the push SDK. Each incoming RemoteMessage is copied field by
 * field into PushMessageDetails and wrapped as a PushMessage. That message is then either handled
 * directly by the PushManager singleton or, for sensitive messages, passed to a
 * PushMessageDetailCoroutine launched in the background. New tokens are not handled here but
 * broadcast to the receiver class named in the SDK's push config.
 */
package om.vodafone.mva.ui.push;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evnorix.android.zenpush.model.PushMessage;
import com.evnorix.android.zenpush.model.PushMessageDetails;
import com.evnorix.android.zenpush.sdk.PushManager;
import com.evnorix.android.zenpush.sdk.PushMessageDetailCoroutine;

import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.g0;

public final class MvaFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushManager pushManager = PushManager.Companion.getInstance();
        PushMessage.Companion pushMessageCompanion = PushMessage.Companion;
        // The message id prefers "google.message_id" and falls back to "message_id"; the data are
        // the plain string extras.
        String string = remoteMessage.getMessageId();
        String string2 = remoteMessage.getMessageType();
        Map<String, String> data = remoteMessage.getData();
        g0.j(data, "remoteMessage.data");
        RemoteMessage.Notification remoteNotification = remoteMessage.getNotification();
        // Stays null for data-only messages, which carry no notification block.
        PushMessageDetails.Notification notification = null;
        if (remoteNotification != null) {
            notification = new PushMessageDetails.Notification(remoteNotification.getTitle(), remoteNotification.getBody(), remoteNotification.getClickAction(), remoteNotification.getColor(), remoteNotification.getIcon(), remoteNotification.getLink(), remoteNotification.getSound(), remoteNotification.getTitleLocalizationArgs(), remoteNotification.getTitleLocalizationKey(), remoteNotification.getBodyLocalizationArgs(), remoteNotification.getBodyLocalizationKey(), remoteNotification.getTag());
        }
        PushMessageDetails.Priority.Companion companion = PushMessageDetails.Priority.Companion;
        // Both the current and the original priority go through the same Priority.from mapping.
        PushMessageDetails.Priority priority = companion.from(remoteMessage.getPriority());
        PushMessageDetails.Priority originalPriority = companion.from(remoteMessage.getOriginalPriority());
        // An absent or unparsable sent time or time to live gives 0.
        Long valueOf = Long.valueOf(remoteMessage.getSentTime());
        String string6 = remoteMessage.getFrom();
        String string7 = remoteMessage.getTo();
        int ttl = remoteMessage.getTtl();
        PushMessage create = pushMessageCompanion.create(new PushMessageDetails(string, string2, data, notification, priority, originalPriority, valueOf, string6, string7, Integer.valueOf(ttl), remoteMessage.getCollapseKey()));
        // Throws NullPointerException here if the PushManager singleton was not available.
        Objects.requireNonNull(pushManager);
        g0.k(create, "pushMessage");
        // Sensitive messages are detailed off the calling thread: the coroutine runs on
        // GlobalScope with the Default dispatcher, so it is not tied to this service's lifetime.
        if (create.getSensitive()) {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> new PushMessageDetailCoroutine(pushManager, create).invoke((kotlin.coroutines.Continuation) continuation));
        } else {
            // Non-sensitive messages are handled synchronously on the thread Firebase used for
            // this callback.
            pushManager.handlePushMessage(create);
        }
    }

    // Forwards a refreshed token to the receiver configured in the push SDK
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onNewToken(String token) {
        g0.k(token, "token");
        // ZenPushConfig names MessagingReceiver here; the explicit intent targets that class by
        // component.
        Class receiverClass = PushManager.Companion.getInstance().getPushConfig().getReceiverClass();
        Intent intent = new Intent(getApplication(), receiverClass);
        // The token travels under the extra key pushServiceNewToken, which the receiving side has
        // to read.
        intent.putExtra("pushServiceNewToken", token);
        getApplicationContext().sendBroadcast(intent);
    }
}
