package om.vodafone.mva.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.i;
import com.bumptech.glide.j;
import com.bumptech.glide.load.engine.l;
import com.bumptech.glide.load.resource.bitmap.k;
import com.bumptech.glide.request.h;

public class AppRequestBuilder<TranscodeType> extends i {
    public AppRequestBuilder(
            com.bumptech.glide.c glide,
            j requestManager,
            Class transcodeClass,
            Context context
    ) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public com.bumptech.glide.request.a A(boolean enabled) {
        return (AppRequestBuilder) super.A(enabled);
    }

    @Override
    public i B(h listener) {
        return (AppRequestBuilder) super.B(listener);
    }

    @Override
    public i C_2(com.bumptech.glide.request.a options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    @Override
    public i J(h listener) {
        return (AppRequestBuilder) super.J(listener);
    }

    @Override
    public i L(Bitmap bitmap) {
        return (AppRequestBuilder) O(bitmap).C_2(com.bumptech.glide.request.i.B(l.a_4));
    }

    @Override
    public i M(Object model) {
        return (AppRequestBuilder) O(model);
    }

    @Override
    public i N(String string) {
        return (AppRequestBuilder) O(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_4() {
        return (AppRequestBuilder) super.c_4();
    }

    @Override
    public com.bumptech.glide.request.a a(com.bumptech.glide.request.a options) {
        return (AppRequestBuilder) super.C_2(options);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return c_4();
    }

    @Override
    public com.bumptech.glide.request.a d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.a f(l diskCacheStrategy) {
        return (AppRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.a g(k downsampleStrategy) {
        return (AppRequestBuilder) super.g(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.a h(Drawable drawable) {
        return (AppRequestBuilder) super.h(drawable);
    }

    @Override
    public com.bumptech.glide.request.a l() {
        F = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.a m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public com.bumptech.glide.request.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public com.bumptech.glide.request.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public com.bumptech.glide.request.a q(int width, int height) {
        return (AppRequestBuilder) super.q(width, height);
    }

    @Override
    public com.bumptech.glide.request.a s(Drawable drawable) {
        return (AppRequestBuilder) super.s(drawable);
    }

    @Override
    public com.bumptech.glide.request.a t(com.bumptech.glide.g priority) {
        return (AppRequestBuilder) super.t(priority);
    }

    @Override
    public com.bumptech.glide.request.a v(com.bumptech.glide.load.h option, Object value) {
        return (AppRequestBuilder) super.v(option, value);
    }

    @Override
    public com.bumptech.glide.request.a w(com.bumptech.glide.load.g key) {
        return (AppRequestBuilder) super.w(key);
    }

    @Override
    public com.bumptech.glide.request.a x(boolean enabled) {
        return (AppRequestBuilder) super.x(enabled);
    }
}
