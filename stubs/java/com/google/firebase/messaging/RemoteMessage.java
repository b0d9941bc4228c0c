// Stand-in for Firebase Cloud Messaging's RemoteMessage (see FirebaseMessaging here): a push message as the
// extras of its intent ("google.*", "gcm.n.*" and the data keys), read through the client's getters.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The getters read the extras on each call, except data and the notification, which are built on
 * first use and then cached; unlike Firebase's client, no getter falls back to the older
 * "gcm.notification." key prefix.
 */
public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    /** The plain string extras, less the "google." and "gcm." keys and from, message_type, collapse_key. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }

    /** The display part ("gcm.n.*" keys), or null for a data-only message. */
    public Notification getNotification() {
        if (notification == null && isNotification()) {
            notification = new Notification(bundle);
        }
        return notification;
    }

    private boolean isNotification() {
        if ("1".equals(bundle.getString("gcm.n.e"))) return true;
        // Any "gcm.n." key marks a notification here, whereas Firebase's client needs "gcm.n.e"
        // set to "1".
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.")) return true;
        }
        return false;
    }

    public int getPriority() {
        String delivered = bundle.getString("google.delivered_priority");
        if (delivered == null) {
            if ("1".equals(bundle.getString("google.priority_reduced"))) return PRIORITY_NORMAL;
            delivered = bundle.getString("google.priority");
        }
        return priority(delivered);
    }

    public int getOriginalPriority() {
        String original = bundle.getString("google.original_priority");
        return priority(original != null ? original : bundle.getString("google.priority"));
    }

    private static int priority(String value) {
        if ("high".equals(value)) return PRIORITY_HIGH;
        if ("normal".equals(value)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }

    /** Accepts a Long or a numeric String; anything else gives 0. */
    public long getSentTime() {
        Object value = bundle.get("google.sent_time");
        if (value instanceof Long) return (Long) value;
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** Accepts an Integer or a numeric String; anything else gives 0. */
    public int getTtl() {
        Object value = bundle.get("google.ttl");
        if (value instanceof Integer) return (Integer) value;
        if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("google.to");
    }

    public String getCollapseKey() {
        return bundle.getString("collapse_key");
    }

    /**
     * Firebase's notification also exposes the image, channel, visibility and other display
     * fields, which this stub lacks.
     */
    public static class Notification {
        private final Bundle bundle;

        Notification(Bundle bundle) {
            this.bundle = bundle;
        }

        private String get(String name) {
            return bundle.getString("gcm.n." + name);
        }

        private String[] args(String name) {
            String json = get(name);
            if (json == null) return null;
            try {
                JSONArray array = new JSONArray(json);
                String[] out = new String[array.length()];
                for (int i = 0; i < out.length; i++) out[i] = array.optString(i);
                return out;
            } catch (JSONException e) {
                return null;
            }
        }

        public String getTitle() { return get("title"); }
        public String getTitleLocalizationKey() { return get("title_loc_key"); }
        public String[] getTitleLocalizationArgs() { return args("title_loc_args"); }
        public String getBody() { return get("body"); }
        public String getBodyLocalizationKey() { return get("body_loc_key"); }
        public String[] getBodyLocalizationArgs() { return args("body_loc_args"); }
        public String getIcon() { return get("icon"); }
        public String getSound() { return get("sound2") != null ? get("sound2") : get("sound"); }
        public String getTag() { return get("tag"); }
        public String getColor() { return get("color"); }
        public String getClickAction() { return get("click_action"); }

        public Uri getLink() {
            // Firebase's client reads "gcm.n.link_android" first and falls back to "gcm.n.link";
            // this stub reads only the latter.
            String link = get("link");
            return link != null ? Uri.parse(link) : null;
        }
    }
}
