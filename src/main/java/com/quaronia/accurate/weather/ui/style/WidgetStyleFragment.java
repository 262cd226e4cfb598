/*
 * Lists widget styles and asks the launcher to pin the chosen one to the home screen. The list
 * comes from a ThemeStyleViewModel shared through the parent fragment, and WidgetAdapter shows it
 * in two columns. Tapping a style stores it in selectedModel, may go through the background
 * location rationale and permission request, and then calls requestPinWidget. That call attaches
 * an ACTION_PIN_WIDGET broadcast, which widgetReceiver (registered in onCreate, removed in
 * onDestroy) turns into a success toast. Launchers that cannot pin show WidgetTipsDialog instead.
 */
package com.quaronia.accurate.weather.ui.style;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.di.InjectableFragment;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.databinding.StyleWidgetFragmentBinding;
import com.quaronia.accurate.weather.location.LocationPermissions;
import com.quaronia.accurate.weather.model.ThemeOption;
import com.quaronia.accurate.weather.ui.main.WidgetTipsDialog;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class WidgetStyleFragment extends BaseFragment implements InjectableFragment {

    /**
     * Action for the pin callback; the receiver filter and the callback intent both use this
     * constant, so they always match.
     */
    private static final String ACTION_PIN_WIDGET = StringLookup.decode("", "");

    private static final String EXTRA_WIDGET_NAME = StringLookup.decode("", "");
    private StyleWidgetFragmentBinding binding;
    private ThemeStyleViewModel viewModel;
    /**
     * Set by WidgetStyleFragmentMembersInjector; it must be present by onActivityCreated, where
     * the view model is built from it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private WidgetAdapter adapter;
    // Receives the callback sent once the launcher has pinned the widget
    private BroadcastReceiver widgetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast without an action matching the compared constant is ignored.
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equals(StringLookup.decode("", ""))) {
                    intent.getStringExtra(StringLookup.decode("", ""));
                    Toast.makeText(getContext(), R.string.successfully_add_widget, Toast.LENGTH_SHORT).show();
                    AnalyticsHelper.logEventWithDefaults(StringLookup.decode("", ""));
                }
            }
        }
    };
    /**
     * The style waiting to be pinned; it must be set before requestPinWidget runs, because that
     * method reads its targetClass.
     */
    private ThemeOption selectedModel;
    /**
     * Connects the permission request in the rationale dialog to onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_BACKGROUND_LOCATION = 20;

    private void submitList(List styles) {
        adapter.submitList(styles);
    }

    /**
     * Returns false below Android 8.0, when the launcher reports no pin support, or when the
     * lookup throws, for example with no attached context.
     */
    private boolean isPinWidgetSupported() {
        boolean isSupport = false;
        try {
            //Pin AppWidget功能在Android8.0及以上才开始提供
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);
                //判断当前启动器是否支持Pin AppWidget功能
                isSupport = appWidgetManager.isRequestPinAppWidgetSupported();
            }
        } catch (Exception unused) {
        }
        return isSupport;
    }

    private void onStyleSelected(ThemeOption style) {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }

        // Because pin support already implies Android 8.0, the else-if branch covers Android 8.0
        // to 9, and 10 or later without location permission. Android 10 or later with location
        // permission goes through the background location step first.
        if (isPinWidgetSupported()) {
            this.selectedModel = style;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && LocationPermissions.hasLocationPermission(getContext())) {
                requestBackgroundLocation();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPinWidget();
            }
        } else {
            // Without pin support, the style id is logged and WidgetTipsDialog is shown instead.
            AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                    StringLookup.decode("", ""), style.id);
            WidgetTipsDialog.show(getFragmentManager());
        }
    }

    public static WidgetStyleFragment newInstance() {
        Bundle bundle = new Bundle();
        WidgetStyleFragment fragment = new WidgetStyleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment, so other children of that parent that ask for
        // ThemeStyleViewModel share one instance; this fragment must be hosted as a child.
        // onActivityCreated runs after onViewCreated, so the adapter used by submitList already
        // exists when data arrives.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        viewModel.getWidgetModels().observe(this, this::submitList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration in onCreate pairs with removal in onDestroy, so the receiver lives for the
        // fragment's whole life rather than its view's.
        registerWidgetReceiver();
    }

    private void registerWidgetReceiver() {
        try {
            final IntentFilter myFilter = new IntentFilter(ACTION_PIN_WIDGET);
            // From SDK 34 the receiver is registered as not exported. The callback still arrives
            // because it is a PendingIntent sent on this app's behalf and addressed to its own
            // package.
            if (Build.VERSION.SDK_INT >= 34) {
                getActivity().registerReceiver(widgetReceiver, myFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(widgetReceiver, myFilter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_widget, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped because unregistering a receiver that never registered throws
            // IllegalArgumentException.
            getActivity().unregisterReceiver(widgetReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_BACKGROUND_LOCATION) {
            // The result can arrive without an activity or a stored style, and then there is
            // nothing to pin.
            if (getActivity() == null || selectedModel == null) {
                return;
            }
            // Logs which outcome the user chose, then pins in both cases, so declining the
            // permission does not block the widget.
            if (ContextCompat.checkSelfPermission(getActivity(), StringLookup.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        StringLookup.decode("", ""));
            } else {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        StringLookup.decode("", ""));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requestPinWidget();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WidgetAdapter(this::onStyleSelected);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // 4 dp converted to pixels, computed once when the decoration is created.
            int spaceOffset4 = AppUtils.dpToPx(getContext(), 4.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Assumes two columns, with even positions on the left. If spaceOffset4 is 8 px,
                // position 0 gets 16 left, 16 top and 8 right, and position 1 gets 8 left, 16 top
                // and 16 right. The gap between columns (8+8) then equals the outer margins.
                // NO_POSITION (-1) leaves a remainder of -1 and falls into the right-column
                // branch.
                int position = parent.getChildAdapterPosition(view);
                boolean leftColumn = position % 2 == 0;
                if (leftColumn) {
                    outRect.set(spaceOffset4 * 2, spaceOffset4 * 2, spaceOffset4, 0);
                } else {
                    outRect.set(spaceOffset4, spaceOffset4 * 2, spaceOffset4 * 2, 0);
                }
            }
        });
    }

    // Explains the background location permission only when the system asks for a rationale; otherwise pins right away
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void requestBackgroundLocation() {
        if (ContextCompat.checkSelfPermission(getActivity(), StringLookup.decode("", "")) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), StringLookup.decode("", ""))) {
            showBackgroundLocationRationale();
        } else {
            requestPinWidget();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void requestPinWidget() {
        AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);

        ComponentName provider = new ComponentName(getContext(), selectedModel.targetClass);

        //判断当前启动器是否支持Pin AppWidget功能
        if (isPinWidgetSupported()) {
            // setPackage limits delivery to this app; the widget's simple class name is sent along
            // as an extra.
            Intent callbackIntent = new Intent(ACTION_PIN_WIDGET);
            callbackIntent.setPackage(getContext().getPackageName());
            callbackIntent.putExtra(EXTRA_WIDGET_NAME, selectedModel.targetClass.getSimpleName());
            //定义回调广播
            int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent successCallback = PendingIntent.getBroadcast(getContext(), 0,
                    callbackIntent, flag);
            //申请固定AppWidget
            appWidgetManager.requestPinAppWidget(provider, null, successCallback);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationRationale() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positive asks the system for the permission and continues in
                // onRequestPermissionsResult; negative pins without the permission.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permission = {StringLookup.decode("", "")};
                    AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                            StringLookup.decode("", ""), StringLookup.decode("", ""));
                    requestPermissions(
                            permission,
                            REQUEST_CODE_BACKGROUND_LOCATION);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""),
                            StringLookup.decode("", ""), StringLookup.decode("", ""));
                    requestPinWidget();
                }

            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        // From Android 11 the message includes the system's own label for the background option,
        // so it matches the wording on the settings screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(),
                    getResources().getString(R.string.background_location_rationale_dialog_msg_r),
                    getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }

        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button),
                listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button),
                listener);
        // The dialog cannot be cancelled, so the user must press a button and the flow always goes
        // on to a permission prompt or a pin request.
        builder.setCancelable(false);
        builder.create().show();
    }
}
