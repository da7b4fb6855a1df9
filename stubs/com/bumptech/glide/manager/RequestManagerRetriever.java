// Stand-in for Glide's RequestManagerRetriever: finds the activity or fragment holding a view and gives a request manager for it.
package com.bumptech.glide.manager;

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
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public final Map<View, m> tempViewToSupportFragment = new ArrayMap<>();
    public final Map<View, Fragment> tempViewToFragment = new ArrayMap<>();

    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static void findAllSupportFragmentsWithViews(Collection<m> fragments, Map<View, m> result) {
        if (fragments == null) {
            return;
        }
        for (m fragment : fragments) {
            if (fragment != null && fragment.Q != null) {
                result.put(fragment.Q, fragment);
                findAllSupportFragmentsWithViews(fragment.x().L(), result);
            }
        }
    }

    public void findAllFragmentsWithViews(FragmentManager manager, Map<View, Fragment> result) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getView() != null) {
                result.put(fragment.getView(), fragment);
                findAllFragmentsWithViews(fragment.getChildFragmentManager(), result);
            }
        }
    }

    public RequestManager fragmentGet(Activity activity, FragmentManager manager, Fragment fragment, boolean visible) {
        return new RequestManager(activity);
    }

    public RequestManager get(Activity activity) {
        return new RequestManager(activity);
    }

    public RequestManager get(Context context) {
        return new RequestManager(context);
    }

    public RequestManager get(p activity) {
        return new RequestManager(activity);
    }

    public RequestManager supportFragmentGet(Context context, c0 manager, m fragment, boolean visible) {
        return new RequestManager(context);
    }
}
