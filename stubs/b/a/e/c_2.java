// Stand-in for androidx.activity.result.ActivityResultLauncher (shrunk name).
package b.a.e;

import android.os.Bundle;

public abstract class c_2<I> {
    /** launch, with the activity options as a Bundle (may be null) */
    public abstract void a(I input, Bundle options);
}
