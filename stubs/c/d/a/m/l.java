// Stand-in for Glide's RequestManagerRetriever: finds the activity or fragment holding a view and gives a request manager for it.
package c.d.a.m;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.ArrayMap;
import android.view.View;

import java.util.Collection;
import java.util.Map;

import b.o.c.c0;
import b.o.c.m;
import b.o.c.p;
import c.d.a.h_2;

public class l {
    public final Map<View, m> p = new ArrayMap<>();
    public final Map<View, Fragment> q = new ArrayMap<>();

    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? a(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static void c(Collection<m> fragments, Map<View, m> result) {
        if (fragments == null) {
            return;
        }
        for (m fragment : fragments) {
            if (fragment != null && fragment.Q != null) {
                result.put(fragment.Q, fragment);
                c(fragment.x().L(), result);
            }
        }
    }

    public void b(FragmentManager manager, Map<View, Fragment> result) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                b(fragment.getChildFragmentManager(), result);
            }
        }
    }

    public h_2 d(Activity activity, FragmentManager manager, Fragment fragment, boolean visible) {
        return new h_2(activity);
    }

    public h_2 e(Activity activity) {
        return new h_2(activity);
    }

    public h_2 f(Context context) {
        return new h_2(context);
    }

    public h_2 g(p activity) {
        return new h_2(activity);
    }

    public h_2 k(Context context, c0 manager, m fragment, boolean visible) {
        return new h_2(context);
    }
}
