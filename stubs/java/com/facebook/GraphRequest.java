// Stand-in for the Facebook SDK's com.facebook.GraphRequest (com.facebook.android:facebook-core). No
// Graph API is reachable here; the "me" request answers, on the main thread, the requested fields
// that the local token knows: the user id (name and email stay empty).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import stubs.identity.LocalIdentity;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                String fields = parameters.getString("fields", "id");
                for (String field : fields.split(",")) {
                    String name = field.trim();
                    if (name.equals("id")) {
                        me.put("id", accessToken != null ? accessToken.getUserId() : "");
                    } else if (name.equals("email")) {
                        // The email comes from the local token's verified account (its second
                        // entry), not from the Graph API, and is empty when verify returns null.
                        String[] account = accessToken != null ? LocalIdentity.verify("facebook", accessToken.getToken()) : null;
                        me.put("email", account != null ? account[1] : "");
                    } else if (!name.isEmpty()) {
                        // Any other requested field is answered with an empty string, where the
                        // SDK returns the profile's value.
                        me.put(name, "");
                    }
                }
            } catch (JSONException e) {
                throw new FacebookException(e.getMessage());
            }
            callback.onCompleted(me, new GraphResponse(me));
        });
    }
}
