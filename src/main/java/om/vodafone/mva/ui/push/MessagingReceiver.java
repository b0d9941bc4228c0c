/*
 * Handles push SDK callbacks: publishes new tokens to shared app state and turns each data message
 * into a launch of AppActivity carrying the message's action.
 */
package om.vodafone.mva.ui.push;

import android.content.Context;
import android.content.Intent;

import com.evnorix.android.zenpush.model.PushMessage;
import com.evnorix.android.zenpush.sdk.PushMessageReceiver;

import java.util.Map;

import kotlin.collections.MapsKt;

import om.vodafone.mva.App;
import om.vodafone.mva.AppActivity;

public final class MessagingReceiver extends PushMessageReceiver {

    @Override
    public void onNewToken(Context context, String token) {
        // App observes this value and registers the device for push with the new token.
        App.settings.pushNotificationManager.token.postValue(token);
    }

    @Override
    public void onDataMessage(Context context, Intent intent, PushMessage pushMessage) {
        String string;
        try {
            Map<String, String> payload = pushMessage.getPayload();
            if (payload != null) {
                // Kotlin's MapsKt.getValue throws NoSuchElementException when the key is absent;
                // the catch below turns that into a null action.
                string = MapsKt.getValue(payload, "action");
            } else {
                string = null;
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
            string = null;
        }
        Intent activityIntent = new Intent(context, AppActivity.class);
        if (string == null) {
            // Null becomes an empty string, so the action extra is present on every launch.
            string = "";
        }
        activityIntent.putExtra("action", string);
        // NEW_TASK is required when starting an activity from a non-activity context; SINGLE_TOP
        // reuses an AppActivity already on top.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(activityIntent);
    }
}
