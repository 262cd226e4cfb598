/*
 * Two-way binding for SwipeRefreshLayout's refreshing flag. setRefreshingState pushes the bound
 * value in. On a user swipe, the single listener from bindRefreshListeners runs any bound
 * OnRefreshListener, then signals refreshingAttrChanged so binding reads the flag back through
 * getRefreshing.
 */
package com.quaronia.accurate.weather.binding;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;
import androidx.databinding.adapters.ListenerUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.accurate.live.weather.forecast.pro.R;

@InverseBindingMethods(
        @InverseBindingMethod(
                attribute = "refreshing",
                event = "refreshingAttrChanged",
                method = "isRefreshing",
                type = SwipeRefreshLayout.class
        )
)
public class SwipeRefreshBindingAdapter {

    @InverseBindingAdapter(
            attribute = "refreshing",
            event = "refreshingAttrChanged"
    )
    public static boolean getRefreshing(SwipeRefreshLayout view) {
        return view.isRefreshing();
    }

    /**
     * Either argument may be null because the adapter does not require all attributes; the user's
     * callback runs before the change notice.
     */
    private static void notifyRefreshListeners(SwipeRefreshLayout.OnRefreshListener refreshListener, InverseBindingListener refreshingAttrChanged) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
        if (refreshingAttrChanged != null) {
            refreshingAttrChanged.onChange();
        }
    }

    @BindingAdapter(value = {"onRefreshListener", "refreshingAttrChanged"}, requireAll = false)
    public static void bindRefreshListeners(final SwipeRefreshLayout view, final SwipeRefreshLayout.OnRefreshListener refreshListener, final InverseBindingListener refreshingAttrChanged) {
        SwipeRefreshLayout.OnRefreshListener newValue = () -> notifyRefreshListeners(refreshListener, refreshingAttrChanged);

        // trackListener keeps the new listener under the R.id.on_refresh_listener tag and returns
        // the one stored before, or null on first bind.
        SwipeRefreshLayout.OnRefreshListener oldValue = ListenerUtil.trackListener(view, newValue, R.id.on_refresh_listener);
        if (oldValue != null) {
            view.setOnRefreshListener(null);
        }
        view.setOnRefreshListener(newValue);
    }

    @BindingAdapter("refreshing")
    public static void setRefreshingState(SwipeRefreshLayout view, boolean newValue) {
        final boolean oldValue = view.isRefreshing();
        // Skipping equal values means that writing back the flag just read after a swipe leaves
        // the spinner untouched.
        if (newValue != oldValue) {
            view.setRefreshing(newValue);
        }
    }
}
