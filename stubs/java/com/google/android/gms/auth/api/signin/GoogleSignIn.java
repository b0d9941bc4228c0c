// Stand-in for Google Sign-In's entry point (com.google.android.gms:play-services-auth, which no
// registry this build uses serves): there is no Google account service on this machine. A sign-in
// screen's result signs in the device's Google account (the AccountManager's account of Google's
// type), with an id token issued for it by stubs/identity/LocalIdentity, which the local server
// checks; with no such account (or no result) it reads as cancelled. No Google Fit scope is granted.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

import stubs.identity.LocalIdentity;

public final class GoogleSignIn {
    /** The status code Google Sign-In reports for a sign-in the user left. */
    private static final int SIGN_IN_CANCELLED = 12501;
    /** The account type of the device's Google accounts. */
    private static final String ACCOUNT_TYPE = "com.google";

    /** The app's context, from the client it asked for (the sign-in result reads the device's accounts). */
    private static Context appContext;

    private GoogleSignIn() {
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new GoogleSignInClient(context, options);
    }

    /** The sign-in screen's result: the device's Google account, or a cancelled sign-in. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        Account[] accounts = data == null || appContext == null ? new Account[0]
                : AccountManager.get(appContext).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
        }
        String email = accounts[0].name;
        // the account's id, id token, email, display name, given and family name, photo, expiry (s),
        // obfuscated id and granted scopes
        return Tasks.forResult(GoogleSignInAccount.zaa(email, LocalIdentity.issue("google", email, email), email, email,
                null, null, null, new java.util.Date().getTime() / 1000 + 3600, email, Collections.emptySet()));
    }

    /** As the real call does when nobody is signed in: the default account, which holds no scopes. */
    public static GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return GoogleSignInAccount.createDefault();
    }

    /** True when the account holds every scope the extension implies. */
    public static boolean hasPermissions(@Nullable GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    /** The consent screen cannot be shown here, so the activity gets no result and nothing is granted. */
    public static void requestPermissions(Activity activity, int requestCode, @Nullable GoogleSignInAccount account,
            GoogleSignInOptionsExtension extension) {
    }
}
