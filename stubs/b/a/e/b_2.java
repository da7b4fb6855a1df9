// Stand-in for androidx.activity.result.ActivityResultCallback (shrunk name).
package b.a.e;

public interface b_2 {
    void a(Object result);
}
