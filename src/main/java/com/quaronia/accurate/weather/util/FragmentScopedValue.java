/*
 * Holds a value for the life of one fragment. The constructor registers a lifecycle callback on
 * that fragment's manager, and when the fragment is destroyed the callback clears the value and
 * unregisters itself. After that, getValue returns null.
 */
package com.quaronia.accurate.weather.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentScopedValue<T> {

    private T value;

    public FragmentScopedValue(Fragment fragment, T value) {
        // The fragment must already belong to a manager, because a null manager would throw on the
        // next line.
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // Drops the held value and unregisters itself once the owning fragment reports this lifecycle event.
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                super.onFragmentDestroyed(fm, f);
                // Identity comparison, so destroying any other fragment in the same manager leaves
                // the value in place.
                if (fragment == f) {
                    FragmentScopedValue.this.value = null;

                    fragmentManager.unregisterFragmentLifecycleCallbacks(this);
                }
            }
        }, false);
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
