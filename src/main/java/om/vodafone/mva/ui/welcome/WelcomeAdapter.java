/*
 * Adapter that shows WelcomeItem rows, each with two text fields and two stacked images that
 * cross-fade. Each bind shows the item's previous picture in the left image and its current
 * picture in the right, then fades left out and right in. currentPictureIndex holds the state
 * between binds: on the first bind it is null, so the first picture is shown with no fade and the
 * index is set to 0. Pictures are drawable resource names, resolved at runtime by loadImage.
 */
package om.vodafone.mva.ui.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.TwoImageBinding;
import om.vodafone.mva.domain.entity.WelcomeItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.pullreveal.ItemDiffCallback;

public final class WelcomeAdapter extends BaseListAdapter<WelcomeItem> {

	public WelcomeAdapter() {
		super(new ItemDiffCallback(7));
	}

	//region Override

	@NotNull
	@Override
	public BaseViewHolder<WelcomeItem> createViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent, int viewType) {
		// attachToParent is false because the RecyclerView attaches the row itself.
		TwoImageBinding binding = TwoImageBinding.inflate(inflater, parent, false);
		return new WelcomeViewHolder(binding);
	}

	//region Inner classes
	public final class WelcomeViewHolder extends BaseViewHolder {

		public final TwoImageBinding binding;

		public WelcomeViewHolder(@NonNull TwoImageBinding binding) {
			super(binding);
			this.binding = binding;
		}

		@Override
		public void bind(Object obj) {
			WelcomeItem item = (WelcomeItem) obj;

			// The title feeds valueText and the description feeds titleText; a null value becomes
			// an empty key for the localization lookup.
			binding.valueText.setText(App.getLocalization().getString(item.getTitle() != null ? item.getTitle() : ""));
			binding.titleText.setText(App.getLocalization().getString(item.getDescription() != null ? item.getDescription() : ""));

			// Reset both alphas, since a recycled holder may still carry the alpha left by an
			// earlier fade.
			binding.leftImage.setAlpha(1f);
			binding.rightImage.setAlpha(0f);

			List<String> pictures = item.getPictures();
			// The left image gets the picture before the current one, wrapping around. With
			// pictures [a,b,c]: index null gives a, index 0 gives c, and index 2 gives b.
			loadImage(binding.leftImage, pictures == null ? null : item.getCurrentPictureIndex() == null ? pictures.get(0) : item.getCurrentPictureIndex() == 0 ? pictures.get(pictures.size() - 1) : pictures.get(item.getCurrentPictureIndex() - 1));

			// The index is only set here, so the first bind shows a still image.
			if (item.getCurrentPictureIndex() == null) {
				item.setCurrentPictureIndex(0);
			} else {
				// The current index must be below pictures.size(), or get throws; with index 2 of
				// [a,b,c] the right image gets c.
				loadImage(binding.rightImage, pictures != null ? pictures.get(item.getCurrentPictureIndex()) : null);

				// Both fades run for 1000 ms at the same time, so the two images swap visibly.
				binding.leftImage.animate().alpha(0f).setDuration(1000).start();
				binding.rightImage.animate().alpha(1f).setDuration(1000).start();
			}
		}

		// Looks the drawable up by its resource name
		public final void loadImage(ImageView imageView, String pictureName) {
			// getIdentifier looks up the name among this package's drawables; a null name is
			// passed as an empty string. Any exception is logged with Timber and not rethrown.
			try {
				imageView.setImageResource(App.getContext().getResources()
						.getIdentifier(pictureName != null ? pictureName : "", "drawable", App.getContext().getPackageName()));
			} catch (Exception e) {
				timber.log.Timber.e(e);
			}
		}
	}
	//endregion

	//endregion
}
