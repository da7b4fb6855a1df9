// Stand-in for androidx.fragment.app.FragmentActivity (with ComponentActivity's lifecycle and result registry).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

import b.r.g_2;
import b.r.k;
import b.r.l;

public class FragmentActivity extends Activity implements k {
    /** The lifecycle registry, driven by this activity's callbacks. */
    public final l m = new l(this);
    /** Counter for the keys of activity-result registrations. */
    public final AtomicInteger q = new AtomicInteger();
    /** The activity-result registry: launches start this activity's requests for a result. */
    public final b.a.e.e_2 r_2 = new b.a.e.e_2() {
        @Override
        public void b(int requestCode, b.a.e.h.c_2 contract, Intent input, Bundle options) {
            startActivityForResult(contract.a(FragmentActivity.this, input), requestCode, options);
        }
    };
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m.e(g_2.a_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.executePending();
        m.e(g_2.a_2.ON_START);
        b.r.t.s.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        m.e(g_2.a_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        m.e(g_2.a_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        m.e(g_2.a_2.ON_STOP);
        b.r.t.s.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        m.e(g_2.a_2.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!r_2.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
