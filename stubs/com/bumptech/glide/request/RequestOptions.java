// Stand-in for Glide's RequestOptions: signature(key) sets the cache signature, which the stand-in (no cache) does not need.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;

public class RequestOptions {
    public RequestOptions signature(Key key) {
        return this;
    }
}
