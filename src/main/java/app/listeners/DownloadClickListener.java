/*
 * Handles the home screen's download button. Without storage permission it only shows the
 * permission dialog. Otherwise it closes that dialog and uses a static click counter to alternate
 * between loading an interstitial ad behind a blocking dialog and opening the main activity
 * directly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.daldelin.downloader.Activities.HomeActivity;
import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class DownloadClickListener implements View.OnClickListener{
    public final HomeActivity activity;

    //給出 activity 的參考
    public DownloadClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        //已經有所有權限才能進去
        if(activity.storagePermissionGranted) {

            activity.permissionDialog.dismiss();
            // The counter is static, so every listener instance shares it for as long as the
            // process lives. Odd values (first, third, ... click) take the ad path and even values
            // go straight to MainActivity.
            HomeActivity.count++;
            if (HomeActivity.count % 2 == 1) {
                //呼叫插頁式廣告
                // Create the dialog and set its content view
                activity.adDialog = new Dialog(activity);
                activity.adDialog.setContentView(R.layout.ad_dialog);
                activity.adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                activity.adDialog.show();
                // The dialog ignores back presses and nothing in this method dismisses it, so it
                // stays up while the ad request runs with InterstitialLoadListener as its
                // callback.
                activity.adDialog.setCancelable(false);

                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load( activity,
                        "ca-app-pub-0000000000000000/0000000000",
                        adRequest,
                        new InterstitialLoadListener(activity));

            } else {


                Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
                activity.startActivity(intent);
            }
        }
        else activity.permissionDialog.show();
    }
}
