/*
 * Shows an environment's server URLs either read-only or as editable fields; the editMode flag
 * picks one for the whole adapter when it is built. In read-only mode each row puts the URL's name
 * and address into two text views. In edit mode each row shows an input field filled with the
 * address and attaches a UrlTextWatcher. That watcher writes edits back into the custom
 * environment held in app settings and then calls onUrlChanged.
 */
package om.vodafone.mva.ui.envswitch;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g0;

import app.vodafone.mva.databinding.InputFormBinding3;
import om.vodafone.mva.domain.entity.ServerUrl;
import om.vodafone.mva.ui.base.BaseListAdapter;
import om.vodafone.mva.ui.dashboard.myaccount.autopayments.AutoPaymentDiffCallback;

public final class ServerUrlAdapter extends BaseListAdapter<ServerUrl> {

    /**
     * This is fixed for the adapter's lifetime, so switching between viewing and editing needs a
     * new adapter.
     */
    public final boolean editMode;

    public final Function0<Unit> onUrlChanged;

    /**
     * @param editMode     edit mode
     * @param onUrlChanged url changed event
     */
    public ServerUrlAdapter(final boolean editMode, final Function0<Unit> onUrlChanged) {
        super(new AutoPaymentDiffCallback(5));
        this.editMode = editMode;
        this.onUrlChanged = onUrlChanged;
    }

    @Override
    public BaseViewHolder<ServerUrl> createViewHolder(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final int viewType
    ) {
        final InputFormBinding3 binding =
                InputFormBinding3.inflate(inflater, parent, false);
        return new ServerUrlViewHolder(binding);
    }

    public final class ServerUrlViewHolder extends BaseViewHolder<ServerUrl> {

        public final InputFormBinding3 binding;

        private TextWatcher urlWatcher;

        public ServerUrlViewHolder(final InputFormBinding3 binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(final ServerUrl item) {
            final ServerUrl url = item;

            final InputFormBinding3 binding = this.binding;
            final ServerUrlAdapter adapter = ServerUrlAdapter.this;

            // The static and form layouts are toggled as opposites, so exactly one of them is
            // visible in any row.
            final View layStatic = binding.buttonLayout;
            g0.j(layStatic, "layStatic");
            if (!adapter.editMode) {
                layStatic.setVisibility(View.VISIBLE);
            } else {
                layStatic.setVisibility(View.GONE);
            }

            final View layDynamic = binding.formLayout;
            g0.j(layDynamic, "layDynamic");
            if (adapter.editMode) {
                layDynamic.setVisibility(View.VISIBLE);
            } else {
                layDynamic.setVisibility(View.GONE);
            }

            if (!adapter.editMode) {
                binding.hintText.setText(url.getName());
                binding.errorText.setText(url.getUrl());
            } else {
                // Holders are reused for other items, so the watcher from the previous bind is
                // detached first. Left attached, it would fire on the setText below and store this
                // row's address under the old row's name.
                if (urlWatcher != null) {
                    binding.inputField.removeTextChangedListener(urlWatcher);
                    urlWatcher = null;
                }
                binding.inputLayout.setHint(url.getName());
                // The text is set before the new watcher is attached, so loading the stored
                // address triggers neither a write-back nor onUrlChanged.
                binding.inputField.setText(url.getUrl());

                // A null name becomes an empty string, which is the name the watcher later looks
                // up.
                final String urlName = Objects.toString(url.getName(), "");
                final EditText etUrl = binding.inputField;
                g0.j(etUrl, "etUrl");
                urlWatcher = new UrlTextWatcher(adapter, urlName, etUrl);
                etUrl.addTextChangedListener(urlWatcher);
            }
        }
    }
}
