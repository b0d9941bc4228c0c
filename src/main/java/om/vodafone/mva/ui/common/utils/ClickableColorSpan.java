package om.vodafone.mva.ui.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;

/**
 * Clickable span that invokes callback on click. It draws in the colorRes colour, resolved against
 * the application instance each time, and is always underlined.
 */
public final class ClickableColorSpan extends ClickableSpan {

    public final kotlin.jvm.functions.a<kotlin.m> callback;

    public final int colorRes;

    public ClickableColorSpan(kotlin.jvm.functions.a<kotlin.m> callback, int colorRes) {
        this.callback = callback;
        this.colorRes = colorRes;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        g0.k(view, "p0");
        this.callback.invoke();
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        g0.k(textPaint, "ds");
        super.updateDrawState(textPaint);
        App app = App.getAppInstance();
        int color = this.colorRes;
        Object lock = androidx.core.content.a.a_4;
        textPaint.setColor(androidx.core.content.a.d.a(app, color));
        textPaint.setUnderlineText(true);
    }
}
