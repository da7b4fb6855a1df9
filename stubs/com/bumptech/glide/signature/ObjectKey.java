// Stand-in for Glide's ObjectKey (the stand-in keeps no cache, so the key holds nothing).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public ObjectKey(Object object) {
    }
}
