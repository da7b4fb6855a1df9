/*
 * Inflates the settings layout and wires two rows that start the screen-lock and guide activities
 * through the activity given at construction. While its view exists, the fragment holds the
 * application's single statusListener slot; onCreateView sets the slot and reset clears it, so the
 * app-wide reference is dropped when the fragment goes. reset removes the fragment with a
 * transaction it builds itself on the inherited mFragmentManager.
 */
package app.video.downloader.settings.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;

import app.model.MainActivityFragment;

import com.daldelin.downloader.Activities.MainActivity;
import com.daldelin.downloader.Activities.ScreenLockActivity;
import com.daldelin.downloader.Guide.CompleteGuideActivity;
import com.daldelin.downloader.R;
import com.daldelin.downloader.VideoDownloaderAPP;

/**
 * Settings shown over the browser; MainActivity's back calls reset(), which removes it.
 */
public class SettingsFragment extends MainActivityFragment implements MainActivity.StatusListener {
    /**
     * Kept from the constructor and used as the context for both startActivity calls.
     */
    public MainActivity activity;

    public SettingsFragment(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Set again on every inflation, so the most recently created settings view owns the
        // app-wide slot.
        VideoDownloaderAPP.instance.statusListener = this;

        rootView.findViewById(R.id.tv_app_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, ScreenLockActivity.class));
            }
        });
        rootView.findViewById(R.id.tv_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, CompleteGuideActivity.class));
            }
        });
        return rootView;
    }

    @Override
    public void reset() {
        // The transaction is built directly on mFragmentManager instead of through
        // beginTransaction; commit only schedules the removal, so the fragment is still attached
        // when the next line runs.
        BackStackRecord transaction = new BackStackRecord(mFragmentManager);
        transaction.remove(this);
        transaction.commit();
        // Cleared so the application stops pointing at this fragment once it is removed.
        VideoDownloaderAPP.instance.statusListener = null;
    }
}
