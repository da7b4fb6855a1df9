// Stand-in for androidx.fragment.app.FragmentManager: adds and removes fragments of one activity.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final ArrayList<Fragment> added = new ArrayList<>();
    final ArrayList<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    /** Commits run on a later turn of the main looper, or when the activity starts, as in AndroidX. */
    void enqueue(List<Runnable> ops) {
        pending.addAll(ops);
        handler.post(this::executePending);
    }

    void executePending() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }

    void addById(Fragment fragment, int containerId, String tag) {
        ViewGroup container = null;
        if (containerId != 0) {
            container = host.findViewById(containerId);
            if (container == null) {
                throw new IllegalArgumentException(fragment + ": the activity has no container view " + containerId);
            }
        }
        add(fragment, container, tag);
    }

    /** Attaches, creates and resumes the fragment; its view goes into the container (none without one). */
    void add(Fragment fragment, ViewGroup container, String tag) {
        fragment.mFragmentManager = this;
        fragment.host = host;
        fragment.tag = tag;
        added.add(fragment);
        fragment.onAttach(host);
        fragment.onCreate(null);
        attach(fragment, container);
    }

    /** Makes the fragment's view again, in the container (a detached page coming back). */
    void attach(Fragment fragment, ViewGroup container) {
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view, null);
        }
        fragment.onResume();
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        detach(fragment);
        fragment.mFragmentManager = null;
        fragment.host = null;
    }

    /** Destroys the fragment's view; the fragment stays added (a page out of the pager's reach). */
    void detach(Fragment fragment) {
        fragment.onPause();
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.onDestroyView();
        fragment.mView = null;
    }
}
