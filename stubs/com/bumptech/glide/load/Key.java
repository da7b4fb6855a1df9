// Stand-in for Glide's Key: what a cached image is signed with.
package com.bumptech.glide.load;

public interface Key {
}
