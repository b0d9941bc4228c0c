/*
 * Binds preferred-communication options as radio rows from item_comm_preference, using each item's
 * description as its key (EMAIL, SMS or PUSH). A row is checked when its description and the
 * profile's preferred method are the same one of those three values; a missing profile, preference
 * or method leaves every row unchecked. Taps go to a DialogClickListener built from the binding,
 * this adapter and the item, and the PUSH row is drawn without a divider.
 */
package om.vodafone.mva.ui.dashboard.myaccount.mypreferences.communication;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.R;
import app.vodafone.mva.databinding.RadioItemBinding;
import om.vodafone.mva.domain.entity.NavigationItem;
import om.vodafone.mva.domain.entity.PreferredCommunication;
import om.vodafone.mva.domain.entity.Profile;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.DialogClickListener;
import om.vodafone.mva.ui.dashboard.chat.ChatDiffCallback;

public final class CommunicationAdapter extends BaseListAdapter<NavigationItem> {
    /**
     * Caller's callback, stored under a narrowed generic type through an unchecked cast that only
     * changes the static type.
     */
    public final Function1<NavigationItem, Unit> onItemClick;

    public CommunicationAdapter(Function1<? super NavigationItem, Unit> onItemClick) {
        super(new ChatDiffCallback(3));
        this.onItemClick = (Function1<NavigationItem, Unit>) onItemClick;
    }

    @Override
    public BaseViewHolder<NavigationItem> createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        g0.k(inflater, "inflater");
        g0.k(parent, "parent");
        int initMarker = RadioItemBinding.STATE_NONE;
        // attachToParent is false because the RecyclerView attaches the row view itself.
        RadioItemBinding radioItemBinding = (RadioItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_comm_preference, parent, false);
        g0.j(radioItemBinding, "inflate(inflater, parent, false)");
        return new CommunicationViewHolder(radioItemBinding);
    }

    public final class CommunicationViewHolder extends BaseViewHolder {
        public final RadioItemBinding binding;

        public CommunicationViewHolder(RadioItemBinding radioItemBinding) {
            super(radioItemBinding);
            this.binding = radioItemBinding;
        }

        @Override
        public void bind(Object obj) {
            NavigationItem item = (NavigationItem) obj;
            g0.k(item, "item");
            RadioItemBinding binding = this.binding;
            CommunicationAdapter adapter = CommunicationAdapter.this;
            Number iconNumber = item.getIconId();
            // The icon is set only when the item has one; the drawable comes from the application
            // instance.
            if (iconNumber != null) {
                int iconId = iconNumber.intValue();
                ImageView icon = binding.iconImage;
                g0.j(icon, "imgIcon");
                App.Companion companion = App.Companion;
                icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(App.getInstance(), iconId));
            }

            binding.labelText.setText(item.getTitle());
            RadioButton radioButton = binding.radioButton;
            Profile profile = App.appSettings.profileState.profile;
            boolean innerValue;
            // checked stays false unless every null guard below passes and a description matches
            // the method.
            boolean checked = false;
            // The option is checked when it matches the profile's preferred communication method
            if (profile != null) {
                PreferredCommunication preferredCommunication = profile.getPreferredCommunication();
                if (preferredCommunication != null) {
                    String method = preferredCommunication.getMethod();
                    if (method != null) {
                        // Each row tests its description against one literal at a time. With
                        // method "SMS" the EMAIL row fails here and falls to the SMS and PUSH
                        // tests, both of which give false for it.
                        if (g0.b(item.getDescription(), "EMAIL") && g0.b(method, "EMAIL")) {
                            innerValue = true;
                        } else {
                            // The labeled block lets a confirmed SMS match break out before the
                            // PUSH test, so innerValue is not overwritten afterwards.
                            smsCheck: {
                                if (g0.b(item.getDescription(), "SMS")) {
                                    if (g0.b(method, "SMS")) {
                                        innerValue = true;
                                        break smsCheck;
                                    }
                                }

                                // Only a PUSH row reaches a method test here; its result becomes
                                // the check state directly.
                                if (g0.b(item.getDescription(), "PUSH")) {
                                    innerValue = g0.b(method, "PUSH");
                                } else {
                                    // A description outside the three known values is never
                                    // checked.
                                    innerValue = false;
                                }
                            }
                        }

                        checked = innerValue;
                    }
                }
            }

            // The check state is written on every bind, so a recycled row does not keep the
            // previous item's selection.
            radioButton.setChecked(checked);
            // A new listener per bind binds the click to the current item, the binding and this
            // adapter.
            binding.rootLayout.setOnClickListener(new DialogClickListener(binding, adapter, item, 1));
            View divider = binding.dividerView;
            g0.j(divider, "lnDivider");
            g0.j(Boolean.TRUE, "GMS_VERSION");
            // The divider is hidden only for the PUSH row; EMAIL, SMS and any other description
            // keep it visible.
            if (!g0.b(item.getDescription(), "PUSH")) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }
}
