package om.vodafone.mva.data.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.l;
import com.bumptech.glide.load.h;
import com.bumptech.glide.load.resource.bitmap.k;
import com.bumptech.glide.request.i;

public final class AppRequestOptions extends i {
    @Override
    public com.bumptech.glide.request.a A(boolean enabled) {
        return (AppRequestOptions) super.A(enabled);
    }

    public AppRequestOptions applyOptions(com.bumptech.glide.request.a<?> base) {
        return (AppRequestOptions) super.a(base);
    }

    @Override
    public com.bumptech.glide.request.a a(com.bumptech.glide.request.a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public com.bumptech.glide.request.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public com.bumptech.glide.request.a c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public com.bumptech.glide.request.a d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.a f(l diskCacheStrategy) {
        return (AppRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.a g(k downsampleStrategy) {
        return (AppRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public com.bumptech.glide.request.a h(Drawable drawable) {
        return (AppRequestOptions) super.h(drawable);
    }

    @Override
    public com.bumptech.glide.request.a l() {
        F = true;
        return this;
    }

    @Override
    public com.bumptech.glide.request.a m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public com.bumptech.glide.request.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public com.bumptech.glide.request.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public com.bumptech.glide.request.a q(int width, int height) {
        return (AppRequestOptions) super.q(width, height);
    }

    @Override
    public com.bumptech.glide.request.a s(Drawable drawable) {
        return (AppRequestOptions) super.s(drawable);
    }

    @Override
    public com.bumptech.glide.request.a t(com.bumptech.glide.g priority) {
        return (AppRequestOptions) super.t(priority);
    }

    @Override
    public com.bumptech.glide.request.a v(h option, Object value) {
        return (AppRequestOptions) super.v(option, value);
    }

    @Override
    public com.bumptech.glide.request.a w(com.bumptech.glide.load.g key) {
        return (AppRequestOptions) super.w(key);
    }

    @Override
    public com.bumptech.glide.request.a x(boolean enabled) {
        return (AppRequestOptions) super.x(enabled);
    }
}
