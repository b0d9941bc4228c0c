/*
 * Click listener keyed by a final int type, with shared instances for types 0, 1 and 2. onClick
 * has a separate branch only for type 1; type 2 (OPEN_CHAT) and every other value take the default
 * branch and return.
 */
package om.vodafone.mva.ui.dashboard.pullreveal;

import android.view.View;

import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;

public final class DashboardClickListener implements View.OnClickListener {

    public static final DashboardClickListener DEFAULT = new DashboardClickListener(0);
    public static final DashboardClickListener OPEN_ONBOARDING = new DashboardClickListener(1);
    public static final DashboardClickListener OPEN_CHAT = new DashboardClickListener(2);

    public final int type;

    public DashboardClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1: {
                int x = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                return;
            }
            default:
                return;
        }
    }
}
