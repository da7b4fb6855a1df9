// Stand-in for androidx.fragment.app.Fragment under its shrunk name (androidx.fragment.app.Fragment extends it).
package b.o.c;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** The manager it was added to, null when not added. */
    public c0 C;
    /** Its view, null while it has none. */
    public View Q;
    /** Hidden. */
    public boolean J;
    /** Set by each lifecycle call of this class ("super was called"). */
    public boolean O;

    p host;
    String tag;
    Bundle arguments;
    c0 childManager;

    public void onAttach(Context context) {
        O = true;
    }

    /** onCreate */
    public void b0(Bundle savedInstanceState) {
        O = true;
    }

    /** onCreateView */
    public View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated */
    public void w0(View view, Bundle savedInstanceState) {
    }

    /** onResume */
    public void s0() {
        O = true;
    }

    /** onPause */
    public void n0() {
        O = true;
    }

    /** onDestroyView */
    public void f0() {
        O = true;
    }

    /** getActivity */
    public final p v() {
        return host;
    }

    /** getContext */
    public final Context y() {
        return host;
    }

    /** requireContext().getResources() */
    public final Resources M() {
        if (host == null) {
            throw new IllegalStateException(this + " has no host activity");
        }
        return host.getResources();
    }

    /** getString */
    public final String Q(int resId) {
        return M().getString(resId);
    }

    /** getParentFragmentManager */
    public final c0 H() {
        if (C == null) {
            throw new IllegalStateException(this + " was added to no manager");
        }
        return C;
    }

    /** getChildFragmentManager */
    public final c0 x() {
        if (childManager == null) {
            childManager = new c0(host);
        }
        return childManager;
    }

    /** isAdded */
    public final boolean R() {
        return host != null && C != null;
    }

    /** setArguments */
    public void I0(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** setHasOptionsMenu: this stand-in builds no options menu. */
    public void O0(boolean hasMenu) {
    }
}
