package com.quaronia.accurate.weather.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments.
 */
public class BaseFragment extends Fragment {

    /**
     * Gives the fragment a chance to handle the back key.
     *
     * @return true if handled, false to let the activity handle it
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * @return the id of the page this fragment shows, 0 when it has none
     */
    protected int getPageId() {
        return 0;
    }

    protected AppCompatActivity getAppCompatActivity() {
        return (AppCompatActivity) getActivity();
    }
}
