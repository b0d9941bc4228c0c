package om.vodafone.mva.ui.push;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.w;
import com.evnorix.android.zenpush.model.PushMessage;
import com.evnorix.android.zenpush.model.PushMessageDetails;
import com.evnorix.android.zenpush.sdk.PushManager;
import com.evnorix.android.zenpush.sdk.PushMessageDetailCoroutine;

import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.g0;

/**
 * Converts each incoming message into the push SDK's PushMessage and hands it to PushManager.
 */
public final class MvaFirebaseMessagingService extends FirebaseMessagingService {
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushManager instanceRef = PushManager.instance;
        PushManager pushManager = PushManager.getInstance();
        PushMessage.Companion pushMessageCompanion = PushMessage.Companion;
        // Prefers "google.message_id" and falls back to the plain "message_id" key.
        String string = remoteMessage.m.getString("google.message_id");
        if (string == null) {
            string = remoteMessage.m.getString("message_id");
        }
        String string2 = remoteMessage.m.getString("message_type");
        // Build the data map lazily from the plain string extras of the bundle
        if (remoteMessage.n == null) {
            Bundle bundle = remoteMessage.m;
            androidx.collection.a<String, String> dataMap = new androidx.collection.a<>();
            // Only String values enter the map, and only when the key lacks the "google." and
            // "gcm." prefixes and is not from, message_type or collapse_key. Other entries are
            // silently dropped.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, stringValue);
                    }
                }
            }
            // The map is stored back on the message, so a later read skips the rebuild.
            remoteMessage.n = dataMap;
        }
        Map<String, String> data = remoteMessage.n;
        g0.j(data, "remoteMessage.data");
        if (remoteMessage.o == null && w.l(remoteMessage.m)) {
            remoteMessage.o = new RemoteMessage.Notification(new w(remoteMessage.m), null);
        }
        RemoteMessage.Notification remoteNotification = remoteMessage.o;
        PushMessageDetails.Notification notification = null;
        if (remoteNotification != null) {
            notification = new PushMessageDetails.Notification(remoteNotification.a, remoteNotification.d, remoteNotification.k, remoteNotification.g, remoteNotification.j, remoteNotification.l, remoteNotification.h, remoteNotification.c, remoteNotification.b, remoteNotification.f, remoteNotification.e, remoteNotification.i);
        }
        PushMessageDetails.Priority.Companion companion = PushMessageDetails.Priority.Companion;
        String string4 = remoteMessage.m.getString("google.delivered_priority");
        // Lookup order is "google.delivered_priority" first. If that is absent,
        // "google.priority_reduced" equal to "1" gives 2; otherwise "google.priority" is used.
        int deliveredPriority = string4 == null ? ("1".equals(remoteMessage.m.getString("google.priority_reduced")) ? 2 : remoteMessage.x(remoteMessage.m.getString("google.priority"))) : remoteMessage.x(string4);
        PushMessageDetails.Priority priority = companion.from(deliveredPriority);
        // The original priority falls back to "google.priority" when absent.
        String string5 = remoteMessage.m.getString("google.original_priority");
        if (string5 == null) {
            string5 = remoteMessage.m.getString("google.priority");
        }
        PushMessageDetails.Priority originalPriority = companion.from(remoteMessage.x(string5));
        Object obj = remoteMessage.m.get("google.sent_time");
        // Accepts a Long or a numeric String; an absent or unparsable value gives 0. For example,
        // "42" gives 42 and "x" gives 0.
        long sentTime = 0;
        if (obj instanceof Long) {
            sentTime = ((Number) obj).longValue();
        } else if (obj instanceof String) {
            try {
                sentTime = Long.parseLong((String) obj);
            } catch (NumberFormatException unused) {
                Objects.toString(obj);
            }
        }
        Long valueOf = Long.valueOf(sentTime);
        String string6 = remoteMessage.m.getString("from");
        String string7 = remoteMessage.m.getString("google.to");
        Object obj2 = remoteMessage.m.get("google.ttl");
        // Same rule as the sent time, but with Integer: "60" gives 60, and a missing value gives
        // 0.
        int ttl = 0;
        if (obj2 instanceof Integer) {
            ttl = ((Number) obj2).intValue();
        } else if (obj2 instanceof String) {
            try {
                ttl = Integer.parseInt((String) obj2);
            } catch (NumberFormatException unused2) {
                Objects.toString(obj2);
            }
        }
        PushMessage create = pushMessageCompanion.create(new PushMessageDetails(string, string2, data, notification, priority, originalPriority, valueOf, string6, string7, Integer.valueOf(ttl), remoteMessage.m.getString("collapse_key")));
        // Fails here with NullPointerException if no PushManager instance exists.
        Objects.requireNonNull(pushManager);
        g0.k(create, "pushMessage");
        // Only non-sensitive messages reach handlePushMessage directly. Sensitive ones go through
        // PushMessageDetailCoroutine on the manager's scope.
        if (create.getSensitive()) {
            kotlinx.coroutines.e.d(pushManager.scope, new PushMessageDetailCoroutine(pushManager, create, null));
        } else {
            pushManager.handlePushMessage(create);
        }
    }

    // Forwards a refreshed token to the receiver configured in the push SDK
    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public void e(String token) {
        g0.k(token, "token");
        PushManager instanceRef = PushManager.instance;
        Class receiverClass = PushManager.getInstance().getPushConfig().getReceiverClass();
        // The intent names the receiver class explicitly, so only that component gets the token;
        // ZenPushConfig names MessagingReceiver.
        Intent intent = new Intent(getApplication(), receiverClass);
        intent.putExtra("pushServiceNewToken", token);
        getApplicationContext().sendBroadcast(intent);
    }
}
