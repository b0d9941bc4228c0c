/*
 * Renders balance transaction rows in a list. The adapter inflates item_my_balance into an
 * InfoRowBinding and wraps it in a BalanceViewHolder, whose bind fills the row from one Balance,
 * working from top to bottom. It sets a relative day label (today, yesterday or a formatted date),
 * an icon picked by category, a localized title, and a coloured price for CREDIT and DEBIT
 * entries. It then adds the time, reformatted from "hh:mm" to "h.mma", and a used quantity
 * formatted by its unit. Texts come from App.getLocalization(), and drawables and colours are
 * resolved against App.getInstance().
 */
package om.vodafone.mva.ui.dashboard.myproducts.mybalance;

import androidx.databinding.DataBindingUtil;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.workaround.f;
import om.vodafone.mva.ui.common.utils.ThreeValueJoin;
import androidx.camera.core.impl.m;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.InfoRowBinding;
import om.vodafone.mva.domain.entity.Price;
import om.vodafone.mva.domain.entity.myproducts.Balance;
import om.vodafone.mva.domain.entity.myproducts.UsedQuantity;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

public final class BalanceAdapter extends BaseListAdapter<Balance> {

    public BalanceAdapter() {
        // Type 0 makes the callback cast and compare items as Balance, which is the only item type
        // this adapter holds.
        super(new BalanceDiffCallback(0));
    }

