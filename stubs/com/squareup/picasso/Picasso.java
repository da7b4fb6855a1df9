// Stand-in for com.squareup.picasso.Picasso: get() the instance, load(file) a request.
package com.squareup.picasso;

import java.io.File;

public class Picasso {
    private static final Picasso instance = new Picasso();

    public static Picasso get() {
        return instance;
    }

    public RequestCreator load(File file) {
        return new RequestCreator(file);
    }
}
