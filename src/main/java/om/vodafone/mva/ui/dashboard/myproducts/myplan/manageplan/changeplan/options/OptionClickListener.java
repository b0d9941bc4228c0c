/*
 * Click listener whose behaviour depends on an int action code, with four shared instances for
 * codes 0 to 3. Only code 1 starts anything. It reads the point of interest selected in the app's
 * onboarding address-order state, finds its first contact whose type code is "PHONE", and opens
 * the dialer with that contact's value as the number. The other codes start no activity.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Iterator;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.domain.entity.PoiCode;
import om.vodafone.mva.domain.entity.PoiContact;
import om.vodafone.mva.ui.onboarding.choosenumber.ChooseNumberFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int action;

    public static final OptionClickListener NO_ACTION = new OptionClickListener(0);
    public static final OptionClickListener CALL_PHONE = new OptionClickListener(1);
    public static final OptionClickListener CHOOSE_NUMBER = new OptionClickListener(2);
    public static final OptionClickListener SIM_DELIVERY = new OptionClickListener(3);

    public OptionClickListener(int i) {
        action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                int i2 = PlanListAdapter.PlanViewHolder.DEFAULT_INDEX;
                break;
            case 1:
                // Nothing happens when no point of interest is selected, when it has no contact
                // list, or when none of its contacts is of type PHONE.
                Poi poi = App.store.onboarding.addressOrderState.selectedPoi;
                if (poi != null) {
                    Iterable<PoiContact> iterable = poi.getContact();
                    if (iterable != null) {
                        Iterator<PoiContact> it = iterable.iterator();
                        Object next;
                        // Looks for the first contact of type PHONE
                        while (true) {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            // A contact with no type is compared as null and is skipped.
                            PoiCode poiCode = ((PoiContact) next).getType();
                            if (g0.b(poiCode == null ? null : poiCode.getCode(), "PHONE")) {
                                break;
                            }
                        }
                        PoiContact poiContact = (PoiContact) next;
                        if (poiContact != null) {
                            String str = poiContact.getValue();
                            // A null value is replaced so that the URI does not read "tel:null".
                            if (str == null) {
                                str = "";
                            }
                            // ACTION_DIAL only fills in the number in the dialer; the user still
                            // places the call.
                            Intent intent = new Intent("android.intent.action.DIAL");
                            intent.setData(Uri.parse("tel:" + str));
                            // Starting an activity from a context that is not an Activity requires
                            // this flag.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            App.getContext().startActivity(intent);
                            break;
                        }
                    }
                }
                break;
            case 2:
                int i5 = ChooseNumberFragment.initialIndex;
                break;
            default:
                int i3 = PoiListAdapter.PoiViewHolder.VIEW_TYPE;
                break;
        }
    }
}
