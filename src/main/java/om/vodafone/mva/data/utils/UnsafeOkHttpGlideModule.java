/*
 * Makes Glide fetch every GlideUrl image through an OkHttp client from
 * HttpClientFactory.buildClient instead of its default network stack.
 */
package om.vodafone.mva.data.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import kotlinx.coroutines.g0;

/**
 * Glide module that loads images through the unsafe OkHttp client.
 */
public final class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override public void registerComponents(Context context, Glide glide, Registry registry) {
        g0.k(context, "context");
        g0.k(glide, "glide");
        // replace drops Glide's existing GlideUrl loaders rather than adding after them, so this
        // client is the only one used for such loads.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(HttpClientFactory.buildClient(null, null)));
    }
}
