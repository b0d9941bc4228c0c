package com.evnorix.zenauthnext

import om.vodafone.mva.App
import om.vodafone.mva.ui.login.Server
import om.vodafone.mva.ui.login.launchApp
import om.vodafone.mva.ui.login.signInByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in kit (zenauthnext) as the app uses it: a sign-in keeps the token the server issued, and the calls after it carry it. */
@RunWith(RobolectricTestRunner::class)
class SignInTokenTest {
    @Test
    fun aSignInStoresItsTokenAndTheNextCallsCarryIt() {
        val activity = launchApp()
        signInByEmail(activity)

        // The token the app holds is one the server issued, for the customer who signed in.
        val token = App.appSettings.zenAuthState.accessToken?.idToken
        assertNotNull(token)
        assertNotNull("not issued by the server", Server.tokens()[token])
        // The user info call after it needs the token: it answered with the signed-in customer.
        assertEquals("customer@example.com", App.appSettings.authState.loginData?.email)
    }
}
