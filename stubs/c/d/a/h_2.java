// Stand-in for Glide's RequestManager: starts image requests in a context.
package c.d.a;

import android.content.Context;

public class h_2 {
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public g_2 i() {
        return new g_2(context);
    }

    public g_2 asBitmap() {
        return i();
    }

    public g_2 k(Object model) {
        return i().load(model);
    }

    public g_2 load(Object model) {
        return k(model);
    }
}
