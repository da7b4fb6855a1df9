/*
 * Shows the video_instruction layout; inflating with attachToRoot false lets the fragment manager
 * add the returned view to the container itself.
 */
package app.instruction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.daldelin.downloader.R;

public class VideoInstructionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_instruction, container, false);
    }
}
