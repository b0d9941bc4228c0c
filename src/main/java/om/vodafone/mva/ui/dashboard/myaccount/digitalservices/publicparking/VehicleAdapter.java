/*
 * Lists vehicles for a parking ticket. The entry with a null id is drawn with a plus icon and a
 * localised add-vehicle caption, with the divider and right icon hidden. Real vehicles show a car
 * icon, a caption from VehicleUtils and a right-hand icon whose click goes to MultiClickListener2
 * action 3. The one matching selectedVehicle in the shared parking state is drawn dark gray and
 * the rest white. Taps on any row go to DispatchClickListener action 6.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.ImagePairBinding;
import om.vodafone.mva.domain.entity.Vehicle;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.DispatchClickListener;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.common.utils.ViewUtils;
import om.vodafone.mva.ui.common.utils.VehicleUtils;
import om.vodafone.mva.ui.dashboard.chat.ChatDiffCallback;

public final class VehicleAdapter extends BaseListAdapter<Vehicle> {

    public final Function0<Unit> onEditClick;
    public final Function0<Unit> onDeleteClick;

    public VehicleAdapter(Function0<Unit> onEditClick, Function0<Unit> onDeleteClick) {
        super(new ChatDiffCallback(2));
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
    }

    @Override
    public BaseViewHolder<Vehicle> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        ImagePairBinding itemBinding = ImagePairBinding.inflate(inflater, parent, false);
        return new VehicleViewHolder(itemBinding);
    }

    public final class VehicleViewHolder extends BaseViewHolder<Vehicle> {

        public final ImagePairBinding binding;

        public VehicleViewHolder(ImagePairBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(Vehicle item) {
            g0.k(item, "item");
            // an item without id is the "add vehicle" entry
            if (item.getId() == null) {
                // Holders are recycled, so this branch sets icon, tint, caption and colour itself
                // and hides the divider and right icon a previous vehicle row may have shown.
                ImageView imageView1 = binding.leftImage;
                g0.j(imageView1, "imgVehicleIcon1");
                imageView1.setImageDrawable(ContextCompat.getDrawable(App.getInstance(),R.drawable.ic_plus));
                ImageView imageView11 = binding.leftImage;
                g0.j(imageView11, "imgVehicleIcon1");
                // The add entry always stays white; only the real-vehicle branch has selected
                // styling.
                imageView11.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView11.getContext(), R.color.color_white)));
                binding.captionText.setText(App.getLocalization().getText("parking.create_ticket.form.add_vehicle"));
                binding.captionText.setTextColor(ContextCompat.getColor(binding.captionText.getContext(), R.color.color_white));
                View lnDivider = binding.dividerView;
                g0.j(lnDivider, "lnDivider");
                lnDivider.setVisibility(View.GONE);
                ImageView imageView12 = binding.rightImage;
                g0.j(imageView12, "imgVehicleIcon2");
                imageView12.setVisibility(View.GONE);
            } else {
                ViewUtils viewUtils = ViewUtils.INSTANCE;
                ImageView imageView1 = binding.leftImage;
                g0.j(imageView1, "imgVehicleIcon1");
                viewUtils.setImageDrawableRes(imageView1,R.drawable.ic_car);
                // The caption format is decided by VehicleUtils.describeVehicle, not here.
                binding.captionText.setText(VehicleUtils.describeVehicle(item));
                View lnDivider = binding.dividerView;
                g0.j(lnDivider, "lnDivider");
                // The divider and right icon must be made visible again, because a recycled holder
                // may last have shown the add entry, which hides them.
                viewUtils.visible(lnDivider);
                ImageView imageView12 = binding.rightImage;
                g0.j(imageView12, "imgVehicleIcon2");
                viewUtils.visible(imageView12);
                // The right icon gets its own listener, separate from the row tap below, and it is
                // replaced on every bind, so it refers to the current item.
                binding.rightImage.setOnClickListener(new MultiClickListener2(item,VehicleAdapter.this,3));
                // The icon, caption, divider and right icon all take one colour: dark gray when
                // this vehicle matches the stored selection, white otherwise.
                if (g0.b(item,App.appSettings.parkingState.state.selectedVehicle)) {
                    ImageView imageView11 = binding.leftImage;
                    g0.j(imageView11, "imgVehicleIcon1");
                    viewUtils.setIconTintRes(imageView11, R.color.color_gray_333333);
                    TextView captionText = binding.captionText;
                    g0.j(captionText, "lblVehicleText");
                    viewUtils.setTextColorRes(captionText,R.color.color_gray_333333);
                    View lnDivider1 = binding.dividerView;
                    g0.j(lnDivider1, "lnDivider");
                    viewUtils.setBackgroundColorRes(lnDivider1, R.color.color_gray_333333);
                    ImageView imageView14 = binding.rightImage;
                    g0.j(imageView14, "imgVehicleIcon2");
                    viewUtils.setIconTintRes(imageView14, R.color.color_gray_333333);
                } else {
                    ImageView imageView11 = binding.leftImage;
                    g0.j(imageView11, "imgVehicleIcon1");
                    viewUtils.setIconTintRes(imageView11, R.color.color_white);
                    TextView captionText = binding.captionText;
                    g0.j(captionText, "lblVehicleText");
                    viewUtils.setTextColorRes(captionText,R.color.color_white);
                    View lnDivider1 = binding.dividerView;
                    g0.j(lnDivider1, "lnDivider");
                    viewUtils.setBackgroundColorRes(lnDivider1, R.color.color_white);
                    ImageView imageView14 = binding.rightImage;
                    g0.j(imageView14, "imgVehicleIcon2");
                    viewUtils.setIconTintRes(imageView14, R.color.color_white);
                }
            }
            // The id check keeps the add entry from ever being marked selected, whatever
            // selectedVehicle holds.
            binding.infoContainer.setSelected(g0.b(item,App.appSettings.parkingState.state.selectedVehicle) && item.getId() != null);
            // Both kinds of row reach the same handler, which receives the item and this adapter.
            binding.infoContainer.setOnClickListener(new DispatchClickListener(item,VehicleAdapter.this,6));
        }

    }

}
