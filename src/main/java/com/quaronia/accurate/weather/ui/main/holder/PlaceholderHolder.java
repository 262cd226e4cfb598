/*
 * Lifecycle-aware list holder built on a title-and-close layout that calls hideView right in its
 * constructor.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import com.quaronia.accurate.weather.databinding.TitleCloseLayoutBinding;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.ui.common.LifecycleViewHolder;

public class PlaceholderHolder extends LifecycleViewHolder {

    private final String tag = StringLookup.decode("", "");

    public PlaceholderHolder(TitleCloseLayoutBinding binding) {
        super(binding.getRoot());
        itemView.getContext();

        hideView();

    }

}
