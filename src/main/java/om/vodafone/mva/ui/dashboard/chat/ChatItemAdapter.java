/*
 * Lists NavigationItem entries as summary cards in a RecyclerView and reports taps on enabled
 * items through the function passed to the constructor. Rows are diffed by MultiTypeDiffCallback
 * type 0, which makes the same g0.b call on the whole NavigationItem for both identity and
 * contents. Each bind sets the icon, title and description, mirrors the arrow for Arabic, and uses
 * the enabled flag to choose the background and the click listener. Because view holders are
 * reused, both branches set a background and a listener, so a recycled card never keeps the
 * earlier item's values.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.SummaryCardBinding2;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;

/**
 * Adapter for {@link NavigationItem} section
 */
public final class ChatItemAdapter extends BaseListAdapter<NavigationItem> {
  /**
   * ChatClickListener type 0 invokes this with the tapped item; it is never reached for disabled
   * items.
   */
  public final Function1<NavigationItem, Unit> onItemClick;

  public ChatItemAdapter(final Function1<? super NavigationItem, Unit> onItemClick) {
    // Type 0 selects the NavigationItem helpers in MultiTypeDiffCallback, and the cast fits its
    // Object-typed callback to the base adapter.
    super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new MultiTypeDiffCallback(0));
    this.onItemClick = (Function1<NavigationItem, Unit>) onItemClick;
  }

  @Override
  public BaseViewHolder<NavigationItem> createViewHolder(final LayoutInflater inflater,
                                                         final ViewGroup parent,
                                                         final int viewType) {
    g0.k(inflater, "inflater");
    g0.k(parent, "parent");
    // Passing false for attachToParent leaves attaching the row to the RecyclerView.
    final SummaryCardBinding2 binding = SummaryCardBinding2.inflate(inflater, parent, false);
    g0.j(binding, "inflate(inflater, parent, false)");
    return new ChatItemViewHolder(binding);
  }

  public final class ChatItemViewHolder extends BaseViewHolder<NavigationItem> {
    public final SummaryCardBinding2 binding;

    public ChatItemViewHolder(final SummaryCardBinding2 binding) {
      super(binding);
      this.binding = binding;
    }

    @Override
    public void bind(final NavigationItem item) {
      final NavigationItem item2 = item;
      g0.k(item2, "item");
      final SummaryCardBinding2 binding2 = binding;

      final Number iconId = item2.getIconId();
      // With no icon id, the image view is left as it is, so it shows whatever the layout or an
      // earlier bind set.
      if (iconId != null) {
        int intValue = iconId.intValue();
        final ImageView imgIcon = binding2.firstIcon;
        g0.j(imgIcon, "imgIcon");
        imgIcon.setImageDrawable(ContextCompat.getDrawable(App.getInstance(), intValue));
      }

      binding2.noteText.setText(item2.getTitle());
      binding2.amountText.setText(item2.getDescription());

      ImageView imgRedArrow1 = binding2.secondIcon;
      g0.j(imgRedArrow1, "imgRedArrow1");
      // A scaleX of -1 mirrors the arrow for right-to-left Arabic; every other language gets 1,
      // which also undoes the mirroring on a recycled view.
      imgRedArrow1.setScaleX(App.getAppSettings().getLanguage() == Language.AR ? -1F : 1F);

      if (item2.getEnabled()) {
        final View layContent = binding2.headerLayout;
        g0.j(layContent, "layContent");
        layContent.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_white));

        // Enabled cards get a white background and a ChatClickListener of type 0 that carries this
        // adapter and the current item.
        binding2.summaryCard.setOnClickListener(new ChatClickListener(ChatItemAdapter.this, item2, 0));
      } else {
        final View layContent2 = binding2.headerLayout;
        g0.j(layContent2, "layContent");
        layContent2.setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.color_gray_ebebeb));

        // Disabled cards turn gray and get the shared no-op listener, which replaces any
        // forwarding listener left from an earlier bind.
        binding2.summaryCard.setOnClickListener(NavigationClickListener.DEFAULT);
      }
    }
  }
}
