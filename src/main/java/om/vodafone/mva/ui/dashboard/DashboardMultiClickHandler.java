/*
 * Routes clicks from many screens through one listener, with the branch chosen by type: the
 * dashboard, business chat, chat files, EIO detail rows, the buy-products SIM dialog, plans,
 * onboarding steps, port-number files and POI lists. Target and data are untyped and cast per
 * branch. Type 3 stores the item in target and the adapter in data, the reverse of the other
 * branches. A second constructor fixes type 1 for sending a chat message. Several branches write
 * App.appSettings state before invoking the callback.
 */
package om.vodafone.mva.ui.dashboard;

import android.view.View;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ServiceCardBinding;
import app.vodafone.mva.databinding.WebPageBinding;
import om.vodafone.mva.domain.entity.ChatMessageFile;
import om.vodafone.mva.domain.entity.EioDetailedData;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.ui.base.BaseFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatFragment;
import om.vodafone.mva.ui.dashboard.chat.BsChatViewModel;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatFileAdapter;
import om.vodafone.mva.ui.dashboard.pullreveal.EioDetailedAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsFragment;
import om.vodafone.mva.ui.dashboard.myaccount.buyproducts.BuyProductsViewModel;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.MyPlansAdapter;
import om.vodafone.mva.ui.onboarding.OnboardingStepAdapter;
import om.vodafone.mva.ui.onboarding.choosenumber.portnumber.files.PortNumberFilesFragment;
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

/*
 * Shared click listener: {@code type} selects which of the captured click actions runs.
 */
public final class DashboardMultiClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own cases, and anything else runs the POI navigate branch.
     */
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * General constructor: the pairing of type, target and data is not checked until onClick casts
     * them.
     */
    public DashboardMultiClickHandler(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        int i = type;
        switch (i) {
            case 0: {
                DashboardFragment fragment = (DashboardFragment) target;
                String action = (String) data;
                int NO_RESULT_CODE = DashboardFragment.NO_RESULT_CODE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(action, "$action");
                // Same action as DashboardClickHandler type 0: the action string goes to
                // handleTileAction.
                fragment.handleTileAction(action);
                break;
            }
            case 1: {
                BsChatFragment fragment = (BsChatFragment) target;
                String text = (String) data;
                int requestCode = BsChatFragment.REQUEST_CODE;
                kotlinx.coroutines.g0.k(text, "$text");
                kotlinx.coroutines.g0.k(fragment, "this$0");
                // The captured text only gates the click, and an empty string does nothing; the
                // message sent is read from etNewMessage at click time, so if "hi" was captured
                // and the field now holds "hello", "hello" is sent.
                if (text.length() > 0) {
                    // The text is copied into a String before the field is cleared below, so
                    // clearing does not empty the message being sent.
                    String valueOf = String.valueOf(((WebPageBinding) fragment.getBinding()).bannerInclude.etNewMessage.getText());
                    // sendMessage gets Boolean.FALSE and null for its other two arguments, and
                    // then the field is cleared and messages are synced, in that order.
                    fragment.getViewModel().sendMessage(Boolean.FALSE, valueOf, null);
                    ((WebPageBinding) fragment.getBinding()).bannerInclude.etNewMessage.setText("");
                    fragment.syncMessages();
                }
                break;
            }
            case 2: {
                ChatFileAdapter adapter = (ChatFileAdapter) target;
                ChatMessageFile file = (ChatMessageFile) data;
                int VIEW_TYPE = ChatFileAdapter.ImageViewHolder.viewType;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(file, "$item");
                // isPdf is set before the resolved file URL is forwarded, so it is already true
                // when onFileClick runs.
                App.appSettings.photoState.isPdf = true;
                // Only the URL built by ChatFileAdapter.resolveFileUrl from the adapter and file
                // reaches onFileClick, not the file object.
                adapter.onFileClick.invoke(ChatFileAdapter.resolveFileUrl(adapter, file));
                break;
            }
            case 3: {
                // Here target holds the item and data the adapter, so a type 3 listener must be
                // built with the arguments in that order.
                EioDetailedData data = (EioDetailedData) target;
                EioDetailedAdapter adapter = (EioDetailedAdapter) this.data;
                int viewType = ((EioDetailedAdapter.EioDetailedViewHolder) null).viewType;
                kotlinx.coroutines.g0.k(data, "$item");
                kotlinx.coroutines.g0.k(adapter, "this$0");
                // The item's variables are written to eioState before onItemClick receives the
                // button action.
                App.appSettings.eioState.variables = data.getVariables();
                adapter.onItemClick.invoke(data.getButtonAction());
                break;
            }
            case 4: {
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                // The fragment is held as BaseFragment, so the result of getViewModel is cast to
                // BuyProductsViewModel.
                BaseFragment fragment = (BuyProductsFragment) data;
                int REQUEST_CODE = BuyProductsFragment.REQUEST_CODE;
                kotlinx.coroutines.g0.k(dialog, "$dialog");
                kotlinx.coroutines.g0.k(fragment, "this$0");
                // The dialog is dismissed first; the view model then records the SIM type
                // "HAVESIM" and saves it.
                dialog.dismiss();
                BuyProductsViewModel viewModel = (BuyProductsViewModel) fragment.getViewModel();
                viewModel.setSimType("HAVESIM");
                viewModel.saveSimType();
                break;
            }
            case 5: {
                MyPlansAdapter adapter = (MyPlansAdapter) target;
                Plan item = (Plan) data;
                int VIEW_TYPE = MyPlansAdapter.PlanViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                adapter.onActivateClick.invoke(item);
                break;
            }
            case 6: {
                OnboardingStepAdapter adapter = (OnboardingStepAdapter) target;
                VerticalBuyingStepItem item = (VerticalBuyingStepItem) data;
                int DEFAULT_INDEX = OnboardingStepAdapter.StepViewHolder.DEFAULT_INDEX;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                // This is the same onClickInfo callback as DashboardClickHandler type 2, but with
                // 2 as the second argument.
                adapter.onClickInfo.invoke(item, 2);
                break;
            }
            case 7: {
                PortNumberFilesFragment fragment = (PortNumberFilesFragment) target;
                ServiceCardBinding binding = (ServiceCardBinding) data;
                int DEFAULT_VALUE = PortNumberFilesFragment.DEFAULT_VALUE;
                kotlinx.coroutines.g0.k(fragment, "this$0");
                kotlinx.coroutines.g0.k(binding, "$this_with");
                // DashboardItemClickHandler type 6 opens the photo dialog for the same kind of
                // card binding that is cleared here.
                fragment.clearFile(binding);
                break;
            }
            // Any type outside 0 to 7 lands here and calls onClickNavigate, while
            // DashboardClickHandler's fallback calls onClickSelect on the same adapter type.
            default: {
                PoiListAdapter adapter = (PoiListAdapter) target;
                Poi item = (Poi) data;
                int VIEW_TYPE = PoiListAdapter.PoiViewHolder.VIEW_TYPE;
                kotlinx.coroutines.g0.k(adapter, "this$0");
                kotlinx.coroutines.g0.k(item, "$item");
                adapter.onClickNavigate.invoke(item);
                break;
            }
        }
    }

    /**
     * Constructor for the chat send action: type is fixed to 1, and the arguments come as data
     * then target, the reverse of the general constructor.
     */
    public DashboardMultiClickHandler(String data, BsChatFragment target) {
        this.type = 1;
        this.data = data;
        this.target = target;
    }
}
