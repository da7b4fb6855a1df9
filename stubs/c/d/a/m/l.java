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

import androidx.fragment.app.FragmentActivity;
import c.d.a.h_2;

public class l {
    public final Map<View, androidx.fragment.app.Fragment> p = new ArrayMap<>();
    public final Map<View, Fragment> q = new ArrayMap<>();

    public static Activity a(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? a(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static void c(Collection<androidx.fragment.app.Fragment> fragments, Map<View, androidx.fragment.app.Fragment> result) {
        if (fragments == null) {
            return;
        }
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment != null && fragment.mView != null) {
                result.put(fragment.mView, fragment);
                c(fragment.getChildFragmentManager().getFragments(), result);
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

    public h_2 g(FragmentActivity activity) {
        return new h_2(activity);
    }

    public h_2 k(Context context, androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, boolean visible) {
        return new h_2(context);
    }
}
