/*
 * Lists environments as one text row each in a list adapter, with one view holder per row built
 * from an inflated label binding. Binding a row shows the environment's name and marks the row as
 * selected when its id matches the environment currently selected in the global app settings.
 * Binding also attaches a click listener and a long-click listener, each holding this adapter and
 * that row's environment. Long presses go through EnvironmentLongClickListener to the stored
 * onItemLongClick callback.
 */
package om.vodafone.mva.ui.envswitch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Objects;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import om.vodafone.mva.App;
import app.vodafone.mva.databinding.LabelBinding3;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.common.utils.MultiClickListener2;
import om.vodafone.mva.ui.dashboard.bills.BillItemDiffCallback;

public final class EnvironmentAdapter extends BaseListAdapter<Environment> {

    public final Function1<Environment, Unit> onItemClick;

    public final Function1<Environment, Unit> onItemLongClick;

    public EnvironmentAdapter(final Function1<? super Environment, Unit> onItemClick,
            final Function1<? super Environment, Unit> onItemLongClick
    ) {
        super(new BillItemDiffCallback(3));
        // The parameters accept callbacks that take any supertype of Environment. Such a callback
        // can always take an Environment, so this unchecked cast only narrows the declared type.
        this.onItemClick = (Function1<Environment, Unit>) onItemClick;
        this.onItemLongClick = (Function1<Environment, Unit>) onItemLongClick;
    }

    @Override
    public BaseViewHolder<Environment> createViewHolder(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final int viewType
    ) {
        final LabelBinding3 binding = LabelBinding3.inflate(inflater, parent, false);
        return new EnvironmentViewHolder(binding);
    }

    public final class EnvironmentViewHolder extends BaseViewHolder<Environment> {

        public static final int VIEW_TYPE = 0;

        public final LabelBinding3 binding;

        public EnvironmentViewHolder(final LabelBinding3 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(final Environment item) {
            final Environment environment = item;

            final LabelBinding3 binding = this.binding;
            final EnvironmentAdapter adapter = EnvironmentAdapter.this;

            binding.labelText.setText(environment.getName());
            // Selection is read from shared settings, not kept in the adapter. With no environment
            // selected, the id compared against is null, so a row is marked only if its own id is
            // also null.
            binding.layoutRoot.setSelected(Objects
                    .equals(environment.getId(),
                            Optional.ofNullable(App.appSettings.environmentState.selectedEnvironment)
                                    .map(x -> x.getId())
                                    .orElse(null)));
            binding.layoutRoot.setOnClickListener(new MultiClickListener2(
                    adapter,
                    environment,
                    8
            ));
            // Each bind makes new listeners that capture the environment of that bind, so a reused
            // holder never reports the item it showed before.
            binding.layoutRoot.setOnLongClickListener(new EnvironmentLongClickListener(
                    adapter,
                    environment
            ));
        }
    }
}
