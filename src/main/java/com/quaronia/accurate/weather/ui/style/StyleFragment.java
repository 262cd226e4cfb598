/*
 * Hosts three style tabs (widgets, notifications and icon set) in a view pager with a tab layout
 * and a toolbar. The starting tab comes from the page index that newInstance stores, and a
 * matching launch intent action can then switch to the notification tab. StylePagerAdapter builds
 * the tabs on the child fragment manager, which makes this fragment their parent and lets them
 * share one ThemeStyleViewModel.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.FragmentStyleBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;

public class StyleFragment extends BaseFragment {

    public static final String PAGE_INDEX_ARG_KEY = StringLookup.decode("", "");

    private FragmentStyleBinding binding;


    /**
     * The page is kept in the arguments so it survives recreation. ViewPager clamps an
     * out-of-range index, so 5 ends on the last tab.
     */
    public static StyleFragment newInstance(int currentPage) {
        Bundle args = new Bundle();
        args.putInt(PAGE_INDEX_ARG_KEY, currentPage);
        StyleFragment fragment = new StyleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        // a matching launch action opens the notification tab
        if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // The hash code is only a quick filter. The equals check decides, and any other action
            // leaves the current page as it is. This runs after onViewCreated, so a match
            // overrides the page given in the arguments.
            switch (action.hashCode()) {
                case -840205618:
                    if (action.equals(StringLookup.decode("", ""))) {
                        binding.viewPager.setCurrentItem(1);
                        break;
                    }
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager makes this fragment each tab's getParentFragment(), which the
        // tabs use to scope their shared view model.
        binding.viewPager.setAdapter(new StylePagerAdapter(getChildFragmentManager(), getContext()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        if (getArguments() != null) {
            // Falls back to 0, the widgets tab, when the key is missing.
            int pageIndex = getArguments().getInt(PAGE_INDEX_ARG_KEY, 0);
            binding.viewPager.setCurrentItem(pageIndex);
        }

        // Any failure here, such as getSupportActionBar() returning null, is printed and leaves
        // the toolbar without an up button.
        try {
            getAppCompatActivity().setSupportActionBar(binding.toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps pager positions to tab fragments and their titles. getCount fixes the pager at three
     * pages.
     */
    private static class StylePagerAdapter extends FragmentPagerAdapter {

        private Context context;

        StylePagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                default:
                    return WidgetStyleFragment.newInstance();
                case 1:
                    return NotificationThemeFragment.newInstance();
                case 2:
                    return IconSetFragment.newInstance();
            }

        }

        @Override
        public int getCount() {
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the application instance when no context was passed in.
            Context c = context != null ? context : App.getInstance();
            switch (position) {
                case 0:
                default:
                    return c.getString(R.string.tab_widgets);
                case 1:
                    return c.getString(R.string.notifications);
                case 2:
                    return c.getString(R.string.tab_icon_set);
            }
        }
    }
}
