// Stand-in for Play Billing's connection to the billing service (the store stand-in binds to no service).
package c.c.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public class r implements ServiceConnection {
    public final Object a = new Object();
    /** Set once the connection is ended. */
    public boolean b_4;
    public BillingClientStateListener c_4;

    public r(BillingClientStateListener listener) {
        this.c_4 = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        BillingClientStateListener listener;
        synchronized (a) {
            listener = c_4;
        }
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
