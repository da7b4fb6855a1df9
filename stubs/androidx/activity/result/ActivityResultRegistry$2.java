// Stand-in for the launcher that androidx.activity.result.ActivityResultRegistry.register makes.
package androidx.activity.result;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

public class ActivityResultRegistry$2 extends ActivityResultLauncher<Intent> {
    private final ActivityResultRegistry registry;
    private final int requestCode;
    private final ActivityResultContracts.StartActivityForResult contract;

    public ActivityResultRegistry$2(ActivityResultRegistry registry, String key, int requestCode, ActivityResultContracts.StartActivityForResult contract) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
    }

    @Override
    public void launch(Intent input, Bundle options) {
        registry.onLaunch(requestCode, contract, input, options);
    }
}
