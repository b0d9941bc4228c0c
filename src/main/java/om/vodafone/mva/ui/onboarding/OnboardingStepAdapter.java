/*
 * Renders the vertical list of onboarding buying steps: createViewHolder inflates one row per
 * step, and StepViewHolder.bind styles it from the item's BuyingStepStatus plus shared state in
 * App.appSettings, namely progressState, orderState.mode, the current order and the
 * orderState.steps list. The three constructor callbacks are never called by the adapter itself;
 * it passes itself into per-row listeners, and StepClickListener is the one shown invoking
 * onClickStep. Bind first puts every optional control into a hidden default state, then reveals
 * and rewires controls by step id for PLAN_TYPE, NUMBER and DETAILS. Dividers and their colors
 * depend on the item's position in orderState.steps, so that list must hold the same items the
 * adapter shows.
 */
package om.vodafone.mva.ui.onboarding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.measurement.internal.e1;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.MainUiState;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DashboardBinding3;
import om.vodafone.mva.domain.entity.OrderDxl;
import om.vodafone.mva.domain.entity.OrderItemDxl;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.base.ClickHandler;
import om.vodafone.mva.ui.common.utils.ActionClickListener3;
import om.vodafone.mva.ui.common.utils.ActionClickListener4;
import om.vodafone.mva.ui.common.utils.AppUpdateClickListener;
import om.vodafone.mva.ui.common.utils.AutoTopUpClickListener;
import om.vodafone.mva.ui.common.utils.DispatchClickListener;
import om.vodafone.mva.ui.common.utils.MultiActionClickListener;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.common.utils.TextLocalizer;
import om.vodafone.mva.ui.dashboard.DashboardActionHandler;
import om.vodafone.mva.ui.dashboard.DashboardClickHandler;
import om.vodafone.mva.ui.dashboard.DashboardItemClickHandler;
import om.vodafone.mva.ui.dashboard.DashboardMultiClickHandler;
import om.vodafone.mva.ui.dashboard.bills.PairedClickListener;
import om.vodafone.mva.ui.dashboard.bills.StubClickListener;
import om.vodafone.mva.ui.dashboard.chat.ChatClickListener;
import om.vodafone.mva.ui.dashboard.chat.NavigationClickListener;
import om.vodafone.mva.ui.dashboard.pullreveal.ChoiceClickListener;
import om.vodafone.mva.ui.dashboard.pullreveal.DashboardClickListener;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;
import om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking.ParkingSelectionClickListener;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.BuyingStepStatus;
import om.vodafone.mva.ui.onboarding.verticalbuyingstep.VerticalBuyingStepItem;

public final class OnboardingStepAdapter extends BaseListAdapter<VerticalBuyingStepItem> {
    public final Function1<VerticalBuyingStepItem, Unit> onClickDone;
    public final Function2<VerticalBuyingStepItem, Integer, Unit> onClickInfo;
    /**
     * Invoked by StepClickListener for both of its click types, after type 0 has set the port-in
     * flag.
     */
    public final Function1<VerticalBuyingStepItem, Unit> onClickStep;

    /**
     * Callbacks typed with ? super can be stored as exact types, because a function that accepts
     * any supertype of VerticalBuyingStepItem also accepts the item itself.
     */
    public OnboardingStepAdapter(Function1<? super VerticalBuyingStepItem, Unit> onClickStep,
            Function1<? super VerticalBuyingStepItem, Unit> onClickDone,
            Function2<? super VerticalBuyingStepItem, ? super Integer, Unit> onClickInfo) {
        super(new ItemDiffCallback(5));
        g0.k(onClickStep, "onClickStep");
        g0.k(onClickDone, "onClickDone");
        g0.k(onClickInfo, "onClickInfo");
        this.onClickStep = (Function1<VerticalBuyingStepItem, Unit>) onClickStep;
        this.onClickDone = (Function1<VerticalBuyingStepItem, Unit>) onClickDone;
        this.onClickInfo = (Function2<VerticalBuyingStepItem, Integer, Unit>) onClickInfo;
    }

    @Override
    public BaseListAdapter.BaseViewHolder<VerticalBuyingStepItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself, and a view attached
        // here would already have a parent when RecyclerView tries to add it.
        DashboardBinding3 inflate = (DashboardBinding3) DataBindingUtil.inflate(inflater, R.layout.item_onboarding_step, parent, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new StepViewHolder(inflate);
    }

    /**
     * Declared as an inner class so that bind can hand OnboardingStepAdapter.this to the listeners
     * it builds for each row.
     */
    public final class StepViewHolder extends BaseListAdapter.BaseViewHolder<VerticalBuyingStepItem> {
        public static final int DEFAULT_INDEX = 0;
        public final DashboardBinding3 binding;

