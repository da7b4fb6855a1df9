// Stand-in for Glide's RequestManager: starts image requests in a context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asDrawable() {
        return new RequestBuilder(context);
    }

    public RequestBuilder asBitmap() {
        return asDrawable();
    }

    public RequestBuilder load(Object model) {
        return asDrawable().load(model);
    }
}
