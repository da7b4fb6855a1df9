// Stand-in for Glide's ApplicationVersionSignature: PACKAGE_NAME_TO_KEY the version key of each package.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class ApplicationVersionSignature {
    public static final ConcurrentMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();
}
