/*
 * Glide request options whose fluent setters are re-declared to return AppRequestOptions. A chain
 * such as new AppRequestOptions().placeholder(d).override(64, 64) therefore keeps the subtype
 * without the caller casting. Each override delegates to RequestOptions and casts the result; the
 * cast holds because the superclass returns this object or, under auto-cloning, a clone of it.
 * AppRequestManager uses applyOptions to turn generic options into this type.
 */
package om.vodafone.mva.data.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {
    @Override
    public AppRequestOptions useAnimationPool(boolean enabled) {
        return (AppRequestOptions) super.useAnimationPool(enabled);
    }

    /**
     * Does the same as apply below; AppRequestManager calls it on a fresh instance, so the result
     * carries every option that was set on base.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> base) {
        return (AppRequestOptions) super.apply(base);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions autoClone() {
        // Enables auto-cloning: later setter calls act on a fresh copy and leave this object
        // unchanged.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public AppRequestOptions error(Drawable drawable) {
        return (AppRequestOptions) super.error(drawable);
    }

    @Override
    public AppRequestOptions lock() {
        // Once the options are locked, changing one throws IllegalStateException unless
        // auto-cloning is enabled, so shared defaults cannot be altered in place.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public AppRequestOptions set(Option option, Object value) {
        // Stores a typed decoder option; value must match the option's type, which this raw
        // signature does not check at compile time.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean enabled) {
        return (AppRequestOptions) super.skipMemoryCache(enabled);
    }
}
