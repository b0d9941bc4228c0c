/*
 * Builds a push message from the data payload, taking its title and body from the "_title" and
 * "_body" entries.
 */
package com.evnorix.android.zenpush.model;

import androidx.annotation.NonNull;

public class DataPushMessage extends PushMessage {

    public DataPushMessage(@NonNull PushMessageDetails pushMessageDetails) {
        super(pushMessageDetails);

        setTitle(pushMessageDetails.getPayload().get("_title"));
        setBody(pushMessageDetails.getPayload().get("_body"));
        setPayload(pushMessageDetails.getPayload());
    }
}