        public StepViewHolder(DashboardBinding3 binding) {
            super(binding);
            this.binding = binding;
        }

        /**
         * Holders are recycled, so bind must set every visibility, text, listener and color each
         * time; any property left unset would still show the previous step bound to this holder.
         */
        @Override
        public void bind(VerticalBuyingStepItem item) {
            g0.k(item, "item");
            DashboardBinding3 binding = this.binding;
            OnboardingStepAdapter adapter = OnboardingStepAdapter.this;
            TextLocalizer localizer = TextLocalizer.INSTANCE;
            // The title goes to hintText for the current step and to subtitleText for all others;
            // hintText uses INVISIBLE rather than GONE, so it keeps its space in the layout.
            TextView titleBold = binding.hintText;
            g0.j(titleBold, "hintText");
            localizer.setText(titleBold, item.getTitle());
            binding.hintText.setVisibility(item.getState() == BuyingStepStatus.CURRENT ? View.VISIBLE : View.INVISIBLE);
            TextView textView = binding.subtitleText;
            g0.j(textView, "subtitleText");
            localizer.setText(textView, item.getTitle());
            TextView textView2 = binding.subtitleText;
            g0.j(textView2, "subtitleText");
            localizer.setVisible(textView2, item.getState() != BuyingStepStatus.CURRENT);
            BuyingStepStatus state = item.getState();
            MainUiState.ProgressState progress;
            // The current step shows its actions only while onboarding is started and not completed.
            boolean active;
            // Because of short-circuit evaluation, progress is read only for CURRENT steps. For
            // example, a CURRENT step with started true and completed false gives active true,
            // while the same step after completion gives false and hides its description, first
            // button and third image.
            if (state == BuyingStepStatus.CURRENT && (progress = App.appSettings.progressState).started && !progress.completed) {
                active = true;
            } else {
                active = false;
            }
            // Done steps get their own listeners on the circle and subtitle only while onboarding
            // is in progress and orderState.mode is not 3, and otherwise fall back to shared
            // listeners. Steps in any other state have both listeners cleared, so a recycled row
            // cannot keep a done step's handler.
            if (state == BuyingStepStatus.DONE) {
                MainUiState appState = App.appSettings;
                MainUiState.ProgressState doneProgress = appState.progressState;
                if (doneProgress.started && !doneProgress.completed && appState.orderState.mode != 3) {
                    binding.firstImage.setOnClickListener(new ParkingSelectionClickListener(adapter, item, 4));
                    binding.subtitleText.setOnClickListener(new ChatClickListener(adapter, item, 5));
                } else {
                    binding.firstImage.setOnClickListener(StubClickListener.ACTION_3);
                    binding.subtitleText.setOnClickListener(DashboardActionHandler.ONBOARDING_STEP);
                }
            } else {
                binding.firstImage.setOnClickListener(null);
                binding.subtitleText.setOnClickListener(null);
            }
            TextView textView3 = binding.titleText;
            g0.j(textView3, "titleText");
            localizer.setText(textView3, item.getDescription());
            TextView textView4 = binding.titleText;
            g0.j(textView4, "titleText");
            localizer.setVisible(textView4, active);
            // Reset block: the second and third buttons and the fourth, fifth and sixth images are
            // each hidden, given a shared default listener and enabled from e1.v on the step id.
            // The id branches below then only need to reveal and rewire what they use.
            View view = binding.secondButton;
            g0.j(view, "secondButton");
            view.setVisibility(View.GONE);
            binding.secondButton.setOnClickListener(NavigationClickListener.BUYING_STEP);
            binding.secondButton.setEnabled(e1.v(item.getId()));
            View view2 = binding.fifthImage;
            g0.j(view2, "fifthImage");
            view2.setVisibility(View.GONE);
            binding.fifthImage.setOnClickListener(InfoClickListener.STEP_INFO);
            binding.fifthImage.setEnabled(e1.v(item.getId()));
            View view3 = binding.fourthImage;
            g0.j(view3, "fourthImage");
            view3.setVisibility(View.GONE);
            binding.fourthImage.setOnClickListener(DashboardClickListener.OPEN_ONBOARDING);
            binding.fourthImage.setEnabled(e1.v(item.getId()));
            View view4 = binding.thirdButton;
            g0.j(view4, "thirdButton");
            view4.setVisibility(View.GONE);
            binding.thirdButton.setOnClickListener(AppUpdateClickListener.ONBOARDING);
            binding.thirdButton.setEnabled(e1.v(item.getId()));
            View view5 = binding.sixthImage;
            g0.j(view5, "sixthImage");
            view5.setVisibility(View.GONE);
            binding.sixthImage.setOnClickListener(ChoiceClickListener.OPEN_ONBOARDING);
            binding.sixthImage.setEnabled(e1.v(item.getId()));
            // Default first button: it is shown when active, labelled with btnTitle and wired to
            // StepClickListener type 1, which only invokes onClickStep; the id branches below may
            // relabel or rewire it.
            Button button = binding.firstButton;
            g0.j(button, "firstButton");
            localizer.setVisible(button, active);
            Button button1 = binding.firstButton;
            g0.j(button1, "firstButton");
            localizer.setText(button1, item.getBtnTitle());
            binding.firstButton.setOnClickListener(new StepClickListener(adapter, item, 1));
            binding.firstButton.setEnabled(e1.v(item.getId()));
            // PLAN_TYPE rows replace the first button's listener and add the third button with the
            // postpaid label, shown under the same active rule as the first button.
            if (g0.b(item.getId(), "PLAN_TYPE")) {
                binding.firstButton.setOnClickListener(new MultiClickListener2(adapter, item, 9));
                Button button2 = binding.thirdButton;
                g0.j(button2, "thirdButton");
                localizer.setVisible(button2, active);
                Button button3 = binding.thirdButton;
                g0.j(button3, "thirdButton");
                localizer.setText(button3, "onboarding.plan_type.postpaid");
                binding.thirdButton.setOnClickListener(new DispatchClickListener(adapter, item, 8));
            } else if (g0.b(item.getId(), "NUMBER") && e1.o()) {
                binding.firstButton.setOnClickListener(new ClickHandler(adapter, item, 5));
            } else if (g0.b(item.getId(), "NUMBER") && !e1.o()) {
                // When e1.w() holds, the first button itself is relabelled to choose a number.
                // Otherwise the second button carries that label, and the first button switches to
                // StepClickListener type 0, which sets numberState.isPortNumber before calling
                // onClickStep.
                if (e1.w()) {
                    Button button2 = binding.firstButton;
                    g0.j(button2, "firstButton");
                    localizer.setText(button2, "onboarding.review.number.button_choose_number");
                    binding.firstButton.setOnClickListener(new DashboardItemClickHandler(adapter, item, 5));
                } else {
                    Button button2 = binding.secondButton;
                    g0.j(button2, "secondButton");
                    localizer.setVisible(button2, active);
                    Button button3 = binding.secondButton;
                    g0.j(button3, "secondButton");
                    localizer.setText(button3, "onboarding.review.number.button_choose_number");
                    binding.secondButton.setOnClickListener(new MultiActionClickListener(adapter, item, 4));
                    binding.firstButton.setOnClickListener(new StepClickListener(adapter, item, 0));
                }
            } else if (g0.b(item.getId(), "DETAILS")) {
                if (e1.w()) {
                    Button button2 = binding.firstButton;
                    g0.j(button2, "firstButton");
                    localizer.setText(button2, "onboarding.review.personal_details.scan_passport");
                    binding.firstButton.setOnClickListener(new ActionClickListener3(adapter, item, 8));
                    ImageView imageView = binding.fourthImage;
                    g0.j(imageView, "fourthImage");
                    localizer.setVisible(imageView, active);
                    binding.fourthImage.setOnClickListener(new DashboardClickHandler(adapter, item, 2));
                } else {
                    binding.firstButton.setOnClickListener(new ActionClickListener4(adapter, item, 5));
                    ImageView imageView2 = binding.fourthImage;
                    g0.j(imageView2, "fourthImage");
                    localizer.setVisible(imageView2, active);
                    binding.fourthImage.setOnClickListener(new DashboardMultiClickHandler(adapter, item, 6));
                    // Same PLAN_TYPE lookup as the port-number files screen: a missing order, a
                    // null item list or no matching item leaves planType null. In that case the
                    // second button and fifth image stay hidden from the reset block.
                    OrderDxl order = App.appSettings.orderState.order;
                    String planType = null;
                    if (order != null) {
                        Iterable items = order.getItems();
                        if (items != null) {
                            // Look up the order item that holds the chosen plan type.
                            Iterator iterator = items.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!g0.b(((OrderItemDxl) candidate).getType(), "PLAN_TYPE"));
                            OrderItemDxl orderItemDxl = (OrderItemDxl) candidate;
                            if (orderItemDxl != null) {
                                planType = orderItemDxl.getValue();
                            }
                        }
                    }
                    // Prepaid only: the second button and fifth image appear while active, and the
                    // button text is translated directly through App.getLocalization() instead of
                    // through TextLocalizer.
                    if (g0.b(planType, "PREPAID")) {
                        View view6 = binding.secondButton;
                        g0.j(view6, "secondButton");
                        if (active) {
                            view6.setVisibility(View.VISIBLE);
                        } else {
                            view6.setVisibility(View.GONE);
                        }
                        TextView textView5 = binding.secondButton;
                        g0.j(textView5, "secondButton");
                        textView5.setText(App.getLocalization().translate("onboarding.review.personal_details.scan_passport"));
                        binding.secondButton.setOnClickListener(new PairedClickListener(adapter, item, 5));
                        View view7 = binding.fifthImage;
                        g0.j(view7, "fifthImage");
                        if (active) {
                            view7.setVisibility(View.VISIBLE);
                        } else {
                            view7.setVisibility(View.GONE);
                        }
                        binding.fifthImage.setOnClickListener(new AutoTopUpClickListener(adapter, item, 5));
                    }
                }
            }
            // The top divider is hidden only for the first step and the bottom divider only for
            // the last. With three steps, index 0 shows just the bottom divider, index 2 just the
            // top one, and index 1 both.
            View view8 = binding.secondDivider;
            g0.j(view8, "secondDivider");
            if (((List) App.appSettings.orderState.steps.value).indexOf(item) != 0) {
                view8.setVisibility(View.VISIBLE);
            } else {
                view8.setVisibility(View.GONE);
            }
            View view9 = binding.firstDivider;
            g0.j(view9, "firstDivider");
            // indexOf relies on equals, so an item missing from the list gets -1; that shows both
            // dividers unless the list is empty, where -1 equals size - 1 and the bottom divider
            // is hidden.
            if (((List) App.appSettings.orderState.steps.value).indexOf(item) != ((List) App.appSettings.orderState.steps.value).size() - 1) {
                view9.setVisibility(View.VISIBLE);
            } else {
                view9.setVisibility(View.GONE);
            }
            // The third image appears only for the active current step.
            View view10 = binding.thirdImage;
            g0.j(view10, "thirdImage");
            if (active) {
                view10.setVisibility(View.VISIBLE);
            } else {
                view10.setVisibility(View.GONE);
            }
            View view11 = binding.secondDivider;
            g0.j(view11, "secondDivider");
            BuyingStepStatus status = item.getState();
            int topColor;
            // The top line is highlighted for done and current steps, and for the step right after the current one.
            if (status != BuyingStepStatus.DONE) {
                if (status != BuyingStepStatus.CURRENT) {
                    // The index > 0 test guards the get(index - 1) below. With steps [DONE,
                    // CURRENT, TO_BE_DONE], the third step looks back to CURRENT and turns
                    // primary, while a TO_BE_DONE step at index 0 stays gray.
                    if (((List) App.appSettings.orderState.steps.value).indexOf(item) > 0) {
                        List steps = (List) App.appSettings.orderState.steps.value;
                        if (((VerticalBuyingStepItem) steps.get(steps.indexOf(item) - 1)).getState() == BuyingStepStatus.CURRENT) {
                            topColor = R.color.color_primary;
                        } else {
                            topColor = R.color.color_gray_cccccc;
                        }
                    } else {
                        topColor = R.color.color_gray_cccccc;
                    }
                } else {
                    topColor = R.color.color_primary;
                }
            } else {
                topColor = R.color.color_primary;
            }
            // Colors and drawables are resolved against the application context from
            // App.getInstance(), not the row view's context.
            view11.setBackgroundColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), topColor));
            // secondImage uses INVISIBLE, so rows that are not current keep its space.
            binding.secondImage.setVisibility(item.getState() != BuyingStepStatus.CURRENT ? View.INVISIBLE : View.VISIBLE);
            View view12 = binding.firstDivider;
            g0.j(view12, "firstDivider");
            // The bottom line is primary for every state except TO_BE_DONE, so a current step's
            // bottom line meets the primary top line of the step after it.
            int bottomColor = item.getState() != BuyingStepStatus.TO_BE_DONE ? R.color.color_primary : R.color.color_gray_cccccc;
            view12.setBackgroundColor(androidx.core.content.ContextCompat.getColor(App.getInstance(), bottomColor));
            ImageView imageView3 = binding.firstImage;
            g0.j(imageView3, "firstImage");
            // The first image is the step circle: gray for steps still to be done and red for
            // every other state.
            int circle = item.getState() == BuyingStepStatus.TO_BE_DONE ? R.drawable.ic_circle_gray_cccccc : R.drawable.ic_circle_red;
            imageView3.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), circle));
        }
    }
}
