/*
 * Handles clicks on the parking tracking sheet. Action 0 sends an Adjust analytics event and then
 * starts parking confirmation on the fragment; any other action asks the fragment to close. The
 * event carries a user_id taken from the customer_id claim of the ID token in the shared auth
 * state on App.appSettings.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import com.auth0.android.jwt.JWT;

import om.vodafone.mva.App;

/** @noinspection ClassCanBeRecord*/
public final class BsPublicParkingTrackingClickListener implements View.OnClickListener {

    public final BsPublicParkingFragment fragment;
    public final int action;

    public BsPublicParkingTrackingClickListener(BsPublicParkingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                AdjustEvent trackData = new AdjustEvent("ADJUST_EVENT_TOKEN");
                com.evnorix.android.zenauthnext.model.AccessToken currentToken = App.appSettings.zenAuthState.accessToken;
                // The outer null check only decides whether decoding is tried at all; the token is
                // then read again below.
                String getTokenId = currentToken != null ? currentToken.getIdToken() : null;
                // Stays empty when there is no access token, no ID token or no customer_id claim,
                // so the event always carries a user_id parameter.
                String userId = "";
                if (getTokenId != null) {
                    com.evnorix.android.zenauthnext.model.AccessToken token = App.appSettings.zenAuthState.accessToken;
                    String useridToken = null;
                    if (token != null)
                        useridToken = token.getIdToken();
                    if (useridToken == null)
                        useridToken = "";
                    // customer id claim of the ID token, or null when the claim is missing
                    String useridwithouthashing = new JWT(useridToken).getClaim("customer_id").asString();
                    if (useridwithouthashing != null)
                        userId = useridwithouthashing;
                }
                trackData.addCallbackParameter("user_id", userId);
                Adjust.trackEvent(trackData);
                // Confirmation starts only after trackEvent has been called, within the same
                // click.
                fragment.startConfirmParking();
                break;
            default:
                fragment.requestClose();
                break;
        }
    }

}
