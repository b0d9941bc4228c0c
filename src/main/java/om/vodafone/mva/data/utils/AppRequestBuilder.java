/*
 * Subclasses Glide's RequestBuilder so that every fluent option call hands back the same builder,
 * typed as AppRequestBuilder at run time. Each override delegates to the superclass and casts its
 * result. The cast holds because Glide's option methods return either this builder or, once
 * auto-cloning is on, a clone of it, and cloning keeps the runtime class. The declared return
 * types stay the raw Glide types, so callers that want the subtype still have to cast.
 * AppRequestManager creates these builders from its as method.
 */
package om.vodafone.mva.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder {
    /**
     * Hands every argument to Glide unchanged; transcodeClass is the resource type the request
     * yields, such as Bitmap.class when reached through asBitmap.
     */
    public AppRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class transcodeClass,
            Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public BaseRequestOptions useAnimationPool(boolean enabled) {
        return (AppRequestBuilder) super.useAnimationPool(enabled);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        // Unlike listener below, which replaces any listener already set, this adds one to the
        // listeners already present.
        return (AppRequestBuilder) super.addListener(listener);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public RequestBuilder listener(RequestListener listener) {
        return (AppRequestBuilder) super.listener(listener);
    }

    @Override
    public RequestBuilder load(Bitmap bitmap) {
        // Glide's load of a Bitmap also turns off disk caching for the request, since the image is
        // already in memory.
        return (AppRequestBuilder) super.load(bitmap);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (AppRequestBuilder) super.load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Only this override declares the subtype as its return type; cloning keeps the runtime
        // class, so the cast cannot fail.
        return (AppRequestBuilder) super.clone();
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public BaseRequestOptions error(Drawable drawable) {
        return (AppRequestBuilder) super.error(drawable);
    }

    @Override
    public BaseRequestOptions lock() {
        // After lock, Glide rejects further option changes on this builder with an
        // IllegalStateException unless auto-cloning is enabled.
        return (AppRequestBuilder) super.lock();
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public BaseRequestOptions override(int width, int height) {
        // Fixes the decoded target size in pixels, for example 200 by 100, instead of taking it
        // from the view.
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions placeholder(Drawable drawable) {
        return (AppRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public BaseRequestOptions priority(Priority priority) {
        return (AppRequestBuilder) super.priority(priority);
    }

    @Override
    public BaseRequestOptions set(Option option, Object value) {
        return (AppRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions signature(Key key) {
        return (AppRequestBuilder) super.signature(key);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean enabled) {
        return (AppRequestBuilder) super.skipMemoryCache(enabled);
    }
}
