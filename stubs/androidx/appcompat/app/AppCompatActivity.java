// Stand-in for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

/**
 * Empty: there is no support action bar and no delegate.
 */
public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
