/*
 * Renders one order item in a row holding three sections, a plan block, an add-on card and a
 * SIM-card card, and shows only the one whose name matches the item type: PLAN, ADD_ON or
 * SIM_CARD. Each section checks the type on its own and hides itself otherwise, so a recycled row
 * never keeps a section from an earlier item, and an item of any other type shows none. A visible
 * section loads the item image with the secondary bearer token and its own drawable resource, and
 * builds its texts from the title, the price and characteristics looked up by the names DURATION
 * and MSISDN.
 */
package om.vodafone.mva.ui.dashboard.myaccount.myorders.myorderItem;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


import kotlinx.coroutines.g0;
import om.vodafone.mva.ui.common.utils.ThreeValueJoinText;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.DualPagerBinding;
import app.vodafone.mva.databinding.ImageCardBinding;
import om.vodafone.mva.domain.entity.MyOrderCharacteristics;
import om.vodafone.mva.domain.entity.MySubOrderItem;
import om.vodafone.mva.domain.entity.PlanFeature;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.ImageUtils;
import om.vodafone.mva.ui.common.utils.UtilsLogin;
import om.vodafone.mva.ui.common.utils.UtilsUI;
import om.vodafone.mva.ui.onboarding.chooseplan.PlanFeatureAdapter;
import om.vodafone.mva.ui.common.utils.TwoValueJoin;

public final class MySubOrderItemAdapter extends BaseListAdapter<MySubOrderItem> {
    public MySubOrderItemAdapter() {
        // Type 0 makes rows match by getId and compares contents as whole MySubOrderItem objects.
        super(new ItemDiffCallback(0));
    }

