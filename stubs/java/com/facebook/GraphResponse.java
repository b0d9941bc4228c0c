// Stand-in for the Facebook SDK's com.facebook.GraphResponse (com.facebook.android:facebook-core).
package com.facebook;

import org.json.JSONObject;

/**
 * Holds only the JSON object, with no request or error as the SDK's response carries.
 */
public final class GraphResponse {
    private final JSONObject jsonObject;

    public GraphResponse(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }
}
