// Stand-in for Google UMP (user-messaging-platform is not served and needs Google Play services).
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
