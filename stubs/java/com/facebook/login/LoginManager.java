// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (com.facebook.android:facebook-login).
// No Facebook app or web login exists here, so a login signs in the device's Facebook account (the
// account of the Facebook app's type in the AccountManager; without one, a new local identity): it
// issues a new token for it (stubs/identity/LocalIdentity, which the local server checks) for the
// requested permissions, makes it the current token and reports success to the callback registered
// for the login request code.
package com.facebook.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.UUID;

import stubs.identity.LocalIdentity;

public final class LoginManager {
    /** The request code the SDK's login uses for its activity result. */
    private static final int LOGIN_REQUEST_CODE = 64206;
    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;
    /** The account type of the Facebook app's accounts. */
    private static final String ACCOUNT_TYPE = "com.facebook.auth.login";

    private static final LoginManager instance = new LoginManager();

    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback;
    private LoginResult pending;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, this::onLoginResult);
        }
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Account[] accounts = AccountManager.get(fragment.requireContext()).getAccountsByType(ACCOUNT_TYPE);
        String email = accounts.length > 0 ? accounts[0].name : null;
        String userId = email != null ? email : UUID.randomUUID().toString();
        // new Date() reads the wall clock, as AccessToken.isExpired does
        AccessToken token = new AccessToken(LocalIdentity.issue("facebook", userId, email), userId,
                new Date(new Date().getTime() + TOKEN_LIFETIME_MS));
        pending = new LoginResult(token, new LinkedHashSet<>(permissions));
        // The result goes through the callback manager, as the SDK's login activity result does.
        if (callbackManager != null) {
            callbackManager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
        }
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onLoginResult(int resultCode, Intent data) {
        LoginResult result = pending;
        pending = null;
        if (callback == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || result == null) {
            callback.onCancel();
        } else {
            AccessToken.setCurrentAccessToken(result.getAccessToken());
            callback.onSuccess(result);
        }
        return true;
    }
}
