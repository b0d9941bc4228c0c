/*
 * Shows each Faq as an icon card that holds only its localized question and a chevron. Taps go
 * through a DispatchClickListener of type 5, which carries this adapter and the bound item.
 * onFaqClick stores the function given at construction. BillItemDiffCallback with type 1 decides
 * identity and contents when the list is updated.
 */
package om.vodafone.mva.ui.dashboard.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.IconCardBinding;
import om.vodafone.mva.domain.entity.Faq;
import om.vodafone.mva.data.dto.SpanTextUtils;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.DispatchClickListener;
import om.vodafone.mva.ui.dashboard.bills.BillItemDiffCallback;

/**
 * Adapter for {@link Faq} section
 */
public final class FaqAdapter extends BaseListAdapter<Faq> {
  public final Function1<Faq, Unit> onFaqClick;

  public FaqAdapter(final Function1<? super Faq, Unit> onFaqClick) {
    super(new BillItemDiffCallback(1));
    // The cast narrows the wildcard function type accepted by the constructor to the field's exact
    // type.
    this.onFaqClick = (Function1<Faq, Unit>) onFaqClick;
  }

  @Override
  public BaseListAdapter.BaseViewHolder<Faq> createViewHolder(final LayoutInflater inflater,
                                                              final ViewGroup parent,
                                                              final int viewType) {
    g0.k(inflater, "inflater");
    g0.k(parent, "parent");
    final IconCardBinding binding = IconCardBinding.inflate(inflater, parent, false);
    g0.j(binding, "inflate(inflater, parent, false)");
    return new FaqViewHolder(binding);
  }

  public final class FaqViewHolder extends BaseViewHolder<Faq> {
    public final IconCardBinding binding;

    public FaqViewHolder(final IconCardBinding binding) {
      super(binding);
      this.binding = binding;
    }

    @Override
    public void bind(final Faq item) {
      final Faq item2 = item;
      g0.k(item2, "item");
      final IconCardBinding binding2 = binding;

      final View imgIcon = binding2.iconRight;
      g0.j(imgIcon, "imgIcon");
      // The right icon is hidden on every row, so FAQ rows show only text and a chevron; GONE also
      // frees the icon's layout space.
      imgIcon.setVisibility(View.GONE);

      ImageView imgChevron = binding2.iconLeft;
      g0.j(imgChevron, "imgChevron");
      // Mirrors the chevron for Arabic and resets it to 1 for every other language, so a recycled
      // row never keeps a stale flip.
      imgChevron.setScaleX(App.getAppSettings().getLanguage() == Language.AR ? -1F : 1F);
      // The question passes through SpanTextUtils.getLocalizedText, and the CharSequence it
      // returns is what the label shows.
      final CharSequence localizedText2 = SpanTextUtils.getLocalizedText(item2.getQuestion());
      binding2.label.setText(localizedText2);
      // A new listener is built on each bind so that it holds the current item; a recycled row
      // therefore reports the question it now shows.
      binding2.container.setOnClickListener(new DispatchClickListener(FaqAdapter.this, item2, 5));
    }
  }
}
