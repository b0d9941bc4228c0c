/*
 * Routes clicks on two dashboard controls to DashboardFragment by the int type set at
 * construction. Type 0 opens contact-us, and every other value loads the tertiary tile. The
 * listener holds only the fragment and the type and does nothing until clicked.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

public final class DashboardNavClickListener implements View.OnClickListener {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardNavClickListener(DashboardFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                DashboardFragment fragment = this.fragment;
                int i = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                fragment.openContactUs();
            }
            default -> {
                DashboardFragment fragment = this.fragment;
                int i = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                fragment.loadTertiaryTile();
            }
        }
    }
}
