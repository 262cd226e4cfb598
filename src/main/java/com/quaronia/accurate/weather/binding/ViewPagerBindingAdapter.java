/*
 * Binds ViewPager attributes through setter mappings for offscreen limit, adapter and current
 * page, and an inverse adapter that reads the current page back. It also installs one composite
 * page-change listener per pager, which fans events out to up to three bound callbacks. A page
 * selection both calls the page-selected callback and signals android:currentPageAttrChanged,
 * which makes binding call getCurrentPage and store the result. The class holds only static
 * members and cannot be instantiated.
 */
package com.quaronia.accurate.weather.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ListenerUtil;
import androidx.viewpager.widget.ViewPager;

import com.accurate.live.weather.forecast.pro.R;

@BindingMethods({
        @BindingMethod(
                attribute = "android:offscreenPageLimit",
                method = "setOffscreenPageLimit",
                type = ViewPager.class
        ),
        @BindingMethod(
                attribute = "android:adapter",
                method = "setAdapter",
                type = ViewPager.class
        ),
        @BindingMethod(
                attribute = "android:currentPage",
                method = "setCurrentItem",
                type = ViewPager.class
        )
})
public final class ViewPagerBindingAdapter {
    private ViewPagerBindingAdapter() {
        // Throwing also stops instantiation through reflection.
        throw new UnsupportedOperationException();
    }

    @InverseBindingAdapter(
            attribute = "android:currentPage",
            event = "android:currentPageAttrChanged"
    )
    public static int getCurrentPage(@NonNull final ViewPager pager) {
        return pager.getCurrentItem();
    }

    @BindingAdapter(
            value = {
                    "android:onPageScrolled",
                    "android:onPageSelected",
                    "android:onPageScrollStateChanged",
                    "android:currentPageAttrChanged"
            },
            requireAll = false
    )
    public static void setPageListeners(@NonNull final ViewPager pager,
                                        final OnPageScrolledListener pageScrolled,
                                        final OnPageSelectedListener pageSelected,
                                        final OnPageScrollStateChangedListener pageScrollStateChanged,
                                        final InverseBindingListener attrChange) {
        ViewPager.OnPageChangeListener newListener;
        // With nothing bound, no listener is built, and the code below only removes the previous
        // one.
        if (pageScrolled == null && pageSelected == null && pageScrollStateChanged == null
                && attrChange == null) {
            newListener = null;
        } else {
            newListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(final int position, final float positionOffset,
                                           final int positionOffsetPixels) {
                    if (pageScrolled != null) {
                        pageScrolled.onPageScrolled(position, positionOffset,
                                positionOffsetPixels);
                    }
                }

                @Override
                public void onPageSelected(final int position) {
                    if (pageSelected != null) {
                        pageSelected.onPageSelected(position);
                    }
                    // Only a selection changes the current item, so only this callback raises the
                    // inverse-binding event; scrolling alone never does.
                    if (attrChange != null) {
                        attrChange.onChange();
                    }
                }

                @Override
                public void onPageScrollStateChanged(final int state) {
                    if (pageScrollStateChanged != null) {
                        pageScrollStateChanged.onPageScrollStateChanged(state);
                    }
                }
            };
        }

        // trackListener stores newListener, even null, under the R.id.page_change_listener tag and
        // returns the listener stored before. ViewPager keeps a list of listeners, so the old one
        // must be removed or both would fire on each event.
        ViewPager.OnPageChangeListener oldListener = ListenerUtil.trackListener(pager, newListener, R.id.page_change_listener);
        if (oldListener != null) {
            pager.removeOnPageChangeListener(oldListener);
        }
        // A null listener is still tracked above but is never added to the pager.
        if (newListener != null) {
            pager.addOnPageChangeListener(newListener);
        }
    }

    // Separate single-method callbacks let a layout bind each page event on its own with a lambda
    // or method reference.
    public interface OnPageScrolledListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }

    public interface OnPageScrollStateChangedListener {
        void onPageScrollStateChanged(int state);
    }
}
