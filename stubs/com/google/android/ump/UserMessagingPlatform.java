// Stand-in for Google UMP (user-messaging-platform is not served and needs Google Play services).
// No consent form is needed here: an info update settles the status at NOT_REQUIRED (ads may be requested),
// loadAndShowConsentFormIfRequired dismisses at once with no error, and the privacy options form, not being
// required, answers with the SDK's invalid-operation error. Callbacks come on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static PlainConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new PlainConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        MAIN.post(() -> {
            FormError error = null;
            if (information.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN) {
                error = new FormError(FormError.ErrorCode.INVALID_OPERATION,
                        "No consent information: call requestConsentInfoUpdate first.");
            }
            if (listener != null) {
                listener.onConsentFormDismissed(error);
            }
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        MAIN.post(() -> {
            FormError error = null;
            if (information.getPrivacyOptionsRequirementStatus() != ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                error = new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required.");
            }
            if (listener != null) {
                listener.onConsentFormDismissed(error);
            }
        });
    }

    private static final class PlainConsentInformation implements ConsentInformation {
        /**
         * The status lives only in memory, so each new process starts at UNKNOWN; the real SDK
         * keeps consent state across launches.
         */
        private volatile int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // The params and any debug geography are ignored, and this update always succeeds and
            // never calls onFailure; the real SDK can settle on REQUIRED or OBTAINED and can
            // report failures.
            MAIN.post(() -> {
                consentStatus = ConsentStatus.NOT_REQUIRED;
                if (onSuccess != null) {
                    onSuccess.onConsentInfoUpdateSuccess();
                }
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean canRequestAds() {
            return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return consentStatus == ConsentStatus.UNKNOWN
                    ? PrivacyOptionsRequirementStatus.UNKNOWN : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public void reset() {
            consentStatus = ConsentStatus.UNKNOWN;
        }
    }
}
