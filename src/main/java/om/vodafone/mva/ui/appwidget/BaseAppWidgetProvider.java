/*
 * Shared base for home-screen widget providers. Each AppWidgetProvider lifecycle callback it
 * overrides calls the framework version first, then logs the event under the subclass's tag.
 * onReceive sends the package-replaced broadcast to the onAppUpdated hook, which subclasses may
 * override. Helpers read the widget's current size from the options bundle by orientation,
 * localize text through the app-wide localization and render a drawable as a scaled bitmap into
 * RemoteViews. It also implements KoinComponent so subclasses can reach the dependency container.
 */
package om.vodafone.mva.ui.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.Arrays;

import kotlinx.coroutines.g0;

import om.vodafone.mva.App;
import om.vodafone.mva.ui.common.utils.ViewUtils;

import androidx.appcompat.content.res.AppCompatResources;

import org.koin.core.component.KoinComponent;

import timber.log.Timber;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider implements KoinComponent {

    /**
     * Prefix for the log messages written by the callbacks below.
     */
    public abstract String getLogTag();

    public final boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * In portrait a widget is shown at its maximum height and minimum width, and in landscape at
     * its minimum height and maximum width, so the bundle key is chosen by orientation. A missing
     * key yields 0 from Bundle.getInt.
     */
    public final int getWidgetHeight(Bundle bundle, Context context) {
        return isLandscape(context) ? bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                : bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT);
    }

    public final int getWidgetWidth(Bundle bundle, Context context) {
        g0.k(context, "context");
        return isLandscape(context) ? bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                : bundle.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
    }

    /**
     * Looks the string up through the localization object returned by App.getLocalization.
     */
    public final String localizeText(String s) {
        return App.getLocalization().localize(s);
    }

    /**
     * Hook that onReceive runs after the app package is replaced; this default only logs.
     */
    public void onAppUpdated(Context context) {
        Timber.d(getLogTag() + " onAppUpdated", new Object[0]);
    }

    /**
     * Draws the drawable into a new ARGB_8888 bitmap sized to its intrinsic size times scale and
     * sets it on the view. For example, 200x100 at scale 0.5 gives 100x50. If the drawable cannot
     * be loaded, or its intrinsic width or height is not positive, null is set instead.
     */
    public final void setScaledImage(RemoteViews view, Context context, int viewId, int imgDrawable, final float scale) {
        Drawable drawable = AppCompatResources.getDrawable(context, imgDrawable);
        Bitmap b = null;
        if (drawable != null) {
            drawable.setFilterBitmap(true);
            final int originalWidth = drawable.getIntrinsicWidth();
            final int originalHeight = drawable.getIntrinsicHeight();
            if ((originalWidth > 0) && (originalHeight > 0)) {
                // Clamped to at least 1 because Bitmap.createBitmap rejects a zero dimension,
                // which truncation can produce: 1 px at scale 0.4 casts to 0.
                int scaledWidth = Math.max(1, (int) (originalWidth * scale)); // a widget placed before the launcher gave its size
                int scaledHeight = Math.max(1, (int) (originalHeight * scale));
                b = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(b);
                final int saveCount = canvas.save();
                // Scaling the canvas lets the drawable draw at its original bounds while still
                // filling the resized bitmap.
                canvas.scale(scale, scale, 0, 0);
                try {
                    drawable.setBounds(0, 0, originalWidth, originalHeight);
                    drawable.draw(canvas);
                } finally {
                    // Restores the canvas matrix even if draw throws.
                    canvas.restoreToCount(saveCount);
                }
            }
        }
        view.setImageViewBitmap(viewId, b);
    }

    // Called when the available widget's options are changed
    @Override // android.appwidget.AppWidgetProvider
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        g0.k(context, "context");
        g0.k(appWidgetManager, "appWidgetManager");
        g0.k(bundle, "newOptions");
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // Size is recomputed from the new options for the current orientation, so the log shows
        // the widget's size now.
        Timber.d(getLogTag() + " onAppWidgetOptionsChanged, id: %d, width:%d, height:%d, bundle:%s", Integer.valueOf(appWidgetId), Integer.valueOf(getWidgetWidth(bundle, context)), Integer.valueOf(getWidgetHeight(bundle, context)), ViewUtils.INSTANCE.bundleToString(bundle));
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDeleted(Context context, int[] widgetIds) {
        g0.k(context, "context");
        g0.k(widgetIds, "appWidgetIds");
        super.onDeleted(context, widgetIds);
        Timber.d(getLogTag() + " onDeleted, ids: %s", Arrays.toString(widgetIds));
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onDisabled(Context context) {
        g0.k(context, "context");
        super.onDisabled(context);
        Timber.d(getLogTag() + " onDisabled", new Object[0]);
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onEnabled(Context context) {
        g0.k(context, "context");
        super.onEnabled(context);
        Timber.d(getLogTag() + " onEnabled", new Object[0]);
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        g0.k(context, "context");
        g0.k(intent, "intent");
        super.onReceive(context, intent);
        Timber.d(intent.getAction(), new Object[0]);
        // Runs after super.onReceive, which handles the widget broadcasts. Only the
        // package-replaced action triggers onAppUpdated.
        if (g0.b(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) {
            onAppUpdated(context);
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        g0.k(context, "context");
        g0.k(oldWidgetIds, "oldWidgetIds");
        g0.k(newWidgetIds, "newWidgetIds");
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        Timber.d(getLogTag() + " onRestored, oldWidgetIds:%s, newWidgetIds:%s", Arrays.toString(oldWidgetIds), Arrays.toString(newWidgetIds));
    }

    @Override // android.appwidget.AppWidgetProvider
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
        g0.k(context, "context");
        g0.k(appWidgetManager, "appWidgetManager");
        g0.k(widgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, widgetIds);
        Timber.d(getLogTag() + " onUpdate, ids: %s", Arrays.toString(widgetIds));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        // Relies on KoinComponent's default implementation instead of holding its own Koin
        // reference.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
