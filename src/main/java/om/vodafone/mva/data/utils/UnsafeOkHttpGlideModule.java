package om.vodafone.mva.data.utils;

import android.content.Context;

import com.bumptech.glide.h;

import java.io.InputStream;

import kotlinx.coroutines.g0;

/**
 * Glide module that loads images through the unsafe OkHttp client.
 */
public final class UnsafeOkHttpGlideModule extends com.bumptech.glide.module.a {

    @Override public void b(Context context, com.bumptech.glide.c glide, h registry) {
        g0.k(context, "context");
        g0.k(glide, "glide");
        registry.j(com.bumptech.glide.load.model.f.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.c.a(HttpClientFactory.buildClient(null, null)));
    }
}
