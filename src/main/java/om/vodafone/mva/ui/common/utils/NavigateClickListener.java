/*
 * Provides shared click listeners told apart by an index, where only index 3 acts. That listener
 * reads the selected point of interest from the order state in App.appSettings and opens a
 * navigation intent at its coordinates. All other indexes return without effect.
 */
package om.vodafone.mva.ui.common.utils;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Location;
import om.vodafone.mva.domain.entity.Poi;

public final class NavigateClickListener implements View.OnClickListener {
    /**
     * Chooses the behaviour in onClick, and any value other than 3 makes the listener do nothing.
     */
    public final int index;

    /**
     * Shared instances that any number of views can reuse, since each one holds nothing but its
     * index.
     */
    public static final NavigateClickListener addOnDetailAction = new NavigateClickListener(1);
    public static final NavigateClickListener myPlanAction = new NavigateClickListener(2);
    public static final NavigateClickListener navigatePoiAction = new NavigateClickListener(3);
    public static final NavigateClickListener onboardingAction = new NavigateClickListener(4);
    public static final NavigateClickListener noop = new NavigateClickListener(0);

    public NavigateClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only the point-of-interest listener does anything; the others ignore clicks.
        switch (index) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3: {
                // Starts Google Maps navigation to the selected point of interest.
                Poi poi = App.appSettings.orderState.addressOrderState.selectedPoi;
                if (poi != null) {
                    Location location = poi.getLocation();
                    if (location != null) {
                        Double latitude = location.getLatitude();
                        Double longitude = location.getLongitude();
                        // Example: a latitude of 23.6 and a longitude of 58.5 give the URI
                        // "google.navigation:q=23.6,58.5".
                        String uri = "google.navigation:q=" + latitude + "," + longitude;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity
                        // is started from the application context rather than from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getInstance().startActivity(intent);
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
