/*
 * Lists FAQ categories as icon cards. A category with an id shows its icon, loaded by Glide, and
 * its localized title. A category with a null id shows the fixed contact-us drawable and a label
 * from the localization table. Every card, either kind, sends taps to a DashboardItemClickHandler
 * of type 1, which holds this adapter and the category. ChatDiffCallback with type 0 handles the
 * diffing.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.IconCardBinding;
import om.vodafone.mva.data.dto.SpanTextUtils;
import om.vodafone.mva.domain.entity.FaqCategory;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.dashboard.DashboardItemClickHandler;

/**
 * Adapter for {@link FaqCategory} section
 */

public final class FaqCategoryAdapter extends BaseListAdapter<FaqCategory> {
  public final Function1<FaqCategory, Unit> onCategoryClick;

  public FaqCategoryAdapter(final Function1<? super FaqCategory, Unit> onCategoryClick) {
    // ChatDiffCallback type 0 decides row identity and contents when a new category list is
    // submitted.
    super(new ChatDiffCallback(0));
    this.onCategoryClick = (Function1<FaqCategory, Unit>) onCategoryClick;
  }

  @Override
  public BaseListAdapter.BaseViewHolder<FaqCategory> createViewHolder(final LayoutInflater inflater,
                                                                      final ViewGroup parent,
                                                                      final int viewType) {
    g0.k(inflater, "inflater");
    g0.k(parent, "parent");
    final IconCardBinding binding = IconCardBinding.inflate(inflater, parent, false);
    g0.j(binding, "inflate(inflater, parent, false)");
    return new FaqCategoryViewHolder(binding);
  }

  public final class FaqCategoryViewHolder extends BaseViewHolder<FaqCategory> {
    public static final int VIEW_TYPE_CATEGORY = 0;
    public final IconCardBinding binding;

    public FaqCategoryViewHolder(final IconCardBinding binding) {
      super(binding);
      this.binding = binding;
    }

    @Override
    public void bind(final FaqCategory item) {
      final FaqCategory item2 = item;
      g0.k(item2, "item");
      final IconCardBinding binding2 = binding;

      // Categories without an id stand for the "contact us" entry
      final String id = item2.getId();
      if (id != null) {
        // Glide loads the category icon into the right image with the app instance as its context;
        // the title goes through SpanTextUtils.getLocalizedText.
        Glide.with(App.getInstance()).load(item2.getIcon()).into(binding2.iconRight);
        final CharSequence localizedText = SpanTextUtils.getLocalizedText(item2.getTitle());
        binding2.label.setText(localizedText);
      } else {
        // Both branches set the right image and the label, so a recycled card never shows the
        // previous category's icon or text.
        final ImageView imgIcon = binding2.iconRight;
        g0.j(imgIcon, "imgIcon");
        imgIcon.setImageDrawable(ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_contact_us));
        // The label is taken from the localization table under chat.quick.help.contact_us instead
        // of from the item, which has no title to use here.
        final CharSequence localize = App.getLocalization().getString("chat.quick.help.contact_us");
        binding2.label.setText(localize);
      }

      // The listener is set after the branch, so contact-us entries with a null id are clickable
      // as well.
      binding2.card.setOnClickListener(new DashboardItemClickHandler(FaqCategoryAdapter.this, item2, 1));

      ImageView imgChevron = binding2.iconLeft;
      g0.j(imgChevron, "imgChevron");
      // Mirrors the chevron for Arabic and sets it back to 1 otherwise, which undoes the flip on a
      // recycled view.
      imgChevron.setScaleX(App.getAppSettings().getLanguage() == Language.AR ? -1F : 1F);
    }
  }
}
