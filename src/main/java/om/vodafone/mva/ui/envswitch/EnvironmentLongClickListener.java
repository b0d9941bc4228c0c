/*
 * Forwards a long press on an environment row to the adapter's onItemLongClick, passing the
 * environment captured when the row was bound.
 */
package om.vodafone.mva.ui.envswitch;

import android.view.View;

import kotlinx.coroutines.g0;

import om.vodafone.mva.domain.entity.Environment;

public final class EnvironmentLongClickListener implements View.OnLongClickListener {

    public final EnvironmentAdapter adapter;

    public final Environment environment;

    public EnvironmentLongClickListener(final EnvironmentAdapter adapter, final Environment environment) {
        this.adapter = adapter;
        this.environment = environment;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final EnvironmentAdapter adapter = this.adapter;
        final Environment environment = this.environment;
        g0.k(adapter, "this$0");
        g0.k(environment, "$item");
        adapter.onItemLongClick.invoke(environment);
        // Returning true marks the long press as consumed, so Android does not also fire the row's
        // ordinary click.
        return true;
    }
}
