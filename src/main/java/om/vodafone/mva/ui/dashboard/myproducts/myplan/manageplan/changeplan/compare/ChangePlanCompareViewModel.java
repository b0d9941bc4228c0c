/*
 * Holds the state behind comparing plans by criteria: five criteria localization keys, nine red
 * drawable icon resource ids, the criteria the user has chosen and a four-slot default selection.
 * The constructor fills every list, while selectedIndex and currentFilter stay null until set from
 * outside.
 */
package om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.compare;

import androidx.camera.core.impl.utils.n;

import java.util.ArrayList;
import java.util.List;

import om.vodafone.mva.R;
import om.vodafone.mva.ui.base.BaseFragmentViewModel;

public final class ChangePlanCompareViewModel extends BaseFragmentViewModel {
    public final List<String> criteriaKeys;

    public final List<Integer> criteriaIcons;

    /**
     * Starts as an empty ArrayList, so callers can add to it before any criterion has been chosen.
     */
    public List<String> selectedCriteria;

    public List<String> defaultCriteria;

    public Integer selectedIndex;

    public String currentFilter;

    public ChangePlanCompareViewModel() {
        List<String> listOfStrings = n.o(new String[]{
                "criteria.dataVolume",
                "criteria.price",
                "criteria.calls",
                "criteria.sms",
                "criteria.eSIM"});
        this.criteriaKeys = listOfStrings;
        List<Integer> listOfInts = n.o(new Integer[]{
                Integer.valueOf(R.drawable.ic_data_red),
                Integer.valueOf(R.drawable.ic_price_red),
                Integer.valueOf(R.drawable.ic_landline_red),
                Integer.valueOf(R.drawable.ic_sms_red),
                Integer.valueOf(R.drawable.ic_international_call_red),
                Integer.valueOf(R.drawable.ic_roaming_red),
                Integer.valueOf(R.drawable.ic_network_signal_red),
                Integer.valueOf(R.drawable.ic_esim_red),
                Integer.valueOf(R.drawable.ic_tourist_red)});
        this.criteriaIcons = listOfInts;
        this.selectedCriteria = new ArrayList<>();
        // The default slots put data volume and price first; the last two hold the literal "add"
        // in place of a criteria key.
        List<String> mutableListOfStrings = n.q(new String[]{
                "criteria.dataVolume",
                "criteria.price",
                "add",
                "add"});
        this.defaultCriteria = mutableListOfStrings;
    }
}
