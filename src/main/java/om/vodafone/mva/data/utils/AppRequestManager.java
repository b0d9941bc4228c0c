/*
 * Glide request manager whose builders are all AppRequestBuilder instances and whose default
 * options are kept as AppRequestOptions. The subtype is created in its as method; the other
 * builder entry points reach that method and then cast the result.
 */
package om.vodafone.mva.data.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Glide's asBitmap and asDrawable call as with their resource class, which is why the
        // casts in those two overrides hold.
        AppRequestBuilder requestBuilder = new AppRequestBuilder(glide, this, resourceClass, context);
        return requestBuilder;
    }

    @Override
    public RequestBuilder asBitmap() {
        return (AppRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(Object model) {
        // Loading from a model defaults to a Drawable result, as in Glide.
        return (AppRequestBuilder) asDrawable().load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (AppRequestBuilder) asDrawable().load(string);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Both branches leave the manager's stored default options as the app's options type.
        if (options instanceof AppRequestOptions) {
            // Already the app's options type.
            super.setRequestOptions(options);
        } else {
            // Copy generic options into the app's options type.
            super.setRequestOptions(
                    new AppRequestOptions().applyOptions(options)
            );
        }
    }
}
