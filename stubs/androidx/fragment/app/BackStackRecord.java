// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds the fragment into the view with id containerId (0: with no view); op 1 is "add". */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(() -> manager.addById(fragment, containerId, tag));
    }

    public void remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
    }

    public void commit() {
        manager.enqueue(ops);
    }
}
