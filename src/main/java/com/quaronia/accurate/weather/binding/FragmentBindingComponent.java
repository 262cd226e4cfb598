package com.quaronia.accurate.weather.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/**
 * Binding component for layouts inflated inside a fragment: image adapters load through the
 * fragment's own Glide request manager.
 */
public class FragmentBindingComponent implements DataBindingComponent {
    private final FragmentImageBindingAdapter adapter;

    public FragmentBindingComponent(Fragment fragment) {
        this.adapter = new FragmentImageBindingAdapter(fragment);
    }

    @Override
    public FragmentImageBindingAdapter getFragmentImageBindingAdapter() {
        return adapter;
    }
}
