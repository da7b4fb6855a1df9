// Stand-in for com.squareup.picasso.Callback: told whether an image was loaded.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
