package om.vodafone.mva.ui.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;

public final class AppUpdateClickListener implements View.OnClickListener {
    public static final AppUpdateClickListener UPDATE = new AppUpdateClickListener(0);
    public static final AppUpdateClickListener NONE = new AppUpdateClickListener(1);
    public static final AppUpdateClickListener ONBOARDING = new AppUpdateClickListener(2);
    public static final AppUpdateClickListener CHOOSE_NUMBER = new AppUpdateClickListener(3);
    /**
     * Codes other than 0, including those of NONE, ONBOARDING and CHOOSE_NUMBER, make onClick do
     * nothing.
     */
    public final int action;

    public AppUpdateClickListener(int i) {
        super();
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        if(action == 0) {
            String string = App.getLocalization().getString("general.force_update.app_store_button_url_android");
            // Falls back to the market link when the key has no configured value.
            if(g0.b(string, "general.force_update.app_store_button_url_android")) {
                string = "market://details?id=" + App.getInstance().getPackageName();
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                // The start goes through App.getInstance() rather than an activity, and launching
                // from such a context requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }
            catch(ActivityNotFoundException e) {
                try {
                    string = "https://play.google.com/store/apps/details?id=" + App.getInstance().getPackageName();
                    Intent fallbackIntent = new Intent("android.intent.action.VIEW", Uri.parse(string));
                    fallbackIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInstance().startActivity(fallbackIntent);
                }
                catch(Exception e1) {
                    timber.log.Timber.e(e1);
                    return;
                }
            }
            catch(Exception e) {
                // Any other exception from the first attempt is logged, and the web fallback is
                // not tried.
                timber.log.Timber.e(e);
            }
        }
    }
}
