/*
 * Helpers for views used across screens: visibility switching, localized text with bold or
 * clickable parts, color choice by theme, tints and backgrounds from resources, number and bundle
 * formatting, and a home-screen widget refresh. The class keeps no state of its own; text comes
 * from App.getLocalization(), and most colors and drawables are resolved with the
 * App.getInstance() context. Many static methods are extra names that forward to an instance
 * method on INSTANCE or to another static. The $default methods take a mask in which each set bit
 * swaps one parameter for its default before the real logic runs.
 */
package om.vodafone.mva.ui.common.utils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.g0;
import om.vodafone.mva.App;
import om.vodafone.mva.R;
import om.vodafone.mva.data.dto.SpanTextUtils;
import om.vodafone.mva.domain.entity.LabelData;

public final class ViewUtils {
    public static final ViewUtils INSTANCE = new ViewUtils();
    /** The same helpers as instance members, for callers that hold one (see TextLocalizer). */
    public static final TextLocalizer instance = TextLocalizer.INSTANCE;

    /**
     * The first match wins: selected, then disabled, then a non-null transparent, then the plain
     * default. Bit 1 of mask resets selected to false, bit 2 resets disabled to false, and bit 4
     * resets transparent to null. In the light theme every path returns color_white except
     * transparent true. Example: mask 7 in a dark theme ignores all three arguments and returns
     * color_gray_333333.
     */
    public static int resolveColorRes$default(ViewUtils viewUtils, boolean selected, boolean disabled, Boolean transparent, int mask) {
        if ((mask & 1) != 0) {
            selected = false;
        }
        boolean isSelected = selected;
        if ((mask & 2) != 0) {
            disabled = false;
        }
        boolean isDisabled = disabled;
        if ((mask & 4) != 0) {
            transparent = null;
        }
        if (isSelected) {
            return App.appSettings.theme.isDark ? R.color.color_primary : R.color.color_white;
        }
        if (isDisabled) {
            return App.appSettings.theme.isDark ? R.color.color_gray_cccccc : R.color.color_white;
        }
        if (transparent != null) {
            return transparent.booleanValue() ? R.color.color_transparent : R.color.color_white;
        }
        return App.appSettings.theme.isDark ? R.color.color_gray_333333 : R.color.color_white;
    }

    /**
     * Only bit 4 of mask has a default here, making translate true. The result is the text, a
     * space, then boldedText in bold; with translate off, Total and 12 give Total 12 with 12 in
     * bold.
     */
    public static void setBoldLabelText$default(ViewUtils viewUtils, TextView textView, String text, String boldedText, boolean translate, int mask) {
        if ((mask & 4) != 0) {
            translate = true;
        }
        g0.k(boldedText, "boldedText");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (translate) {
            // With translate on, text is used as a localization key and replaced by its localized
            // string before it is appended.
            text = App.getLocalization().getString(text, new Object[0]);
        }
        spannableStringBuilder.append((CharSequence) text);
        spannableStringBuilder.append((CharSequence) " ");
        // StyleSpan(1) is Typeface.BOLD.
        SpanTextUtils.appendWithSpans(spannableStringBuilder, boldedText, new StyleSpan(1));
        textView.setText(spannableStringBuilder);
    }

    /**
     * disabled is never passed on, and mask 2 keeps it false there. Here bit 1 defaults selected
     * to false and bit 2 defaults transparent to null.
     */
    public static void tintIconByState$default(ViewUtils viewUtils, ImageView imageView, boolean selected, Boolean transparent, int mask) {
        if ((mask & 1) != 0) {
            selected = false;
        }
        if ((mask & 2) != 0) {
            transparent = null;
        }
        viewUtils.setIconTintRes(imageView, resolveColorRes$default(viewUtils, selected, false, transparent, 2));
    }

    public final void setButtonText(Button button, String text) {
        // An empty string hides the button entirely rather than showing a blank one; text must not
        // be null.
        if (text.length() == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
        }
    }

