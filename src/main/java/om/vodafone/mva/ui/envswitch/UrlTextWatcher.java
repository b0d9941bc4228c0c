/*
 * Copies each edit of a URL field into the ServerUrl with the same name inside the custom
 * environment held in app settings, then notifies the adapter through onUrlChanged. The name is
 * captured when the row is bound, and the first URL with that name in the list is the one changed.
 * Only the state after a change is used.
 */
package om.vodafone.mva.ui.envswitch;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.List;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.domain.entity.Environment;
import om.vodafone.mva.domain.entity.ServerUrl;

public final class UrlTextWatcher implements TextWatcher {

    public final ServerUrlAdapter adapter;

    public final String urlName;

    public final EditText urlField;

    public UrlTextWatcher(final ServerUrlAdapter adapter, final String urlName, final EditText urlField) {
        this.adapter = adapter;
        this.urlName = urlName;
        this.urlField = urlField;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        g0.k(s, "s");
        final ServerUrlAdapter adapter = this.adapter;
        final String originalName = urlName;
        final EditText field = this.urlField;
        {
            final Environment editedEnv = App.appSettings.environmentState.customEnvironment;
            final ServerUrl changedUrl;
            {
                final List<ServerUrl> urls;
                // If there is no custom environment, it has no URL list, or no URL has the name,
                // nothing is written, but the callback below still runs.
                changedUrl = editedEnv == null || (urls = editedEnv.getUrls()) == null ? null :
                        urls.stream().filter(url -> g0.b(url.getName(), originalName)).findFirst().orElse(null);
            }
            // The whole current text of the field is stored on every change, so the stored value
            // always matches the field after each keystroke.
            if (changedUrl != null) {changedUrl.setUrl(field.getText().toString());}
        }
        adapter.onUrlChanged.invoke();
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        g0.k(s, "s");
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        g0.k(s, "s");
    }
}
