/*
 * Glide request listener that runs a Kotlin callback once an image has loaded and leaves failed
 * loads to Glide's normal handling. Both paths return false, so Glide still updates the target
 * itself.
 */
package om.vodafone.mva.ui.common.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener implements RequestListener<Drawable> {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public ImageLoadListener(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        this.callback = callback;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        this.callback.invoke();
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // The callback is not run on failure, so a caller waiting for it gets no signal of the
        // error.
        return false;
    }
}
