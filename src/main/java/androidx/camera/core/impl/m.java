package androidx.camera.core.impl;

import android.widget.TextView;

/**
 * The app's own code that R8 placed here: a text view set to two strings joined.
 */
public final class m {
    private m() {
    }

    /** Shows first followed by second; a null part prints as "null", as a string template does. */
    public static void c(String first, String second, TextView view) {
        view.setText(first + second);
    }
}
