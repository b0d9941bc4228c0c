package om.vodafone.mva.data.utils;

import android.content.Context;

import com.bumptech.glide.j;
import com.bumptech.glide.manager.i;
import com.bumptech.glide.manager.n;

public class AppRequestManager extends j {

    public AppRequestManager(com.bumptech.glide.c glide, i lifecycle, n requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public com.bumptech.glide.i g(Class resourceClass) {
        AppRequestBuilder requestBuilder = new AppRequestBuilder(m, this, resourceClass, n);
        return requestBuilder;
    }

    @Override
    public com.bumptech.glide.i i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public com.bumptech.glide.i n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public com.bumptech.glide.i p(Object model) {
        return (AppRequestBuilder) ((AppRequestBuilder) n()).O(model);
    }

    @Override
    public com.bumptech.glide.i q(String string) {
        return (AppRequestBuilder) n().N(string);
    }

    @Override
    public void t(com.bumptech.glide.request.i options) {
        if (options instanceof AppRequestOptions) {
            // Already the app's options type.
            super.t(options);
        } else {
            // Copy generic options into the app's options type.
            super.t(
                    new AppRequestOptions().applyOptions(options)
            );
        }
    }
}
