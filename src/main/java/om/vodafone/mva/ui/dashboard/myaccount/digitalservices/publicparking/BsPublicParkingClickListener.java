/*
 * Forwards a click on a public parking sheet view to its fragment. The action code fixed at
 * construction decides whether close() or requestClose() is called.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.view.View;

/** @noinspection ClassCanBeRecord*/
public final class BsPublicParkingClickListener implements View.OnClickListener {

    public final BsPublicParkingFragment fragment;
    // 0 closes the sheet, any other value submits the selection
    public final int action;

    public BsPublicParkingClickListener(BsPublicParkingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only 0 reaches close(); every other value, negative ones included, falls to
        // requestClose().
        switch (action) {
            case 0:
                fragment.close();
                break;
            default:
                fragment.requestClose();
                break;
        }
    }

}
