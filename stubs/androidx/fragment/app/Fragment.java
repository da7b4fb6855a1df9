// Stand-in for androidx.fragment.app.Fragment: added to a FragmentManager, makes its view in a container of the activity.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The manager it was added to, null when not added. */
    public FragmentManager mFragmentManager;
    /** Its view, null while it has none. */
    public View mView;
    /** Hidden. */
    public boolean mHidden;
    /** Set by each lifecycle call of this class ("super was called"). */
    public boolean mCalled;

    FragmentActivity host;
    String tag;
    Bundle arguments;
    FragmentManager childManager;

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final Context getContext() {
        return host;
    }

    /** requireContext().getResources() */
    public final Resources getResources() {
        if (host == null) {
            throw new IllegalStateException(this + " has no host activity");
        }
        return host.getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException(this + " was added to no manager");
        }
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(host);
        }
        return childManager;
    }

    public final boolean isAdded() {
        return host != null && mFragmentManager != null;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** This stand-in builds no options menu. */
    public void setHasOptionsMenu(boolean hasMenu) {
    }
}
