package com.quaronia.accurate.weather.ui.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

    /**
     * Closes the page: finishes the activity this fragment is the page of.
     */
    protected void close() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Same as {@link #close()}.
     */
    protected void closePage() {
        close();
    }

    /**
     * Same as {@link #close()}.
     */
    protected void goBack() {
        close();
    }
}
