// Stand-in for Google Sign-In's entry point (com.google.android.gms:play-services-auth, which no
// registry this build uses serves): there is no Google account service on this machine, so no
// account is ever signed in, a sign-in result reads as cancelled and no Google Fit scope is granted.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The status code Google Sign-In reports for a sign-in the user left. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    @Nullable
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** The sign-in screen's result: always a failed task, as no sign-in can complete here. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign in cancelled")));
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
