// Stand-in for Glide's AndroidResourceSignature (the stand-in keeps no cache, so the key holds nothing).
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class AndroidResourceSignature implements Key {
    public AndroidResourceSignature(int nightMode, Key applicationVersion) {
    }
}
