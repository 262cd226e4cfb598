/*
 * Shows the tags from the language_tags array as a list, preselects the row that matches the
 * default locale, and on OK saves the chosen tag through AppSettings before moving on to
 * HomeActivity. The firstRun flag is read from the arguments in onViewCreated. It decides whether
 * Back is shown, and whether OK also calls AppSettings.disableMap and uses HomeActivity.start
 * rather than startClearTask. selectedIndex is shared by the adapter's click handler and
 * onConfirm, so the saved tag is the last row tapped, or the preselected row if none was tapped.
 */
package com.quaronia.accurate.weather.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.FragmentLanguageSettingBinding;
import com.quaronia.accurate.weather.databinding.ItemLanguageBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.common.BaseViewHolder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The language list of {@link LanguageSettingActivity}. OK saves the chosen language; on the first run it also ends
 * the first run and opens the home screen, from the drawer it restarts the home screen in the new language.
 */
public class LanguageDialog extends BaseFragment {

    private static final String ARG_FIRST_RUN = "first_run";

    private FragmentLanguageSettingBinding binding;
    private List<String> languageTags;
    private int selectedIndex;
    private boolean firstRun;

    /**
     * The boolean is stored under ARG_FIRST_RUN; passing true hides Back and sends OK down the
     * first-run path.
     */
    public static LanguageDialog newInstance(boolean fromSettings) {
        LanguageDialog fragment = new LanguageDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_FIRST_RUN, fromSettings);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments count as not first run, so a fragment created without newInstance
        // shows Back and uses startClearTask on OK.
        firstRun = getArguments() != null && getArguments().getBoolean(ARG_FIRST_RUN);
        // The list's positions are the row positions used by the adapter, selectedIndex and
        // onConfirm, so all three must read this same list.
        languageTags = Arrays.asList(getResources().getStringArray(R.array.language_tags));
        // This must run after languageTags is set, because indexOfCurrentLanguage scans that list.
        selectedIndex = indexOfCurrentLanguage();

        binding.btnBack.setVisibility(firstRun ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(v -> requireActivity().finish());
        binding.btnOk.setOnClickListener(v -> onConfirm());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new LanguageAdapter());
    }

    /**
     * The language in use (App applies the saved one as the default locale), else the first of the list.
     */
    private int indexOfCurrentLanguage() {
        Locale current = Locale.getDefault();
        // Holds the first tag whose language matches but whose country differs. It is used only if
        // no exact match and no country-less match is found. Example: with default en-GB and tags
        // [en-US, en-GB], index 0 is remembered and 1 is returned; with tags [en-US, fr] the
        // result is 0 through this fallback.
        int languageOnly = -1;
        for (int i = 0; i < languageTags.size(); i++) {
            Locale locale = Locale.forLanguageTag(languageTags.get(i));
            if (locale.getLanguage().equals(current.getLanguage())) {
                // A tag with no country, such as "fr", matches any default locale in that language
                // at once.
                if (locale.getCountry().isEmpty() || locale.getCountry().equals(current.getCountry())) {
                    return i;
                }
                if (languageOnly < 0) {
                    languageOnly = i;
                }
            }
        }
        // When nothing matches, languageOnly is still -1 and is raised to 0, so the first row is
        // preselected.
        return Math.max(languageOnly, 0);
    }

    private void onConfirm() {
        FragmentActivity activity = requireActivity();
        // The tag is saved before HomeActivity is started, so the new screen already reads the new
        // language.
        AppSettings.LanguagePrefs.setLanguage(activity, languageTags.get(selectedIndex));
        if (firstRun) {
            AppSettings.disableMap(activity);
            HomeActivity.start(activity, null);
        } else {
            HomeActivity.startClearTask(activity, null);
        }
        // In both branches this ends the hosting activity, so going back from the home screen does
        // not return to the list.
        activity.finish();
    }

    /**
     * Names a tag in its own language and capitalises the first letter under that locale; for
     * example, "fr" gives "français", which becomes "Français". If the tag yields no display name,
     * the raw tag is shown instead.
     */
    static String displayName(String languageTag) {
        Locale locale = Locale.forLanguageTag(languageTag);
        String name = locale.getDisplayName(locale);
        return name.isEmpty() ? languageTag : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    private class LanguageAdapter extends RecyclerView.Adapter<BaseViewHolder<ItemLanguageBinding>> {

        @NonNull
        @Override
        public BaseViewHolder<ItemLanguageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLanguageBinding item = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_language, parent, false);
            return new BaseViewHolder<>(item);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder<ItemLanguageBinding> holder, int position) {
            holder.binding.tvCountry.setText(displayName(languageTags.get(position)));
            // Both the row and its icon get the selected state, so only the row at selectedIndex
            // is drawn as chosen.
            holder.binding.lyRoot.setSelected(position == selectedIndex);
            holder.binding.icCountry.setSelected(position == selectedIndex);
            holder.binding.getRoot().setOnClickListener(v -> {
                int previous = selectedIndex;
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after rows are rebound. Notifying both the old and the new row
                // leaves exactly one row selected.
                selectedIndex = holder.getBindingAdapterPosition();
                notifyItemChanged(previous);
                notifyItemChanged(selectedIndex);
            });
        }

        @Override
        public int getItemCount() {
            return languageTags.size();
        }
    }
}
