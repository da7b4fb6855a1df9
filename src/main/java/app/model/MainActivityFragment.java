/*
 * Base fragment casting its host to MainActivity; returns null when detached, throws
 * ClassCastException otherwise.
 */
package app.model;

import androidx.fragment.app.Fragment;

import com.daldelin.downloader.Activities.MainActivity;

public class MainActivityFragment extends Fragment {

    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }
}
