/*
 * Shows the available icon sets and applies one when it is tapped. The view model comes from the
 * parent fragment, so this tab and its sibling tabs read and write the same style state. The view
 * model's icon-set LiveData fills the adapter. A tap goes back through onIconSetSelected, which
 * updates the style, redraws the list, shows a toast, logs an event and may show a reward ad. The
 * adapter is made in onViewCreated, which runs before onActivityCreated attaches the observer, so
 * the first list delivered finds an adapter in place.
 */
package com.quaronia.accurate.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentStyleIconBinding;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsHelper;

import java.util.List;

import javax.inject.Inject;

public class IconSetFragment extends BaseFragment implements InjectableFragment {

    /**
     * Set by IconSetFragmentMembersInjector. It must be filled before onActivityCreated, because
     * that method passes it to ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentStyleIconBinding binding;
    private IconSetAdapter adapter;
    private ThemeStyleViewModel viewModel;

    public static IconSetFragment newInstance() {
        return new IconSetFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to getParentFragment() rather than to this fragment, so every tab hosted by the
        // same parent gets the same ThemeStyleViewModel. This only works when the fragment is
        // nested inside another fragment.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        // Using this fragment as the lifecycle owner stops updates once the fragment is destroyed.
        viewModel.getIconSets().observe(this, iconSetChanges -> onIconSetsChanged(iconSetChanges));
    }

    private void onIconSetsChanged(List<IconSetModel> sets) {
        adapter.replace(sets);
    }

    /**
     * Does nothing until onActivityCreated has set the view model. After updateStyle receives
     * model.num, every row is redrawn so that each one rebinds against the new style.
     */
    private void onIconSetSelected(IconSetModel model) {
        if (viewModel != null) {
            viewModel.updateStyle(model.num);
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), model.num);
            // The reward ad is shown only when AppSettings.isAlwaysEnabled returns true for this
            // context.
            if (AppSettings.isAlwaysEnabled(getContext())) {
                AdShowHelper.showRewardAd(getActivity(), StringLookup.decode("", ""));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_icon, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new IconSetAdapter(m -> onIconSetSelected(m));
        binding.recyclerView.setAdapter(adapter);
    }
}
