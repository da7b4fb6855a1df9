// Stand-in for androidx.fragment.app.FragmentManager (shrunk name): adds and removes fragments of one activity.
package b.o.c;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class c0 {
    final p host;
    final ArrayList<m> added = new ArrayList<>();
    final ArrayList<Runnable> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    c0(p host) {
        this.host = host;
    }

    /** findFragmentByTag */
    public m I(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** getFragments */
    public List<m> L() {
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

    void addById(m fragment, int containerId, String tag) {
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
    void add(m fragment, ViewGroup container, String tag) {
        fragment.C = this;
        fragment.host = host;
        fragment.tag = tag;
        added.add(fragment);
        fragment.onAttach(host);
        fragment.b0(null);
        attach(fragment, container);
    }

    /** Makes the fragment's view again, in the container (a detached page coming back). */
    void attach(m fragment, ViewGroup container) {
        View view = fragment.e0(host.getLayoutInflater(), container, null);
        fragment.Q = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.w0(view, null);
        }
        fragment.s0();
    }

    void remove(m fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        detach(fragment);
        fragment.C = null;
        fragment.host = null;
    }

    /** Destroys the fragment's view; the fragment stays added (a page out of the pager's reach). */
    void detach(m fragment) {
        fragment.n0();
        View view = fragment.Q;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.f0();
        fragment.Q = null;
    }
}
