// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which no registry serves):
// the entry point to the history client. There is no Google Fit on this machine.
package com.google.android.gms.fitness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    /** The account is the signed-in Google account the read is made for; it is not checked here. */
    public static HistoryClient getHistoryClient(Activity activity, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    /** The same client, made from a context instead of an activity. */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }
}
