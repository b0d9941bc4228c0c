/*
 * Shows receipts as list rows. createViewHolder inflates an ImageDetailBinding row and wraps it in
 * a ReceiptViewHolder. That holder's bind fills the date, order number, price and sales channel,
 * then attaches click handlers to the row and to its action button. Labels come from
 * App.getLocalization() and the arrow direction from the stored language, and both are read again
 * on each bind. The two constructor callbacks are kept in public fields.
 */
package om.vodafone.mva.ui.dashboard.receipts;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.ImageDetailBinding;
import om.vodafone.mva.domain.entity.ReceiptItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.base.ClickHandler;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.dashboard.DashboardItemClickHandler;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;

public final class ReceiptAdapter extends BaseListAdapter<ReceiptItem> {
    public final Function1<ReceiptItem, Unit> onItemClick;
    public final Function1<ReceiptItem, Unit> onActionClick;

    public final class ReceiptViewHolder extends BaseListAdapter.BaseViewHolder<ReceiptItem> {
        public static final int DEFAULT_VALUE = 0;
        public final ImageDetailBinding binding;

        public ReceiptViewHolder(ImageDetailBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(ReceiptItem item) {
            g0.k(item, "item");
            // Starts empty so that a missing date and a parse failure both leave the date label
            // blank, rather than keeping a stale value from a recycled row.
            String formattedDate = "";
            if (item.getDate() == null) {
                formattedDate = "";
            } else {
                try {
                    // Server dates are UTC; they are shown in GMT+4
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = simpleDateFormat.parse(item.getDate());
                    TimeZone timeZone = TimeZone.getTimeZone("GMT+04:00");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMM yyyy");
                    simpleDateFormat2.setTimeZone(timeZone);
                    // Formatting in GMT+4 can move the shown day: a UTC time within four hours of
                    // midnight falls on the next day there. The month abbreviation follows the
                    // device's default locale.
                    formattedDate = simpleDateFormat2.format(date);
                } catch (Exception e) {
                    // The error is only logged, and formattedDate keeps its empty value.
                    timber.log.Timber.e(e);
                }
            }
            this.binding.lblDate.setText(formattedDate);
            TextView textView = this.binding.lblOrder;
            g0.j(textView, "lblOrder");
            textView.setText(App.getLocalization().getString("my.receipts.order_number"));
            // A null id is shown as empty text. Each label is written on every bind because
            // recycled rows would otherwise keep a previous receipt's values.
            this.binding.lblOrderValue.setText(item.getId() == null ? "" : item.getId());
            this.binding.lblPrice.setText(androidx.camera.camera2.internal.compat.workaround.f.f(item.getReceiptPrice()));
            TextView textView2 = this.binding.lblSalesChannel;
            g0.j(textView2, "lblSalesChannel");
            textView2.setText(App.getLocalization().getString("my.receipts.channel_name"));
            TextView textView3 = this.binding.lblSalesChannelValue;
            g0.j(textView3, "lblSalesChannelValue");
            String channel = item.getSalesChannel() == null ? "" : item.getSalesChannel();
            // The channel picks a localization key: "ONLINE" gives
            // "receipt.detail.sales.channel_online", and a null channel gives the key ending in
            // "channel_". Locale.US keeps lowercasing independent of the device language, for
            // example of Turkish dotted-i rules.
            String channelText = App.getLocalization().getString("receipt.detail.sales.channel_" + channel.toLowerCase(Locale.US));
            textView3.setText(channelText);
            this.binding.layoutReceipt.setOnClickListener(new ClickHandler(ReceiptAdapter.this, item, 3));
            this.binding.btnAction.setOnClickListener(new DashboardItemClickHandler(ReceiptAdapter.this, item, 4));
            ImageView imageView = this.binding.imgRedArrow;
            g0.j(imageView, "imgRedArrow");
            Language language = App.appSettings.preferences.language;
            // The arrow is mirrored for right-to-left Arabic
            boolean mirror = language == Language.AR;
            // Both branches set the scale explicitly, so a recycled row flipped for Arabic is
            // turned back for other languages.
            imageView.setScaleX(mirror ? -1.0f : 1.0f);
        }
    }

    @SuppressWarnings("unchecked")
    public ReceiptAdapter(Function1<? super ReceiptItem, Unit> onItemClick, Function1<? super ReceiptItem, Unit> onActionClick) {
        super(new ItemDiffCallback(4));
        // The casts only narrow the declared type. A function accepting a supertype of ReceiptItem
        // accepts a ReceiptItem, and because generics are erased no check runs.
        this.onItemClick = (Function1<ReceiptItem, Unit>) onItemClick;
        this.onActionClick = (Function1<ReceiptItem, Unit>) onActionClick;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<ReceiptItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row itself.
        ImageDetailBinding imageDetailBindingInflate = ImageDetailBinding.inflate(inflater, parent, false);
        g0.j(imageDetailBindingInflate, "inflate(inflater, parent, false)");
        return new ReceiptViewHolder(imageDetailBindingInflate);
    }
}
