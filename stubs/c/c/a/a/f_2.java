// Stand-in for Play Billing's BillingClientImpl: a store that answers unpaid; it has no service and no network.
package c.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class f_2 extends e_2 {
    /** The purchases the store holds: none. Only tests add to it, to have the store answer with a purchase. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final d0 d;
    public final Context e;
    public final t f = new t();
    /** The bound billing service (the stand-in binds none). */
    public Object g;
    public r h;
    /** The executor of the real client; the stand-in runs its tasks on the main looper and makes none. */
    public ExecutorService t;

    public f_2(w pendingPurchases, Context context, m listener, Object userChoiceListener) {
        this.e = context.getApplicationContext();
        this.d = new d0(listener);
    }

    /** Whether the client is connected. */
    public boolean b() {
        return a == 2;
    }

    /** Starts the connection: the listener hears on the next turn of the main looper that it is set up. */
    public void e(BillingClientStateListener listener) {
        if (b()) {
            listener.onBillingSetupFinished(s.a);
            return;
        }
        a = 1;
        final r connection = new r(listener);
        h = connection;
        f().post(new Runnable() {
            @Override
            public void run() {
                BillingClientStateListener setupListener;
                synchronized (connection.a) {
                    setupListener = connection.c_4;
                }
                if (setupListener != null) {
                    a = 2;
                    setupListener.onBillingSetupFinished(s.a);
                }
            }
        });
    }

    public Handler f() {
        return new Handler(Looper.getMainLooper());
    }

    /** The result of a call that could not be run. */
    public i_2 h() {
        return a == 0 || a == 3 ? s.j : s.i;
    }

    /** Runs the task on a later turn of the handler's looper, and onTimeout if it has not run in time. */
    public Future<?> j(Callable<?> task, long timeoutMillis, final Runnable onTimeout, Handler handler) {
        final FutureTask<?> future = new FutureTask<>(task);
        if (!handler.post(future)) {
            return null;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    @Override
    public void a(a_2 params, final b_2 listener) {
        boolean owned = false;
        for (Purchase purchase : testPurchases) {
            owned |= purchase.b().equals(params.a);
        }
        final i_2 result = !b() ? s.j : owned ? s.a : s.h;
        f().post(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
    }

    /** The flow ends without a purchase (USER_CANCELED), unless a test gave the store purchases. */
    @Override
    public i_2 c(Activity activity, h_2 params) {
        final i_2 result = !b() ? s.j : testPurchases.isEmpty() ? s.b : s.a;
        final List<Purchase> purchases = result == s.a ? new ArrayList<>(testPurchases) : null;
        f().post(new Runnable() {
            @Override
            public void run() {
                d.b(result, purchases);
            }
        });
        return result;
    }

    /** Answers with the details of the store's one product, "offer_pack", and its price. */
    @Override
    public void d(n params, final k listener) {
        final List<j> details = new ArrayList<>();
        for (n.b_2 product : params.a) {
            if ("offer_pack".equals(product.a) && "inapp".equals(product.b)) {
                details.add(new j(new j.a_2("$1.99", product.a + ":offer")));
            }
        }
        final i_2 result = b() ? s.a : s.j;
        f().post(new Runnable() {
            @Override
            public void run() {
                listener.a(result, result == s.a ? details : new ArrayList<j>());
            }
        });
    }
}
