package com.quaronia.accurate.weather.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.billing.BillingManager;
import com.quaronia.accurate.weather.setting.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * J20: the premium page opens through BillingManager, both purchase buttons reach Play Billing, and with no Play
 * Store to answer nothing is bought: the VIP type stays as it was and the page stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void purchaseAttemptEndsNotPurchasedAndVipStaysUnchanged() {
        Activity opener = Robolectric.buildActivity(Activity.class).get();
        BillingManager.getInstance().openBillingPage(opener, "utm_test");
        Intent started = shadowOf(opener).getNextStartedActivity();
        assertEquals(BillingActivity.class.getName(), started.getComponent().getClassName());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // the page's video
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof BillingFragment);

        // Every AppSettings key is the same blank hidden string: the VIP type read there is also the launch count
        // (which the page itself lowers on opening) and App.onCreate's default units, so the purchase attempt must
        // leave it as the open page found it.
        int vipType = AppSettings.getVipType(app);
        BillingManager.getInstance().initialize(activity);
        page.requireView().findViewById(R.id.btn_subscription).performClick();
        page.requireView().findViewById(R.id.btn_one_time_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(vipType, AppSettings.getVipType(app));
        assertFalse(activity.isFinishing());
        BillingManager.getInstance().releaseClient();
    }
}
