/*
 * Handles clicks through one listener whose int type selects the branch: dashboard tiles, FAQ
 * categories, account navigation, the profile address form, receipts, onboarding steps and
 * port-number file cards. Target and data are stored untyped and cast inside each branch, so each
 * type must be built with the matching pair or the click throws ClassCastException. Most branches
 * forward the captured item to an adapter callback or fragment method. Type 5 also writes shared
 * order state before forwarding, and any value outside 0 to 5 runs the photo-dialog branch.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.FormBinding;
import app.vodafone.mva.databinding.ServiceCardBinding;
import om.vodafone.mva.domain.entity.FaqCategory;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.ReceiptItem;
import om.vodafone.mva.domain.entity.dashboard.SecondaryTile;
import om.vodafone.mva.domain.entity.dashboard.TileLink;
import om.vodafone.mva.ui.dashboard.chat.FaqCategoryAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.NavigationMenuAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.myprofile.address.MyProfileAddressFragment;
import om.vodafone.mva.ui.dashboard.receipts.ReceiptAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/*
 * Shared click listener: {@code type} selects which of the captured click actions runs.
 */
public final class DashboardItemClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own cases, and every other value runs the case 6 branch.
     */
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * Arguments are kept as given, and the casts happen only in onClick.
     */
    public DashboardItemClickHandler(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DashboardFragment fragment = (DashboardFragment) target;
                SecondaryTile data = (SecondaryTile) this.data;
                int NO_RESULT_CODE = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(data, "$data");
                // A tile with no link, or a link with no title, passes "" rather than null to
                // checkActivateSimInfo.
                TileLink link = data.getLink();
                String title = link != null ? link.getTitle() : null;
                if (title == null) title = "";
                fragment.checkActivateSimInfo(title);
                break;
            }
            case 1: {
                FaqCategoryAdapter adapter = (FaqCategoryAdapter) target;
                FaqCategory category = (FaqCategory) data;
                int VIEW_TYPE_CATEGORY = FaqCategoryAdapter.FaqCategoryViewHolder.VIEW_TYPE_CATEGORY;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(category, "$item");
                adapter.onCategoryClick.invoke(category);
                break;
            }
            case 2: {
                NavigationMenuAdapter adapter = (NavigationMenuAdapter) target;
                NavigationItem item = (NavigationItem) data;
                int viewType = NavigationMenuAdapter.NavigationItemViewHolder.viewType;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                adapter.onItemClick.invoke(item);
                break;
            }
            case 3: {
                MyProfileAddressFragment fragment = (MyProfileAddressFragment) target;
                FormBinding binding = (FormBinding) data;
                int DEFAULT_FLAG_NONE = MyProfileAddressFragment.DEFAULT_FLAG_NONE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // The binding's passwordInput view is the one passed to dismissFocusAndToggle.
                TextInputEditText it = binding.passwordInput;
                kotlinx.coroutines.g0.j(it, "etDistrict");
                fragment.dismissFocusAndToggle(it);
                break;
            }
            case 4: {
                ReceiptAdapter adapter = (ReceiptAdapter) target;
                ReceiptItem item = (ReceiptItem) data;
                int DEFAULT_VALUE = ReceiptAdapter.ReceiptViewHolder.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                adapter.onActionClick.invoke(item);
                break;
            }
            case 5: {
                OnboardingStepAdapter adapter = (OnboardingStepAdapter) target;
                VerticalBuyingStepItem item = (VerticalBuyingStepItem) data;
                int DEFAULT_INDEX = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                App.appSettings.orderState.numberState.isPortNumber = false; // a tourist chooses a new number (OnboardingFragment step 23 reads it)
                // The flag is written before onClickStep is invoked, so the step handler already
                // sees isPortNumber as false.
                adapter.onClickStep.invoke(item);
                break;
            }
            // default shares case 6's block, so an unknown type opens the photo dialog and casts
            // target to PortNumberFilesFragment.
            default:
            case 6: {
                PortNumberFilesFragment fragment = (PortNumberFilesFragment) target;
                ServiceCardBinding binding = (ServiceCardBinding) data;
                int DEFAULT_VALUE = PortNumberFilesFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // The whole card binding is passed; DashboardMultiClickHandler type 7 hands the
                // same kind of binding to clearFile.
                fragment.showPhotoDialog(binding);
                break;
            }
        }
    }
}
