/*
 * One click handler shared by several lists; type decides how first and second are cast and what
 * the click does. Type 0 is a filter option, 1 a chat conversation, 2 a chat file, 3 a plan and 4
 * a point of interest, and any other value is treated as a payment card. For types 0, 1, 3 and 4,
 * first is the adapter and second the item; for type 2 and the default the order is reversed.
 * Passing objects that do not match the type fails with ClassCastException only when the view is
 * clicked.
 */
package om.vodafone.mva.ui.dashboard.bills.billitem.billitemised;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.domain.entity.ChatConversation;
import om.vodafone.mva.domain.entity.ChatMessageFile;
import om.vodafone.mva.domain.entity.PaymentCard;
import om.vodafone.mva.domain.entity.Plan;
import om.vodafone.mva.domain.entity.Poi;
import om.vodafone.mva.ui.dashboard.chat.ChatConversationAdapter;
import om.vodafone.mva.ui.dashboard.chat.chatwithagent.ChatFileAdapter;
import om.vodafone.mva.ui.dashboard.myproducts.myplan.manageplan.changeplan.options.PlanListAdapter;
import om.vodafone.mva.ui.onboarding.simdelivery.PoiListAdapter;
import om.vodafone.mva.ui.paymentgateway.PaymentCardAdapter;

/* Shared click listener; type selects which list the click came from. */
public final class ItemClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The argument order follows the type's convention described above, not a fixed
     * adapter-then-item order.
     */
    public ItemClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch(type){
            case 0 : {
                FilterAdapter filterAdapter = (FilterAdapter) first;
                String filter = (String) second;
                g0.k(filterAdapter, "this$0");
                g0.k(filter, "$item");
                filterAdapter.onItemClick.invoke(filter);
                return;
            }

            case 1 : {
                ChatConversationAdapter conversationAdapter = (ChatConversationAdapter) first;
                ChatConversation conversation = (ChatConversation) second;
                g0.k(conversationAdapter, "this$0");
                g0.k(conversation, "$item");
                // The conversation callback may be unset; in that case the click throws, naming
                // onChatConversationClick.
                Function1 onClick = conversationAdapter.onConversationClick;
                if(onClick == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onChatConversationClick");
                    // Never reached, because the call before it always throws; it lets the branch
                    // end without falling through.
                    throw null;
                }
                onClick.invoke(conversation);
                return;
            }

            case 2 : {
                ChatMessageFile file = (ChatMessageFile) first;
                ChatFileAdapter fileAdapter = (ChatFileAdapter) second;
                g0.k(file, "$item");
                g0.k(fileAdapter, "this$0");
                MainUiState settings = App.appSettings;
                // Both shared settings are written before the callback so whatever the callback
                // opens can read them; temporaryPicture is true only when the content type equals
                // that exact literal.
                settings.photoState.isPdf = false;
                settings.chatState.temporaryPicture = g0.b(file.getContentType(), "temporary_pircure");
                // The callback receives the URL that resolveFileUrl derives from the adapter and
                // the file, not the file object itself.
                fileAdapter.onFileClick.invoke(ChatFileAdapter.resolveFileUrl(fileAdapter, file));
                return;
            }

            case 3 : {
                PlanListAdapter planAdapter = (PlanListAdapter) first;
                Plan plan = (Plan) second;
                g0.k(planAdapter, "this$0");
                g0.k(plan, "$item");
                planAdapter.onPlanSelected.invoke(plan);
                return;
            }

            case 4 : {
                PoiListAdapter poiAdapter = (PoiListAdapter) first;
                Poi poi = (Poi) second;
                g0.k(poiAdapter, "this$0");
                g0.k(poi, "$item");
                poiAdapter.onClickCall.invoke(poi);
                return;
            }

            // Every type outside 0 to 4 lands here, so any such value must come with a PaymentCard
            // first and a PaymentCardAdapter second.
            default: {
                PaymentCard card = (PaymentCard) first;
                PaymentCardAdapter cardAdapter = (PaymentCardAdapter) second;
                g0.k(card, "$item");
                g0.k(cardAdapter, "this$0");
                // The selection is stored in shared app state rather than in the adapter, and the
                // callback runs after it is stored.
                App.appSettings.paymentState.selectedCard = card;
                cardAdapter.onCardClicked.invoke();
                // Redraws every row because the selected card changed; the adapter is not told
                // which positions changed.
                cardAdapter.notifyDataSetChanged();
                return;
            }
        }


    }
}
