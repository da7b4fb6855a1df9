// Stand-in for androidx.activity.result.ActivityResult (shrunk name): k the result code, l the data.
package b.a.e;

import android.content.Intent;

public final class a_2 {
    public final int k;
    public final Intent l;

    public a_2(int resultCode, Intent data) {
        this.k = resultCode;
        this.l = data;
    }
}
