/*
 * A ClickableSpan that runs a no-argument callback on tap and draws its text underlined in the
 * color of colorRes, resolved against the App context. ViewUtils.setClickableSuffixText attaches
 * it to the trailing link label of a text.
 */
package om.vodafone.mva.ui.common.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;

public class ActionClickableSpan extends ClickableSpan {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public final int colorRes;

    public ActionClickableSpan(kotlin.jvm.functions.Function0<kotlin.Unit> callback, int colorRes) {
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
        // The superclass sets the default link color and underline first; the two lines below then
        // overwrite the color.
        super.updateDrawState(textPaint);
        App app = App.getInstance();
        int color = this.colorRes;
        textPaint.setColor(androidx.core.content.ContextCompat.getColor(app, color));
        textPaint.setUnderlineText(true);
    }
}
