// Stand-in for androidx.fragment.app.Fragment under its published names; the short names live in b.o.c.m, which it extends.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.o.c.m;
import b.o.c.p;

public class Fragment extends m {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void w0(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    public final Context getContext() {
        return y();
    }

    public final p getActivity() {
        return v();
    }
}
