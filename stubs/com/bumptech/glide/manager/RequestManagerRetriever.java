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

import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.RequestManager;

public class RequestManagerRetriever {
    public final Map<View, androidx.fragment.app.Fragment> tempViewToSupportFragment = new ArrayMap<>();
    public final Map<View, Fragment> tempViewToFragment = new ArrayMap<>();

    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public static void findAllSupportFragmentsWithViews(Collection<androidx.fragment.app.Fragment> fragments, Map<View, androidx.fragment.app.Fragment> result) {
        if (fragments == null) {
            return;
        }
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment != null && fragment.mView != null) {
                result.put(fragment.mView, fragment);
                findAllSupportFragmentsWithViews(fragment.getChildFragmentManager().getFragments(), result);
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

    /**
     * Ignores its other arguments and builds a new RequestManager on each call, where Glide reuses
     * one held by a lifecycle fragment.
     */
    public RequestManager fragmentGet(Activity activity, FragmentManager manager, Fragment fragment, boolean visible) {
        return new RequestManager(activity);
    }

    public RequestManager get(Activity activity) {
        return new RequestManager(activity);
    }

    /**
     * Glide returns a shared application manager for background threads or non-activity contexts,
     * while this stub builds a new one.
     */
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }

    public RequestManager get(FragmentActivity activity) {
        return new RequestManager(activity);
    }

    public RequestManager supportFragmentGet(Context context, androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, boolean visible) {
        return new RequestManager(context);
    }
}
