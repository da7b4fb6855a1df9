// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction, shrunk name).
package b.o.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private final c0 manager;
    private final List<Runnable> ops = new ArrayList<>();

    public a_2(c0 manager) {
        this.manager = manager;
    }

    /** Adds the fragment into the view with id containerId (0: with no view); op 1 is "add". */
    public void d(int containerId, m fragment, String tag, int op) {
        ops.add(() -> manager.addById(fragment, containerId, tag));
    }

    /** remove */
    public void n(m fragment) {
        ops.add(() -> manager.remove(fragment));
    }

    /** commit */
    public void c() {
        manager.enqueue(ops);
    }
}
