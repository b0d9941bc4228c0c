/*
 * Renders MySubOrder entries as info cards from item_suborder and compares them through
 * ServiceDiffCallback with viewType 1. Binding fills a title translated from the product title,
 * falling back to the raw title, then the description, a product image loaded with a secondary
 * bearer token, a localized status, and two optional date lines. Those date lines use the same
 * timestamp reformatting as the orders list. A missing preview, title, description or status is
 * replaced with an empty string before any key or text is built.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.CardInfoBinding;
import om.vodafone.mva.domain.entity.MySubOrder;
import om.vodafone.mva.domain.entity.MySubOrderProductPreview;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.ServiceDiffCallback;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

public final class SubOrderAdapter extends BaseListAdapter<MySubOrder> {
    public SubOrderAdapter() {
        super(new ServiceDiffCallback(1));
    }


    @Override
    public BaseViewHolder<MySubOrder> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        final CardInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_suborder, parent, false);

        return new SubOrderViewHolder(binding);
    }


    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" timestamp for display; empty when missing or unparseable.
     */
    private static String convert(String value) {
        if (value == null) {
            return "";
        }

        Date date;
        // An empty string skips parsing and falls through to the empty result.
        if (value.length() != 0) {
            try {
                // Reads the timestamp in 24-hour form. Keep MyOrdersAdapter.convert in step so order
                // and sub-order dates read alike.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value);
            } catch (Exception e) {
                date = null;
            }
        } else {
            date = null;
        }

        String result = "";
        if (date != null) {
            try {
                // The output pattern matches the order list: 12-hour clock, AM/PM marker and
                // English month names, so hour 09 in the evening shows as 09 PM.
                result = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).format(date);
            } catch (Exception e) {
            }
        }

        return result;
    }



    public final class SubOrderViewHolder extends BaseViewHolder<MySubOrder> {
        public final CardInfoBinding binding;


        public SubOrderViewHolder(CardInfoBinding binding) {
            super(binding);

            this.binding = binding;
        }


        @Override
        public void bind(MySubOrder result) {
            @NonNull final CardInfoBinding binding = this.binding;
            @Nullable final MySubOrderProductPreview preview = result.getProductPreview();

            // A product title of X gives the key orders.list.title.X. With no preview or no title,
            // the key is the bare prefix, and the fallback below then shows an empty string.
            String caption = TwoValueJoin.join("orders.list.title.", null == preview || null == preview.getTitle() ? "" : preview.getTitle());

            // Falls back to the raw product title when no translation exists for the key
            binding.cardText5.setText(
                    Objects.equals(App.getLocalizer().getString(caption), caption)
                            ? null != result.getProductPreview() && null != result.getProductPreview().getTitle() ? result.getProductPreview().getTitle() : ""
                            : App.getLocalizer().getString(caption)
            );


            // A missing description is passed as an empty string rather than null.
            ViewUtils.INSTANCE.setText(binding.cardText3, null == preview || null == preview.getDescription() ? "" : preview.getDescription());


            // Kotlin default-argument bridge; the mask marks the defaulted arguments
            ImageUtils.loadImageInto$default(
                    ImageUtils.INSTANCE,
                    UtilsLogin.INSTANCE.getSecondaryBearerToken(),
                    null != preview ? preview.getImage() : null,
                    binding.cardImage,
                    R.drawable.ic_activate_sim_tariff_plan,
                    null,
                    EmptyAction.INSTANCE,
                    16
            );


            // The status key is the prefix plus the raw status, so COMPLETED gives
            // orders.list.order.status_COMPLETED; a null status uses the bare prefix.
            ViewUtils.setBoldLabelText$default(
                    ViewUtils.INSTANCE,
                    binding.cardText4,
                    "orders.list.order.status",
                    App.getLocalizer().getString(TwoValueJoin.join("orders.list.order.status_", null == result.getStatus() ? "" : result.getStatus())),
                    false,
                    4
            );

            if (result.getCompletionDate() == null || result.getCompletionDate().length() == 0) {
                ViewUtils.INSTANCE.hide(binding.cardText1);
            } else {
                ViewUtils.INSTANCE.show(binding.cardText1);

                // Only the exact, case-sensitive status COMPLETED labels the date as a completion
                // date. Any other status, including null or lower-case completed, labels it as a
                // delivery date.
                String key = "COMPLETED".equals(result.getStatus()) ? "order.subOrders.status.completionDate" : "orders.list.order.delivery_date";
                // An unparseable date still shows the label, with an empty value.
                String value = convert(result.getCompletionDate());

                ViewUtils.setBoldLabelText$default(ViewUtils.INSTANCE, binding.cardText1, key, value, false, 4);
            }


            // This is checked independently of the completion date, so either date line can appear
            // without the other.
            if (result.getLastUpdateDate() == null || result.getLastUpdateDate().length() == 0) {
                ViewUtils.INSTANCE.hideText(binding.cardText2);
            } else {
                ViewUtils.INSTANCE.show(binding.cardText2);

                ThreeValueJoinText.set(
                        App.getLocalizer().getString("orders.list.last.update_date"),
                        " ",
                        convert(result.getLastUpdateDate()),
                        binding.cardText2
                );
            }
        }
    }
}
