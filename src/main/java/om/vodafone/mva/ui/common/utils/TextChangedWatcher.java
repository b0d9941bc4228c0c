/*
 * Text watcher that runs a no-argument callback after each change to the watched text. The before
 * and during hooks do nothing, so the callback never learns the edited text or its positions.
 */
package om.vodafone.mva.ui.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextChangedWatcher implements TextWatcher{
    @NotNull
    public final Function0<Unit> onChanged;

    public TextChangedWatcher(@NotNull Function0<Unit> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void afterTextChanged(@NotNull Editable s) {
        // Android calls this after the Editable has been updated, so reading the field's text
        // inside the callback gives the new value.
        onChanged.invoke();
    }

    @Override
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
    }
}
