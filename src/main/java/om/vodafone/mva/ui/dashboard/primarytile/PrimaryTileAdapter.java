/*
 * Binds each dashboard summary tile in a list to a view holder. The tile's status picks one of
 * three layouts: a SIM-inactive panel, a provisioning panel, or the full tile with top, center and
 * bottom sections. For the full tile, bind sets the header icon and title and decides which center
 * labels and progress bars are visible. When graph data is present and the plan is not expired,
 * bind then hands the numbers and bar levels to bindGraphData. Buttons are found by type with
 * findButton and wired to listeners built from the adapter, the button and the item. All shown
 * text goes through App's localization lookup first.
 */
package om.vodafone.mva.ui.dashboard.primarytile;

import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ViewPlanActionsBinding;
import app.vodafone.mva.databinding.ProgressBinding;
import app.vodafone.mva.databinding.SummaryBinding2;
import om.vodafone.mva.domain.entity.GraphData;
import om.vodafone.mva.domain.entity.dashboard.PrimaryTileContent;
import om.vodafone.mva.domain.entity.dashboard.TileButton;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.common.utils.UseBalanceTileClickListener;
import om.vodafone.mva.ui.common.utils.CompositeClickListener;
import om.vodafone.mva.ui.common.utils.ClickDispatcher2;
import om.vodafone.mva.ui.common.utils.ClickDispatcher3;
import om.vodafone.mva.ui.common.utils.ActionClickListener3;
import om.vodafone.mva.ui.dashboard.DashboardClickListener;
import om.vodafone.mva.ui.dashboard.bills.billitem.billitemised.ItemDiffCallback;

public final class PrimaryTileAdapter extends BaseListAdapter<PrimaryTileContent> {
    public final Function2<String, PrimaryTileContent, Unit> onTileAction;

    public PrimaryTileAdapter(final Function2<? super String, ? super PrimaryTileContent, Unit> onTileAction) {
        super(new ItemDiffCallback(2));
        // The constructor takes a function with super-bounded wildcards, so it accepts at least a
        // String and a PrimaryTileContent. Storing it with exact type arguments therefore still
        // allows every call made with those argument types.
        this.onTileAction = (Function2<String, PrimaryTileContent, Unit>) onTileAction;
    }

    @Override
    public BaseViewHolder<PrimaryTileContent> createViewHolder(final LayoutInflater inflater,
                                                               final ViewGroup parent, final int viewType) {
        // Only one holder type exists, so viewType is ignored. The binding is inflated with
        // attachToRoot false because the list attaches item views itself.
        return new TileViewHolder(SummaryBinding2.inflate(inflater, parent, false));
    }

    // first button of the given type, or null when there is none
    private static TileButton findButton(final Iterable<TileButton> buttons, final String type) {
        // A null button list is treated like an empty one, so callers get null instead of an
        // exception.
        if (buttons == null) {
            return null;
        }
        for (final TileButton button : buttons) {
            // The scan stops at the first match, so a later button with the same type is never
            // returned.
            if (g0.b(button.getType(), type)) {
                return button;
            }
        }
        return null;
    }

    public final class TileViewHolder extends BaseViewHolder<PrimaryTileContent> {
        public static final int VIEW_TYPE = 0;
        /**
         * The binding is kept so that bind and bindGraphData work on the same inflated views. A
         * holder can be reused for another item, so every branch must set again any visibility or
         * text an earlier item may have changed.
         */
        public final SummaryBinding2 binding;

