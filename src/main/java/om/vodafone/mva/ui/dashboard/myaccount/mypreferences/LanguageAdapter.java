/*
 * Binds language options, each a NavigationItem, as radio rows inflated from item_language, and
 * decides which row is checked. profileMode, fixed per adapter, picks the source of the check: the
 * stored profile's preferred-communication language, or the app-wide language in supportState. Row
 * taps go to a MultiClickListener built from the binding, this adapter and the item. The action
 * ids tie rows to languages: 221 is paired with English and 222 with Arabic throughout bind.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;


import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.RadioOptionBinding3;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.Profile;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.Language;
import om.vodafone.mva.ui.common.utils.MultiClickListener;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback;

public final class LanguageAdapter extends BaseListAdapter<NavigationItem> {
    /**
     * Set once at construction; true makes bind read the profile's language string, false the
     * app-wide Language enum.
     */
    public final boolean profileMode;
    /**
     * Caller's callback, stored under a narrowed generic type through an unchecked cast that only
     * changes the static type.
     */
    public final Function1<NavigationItem, Unit> onItemClick;

    public LanguageAdapter(boolean profileMode, Function1<? super NavigationItem, Unit> onItemClick) {
        super(new AutoPaymentDiffCallback(2));
        this.profileMode = profileMode;
        this.onItemClick = (Function1<NavigationItem, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<NavigationItem> createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        g0.k(layoutInflater, "inflater");
        g0.k(viewGroup, "parent");
        int initMarker = RadioOptionBinding3.INIT_MARKER;
        // attachToParent is false because the RecyclerView attaches the row view itself.
        RadioOptionBinding3 languageOptionBinding = (RadioOptionBinding3) DataBindingUtil.inflate(layoutInflater, R.layout.item_language, viewGroup, false);
        g0.j(languageOptionBinding, "inflate(inflater, parent, false)");
        return new LanguageViewHolder(languageOptionBinding);
    }

    public final class LanguageViewHolder extends BaseViewHolder {
        public final RadioOptionBinding3 binding;

        public LanguageViewHolder(RadioOptionBinding3 languageOptionBinding) {
            super(languageOptionBinding);
            this.binding = languageOptionBinding;
        }

        @Override
        public void bind(Object obj) {
            Boolean checked;
            Boolean languageMatches;
            NavigationItem navigationItem = (NavigationItem) obj;
            g0.k(navigationItem, "item");
            RadioOptionBinding3 binding = this.binding;
            LanguageAdapter languageAdapter = LanguageAdapter.this;
            Number iconId = navigationItem.getIconId();
            boolean matches = false;
            // The icon is set only when the item has one, loading the drawable against the
            // application instance from App.
            if (iconId != null) {
                int intValue = iconId.intValue();
                ImageView imageView = binding.imgIcon;
                g0.j(imageView, "imgIcon");
                App.Companion companion = App.Companion;
                imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), intValue));
            }
            binding.lblTitle.setText(navigationItem.getTitle());
            RadioButton radioButton = binding.rbChoice;
            // In profile mode the selection follows the profile's preferred language, otherwise the app language
            if (languageAdapter.profileMode) {
                Profile profile = App.appSettings.profileState.profile;
                // A missing profile or a missing preferred communication leaves the row unchecked.
                if (!(profile == null || profile.getPreferredCommunication() == null)) {
                    String language = profile.getPreferredCommunication().getLanguage();
                    if (language != null) {
                        Integer actionId = navigationItem.getActionId();
                        // The profile stores the language as text, so it is compared with the
                        // enum's toString lowercased under Locale.US, which keeps the result the
                        // same on any device locale. A row with action id 222 is checked only when
                        // that text matches the lowercased AR value; the same language on the 221
                        // row gives false.
                        if (((actionId != null && actionId.intValue() == 221) && g0.b(language, Language.EN.toString().toLowerCase(Locale.US))) || (((actionId = navigationItem.getActionId()) != null && actionId.intValue() == 222) && g0.b(language, Language.AR.toString().toLowerCase(Locale.US)))) {
                            matches = true;
                        }
                        languageMatches = Boolean.valueOf(matches);
                    } else {
                        languageMatches = Boolean.FALSE;
                    }
                    checked = languageMatches;
                } else {
                    checked = Boolean.FALSE;
                }
            } else {
                Integer actionId2 = navigationItem.getActionId();
                // Enum values are compared directly here, so casing plays no part; with
                // supportState.language set to AR only the 222 row is checked.
                if ((actionId2 != null && actionId2.intValue() == 221 && App.appSettings.supportState.language == Language.EN) || ((actionId2 = navigationItem.getActionId()) != null && actionId2.intValue() == 222 && App.appSettings.supportState.language == Language.AR)) {
                    matches = true;
                }
                checked = Boolean.valueOf(matches);
            }
            // The check state is written on every bind, so a recycled row never keeps the check of
            // the item it showed before.
            radioButton.setChecked(checked.booleanValue());
            // A new listener on each bind ties the click to the item now shown rather than one
            // from an earlier bind.
            binding.rootLayout.setOnClickListener(new MultiClickListener(binding, languageAdapter, navigationItem, 2));
            View view = binding.lnDivider;
            g0.j(view, "lnDivider");
            Integer actionId3 = navigationItem.getActionId();
            // The divider shows only under the 221 row; any other action id, or a null one, hides
            // it.
            matches = actionId3 != null && actionId3.intValue() == 221;
            if (matches) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }
}
