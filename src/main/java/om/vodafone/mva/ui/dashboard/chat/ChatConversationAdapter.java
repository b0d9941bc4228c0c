/*
 * Lists chat conversations as summary cards. For each row, bind sets four things: a month header
 * for archived conversations, a relative-age label taken from the last-message time, the topic,
 * and either a preview line with its own click target or a whole-card click. The preview is used
 * only for open conversations that have both a last author and a last message. Timestamps are
 * treated as seconds and multiplied by 1000. Rows that show a header also write their month into
 * App.appSettings.chatState, and clicks are passed to ItemClickListener or PairedClickListener
 * together with this adapter.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import app.vodafone.mva.databinding.SummaryCardBinding2;
import om.vodafone.mva.domain.entity.ChatConversation;
import om.vodafone.mva.ui.autopaymentsfags.ItemDiffCallback;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.dashboard.bills.PairedClickListener;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemClickListener;

public final class ChatConversationAdapter extends BaseListAdapter<ChatConversation> {

    public Function1<? super ChatConversation, Unit> onConversationClick;

    public ChatConversationAdapter() {
        super(new ItemDiffCallback(2));
    }


    @Override
    public BaseViewHolder<ChatConversation> createViewHolder(
            final LayoutInflater inflater,
            final ViewGroup parent,
            int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");

        // viewType is ignored, so every row uses this one layout and holder.
        final SummaryCardBinding2 binding = SummaryCardBinding2.inflate(inflater, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");

        return new ChatConversationViewHolder(binding);
    }

    public final class ChatConversationViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;

        public final SummaryCardBinding2 binding;

        public ChatConversationViewHolder(final SummaryCardBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            g0.k(item, "item");
            final ChatConversation conversation = (ChatConversation) item;
            final SummaryCardBinding2 binding = this.binding;
            final ChatConversationAdapter adapter = ChatConversationAdapter.this;

            // The month header appears only when this row's month differs from the last month
            // of the archived rows above it in the list, so it does not depend on the order the
            // rows are bound.
            if (g0.b(conversation.getStatusOfConversation(), "ARCHIVED")) {

                // lastMonth stays empty when there is no timestamp or when formatting throws.
                String lastMonth = "";
                final Number lastDateTime = conversation.getLastDateTime();
                if (lastDateTime != null) {
                    // Seconds are turned into milliseconds; for example, 90 seconds becomes 90000
                    // ms. Locale.US keeps month abbreviations in English whatever the device
                    // language.
                    final Date date = new Date(lastDateTime.longValue() * 1000L);
                    try {
                        final SimpleDateFormat sdf = new SimpleDateFormat("MMM yyyy", Locale.US);
                        lastMonth = sdf.format(date);
                        g0.j(lastMonth, "{\n            val sdf = …df.format(this)\n        }");
                    } catch (final Exception ignored) {
                    }
                }

                final MainUiState.ChatState state = App.appSettings.chatState;
                // The scan starts one row above the first list position equal to this conversation
                // and walks upward past non-archived rows to the nearest archived one. If the
                // conversation is not in the list, indexOf gives -1, so above starts at -2 and no
                // row is examined.
                int above = adapter.getCurrentList().indexOf(conversation) - 1;
                while (above >= 0 && !g0.b(adapter.getItemAt(above).getStatusOfConversation(), "ARCHIVED")) above--;
                final Long aboveDateTime = above >= 0 ? adapter.getItemAt(above).getLastDateTime() : null;
                // aboveMonth is null when no archived row lies above. It is empty when that row
                // has no timestamp, and otherwise it is that row's formatted month.
                final String aboveMonth = above < 0 ? null : aboveDateTime == null ? ""
                        : new SimpleDateFormat("MMM yyyy", Locale.US).format(new Date(aboveDateTime * 1000L));
                if (!g0.b(lastMonth, aboveMonth)) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(lastMonth);
                    // Only rows that show a header write their month here. The stored value is
                    // therefore the month of the header row bound most recently, which follows
                    // scrolling rather than list order.
                    state.lastMonth = lastMonth;
                } else {
                    // Visibility is set on both paths because a holder is reused across rows, and
                    // a reused card could otherwise keep a header from its previous row.
                    binding.subtitleText.setVisibility(View.GONE);
                }

            } else {
                binding.subtitleText.setVisibility(View.GONE);
            }

            // A null topic becomes empty text, which also clears any topic left over from a reused
            // card.
            String topic = "";
            final String topicName = conversation.getTopic();
            if(topicName != null){
                topic = topicName;
            }
            binding.noteText.setText(topic);

            if(conversation.getLastDateTime() != null){
                String localizedDate = "";
                final long lastDateTime = conversation.getLastDateTime().longValue();
                final UtilsUI utilsUI = UtilsUI.INSTANCE;
                final TextView lblSubTitle = binding.amountText;
                g0.j(lblSubTitle, "lblSubTitle");
                final Calendar sentCalendar = Calendar.getInstance();
                sentCalendar.setTimeInMillis(lastDateTime * 1000L);
                final Calendar nowCalendar = Calendar.getInstance();
                new Date().getTime();
                // Whole days elapsed between the last message and now
                final int daysDiff = (int) ((nowCalendar.getTimeInMillis() - sentCalendar.getTimeInMillis())
                        / (24L * 60L * 60L * 1000L));
                final long daysDifference = daysDiff;

                // Buckets by elapsed 24-hour periods: 60 days or more shows months as days/30 (75
                // → 2); 30–59 shows one month; 15–29 shows weeks as days/7 (20 → 2); 8–14 shows
                // one week; 2–7 shows days; 1 shows one day; 0 or less shows today. A message 23
                // hours old counts as today even if it was sent on the previous calendar day, and
                // a future timestamp gives a negative count and also shows today.
                if (daysDifference >= 60) {
                    localizedDate = App.getLocalization().getString("archived.chats.months.ago",
                            String.valueOf(daysDifference / 30));
                } else if (daysDifference >= 30) {
                    localizedDate = App.getLocalization().getString("archived.chats.one.month.ago");
                } else if (daysDifference > 14) {
                    localizedDate = App.getLocalization().getString("general.weeks.ago",
                            String.valueOf(daysDifference / 7));
                } else if (daysDifference > 7) {
                    localizedDate = App.getLocalization().getString("general.one.week.ago");
                } else if (daysDiff > 1) {
                    localizedDate = App.getLocalization().getString("general.days.ago",
                            String.valueOf(daysDiff));
                } else if (daysDiff == 1) {
                    localizedDate = App.getLocalization().getString("general.one.day.ago");
                } else {
                    localizedDate = App.getLocalization().getString("general.time.today");
                }
                lblSubTitle.setText(localizedDate);
            }

            // The preview needs status OPEN plus both a last author and a last message. Archived
            // rows, other statuses and rows missing either field all take the else branch.
            final boolean currentStatus = g0.b(conversation.getStatusOfConversation(), "OPEN");

            if (currentStatus
                    && conversation.getLastAuthor() != null && conversation.getLastMessage() != null) {

                binding.secondIcon.setVisibility(View.GONE);
                final com.evnorix.zenlocalize.sdk.LocalizationManager localization = App.getLocalization();
                final String lastAuthor = conversation.getLastAuthor();
                final String authorKey;
                // Any author other than AGENT, including CUSTOMER or an unrecognised value, gets
                // the "you" label.
                if (g0.b(lastAuthor, "AGENT")) {
                    authorKey = "my.conversations.agent_text";
                } else {
                    g0.b(lastAuthor, "CUSTOMER");
                    authorKey = "my.conversations.you_text";
                }
                final String lastMessage = conversation.getLastMessage();
                // The preview line is the localized author label, one space, then the raw last
                // message.
                binding.titleText.setText(localization.getString(authorKey, new Object[0]) + " " + lastMessage);
                binding.bodyLayout.setVisibility(View.VISIBLE);
                // The arrow is flipped horizontally for Arabic so that it points along the
                // right-to-left reading direction.
                binding.thirdIcon.setScaleX(App.appSettings.supportState.language == Language.AR ? -1.0F : 1.0F);
                // In the preview state only the body takes clicks. The card's listener is cleared
                // because a reused card may still carry the whole-card listener set in the other
                // branch.
                binding.bodyLayout.setOnClickListener(new ItemClickListener(adapter, conversation, 1));
                binding.summaryCard.setOnClickListener(null);
            } else {
                // The preview text is cleared for the same reuse reason, and here the whole card
                // becomes the click target instead of the body.
                binding.titleText.setText("");
                binding.bodyLayout.setVisibility(View.GONE);
                binding.secondIcon.setVisibility(View.VISIBLE);
                binding.secondIcon.setScaleX(App.appSettings.supportState.language == Language.AR ? -1.0F : 1.0F);
                binding.summaryCard.setOnClickListener(new PairedClickListener(adapter, conversation, 1));
            }
        }
    }

}