    public final void setTextOrHide(TextView textView, String text) {
        // Null or empty text hides the view; any other text also makes it visible again, so a
        // hidden view that is reused reappears.
        if (text == null || text.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * INVISIBLE keeps the view's layout space, unlike setVisibleOrGone.
     */
    public final void setVisibleOrInvisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds a trailing comma and space for joining address parts: A gives A followed by a comma and
     * space, and null or empty gives an empty string.
     */
    public final String formatCommaSeparated(String text) {
        return (text == null || text.length() == 0) ? "" : text + ", ";
    }

    public final String[] labelsToStrings(List<LabelData> list) {
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            // The list is sorted by order first; the sort is stable, so equal orders keep their
            // list order. Each value is then taken, with null as empty, and a null list gives an
            // empty array. Example: orders 2 and 1 with values B and A give [A, B].
            for (LabelData labelData : kotlin.collections.CollectionsKt.<LabelData>sortedWith(list, new LabelDataComparator<>())) {
                String value = labelData.getValue();
                if (value == null) {
                    value = "";
                }
                arrayList.add(value);
            }
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * A null Editable gives an empty string; otherwise leading and trailing whitespace is removed,
     * so text padded with spaces around 123 gives 123.
     */
    public final String getTrimmedText(TextInputEditText textInputEditText) {
        Editable text = textInputEditText.getText();
        String result = null;
        if (text != null) {
            CharSequence trimmed = kotlin.text.StringsKt.trim(text);
            if (trimmed != null) {
                result = trimmed.toString();
            }
        }
        return result == null ? "" : result;
    }

    /**
     * Renders a Bundle as {key:value,...} and recurses into nested bundles. Keys follow keySet
     * iteration order, a null value prints as null, and an empty bundle gives {}. Example: a=1 and
     * a nested b holding c=x give {a:1,b:{c:x}}.
     */
    public final String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (String key : bundle.keySet()) {
            // The flag puts commas between entries only, never before the first one.
            if (!first) {
                sb.append(',');
            } else {
                first = false;
            }
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                sb.append(key);
                sb.append(':');
                value = bundleToString((Bundle) value);
            } else {
                sb.append(key);
                sb.append(':');
            }
            sb.append(value);
        }
        sb.append('}');
        String result = sb.toString();
        g0.j(result, "sb.toString()");
        return result;
    }

    public final String formatNumber(int number) {
        // Groups digits by the default locale, so 1234567 becomes 1,234,567 under an English
        // locale.
        String format = NumberFormat.getNumberInstance(Locale.getDefault()).format(Integer.valueOf(number));
        return format == null ? "" : format;
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and truncates: 10 dp at density 2.75 gives 27, not 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public final void setInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public final void setTranslatedText(TextView textView, String id) {
        g0.k(id, "id");
        textView.setText(App.getLocalization().getString(id));
    }

    public static void setFormattedText(TextView textView, String key, Object... args) {
        textView.setText(App.getLocalization().getString(key, args));
    }

    /**
     * The reverse of setBoldLabelText: first is bold, then a space, then second in plain text.
     * translate localizes both parts before they are added.
     */
    public final void setBoldPrefixText(TextView textView, String first, String second, boolean translate) {
        g0.k(textView, "<this>");
        g0.k(first, "first");
        g0.k(second, "second");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (translate) {
            first = App.getLocalization().getString(first);
        }
        SpanTextUtils.appendWithSpans(spannableStringBuilder, first, new StyleSpan(1));
        spannableStringBuilder.append((CharSequence) " ");
        if (translate) {
            second = App.getLocalization().getString(second);
        }
        spannableStringBuilder.append((CharSequence) second);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Works like setBoldPrefixText with translate always on.
     */
    public final void setBoldPrefixTranslated(TextView textView, String first, String second) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpanTextUtils.appendWithSpans(spannableStringBuilder, App.getLocalization().getString(first), new StyleSpan(1));
        spannableStringBuilder.append((CharSequence) " ");
        spannableStringBuilder.append((CharSequence) App.getLocalization().getString(second));
        textView.setText(spannableStringBuilder);
    }

    public final void setClickableSuffixText(TextView textView, String text, String linkText, int colorRes, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        String linkLabel = App.getLocalization().getString(linkText);
        // The full text is the localized text, a space and the localized link label; 8 characters,
        // a space and a 5-character label give length 14, so the span covers 9 to 14. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the span's edges is not included.
        SpannableString spannableString = new SpannableString(App.getLocalization().getString(text, new Object[0]) + " " + linkLabel);
        // Only the trailing link label is clickable
        spannableString.setSpan(new ActionClickableSpan(onClick, colorRes), spannableString.toString().length() - linkLabel.length(), spannableString.toString().length(), 33);
        textView.setText(spannableString);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the link draws but does
        // not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final <T extends AppWidgetProvider> void notifyWidgetUpdate(Context context, Class<T> providerClass) {
        // Looks up every placed instance of providerClass; when there are none, no broadcast is
        // sent.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, (Class<?>) providerClass));
        g0.j(appWidgetIds, "ids");
        if (!(appWidgetIds.length == 0)) {
            // An explicit APPWIDGET_UPDATE broadcast carrying the ids reaches the provider's
            // onUpdate for exactly those widgets.
            Intent intent = new Intent(context, providerClass);
            intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intent.putExtra("appWidgetIds", appWidgetIds);
            context.sendBroadcast(intent);
        }
    }

    public final void setBackgroundSafe(View view, int backgroundRes) {
        // The exception is logged, not rethrown. Only the two wave backgrounds get a substitute;
        // any other id gets none.
        try {
            view.setBackgroundResource(backgroundRes);
        } catch (Exception e) {
            timber.log.Timber.e(e);
            // Fall back to plain backgrounds when a wave drawable fails to load
            if (backgroundRes == R.drawable.bg_waves_red) {
                view.setBackgroundResource(R.drawable.bg_red_gradient);
            } else if (backgroundRes == R.drawable.bg_waves_grey) {
                view.setBackgroundResource(R.drawable.bg_gray);
            }
        }
    }

    /**
     * The color is resolved with the App context, not the view's own context.
     */
    public final void setBackgroundColorRes(View view, int colorRes) {
        App app = App.getInstance();
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(app, colorRes));
    }

    public final void setIconTintRes(ImageView imageView, int colorRes) {
        // Unlike the other color helpers, this one resolves with the image view's own context, so
        // theme attributes of that context apply.
        Context context = imageView.getContext();
        imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, colorRes)));
    }

    public final void setImageDrawableRes(ImageView imageView, int drawableRes) {
        App app = App.getInstance();
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(app, drawableRes));
    }

    public final void setTextColorRes(TextView textView, int colorRes) {
        App app = App.getInstance();
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(app, colorRes));
    }

    public final void applyDefaultTextColor(TextView textView) {
        // Mask 7 takes every default, giving color_gray_333333 in the dark theme and color_white
        // otherwise.
        setTextColorRes(textView, resolveColorRes$default(this, false, false, null, 7));
    }

    public final void fadeIn(View view) {
        // Animates alpha from its current value to 1 over 1000 ms; a view already at 1 shows no
        // change.
        view.animate().alpha(1.0f).setDuration(1000L);
    }

    public final void fadeOut(View view) {
        // With zero duration the view turns transparent on the next animation frame; its
        // visibility and layout space stay unchanged.
        view.animate().alpha(0.0f).setDuration(0L);
    }

    public final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** The same visibility changes under the names the plan and balance lists call them by. */
    public final void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public final void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** The localized text of [key], as the plan list sets its labels. */
    public final void setTextByKey(TextView textView, String key) {
        setLocalizedText(textView, key);
    }

    /** Marks the button as the current choice (the plan list's current plan); its selector shows it. */
    public final void highlight(android.widget.Button button) {
        button.setSelected(true);
    }

    public final String getText(TextInputEditText textInputEditText) {
        // Same result as getTrimmedText.
        return getTrimmedText(textInputEditText);
    }

    /** The text of a key, or the text itself when it is no key (callers pass both); null shows as empty. */
    public final void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : App.getLocalization().getString(text));
    }

    public final void hideText(TextView textView) {
        textView.setVisibility(View.GONE);
    }

    // The helpers below are called on the class. Each shows or hides every view it is given.

    public static void show(View... views) {
        // Each view is changed in turn; a call with no views changes nothing.
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    public static void showLayout(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideLayout(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setVisible(View view, boolean visible) {
        // false means GONE, not INVISIBLE; setVisibleIf behaves the same way.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibleIf(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /** The text of the localization key. */
    public static void setLocalizedText(TextView textView, String key) {
        textView.setText(App.getLocalization().getString(key));
    }

    public static void localize(TextView textView, String key) {
        setLocalizedText(textView, key);
    }

    public static void localizeText(TextView textView, String key) {
        setLocalizedText(textView, key);
    }

    public static void setLabel(TextView textView, String key) {
        setLocalizedText(textView, key);
    }

    /** The key's text with its $ placeholders filled from args. */
    public static void setLocalizedFormattedText(TextView textView, String key, Object... args) {
        setFormattedText(textView, key, args);
    }

    public static void setLocalizedFormatText(TextView textView, String key, Object... args) {
        setFormattedText(textView, key, args);
    }

    /** An address part followed by a comma, or empty when missing (see formatCommaSeparated). */
    public static String localize(String text) {
        return INSTANCE.formatCommaSeparated(text);
    }

    public static String formatText(String text) {
        return INSTANCE.formatCommaSeparated(text);
    }

    /** The trimmed text; empty when there is none. */
    public static String getTextValue(TextView textView) {
        CharSequence text = textView.getText();
        // Leading and trailing whitespace is removed before the result is returned.
        return text == null ? "" : kotlin.text.StringsKt.trim(text).toString();
    }

    public static void setImage(ImageView imageView, int drawableRes) {
        INSTANCE.setImageDrawableRes(imageView, drawableRes);
    }

    public static void setImageRes(ImageView imageView, int drawableRes) {
        INSTANCE.setImageDrawableRes(imageView, drawableRes);
    }

    /** The text of textKey, a space and the text of linkKey as a link in colorRes. */
    public static void setLinkText(TextView textView, String textKey, String linkKey, int colorRes, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        INSTANCE.setClickableSuffixText(textView, textKey, linkKey, colorRes, onClick);
    }

    public static void setTextWithLink(TextView textView, String textKey, String linkKey, int colorRes, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        INSTANCE.setClickableSuffixText(textView, textKey, linkKey, colorRes, onClick);
    }

    public static void localizeHyperlink(TextView textView, String textKey, String linkKey, int colorRes, kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        INSTANCE.setClickableSuffixText(textView, textKey, linkKey, colorRes, onClick);
    }

    /** The bold title and the note, joined by a space (see setBoldPrefixText). */
    public static void setLocalizedNote(TextView textView, String titleKey, String noteKey, boolean translate) {
        INSTANCE.setBoldPrefixText(textView, titleKey, noteKey, translate);
    }

    public static void setFragmentStatusBarColor(androidx.fragment.app.Fragment fragment, int colorRes) {
        UtilsUI.INSTANCE.setFragmentStatusBarColor(fragment, colorRes);
    }

    /** The error header with the online or offline texts (see ErrorAlertUtils.showErrorView). */
    public static void showErrorView(app.vodafone.mva.databinding.ViewPlanHeaderBinding header) {
        ErrorAlertUtils.INSTANCE.showErrorView(header);
    }

    /** Fades the success content in from transparent; whether it shows is left to its screen. */
    public static void playSuccessAnimation(View view) {
        view.setAlpha(0.0f);
        INSTANCE.fadeIn(view);
    }

    public final void setVisibleOrGone(View view, boolean visible) {
        // false means GONE, so the view gives up its layout space; compare setVisibleOrInvisible.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
