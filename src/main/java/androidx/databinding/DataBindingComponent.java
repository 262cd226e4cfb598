package androidx.databinding;

import com.quaronia.accurate.weather.binding.FragmentImageBindingAdapter;

/**
 * The app's binding component: provides the instances of binding adapters that have instance
 * binding methods.
 */
public interface DataBindingComponent {
    FragmentImageBindingAdapter getFragmentImageBindingAdapter();
}