    @Override
    public BaseViewHolder<Balance> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        int bindingMarker = InfoRowBinding.staticMarker;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        InfoRowBinding binding = (InfoRowBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_balance, parent, false);
        g0.j(binding, "inflate(inflater, parent, false)");
        return new BalanceViewHolder(binding);
    }

    /**
     * Holders are reused for other rows, so bind either writes or hides each view on every call
     * and nothing from the previous Balance stays visible.
     */
    public final class BalanceViewHolder extends BaseViewHolder {

        public final InfoRowBinding binding;

        public BalanceViewHolder(InfoRowBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Object item) {
            Balance balance = (Balance) item;
            g0.k(balance, "item");
            InfoRowBinding binding = this.binding;
            String dateToDisplay = balance.getDateToDisplay();
            // The caption stays empty unless a known unit with a usable amount replaces it below;
            // quantityValue carries the count for the messages branch.
            String usedQuantityText = "";
            Object quantityValue = usedQuantityText;
            // A null or empty date hides the day label entirely instead of showing blank text.
            if (dateToDisplay == null || dateToDisplay.length() == 0) {
                View view = binding.subtitleText;
                g0.j(view, "lblDay");
                view.setVisibility(View.GONE);
            } else {
                View view = binding.subtitleText;
                g0.j(view, "lblDay");
                view.setVisibility(View.VISIBLE);
                TextView dayView = binding.subtitleText;
                String dayText = balance.getDateToDisplay();
                String dayLabel;
                if (dayText != null && dayText.length() != 0) {
                    Date parsedDay;
                    if (dayText != null && dayText.length() != 0) {
                        try {
                            // Parsed as US-locale "yyyy-MM-dd"; any parse failure becomes null,
                            // which ends in an empty but still visible label.
                            parsedDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dayText);
                        } catch (Exception e) {
                            parsedDay = null;
                        }
                    } else {
                        parsedDay = null;
                    }
                    // Today and yesterday are matched on YEAR and DAY_OF_YEAR
                    // in the default time zone. Yesterday comes from subtracting one day, so the
                    // first of January still matches the last day of the previous year.
                    Calendar today = Calendar.getInstance();
                    Calendar yesterday = Calendar.getInstance();
                    yesterday.add(Calendar.DAY_OF_YEAR, -1);
                    Calendar itemDay = Calendar.getInstance();
                    if (parsedDay != null) {
                        itemDay.setTime(parsedDay);
                    }
                    if (parsedDay == null) {
                        dayLabel = "";
                    } else if (today.get(Calendar.YEAR) == itemDay.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == itemDay.get(Calendar.DAY_OF_YEAR)) {
                        App companion = App.nullInstance;
                        dayLabel = App.getLocalization().getString("myproduct.balance.today");
                    } else if (yesterday.get(Calendar.YEAR) == itemDay.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == itemDay.get(Calendar.DAY_OF_YEAR)) {
                        App companion = App.nullInstance;
                        dayLabel = App.getLocalization().getString("myproduct.balance.yesterday");
                    } else if (dayText != null) {
                        Date displayDate;
                        if (dayText.length() != 0) {
                            try {
                                // Dates other than today and yesterday are parsed again and shown
                                // as "dd MMM yyyy" with US month abbreviations, so day 5 of March
                                // reads "05 Mar" followed by the four-digit year.
                                displayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dayText);
                            } catch (Exception e) {
                                displayDate = null;
                            }
                        } else {
                            displayDate = null;
                        }
                        if (displayDate != null) {
                            dayLabel = "";
                            try {
                                dayLabel = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(displayDate);
                            } catch (Exception e) {
                                // an unformattable date is shown as an empty label
                            }
                            g0.j(dayLabel, "try {\n            Simple\u2026\n            \"\"\n        }");
                        } else {
                            dayLabel = "";
                        }
                    } else {
                        dayLabel = "";
                    }
                } else {
                    dayLabel = "";
                }
                dayView.setText(dayLabel);
            }
            UtilsUI utils = UtilsUI.INSTANCE;
            ImageView iconView = binding.icon;
            g0.j(iconView, "imgIcon");
            // A null or unlisted category keeps the generic bill icon; matching is exact and
            // case-sensitive, so "data" falls to the default.
            String category = balance.getCategory();
            int iconRes = R.drawable.ic_bill;
            if (category != null) {
                switch (category) {
                    case "INTERNATIONAL_CALL":
                        iconRes = R.drawable.ic_balance_intl_call;
                        break;
                    case "INTERNATIONAL_SMS":
                        iconRes = R.drawable.ic_balance_intl_sms;
                        break;
                    case "INTERNATIONAL_DATA":
                        iconRes = R.drawable.ic_balance_intl_data;
                        break;
                    case "TOPUP":
                        iconRes = R.drawable.ic_balance_topup;
                        break;
                    case "OTHER":
                        iconRes = R.drawable.ic_balance_other;
                        break;
                    case "DATA":
                        iconRes = R.drawable.ic_balance_data;
                        break;
                    case "CALL":
                        iconRes = R.drawable.ic_balance_call;
                        break;
                    case "SMS":
                        iconRes = R.drawable.ic_balance_sms;
                        break;
                    default:
                        iconRes = R.drawable.ic_bill;
                        break;
                }
            }
            App companion = App.nullInstance;
            App app = App.getInstance();
            // The drawable is resolved against the application instance, not the row view's own
            // context.
            iconView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(app, iconRes));
            TextView titleView = binding.titleText;
            g0.j(titleView, "lblTransactionTitle");
            String title = balance.getTitle();
            // The title is used as a localization key; a null title becomes the empty key and is
            // looked up like any other.
            String titleKey = title == null ? "" : title;
            titleView.setText(App.getLocalization().getString(titleKey));
            Price price = balance.getPrice();
            // The price label is set only for a CREDIT or DEBIT entry that has an amount.
            // Otherwise the label is left empty, so a reused row shows no earlier price.
            binding.valueText.setText(null);
            if (price != null) {
                Number amount = price.getAmount();
                if (amount != null) {
                    double priceValue = amount.doubleValue();
                    String direction = balance.getDirection();
                    // Only CREDIT and DEBIT get text and a colour; any other direction leaves the
                    // cleared label as it is and does not touch its colour.
                    if (g0.b(direction, "CREDIT")) {
                        TextView priceView = binding.valueText;
                        // CREDIT rows pass a "+" together with the price to the label and turn it
                        // green.
                        m.c("+", f.f(balance.getPrice()), priceView);
                        TextView priceColorView = binding.valueText;
                        g0.j(priceColorView, "lblTransactionPrice");
                        priceColorView.setTextColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), R.color.color_green_009900));
                    } else if (g0.b(direction, "DEBIT")) {
                        TextView priceView = binding.valueText;
                        // DEBIT shows the magnitude with no sign, at three decimals in US format,
                        // so an amount of -2.5 becomes "2.500", followed by a space and the
                        // currency label.
                        Double absoluteValue = Math.abs(priceValue);
                        String formattedValue;
                        if (absoluteValue == null) {
                            formattedValue = "";
                        } else {
                            Locale locale = Locale.US;
                            formattedValue = String.format(locale, "%.3f", absoluteValue);
                        }
                        // The currency label is looked up under "general.currency." plus the code;
                        // a null code leaves the currency part empty.
                        String currencyCode = balance.getPrice().getCurrencyCode();
                        ThreeValueJoinText.set(formattedValue, " ",
                                currencyCode == null ? ""
                                : App.getLocalization().getString(TwoValueJoin.join("general.currency.", currencyCode)), priceView);
                        TextView priceColorView = binding.valueText;
                        g0.j(priceColorView, "lblTransactionPrice");
                        priceColorView.setTextColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
                    }
                }
            }
            TextView timeView = binding.statusText;
            String time = balance.getTime();
            String timeText;
            // A null time sets the label to null, while an empty or unparseable time sets it to
            // "".
            if (time != null) {
                Date parsedTime;
                if (time.length() != 0) {
                    try {
                        // The time is read with the 12-hour "hh:mm" pattern and written as
                        // "h.mma"; "09:30" has no AM/PM marker, so it parses as morning and shows
                        // "9.30AM".
                        parsedTime = new SimpleDateFormat("hh:mm", Locale.US).parse(time);
                    } catch (Exception e) {
                        parsedTime = null;
                    }
                } else {
                    parsedTime = null;
                }
                if (parsedTime == null) {
                    timeText = "";
                } else {
                    timeText = "";
                    try {
                        timeText = new SimpleDateFormat("h.mma", Locale.US).format(parsedTime);
                    } catch (Exception e) {
                        // an unformattable time is shown as an empty label
                    }
                    g0.j(timeText, "try {\n            Simple\u2026\n            \"\"\n        }");
                }
            } else {
                timeText = null;
            }
            timeView.setText(timeText);
            TextView quantityView = binding.captionText;
            UsedQuantity usedQuantity = balance.getUsedQuantity();
            String unit;
            if (usedQuantity != null) {
                unit = usedQuantity.getUnit();
            } else {
                unit = null;
            }
            // The hashCode picks the branch and equals confirms the unit; a null unit or any other
            // unit leaves the caption empty.
            if (unit != null) {
                int hashCode = unit.hashCode();
                if (hashCode != -1606887841) {
                    if (hashCode != -1457601858) {
                        if (hashCode == 63686731 && unit.equals("BYTES")) {
                            Double bytes = balance.getUsedQuantity().getAmount();
                            // The BYTES amount is rounded to the nearest whole number before it is
                            // passed on, and a null amount stays null; roundToLong throws
                            // IllegalArgumentException on NaN.
                            usedQuantityText = g0.e(bytes != null ? Long.valueOf(MathKt.roundToLong(bytes.doubleValue()))
                                    : null);
                            quantityValue = usedQuantityText;
                        }
                    } else if (unit.equals("NUMBER_OF_MESSAGES")) {
                        Double messages = balance.getUsedQuantity().getAmount();
                        if (messages != null) {
                            // roundToLong rounds halves up, so 3.6 or 3.5 both give 4 and the text
                            // becomes "4 " plus the label; with a null amount quantityValue is
                            // still "", so trimming leaves just the label.
                            quantityValue = MathKt.roundToLong(messages);
                        }
                        App companionRef = App.nullInstance;
                        String messagesLabel = App.getLocalization().getString("myproduct.balance.used_quantity.NUMBER_OF_MESSAGES");
                        usedQuantityText = StringsKt.trim((CharSequence) (quantityValue + " " + messagesLabel)).toString();
                        quantityValue = usedQuantityText;
                    }
                } else if (unit.equals("SECONDS")) {
                    Double durationInSecs = balance.getUsedQuantity().getAmount();
                    Long duration;
                    if (durationInSecs != null) {
                        duration = MathKt.roundToLong(durationInSecs);
                    } else {
                        duration = null;
                    }
                    if (duration != null) {
                        // For example, 3725 seconds gives hours 1, minutes (3725 - 3600) / 60 = 2
                        // and seconds 3725 - 3600 - 120 = 5, so the pieces are "1h ", "2m " and
                        // "5s". Zero parts stay empty: exactly 3600 gives only "1h ", and 0 gives
                        // three empty pieces.
                        long totalSeconds = duration;
                        long secondsInHour = 3600;
                        long hours = totalSeconds / secondsInHour;
                        long total = duration;
                        long hourSeconds = secondsInHour * hours;
                        long secondsInMinute = 60;
                        long minutes = (total - hourSeconds) / secondsInMinute;
                        long seconds = duration - hourSeconds - secondsInMinute * minutes;
                        String hoursText = hours > 0L ? hours + "h " : "";
                        String minutesText = minutes > 0L ? minutes + "m " : "";
                        if (seconds > 0L) {
                            usedQuantityText = seconds + "s";
                            quantityValue = usedQuantityText;
                        }
                        usedQuantityText = ThreeValueJoin.join(hoursText, minutesText, usedQuantityText);
                        quantityValue = usedQuantityText;
                    }
                }
            }
            // A missing amount for SECONDS, or no matching unit, leaves the initial empty text
            // here.
            quantityView.setText(usedQuantityText);
        }
    }
}
