/*
 * Forwards text edits to a LocationSearchHelper: after each change, the whole current text,
 * converted to a String, goes to updateSearchState. The other two TextWatcher callbacks forward
 * nothing.
 */
package om.vodafone.mva.ui.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeForwarder implements TextWatcher {
    public final LocationSearchHelper callback;

    public TextChangeForwarder(LocationSearchHelper callback) {
        this.callback = callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
        kotlinx.coroutines.g0.k(s, "s");
        // Sends the full text after the edit, not the changed range, so the helper sees each
        // edit's final content.
        callback.updateSearchState(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        kotlinx.coroutines.g0.k(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        kotlinx.coroutines.g0.k(s, "s");

    }
}
