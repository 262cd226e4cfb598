/*
 * Shows a rating dialog built by RateImeDialog and turns each outcome into an analytics event and
 * a dismissal. Some outcomes also set a flag in AppSettings.FeatureFlags. Creating the fragment
 * sets feature A, sending feedback sets B, and rating in the store sets C. Feedback opens an email
 * chooser through sendFeedbackEmail, and store rating opens the market page through AppUtils.
 * Releasing the back key and cancelling the dialog both dismiss it, without state-loss checks.
 */
package com.quaronia.accurate.weather.ui.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fiverate.RateImeDialog;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseDialogFragment;
import com.quaronia.accurate.weather.util.AnalyticsHelper;
import com.quaronia.accurate.weather.util.AppUtils;

public class RateDialogFragment extends BaseDialogFragment {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation of the fragment, including recreation by the system, before the
        // dialog is built.
        AppSettings.FeatureFlags.setFeatureA(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = RateImeDialog.create(getContext(), new RateImeDialog.OnRateListener() {
            @Override
            public void onFeedback(int rate) {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));

                // Starts the email chooser and records feature B before dismissing.
                sendFeedbackEmail();
                AppSettings.FeatureFlags.setFeatureB(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onDismissed() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));

                dismissAllowingStateLoss();
            }

            @Override
            public void onCancelled() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));

                dismissAllowingStateLoss();
            }

            @Override
            public void onRateInStore() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));

                // Opens the store page, then records feature C, then dismisses.
                AppUtils.openMarketDirect(getContext(), StringLookup.decode("", ""));

                AppSettings.FeatureFlags.setFeatureC(getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsHelper.logEventQuietly(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""));

                dismissAllowingStateLoss();
            }
        });

        // Every key goes through handleBackKey; keys other than back return false, so the dialog
        // handles them as usual.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> handleBackKey(dialogInterface, i, keyEvent));

        dialog.setOnCancelListener(dialogInterface -> onDialogCancel(dialogInterface));

        return dialog;
    }

    /**
     * Acts only on ACTION_UP of the back key, so one press dismisses once rather than on both down
     * and up. It also calls onCancel so the fragment's cancel handling runs, and returns true to
     * consume the event.
     */
    private boolean handleBackKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialogInterface);
            return true;
        }
        return false;
    }

    private void onDialogCancel(DialogInterface dialogInterface) {
        // Removes the fragment when the dialog is cancelled by any route.
        dismissAllowingStateLoss();
    }

    /**
     * Builds the send intent from looked-up strings and wraps it in a chooser. If getContext() is
     * null or starting the activity fails, the exception is caught and printed.
     */
    public void sendFeedbackEmail() {
        try {
            Intent intent = new Intent(StringLookup.decode("", ""));
            intent.putExtra(StringLookup.decode("", ""), new String[]{StringLookup.decode("", "")});
            intent.putExtra(StringLookup.decode("", ""), StringLookup.decode("", ""));
            intent.putExtra(StringLookup.decode("", ""), "");
            intent.setType(StringLookup.decode("", ""));
            getContext().startActivity(Intent.createChooser(intent, StringLookup.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Removes the title and makes the window background transparent so only the rating
            // dialog's own content shows; any exception is printed and ignored.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from show is printed and swallowed, so callers get no failure signal.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        try {
            RateDialogFragment dialogFragment = new RateDialogFragment();
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