    @Override
    public BaseListAdapter.BaseViewHolder<MySubOrderItem> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        DualPagerBinding inflate = DualPagerBinding.inflate(layoutInflater, viewGroup, false);
        g0.j(inflate, "inflate(inflater, parent, false)");
        return new MySubOrderItemViewHolder(inflate);
    }

    public final class MySubOrderItemViewHolder extends BaseListAdapter.BaseViewHolder<MySubOrderItem> {
        public final DualPagerBinding binding;

        public MySubOrderItemViewHolder(DualPagerBinding dualPagerBinding) {
            super(dualPagerBinding);
            this.binding = dualPagerBinding;
        }

        @Override
        public void bind(MySubOrderItem mySubOrderItem) {
            g0.k(mySubOrderItem, "item");
            DualPagerBinding dualPagerBinding = this.binding;
            String msisdn = "";
            if (g0.b(mySubOrderItem.getType(), "PLAN")) {
                View planLayout = dualPagerBinding.dualFooter;
                g0.j(planLayout, "layoutPlan");
                planLayout.setVisibility(View.VISIBLE);
                ImageUtils imageUtils = ImageUtils.INSTANCE;
                String secondaryBearerToken = UtilsLogin.INSTANCE.getSecondaryBearerToken();
                String image = mySubOrderItem.getImage();
                ImageView imageView = dualPagerBinding.dualImage;
                g0.j(imageView, "imgIconPlan");
                // The plan icon is loaded with the secondary bearer token, and
                // ic_activate_sim_tariff_plan is the drawable resource passed for this section;
                // the add-on and SIM-card sections pass their own.
                ImageUtils.loadImageInto$default(imageUtils, secondaryBearerToken, image, imageView, R.drawable.ic_activate_sim_tariff_plan, null, NoOpLambdaOne.INSTANCE, 16);
                String price = androidx.camera.camera2.internal.compat.workaround.f.f(mySubOrderItem.getPrice());
                UtilsUI utilsUI = UtilsUI.INSTANCE;
                Iterable<MyOrderCharacteristics> characteristics = mySubOrderItem.getCharacteristics();
                String durationValue;
                // A null characteristics list, no DURATION entry, or a DURATION entry whose value
                // is null all leave durationValue null, and formatDayCount receives it as it is.
                if (characteristics != null) {
                    // First characteristic named DURATION, if any
                    MyOrderCharacteristics found = null;
                    for (MyOrderCharacteristics characteristic : characteristics) {
                        if (g0.b(characteristic.getName(), "DURATION")) {
                            found = characteristic;
                            break;
                        }
                    }
                    durationValue = found != null ? found.getValue() : null;
                } else {
                    durationValue = null;
                }
                String duration = utilsUI.formatDayCount(durationValue);
                TextView textView = dualPagerBinding.dualText;
                String title = mySubOrderItem.getTitle();
                // The title is trimmed here, unlike in the other sections. The price part is
                // dropped only when price and duration are both empty, while the duration part
                // needs just a non-empty duration: with price filled and duration empty only the
                // price part is built; with both empty only the trimmed title remains; with price
                // empty and duration filled the price part is still built, from the empty price.
                ThreeValueJoinText.set(StringsKt.trim((CharSequence) title == null ? "" : title).toString(),
                        g0.b(price, "") && g0.b(duration, "") ? "" : TwoValueJoin.join(" - ", price),
                        !g0.b(duration, "") ? TwoValueJoin.join("/", duration) : "", textView);
                List<PlanFeature> features = mySubOrderItem.getFeatures();
                // With null features the adapter is cleared, so a recycled holder shows no feature
                // list.
                if (features != null) {
                    RecyclerView recyclerView = dualPagerBinding.dualList;
                    PlanFeatureAdapter planFeatureAdapter = new PlanFeatureAdapter(true);
                    planFeatureAdapter.submitList(features);
                    recyclerView.setAdapter(planFeatureAdapter);
                } else {
                    dualPagerBinding.dualList.setAdapter(null);
                }
            } else {
                // Non-plan items only hide the plan block; its image, text and feature list keep
                // whatever an earlier bind left in them while hidden.
                View planLayout = dualPagerBinding.dualFooter;
                g0.j(planLayout, "layoutPlan");
                planLayout.setVisibility(View.GONE);
            }
            if (g0.b(mySubOrderItem.getType(), "ADD_ON")) {
                // The add-on card reuses the shared card layout but hides its remove area and
                // divider in every add-on row.
                ImageCardBinding addOnBinding = dualPagerBinding.dualLeftItem;
                View view = addOnBinding.secondLayout;
                g0.j(view, "layout");
                view.setVisibility(View.VISIBLE);
                ImageUtils imageUtils = ImageUtils.INSTANCE;
                String secondaryBearerToken = UtilsLogin.INSTANCE.getSecondaryBearerToken();
                String image = mySubOrderItem.getImage();
                ImageView imageView = addOnBinding.firstImage;
                g0.j(imageView, "imgAddOnAddedIcon");
                ImageUtils.loadImageInto$default(imageUtils, secondaryBearerToken, image, imageView, R.drawable.ic_call_black, null, NoOpLambdaTwo.INSTANCE, 16);
                TextView nameView = addOnBinding.firstText;
                String title = mySubOrderItem.getTitle();
                // The add-on title is shown without translation and untrimmed, unlike the SIM-card
                // title, which goes through the app localization.
                nameView.setText(title == null ? "" : title);
                UtilsUI utilsUI = UtilsUI.INSTANCE;
                Iterable<MyOrderCharacteristics> characteristics = mySubOrderItem.getCharacteristics();
                String durationValue;
                if (characteristics != null) {
                    // Same DURATION lookup as in the plan branch, repeated because each section
                    // computes its texts independently of the others.
                    MyOrderCharacteristics found = null;
                    for (MyOrderCharacteristics characteristic : characteristics) {
                        if (g0.b(characteristic.getName(), "DURATION")) {
                            found = characteristic;
                            break;
                        }
                    }
                    durationValue = found != null ? found.getValue() : null;
                } else {
                    durationValue = null;
                }
                String duration = utilsUI.formatDayCount(durationValue);
                TextView valueView = addOnBinding.secondText;
                // The formatted price and, when the duration is not empty, the "/"-joined duration
                // go to m.c together with the value view; an empty duration passes an empty second
                // part.
                androidx.camera.core.impl.m.c(androidx.camera.camera2.internal.compat.workaround.f.f(mySubOrderItem.getPrice()),
                        !g0.b(duration, "") ? TwoValueJoin.join("/", duration) : "", valueView);
                View removeLayout = addOnBinding.firstLayout;
                g0.j(removeLayout, "layAddOnAddedRemove");
                removeLayout.setVisibility(View.GONE);
                View divider = addOnBinding.divider;
                g0.j(divider, "lnAddOnAdded1");
                divider.setVisibility(View.GONE);
            } else {
                View view = dualPagerBinding.dualLeftItem.secondLayout;
                g0.j(view, "layoutAddOn.layout");
                view.setVisibility(View.GONE);
            }
            if (g0.b(mySubOrderItem.getType(), "SIM_CARD")) {
                // SIM-card items reuse the same card layout in the right-hand slot, showing the
                // SIM-card drawable and the MSISDN where the add-on card shows the price.
                ImageCardBinding numberBinding = dualPagerBinding.dualRightItem;
                View view = numberBinding.secondLayout;
                g0.j(view, "layout");
                view.setVisibility(View.VISIBLE);
                ImageUtils imageUtils = ImageUtils.INSTANCE;
                String secondaryBearerToken = UtilsLogin.INSTANCE.getSecondaryBearerToken();
                String image = mySubOrderItem.getImage();
                ImageView imageView = numberBinding.firstImage;
                g0.j(imageView, "imgAddOnAddedIcon");
                ImageUtils.loadImageInto$default(imageUtils, secondaryBearerToken, image, imageView, R.drawable.ic_sim_card, null, NoOpLambdaThree.INSTANCE, 16);
                TextView nameView = numberBinding.firstText;
                g0.j(nameView, "lblAddOnAddedName");
                String title = mySubOrderItem.getTitle();
                String titleText = title == null ? "" : title;
                App app = App.nullInstance;
                // The title is translated through the app localization after null has been
                // replaced by an empty string.
                nameView.setText(App.getLocalization().translate(titleText));
                TextView valueView = numberBinding.secondText;
                Iterable<MyOrderCharacteristics> characteristics = mySubOrderItem.getCharacteristics();
                // Only the first characteristic named MSISDN is used; if the list is null, the
                // entry is missing or its value is null, the empty msisdn is set, so a recycled
                // row does not keep an older number.
                if (characteristics != null) {
                    MyOrderCharacteristics found = null;
                    for (MyOrderCharacteristics characteristic : characteristics) {
                        if (g0.b(characteristic.getName(), "MSISDN")) {
                            found = characteristic;
                            break;
                        }
                    }
                    if (found != null) {
                        String value = found.getValue();
                        if (value != null) {
                            msisdn = value;
                        }
                    }
                }
                valueView.setText(msisdn);
                // As in the add-on card, the remove area and divider are hidden in every SIM-card
                // row.
                View removeLayout = numberBinding.firstLayout;
                g0.j(removeLayout, "layAddOnAddedRemove");
                removeLayout.setVisibility(View.GONE);
                View divider = numberBinding.divider;
                g0.j(divider, "lnAddOnAdded1");
                divider.setVisibility(View.GONE);
            } else {
                View view = dualPagerBinding.dualRightItem.secondLayout;
                g0.j(view, "layoutNumber.layout");
                view.setVisibility(View.GONE);
            }
        }
    }
}