        public TileViewHolder(final SummaryBinding2 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(final PrimaryTileContent item) {
            // These listeners are set on every bind and replace the ones left from the item this
            // holder showed before.
            binding.layTopContent.itemLayout.setOnClickListener(
                    new DashboardClickListener(PrimaryTileAdapter.this, 21));
            binding.layCenterContent.layMainContent.setOnClickListener(
                    new ClickDispatcher2(PrimaryTileAdapter.this, 20));
            binding.layBottomContent.layoutRoot.setOnClickListener(
                    new ClickDispatcher3(PrimaryTileAdapter.this, 21));
            // The three status branches are exclusive. Each shows its own panel and hides the
            // other panels, so a reused holder never keeps a panel from an earlier status.
            final String status = item.getStatus();
            if (g0.b(status, "SIM_INACTIVE")) {  //hide all and show 'SIM Inactive' layout
                ViewUtils.instance.hide(binding.layTopContent.itemLayout);
                ViewUtils.instance.hide(binding.layCenterContent.layMainContent);
                ViewUtils.instance.hide(binding.layBottomContent.layoutRoot);
                ViewUtils.instance.show(binding.laySimInactive);
                ViewUtils.instance.hide(binding.layProvisioning);
                // A null title becomes an empty key. titleData is converted to format arguments
                // for the localized string.
                ViewUtils.instance.setText(binding.lblTitle, App.getLocalization().getString(
                        item.getTitle() != null ? item.getTitle() : "",
                        ViewUtils.instance.toArgs(item.getTitleData())));
                ViewUtils.instance.setText(binding.lblMessage, App.getLocalization().getString(item.getText() != null ? item.getText() : ""));
                // The button title stays empty when the item has no ADDITIONAL button or that
                // button has no title.
                String additionalTitle = "";
                final TileButton additionalButton = findButton(item.getButtons(), "ADDITIONAL");
                if (additionalButton != null && additionalButton.getTitle() != null) {
                    additionalTitle = additionalButton.getTitle();
                }
                // take keeps at most the first 20 characters. A 25-character localized label shows
                // its first 20; a 12-character one shows in full.
                ViewUtils.instance.setButtonText(binding.btnActivateSim,
                        StringsKt.take(App.getLocalization().getString(additionalTitle), 20));
                // The listener is rebuilt on each bind so that it holds the item now shown.
                binding.btnActivateSim.setOnClickListener(
                        new ActionClickListener3(PrimaryTileAdapter.this, item, 7));
            } else if (g0.b(status, "PLAN_PROVISIONING")) { //hide all and show 'Provisioning' layout
                ViewUtils.instance.hide(binding.layTopContent.itemLayout);
                ViewUtils.instance.hide(binding.layCenterContent.layMainContent);
                ViewUtils.instance.hide(binding.layBottomContent.layoutRoot);
                ViewUtils.instance.hide(binding.laySimInactive);
                ViewUtils.instance.show(binding.layProvisioning);
                ViewUtils.instance.setText(binding.lblTitleProvisioning, App.getLocalization().getString(item.getTitle() != null ? item.getTitle() : "",
                        ViewUtils.instance.toArgs(item.getTitleData())));
                // The provisioning message comes from mutedText, not from text as in the
                // SIM-inactive panel.
                ViewUtils.instance.setText(binding.lblMessageProvisioning,
                        App.getLocalization().getString(item.getMutedText() != null ? item.getMutedText() : ""));
            } else {            //show all and hide 'SIM Inactive', 'Provisioning' layouts
                ViewUtils.instance.show(binding.layTopContent.itemLayout);
                ViewUtils.instance.show(binding.layCenterContent.layMainContent);
                ViewUtils.instance.show(binding.layBottomContent.layoutRoot);
                ViewUtils.instance.hide(binding.laySimInactive);
                ViewUtils.instance.hide(binding.layProvisioning);
                // A null icon hides the image view. Any other value is mapped to a drawable below.
                if (item.getIcon() == null) {
                    ViewUtils.instance.hide(binding.layTopContent.iconImage);
                } else {
                    ViewUtils.instance.show(binding.layTopContent.iconImage);
                    // The switch compares strings exactly, so a lowercase or unknown name such as
                    // "WIFI" falls to the red warning drawable, the same as ERROR. EXCHANGE and
                    // DATA share one drawable.
                    final int iconRes = item.getIcon() == null ? R.drawable.ic_warning_red : switch (item.getIcon()) {
                        case "ERROR" -> R.drawable.ic_warning_red;
                        case "PLANE" -> R.drawable.ic_roaming;
                        case "TOPUP" -> R.drawable.ic_top_up;
                        case "BILL" -> R.drawable.ic_bill;
                        case "PHONE" -> R.drawable.ic_phone;
                        case "SMS" -> R.drawable.ic_sms;
                        case "CALLS" -> R.drawable.ic_call_log;
                        case "EXCHANGE", "DATA" -> R.drawable.ic_data_sharing;
                        case "PLUS" -> R.drawable.ic_plus;
                        case "BUNDLE_BLACK" -> R.drawable.ic_bundle_black;
                        case "PAUSE" -> R.drawable.ic_pause;
                        case "STATUS_PROVISIONING" -> R.drawable.ic_warning_red_gray;
                        default -> R.drawable.ic_warning_red;
                    };
                    // The drawable is resolved against the application instance, not the item
                    // view's context.
                    binding.layTopContent.iconImage.setImageDrawable(
                            ContextCompat.getDrawable(App.getInstance(), iconRes));
                }
                ViewUtils.instance.setText(binding.layTopContent.labelText, App.getLocalization().getString(
                        item.getTitle() != null ? item.getTitle() : "",
                        ViewUtils.instance.toArgs(item.getTitleData())));
                // The center section has three layouts: an expired plan, no graph data (text,
                // descriptions and add-on counts), and graph data, whose amount, type and info
                // labels are filled later by bindGraphData.
                final ProgressBinding bindProgress = binding.layCenterContent;
                // For an expired plan, the second icon replaces the first. The amount label is
                // shown but left blank, and the type label carries the subtitle.
                if (g0.b(item.getStatus(), "PLAN_ACTIVE_EXPIRED")) {
                    ViewUtils.instance.hide(bindProgress.imgIcon);
                    ViewUtils.instance.show(bindProgress.imgIcon2);
                    ViewUtils.instance.hide(bindProgress.lblText);
                    ViewUtils.instance.hide(bindProgress.lblDescription);
                    ViewUtils.instance.hide(bindProgress.lblDescriptionData);
                    ViewUtils.instance.show(bindProgress.lblAmount);
                    bindProgress.lblAmount.setText("");
                    ViewUtils.instance.setText(bindProgress.lblType, App.getLocalization().getString(item.getSubtitle() != null ? item.getSubtitle() : ""));
                    ViewUtils.instance.hide(bindProgress.lblInfo);
                    ViewUtils.instance.hide(bindProgress.lblTextRight);
                    ViewUtils.instance.hide(bindProgress.lblDescriptionRight);
                    ViewUtils.instance.hide(bindProgress.lblDescriptionDataRight);
                } else if (item.getGraphData() == null) {
                    ViewUtils.instance.setVisible(bindProgress.imgIcon,
                            g0.b(item.getStatus(), "CUSTOMER_INACTIVE"));
                    ViewUtils.instance.hide(bindProgress.imgIcon2);
                    final CharSequence text;
                    // The flags overload of Html.fromHtml exists from API 24 on, so older devices
                    // use the one-argument form. In both cases markup in the localized text
                    // becomes styled spans.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        text = Html.fromHtml(
                                App.getLocalization().getString(item.getText() != null ? item.getText() : ""), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        text = Html.fromHtml(App.getLocalization().getString(item.getText() != null ? item.getText() : ""));
                    }
                    // An empty parsed text hides the label, so no blank line takes space.
                    if (text == null || text.length() == 0) {
                        ViewUtils.instance.hide(bindProgress.lblText);
                    } else {
                        ViewUtils.instance.show(bindProgress.lblText);
                        bindProgress.lblText.setText(text);
                    }
                    ViewUtils.instance.hide(bindProgress.lblTextRight);
                    ViewUtils.instance.setText(bindProgress.lblDescription,
                            App.getLocalization().getString(item.getDescription() != null ? item.getDescription() : ""));
                    ViewUtils.instance.hide(bindProgress.lblDescriptionRight);
                    ViewUtils.instance.setText(bindProgress.lblDescriptionData,
                            App.getLocalization().getString(item.getDescriptionData() != null ? item.getDescriptionData() : ""));
                    ViewUtils.instance.hide(bindProgress.lblDescriptionDataRight);

                    // Amount, type and info start hidden and reappear only when add-on data
                    // supplies them. An add-on count of 3 shows "3", and intValue drops any
                    // fraction.
                    ViewUtils.instance.hide(bindProgress.lblAmount);
                    ViewUtils.instance.hide(bindProgress.lblType);
                    ViewUtils.instance.hide(bindProgress.lblInfo);
                    if (item.getAddonsData() != null && item.getAddonsData().getAddonCount() != null) {
                        final int addonCount = item.getAddonsData().getAddonCount().intValue();
                        ViewUtils.instance.show(bindProgress.lblAmount);
                        bindProgress.lblAmount.setText(String.valueOf(addonCount));
                    }
                    if (item.getAddonsData() != null && item.getAddonsData().getLabel() != null) {
                        final String addOnsLabel = item.getAddonsData().getLabel();
                        ViewUtils.instance.show(bindProgress.lblInfo);
                        ViewUtils.instance.setLabel(bindProgress.lblInfo, addOnsLabel);
                    }
                } else {
                    // With graph data, every text and description label is hidden. Amount, type
                    // and info are shown for bindGraphData to fill.
                    ViewUtils.instance.setVisible(bindProgress.imgIcon,
                            g0.b(item.getStatus(), "CUSTOMER_INACTIVE"));
                    ViewUtils.instance.hide(bindProgress.imgIcon2);
                    ViewUtils.instance.hide(bindProgress.lblText);
                    ViewUtils.instance.hide(bindProgress.lblTextRight);
                    ViewUtils.instance.hide(bindProgress.lblDescription);
                    ViewUtils.instance.hide(bindProgress.lblDescriptionRight);
                    ViewUtils.instance.hide(bindProgress.lblDescriptionData);
                    ViewUtils.instance.hide(bindProgress.lblDescriptionDataRight);

                    ViewUtils.instance.show(bindProgress.lblAmount);
                    ViewUtils.instance.show(bindProgress.lblType);
                    ViewUtils.instance.show(bindProgress.lblInfo);
                }
                // Progress bars appear only for a non-BILL graph on a plan that is not expired.
                // The gray track shows whenever the bars do. Green and red are shown unless the
                // graph is disabled, and black is shown only when it is disabled, so a disabled
                // DATA graph shows gray and black.
                final boolean isShowProgress = item.getGraphData() != null
                        && !g0.b(item.getGraphData().getType(), "BILL") && !g0.b(item.getStatus(), "PLAN_ACTIVE_EXPIRED");

                ViewUtils.instance.setVisible(bindProgress.pbProgressGray, isShowProgress);
                ViewUtils.instance.setVisible(bindProgress.pbProgressGreen, isShowProgress && (item.getGraphData() == null || !g0.b(item.getGraphData().isDisabled(), true)));
                ViewUtils.instance.setVisible(bindProgress.pbProgressRed, isShowProgress && (item.getGraphData() == null || !g0.b(item.getGraphData().isDisabled(), true)));
                ViewUtils.instance.setVisible(bindProgress.pbProgressBlack, isShowProgress && (item.getGraphData() != null && g0.b(item.getGraphData().isDisabled(), true)));

                // bindGraphData is skipped for expired plans, so the blank amount and subtitle set
                // above stay.
                if (!g0.b(item.getStatus(), "PLAN_ACTIVE_EXPIRED") && item.getGraphData() != null) {
                    bindGraphData(item.getGraphData());
                }

                final ViewPlanActionsBinding bindActions = binding.layBottomContent;
                // In the bottom section, the warning icon follows the item's warning flag and the
                // title uses mutedText with its format arguments.
                ViewUtils.instance.setVisible(bindActions.imgIcon, g0.b(item.getWarning(), true));
                ViewUtils.instance.setText(bindActions.lblTitle, App.getLocalization().getString(item.getMutedText() != null ? item.getMutedText() : "",
                        ViewUtils.instance.toArgs(item.getMutedTextData())));
                ViewUtils.instance.setText(bindActions.lblFlag, item.getFlag());
                // All four buttons are hidden first. btnMain and btnAdditional are used when both
                // MAIN and ADDITIONAL buttons exist, and btnMain2 and btnAdditional2 otherwise. A
                // null button list leaves all four hidden.
                ViewUtils.instance.hide(bindActions.btnMain);
                ViewUtils.instance.hide(bindActions.btnMain2);
                ViewUtils.instance.hide(bindActions.btnAdditional);
                ViewUtils.instance.hide(bindActions.btnAdditional2);
                if (item.getButtons() != null) {
                    if (findButton(item.getButtons(), "MAIN") != null
                            && findButton(item.getButtons(), "ADDITIONAL") != null
                    ) {
                        // findButton returns the same first match each time, so these lookups give
                        // the buttons the condition above tested.
                        final TileButton mainButton = findButton(item.getButtons(), "MAIN");
                        if (mainButton != null) {
                            showButtonTitle(bindActions.btnMain, mainButton);
                            bindActions.btnMain.setOnClickListener(new PrimaryTileFirstClickListener
                                    (PrimaryTileAdapter.this, mainButton, item));
                        }
                        final TileButton additionalButton = findButton(item.getButtons(), "ADDITIONAL");
                        if (additionalButton != null) {
                            showButtonTitle(bindActions.btnAdditional, additionalButton);
                            bindActions.btnAdditional.setOnClickListener(new PrimaryTileSecondClickListener
                                    (PrimaryTileAdapter.this, additionalButton, item));
                        }
                    } else {
                        // Here MAIN and ADDITIONAL are not both present, so at most one of the two
                        // lookups below finds a button.
                        final TileButton mainButton = findButton(item.getButtons(), "MAIN");
                        if (mainButton != null) {
                            showButtonTitle(bindActions.btnMain2, mainButton);
                            bindActions.btnMain2.setOnClickListener(
                                    new CompositeClickListener(PrimaryTileAdapter.this, mainButton, item, 2));
                        }
                        final TileButton additionalButton = findButton(item.getButtons(), "ADDITIONAL");
                        if (additionalButton != null) {
                            showButtonTitle(bindActions.btnAdditional2, additionalButton);
                            bindActions.btnAdditional2.setOnClickListener(
                                    new UseBalanceTileClickListener(PrimaryTileAdapter.this, additionalButton, item, 1));
                        }
                    }
                }

            }
        }

