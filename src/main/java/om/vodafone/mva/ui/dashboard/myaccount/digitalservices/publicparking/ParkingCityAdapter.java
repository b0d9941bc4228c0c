/*
 * Lists parking cities as rows and highlights the one stored as selectedCity in the shared
 * App.appSettings.parkingState. Tapping a row goes through ParkingSelectionClickListener action 0,
 * which writes that city into the shared state, redraws the list and then runs onItemClick. The
 * adapter keeps no selection of its own, so every bind reads the shared state afresh.
 */
package om.vodafone.mva.ui.dashboard.myaccount.digitalservices.publicparking;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.BannerItemBinding;
import om.vodafone.mva.domain.entity.ParkingCity;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback;

public final class ParkingCityAdapter extends BaseListAdapter<ParkingCity> {

    /**
     * Takes no arguments, so the host must read the chosen city from parkingState.
     */
    public final Function0<Unit> onItemClick;

    public ParkingCityAdapter(Function0<Unit> onItemClick) {
        super(new AutoPaymentDiffCallback(1));
        this.onItemClick = onItemClick;
    }

    @Override
    public BaseViewHolder<ParkingCity> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        BannerItemBinding itemBinding = BannerItemBinding.inflate(inflater, parent, false);
        return new ParkingCityViewHolder(itemBinding);
    }

    public final class ParkingCityViewHolder extends BaseViewHolder<ParkingCity> {

        public final BannerItemBinding binding;

        public ParkingCityViewHolder(BannerItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(ParkingCity item) {
            g0.k(item, "item");
            binding.nameText.setText(item.getCityName());
            // The selected row gets a dark gray icon and text and every other row white; the same
            // test drives setSelected below, so colour and selected state stay in step.
            if (g0.b(item,App.appSettings.parkingState.state.selectedCity)) {
                ImageView imageView = binding.thumbnailImage;
                g0.j(imageView, "imgParkingCityIcon");
                // The icon tint resolves the colour through the view's context, while the text
                // uses the application instance.
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), R.color.color_gray_333333)));
                TextView nameText = binding.nameText;
                g0.j(nameText, "lblParkingCityText");
                nameText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_333333));
            } else {
                ImageView imageView = binding.thumbnailImage;
                g0.j(imageView, "imgParkingCityIcon");
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), R.color.color_white)));
                TextView nameText = binding.nameText;
                g0.j(nameText, "lblParkingCityText");
                nameText.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.color_white));
            }
            binding.itemLayout.setSelected(g0.b(item,App.appSettings.parkingState.state.selectedCity));
            // A new listener is attached on each bind, so a recycled holder always reports the
            // city it currently shows.
            binding.itemLayout.setOnClickListener(new ParkingSelectionClickListener(item,ParkingCityAdapter.this,0));
        }

    }

}
