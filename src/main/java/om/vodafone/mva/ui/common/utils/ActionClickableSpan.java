package om.vodafone.mva.ui.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;

/**
 * Link span that runs callback on click. The colour comes from colorRes, resolved on every draw
 * against the application instance, and the text is always underlined.
 */
public final class ActionClickableSpan extends ClickableSpan {

    public final kotlin.jvm.functions.a<kotlin.m> callback;

    public final int colorRes;

    public ActionClickableSpan(kotlin.jvm.functions.a<kotlin.m> callback, int colorRes) {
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
