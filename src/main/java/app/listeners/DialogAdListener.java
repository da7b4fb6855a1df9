/*
 * Reports a native ad load failure as a short toast on the home activity that combines the error's
 * domain, numeric code and message. Other ad events keep the base listener's default behaviour.
 */
package app.listeners;

import android.widget.Toast;

import com.daldelin.downloader.Activities.HomeActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class DialogAdListener extends AdListener {
    public final HomeActivity activity;

    public  DialogAdListener (HomeActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Show the failure as a toast.
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
        Toast.makeText(activity,"Failed to load native ad with error " + error, Toast.LENGTH_SHORT).show();
    }
}
