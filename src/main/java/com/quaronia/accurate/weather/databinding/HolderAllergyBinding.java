/*
 * Exposes the allergy card layout holder_allergy as typed fields: a title, a more button, and five
 * LinearLayout rows for dust and dander, grass pollen, mold, ragweed pollen and tree pollen. Each
 * row has a name and a category CustomTextView. No variables are declared, so the code holding the
 * binding sets all text and the class only locates views. The binding can be inflated afresh or
 * attached to a view already inflated from holder_allergy.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.widget.CustomTextView;

public abstract class HolderAllergyBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnMore;

    /**
     * Each allergen has three fields that share a stem, here DustDander: the ly row, tv…Name and
     * tv…Category. Keep the three in step when adding or renaming an allergen.
     */
    @NonNull
    public final LinearLayout lyDustDander;

    @NonNull
    public final LinearLayout lyGrassPollen;

    @NonNull
    public final LinearLayout lyMold;

    @NonNull
    public final LinearLayout lyRagweedPollen;

    @NonNull
    public final LinearLayout lyTreePollen;

    /**
     * Category and name are separate views, so the category label can be updated without touching
     * the allergen name.
     */
    @NonNull
    public final CustomTextView tvDustDanderCategory;

    @NonNull
    public final CustomTextView tvDustDanderName;

    @NonNull
    public final CustomTextView tvGrassPollenCategory;

    @NonNull
    public final CustomTextView tvGrassPollenName;

    @NonNull
    public final CustomTextView tvMoldCategory;

    @NonNull
    public final CustomTextView tvMoldName;

    @NonNull
    public final CustomTextView tvRagweedPollenCategory;

    @NonNull
    public final CustomTextView tvRagweedPollenName;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvTreePollenCategory;

    @NonNull
    public final CustomTextView tvTreePollenName;

    /**
     * Seventeen view parameters come in alphabetical order of field name. A subclass passing them
     * in another order would silently swap views, because almost all of them share the type
     * CustomTextView or LinearLayout.
     */
    protected HolderAllergyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView btnMore
        , LinearLayout lyDustDander
        , LinearLayout lyGrassPollen
        , LinearLayout lyMold
        , LinearLayout lyRagweedPollen
        , LinearLayout lyTreePollen
        , CustomTextView tvDustDanderCategory
        , CustomTextView tvDustDanderName
        , CustomTextView tvGrassPollenCategory
        , CustomTextView tvGrassPollenName
        , CustomTextView tvMoldCategory
        , CustomTextView tvMoldName
        , CustomTextView tvRagweedPollenCategory
        , CustomTextView tvRagweedPollenName
        , CustomTextView tvTitle
        , CustomTextView tvTreePollenCategory
        , CustomTextView tvTreePollenName
    ) {
        // The superclass stores the root and the local field count before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.lyDustDander = lyDustDander;
        this.lyGrassPollen = lyGrassPollen;
        this.lyMold = lyMold;
        this.lyRagweedPollen = lyRagweedPollen;
        this.lyTreePollen = lyTreePollen;
        this.tvDustDanderCategory = tvDustDanderCategory;
        this.tvDustDanderName = tvDustDanderName;
        this.tvGrassPollenCategory = tvGrassPollenCategory;
        this.tvGrassPollenName = tvGrassPollenName;
        this.tvMoldCategory = tvMoldCategory;
        this.tvMoldName = tvMoldName;
        this.tvRagweedPollenCategory = tvRagweedPollenCategory;
        this.tvRagweedPollenName = tvRagweedPollenName;
        this.tvTitle = tvTitle;
        this.tvTreePollenCategory = tvTreePollenCategory;
        this.tvTreePollenName = tvTreePollenName;
    }

    @NonNull
    public static HolderAllergyBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderAllergyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; this is the usual choice
        // when a container such as a RecyclerView adds the view itself.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HolderAllergyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((HolderAllergyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_allergy, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static HolderAllergyBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((HolderAllergyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.holder_allergy, null, false, component));
    }

    public static HolderAllergyBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HolderAllergyBinding bindView(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so view must have been inflated from
        // holder_allergy.
        return ((HolderAllergyBinding) ViewDataBinding.bind(component, view, R.layout.holder_allergy));
    }
}
