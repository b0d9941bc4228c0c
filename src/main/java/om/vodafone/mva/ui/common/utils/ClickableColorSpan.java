/*
 * Behaves like ActionClickableSpan: a tap runs callback, and the text draws underlined in
 * colorRes, resolved with the App context.
 */
package om.vodafone.mva.ui.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;

public final class ClickableColorSpan extends ClickableSpan {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public final int colorRes;

    public ClickableColorSpan(kotlin.jvm.functions.Function0<kotlin.Unit> callback, int colorRes) {
        this.callback = callback;
        this.colorRes = colorRes;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        g0.k(view, "p0");
        // The tapped view is not passed on, because the callback takes no arguments.
        this.callback.invoke();
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        g0.k(textPaint, "ds");
        super.updateDrawState(textPaint);
        App app = App.getInstance();
        int color = this.colorRes;
        // colorRes is looked up on every redraw, so it must be a color resource id, not a color
        // value.
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(app, color));
        textPaint.setUnderlineText(true);
    }
}