        // shows the localized title cut to 20 characters, or hides the button when it is empty
        private void showButtonTitle(final Button button, final TileButton tileButton) {
            final String title = StringsKt.take(App.getLocalization().getString(tileButton.getTitle() != null ? tileButton.getTitle() : ""), 20);
            if (title.length() == 0) {
                // GONE rather than INVISIBLE, so an empty button takes no room in the row.
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                button.setText(title);
            }
        }

        /**
         * Fills the amount, type and info labels and sets the bar levels. Only SMS, DATA and CALLS
         * go past the first switch. BILL writes price, currency and due date and returns. A null
         * or other type returns at once and leaves the labels as last set.
         */
        public final void bindGraphData(final GraphData item) {
            final ProgressBinding bindProgress = binding.layCenterContent;
            final String type = item.getType();
            if (type == null) {
                return;
            }
            switch (type) {
                case "SMS":
                case "DATA":
                case "CALLS":
                    break;
                case "BILL": {
                    // Locale.US keeps a dot as the decimal separator whatever the device locale.
                    // %.3f rounds half up for BigDecimal, so 12.5 shows "12.500" and 1.2345 shows
                    // "1.235".
                    bindProgress.lblAmount.setText(
                            item.getPrice() != null && item.getPrice().getAmount() != null
                                    ? String.format(Locale.US, "%.3f", item.getPrice().getAmount())
                                    : ""
                    );
                    // The currency key is built from the code, so code "USD" looks up
                    // "general.currency.USD". A missing price or code leaves the label empty.
                    bindProgress.lblType.setText(item.getPrice() != null && item.getPrice().getCurrencyCode() != null
                            ? App.getLocalization().getString("general.currency." + item.getPrice().getCurrencyCode())
                            : "");
                    bindProgress.lblInfo.setText(com.facebook.internal.g0.b.a(item.getDueDate()));
                    return;
                }
                default:
                    return;
            }

            // Any null in the breakdown chain makes the add-on count as not unlimited.
            final boolean addonUnlimited = item.getBreakdown() != null
                    && item.getBreakdown().getAddon() != null
                    && g0.b(item.getBreakdown().getAddon().getUnlimited(), true);
            // The metered display runs when the item's unlimited flag is compared against false
            // and the add-on is not unlimited. Every other case falls through to the unlimited
            // display below.
            if (g0.b(item.getUnlimited(), false) && !addonUnlimited) {
                // The bottom text stays the plain "left" string unless the item has a
                // secondAmount.
                String bottomText = App.getLocalization().getString("dashboard.tile.left");
                switch (type) {
                    case "CALLS":
                        // CALLS amounts are divided by 60 and rounded down, so they are treated as
                        // seconds shown in minutes: 185 gives "3" and 59 gives "0".
                        bindProgress.lblAmount.setText(
                                item.getFirstAmount() != null
                                        ? item.getFirstAmount().divide(
                                        new BigDecimal(60), 0, RoundingMode.DOWN
                                ).toString() : ""
                        );
                        bindProgress.lblType.setText(App.getLocalization().getString("general.cals.minutes"));
                        if (item.getSecondAmount() != null) {
                            // With a secondAmount of 3600, the line reads the "left_of" text, then
                            // 60, then the minutes text, joined with spaces.
                            bottomText = App.getLocalization().getString("dashboard.tile.left_of") + " "
                                    + (item.getSecondAmount() != null
                                    ? item.getSecondAmount().divide(new BigDecimal(60), 0, RoundingMode.DOWN)
                                    : "") + " "
                                    + App.getLocalization().getString("dashboard.tile.minutes");
                        }
                        break;
                    case "DATA":
                        bindProgress.lblAmount.setText(
                                g0.c(item.getFirstAmount())
                        );
                        bindProgress.lblType.setText(
                                g0.f(item.getFirstAmount())
                        );
                        if (item.getSecondAmount() != null) {
                            bottomText = App.getLocalization().getString("dashboard.tile.left_of") + " "
                                    + g0.d(item.getSecondAmount()) + " "
                                    + App.getLocalization().getString("dashboard.tile.data");
                        }
                        break;
                    case "SMS":
                        // SMS counts are rounded half up to whole numbers, so 2.5 shows "3" and
                        // 2.4 shows "2".
                        bindProgress.lblAmount.setText(
                                item.getFirstAmount() != null ? item.getFirstAmount().setScale(
                                        0, RoundingMode.HALF_UP
                                ).toString() : "");
                        bindProgress.lblType.setText(App.getLocalization().getString("general.sms.sms"));
                        if (item.getSecondAmount() != null) {
                            bottomText = App.getLocalization().getString("dashboard.tile.left_of") + " "
                                    + item.getSecondAmount().setScale(0, RoundingMode.HALF_UP) + " "
                                    + App.getLocalization().getString("dashboard.tile.sms");
                        }
                        break;
                    default:
                        break;
                }
                bindProgress.lblInfo.setText(bottomText);

                // A disabled graph turns all three labels light gray. Only the black bar gets a
                // level, taken from the first and second amounts, with 0 when that gives null. The
                // early return skips the green and red bars.
                if (g0.b(item.isDisabled(), true)) {
                    bindProgress.lblAmount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_b4b4b4));
                    bindProgress.lblType.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_b4b4b4));
                    bindProgress.lblInfo.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_b4b4b4));
                    bindProgress.pbProgressBlack.setMax(100);
                    final Integer disabledProgress = g0.q(item.getFirstAmount(), item.getSecondAmount());
                    bindProgress.pbProgressBlack.setProgress(disabledProgress != null ? disabledProgress : 0);
                    return;
                }
                // The dark colour is set again because a holder reused from a disabled item would
                // keep the light gray.
                bindProgress.lblAmount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
                bindProgress.lblType.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
                bindProgress.lblInfo.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
                bindProgress.pbProgressGreen.setMax(100);
                bindProgress.pbProgressRed.setMax(100);

                // Missing plan or add-on amounts count as zero for the total. With plan 300 and
                // add-on 200, the green bar is given 500 and the red bar 300, each paired with
                // secondAmount.
                BigDecimal planAmount = item.getBreakdown() != null && item.getBreakdown().getPlan() != null
                        ? item.getBreakdown().getPlan().getFirstAmount() : null;
                if (planAmount == null) {
                    planAmount = new BigDecimal(0);
                }
                BigDecimal addonAmount = item.getBreakdown() != null && item.getBreakdown().getAddon() != null
                        ? item.getBreakdown().getAddon().getFirstAmount() : null;
                if (addonAmount == null) {
                    addonAmount = BigDecimal.valueOf(0L);
                }
                final Integer totalProgress = g0.q(planAmount.add(addonAmount), item.getSecondAmount());
                bindProgress.pbProgressGreen.setProgress(totalProgress != null ? totalProgress : 0);
                // The red bar gets the raw plan amount, which may be null, and uses 0 when the
                // result is null.
                final Integer planProgress = g0.q(
                        item.getBreakdown() != null && item.getBreakdown().getPlan() != null
                                ? item.getBreakdown().getPlan().getFirstAmount() : null,
                        item.getSecondAmount()
                );
                bindProgress.pbProgressRed.setProgress(planProgress != null ? planProgress : 0);
                // Returning here stops the unlimited display below from overwriting the metered
                // labels.
                return;
            }

            // The unlimited display uses the same light gray or dark label colours as the metered
            // one, chosen by the disabled flag.
            if (g0.b(item.isDisabled(), true)) {
                bindProgress.lblAmount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_b4b4b4));
                bindProgress.lblType.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_b4b4b4));
                bindProgress.lblInfo.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_b4b4b4));
            } else {
                bindProgress.lblAmount.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
                bindProgress.lblType.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
                bindProgress.lblInfo.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
            }
            // The amount label shows the localized unlimited word with a trailing space, the type
            // label names the unit, and the info label is cleared.
            bindProgress.lblAmount.setText(App.getLocalization().getString("dashboard.tile.unlimited") + " ");
            final String typeKey;
            switch (type) {
                case "SMS":
                    typeKey = "general.sms.sms";
                    break;
                case "DATA":
                    typeKey = "dashboard.tile.data";
                    break;
                case "CALLS":
                    typeKey = "general.cals.minutes";
                    break;
                default:
                    typeKey = "";
                    break;
            }
            bindProgress.lblType.setText(App.getLocalization().getString(typeKey));
            bindProgress.lblInfo.setText("");
            // A disabled graph fills the black bar completely. Otherwise an unlimited item fills
            // the red bar, and an unlimited add-on alone fills green and empties red.
            if (g0.b(item.isDisabled(), true)) {
                bindProgress.pbProgressBlack.setMax(100);
                bindProgress.pbProgressBlack.setProgress(100);
            } else {
                bindProgress.pbProgressGreen.setMax(100);
                bindProgress.pbProgressRed.setMax(100);
                if (g0.b(item.getUnlimited(), true)) {
                    bindProgress.pbProgressRed.setProgress(100);
                } else if (addonUnlimited) {
                    bindProgress.pbProgressGreen.setProgress(100);
                    bindProgress.pbProgressRed.setProgress(0);
                }
            }
        }

    }
}
