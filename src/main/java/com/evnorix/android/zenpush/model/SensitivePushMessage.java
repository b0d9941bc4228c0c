/*
 * A data push message whose getSensitive always returns true, because the final field is set once
 * in the constructor.
 */
package com.evnorix.android.zenpush.model;

import androidx.annotation.NonNull;

public final class SensitivePushMessage extends DataPushMessage {
    private final boolean sensitive;

    public SensitivePushMessage(@NonNull PushMessageDetails pushMessageDetails) {
        super(pushMessageDetails);
        sensitive = true;
    }

    @Override
    public boolean getSensitive() {
        return sensitive;
    }
}
