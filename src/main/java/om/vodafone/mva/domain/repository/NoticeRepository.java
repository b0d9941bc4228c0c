/*
 * Contract for a notice store that takes a message string and exposes its headline and body as
 * observable styled text, with dismiss and clear calls.
 */
package om.vodafone.mva.domain.repository;

import android.text.SpannableString;

import androidx.lifecycle.LiveData;

public interface NoticeRepository {
    void clear();

    void dismiss();

    LiveData<SpannableString> getBody();

    LiveData<SpannableString> getHeadline();

    void showMessage(String message);
}
