// Stand-in for the launcher that androidx.activity.result.ActivityResultRegistry.register makes (shrunk name).
package b.a.e;

import android.content.Intent;
import android.os.Bundle;

public class d_2 extends c_2<Intent> {
    private final e_2 registry;
    private final int requestCode;
    private final b.a.e.h.c_2 contract;

    public d_2(e_2 registry, String key, int requestCode, b.a.e.h.c_2 contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    @Override
    public void a(Intent input, Bundle options) {
        registry.b(requestCode, contract, input, options);
    }
}
