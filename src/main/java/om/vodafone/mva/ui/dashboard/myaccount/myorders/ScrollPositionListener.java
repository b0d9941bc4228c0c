/*
 * Stores the vertical scroll offset of any view it is attached to in the shared orders-screen
 * state on every scroll change; horizontal movement is ignored.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders;

import android.view.View;

import om.vodafone.mva.App;

public final class ScrollPositionListener implements View.OnScrollChangeListener {
    public final static ScrollPositionListener INSTANCE = new ScrollPositionListener();

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        App.appSettings.myOrdersState.scrollPosition = scrollY;
    }
}
