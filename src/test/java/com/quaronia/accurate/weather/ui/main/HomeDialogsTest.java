/*
 * Drives the home screen's dialogs under Robolectric inside a plain AppCompatActivity. Each test
 * shows a dialog through its static show method and idles the main looper so the show transaction
 * takes effect. It then clicks a button found in the dialog's window and checks two things: the
 * callback trail recorded in the shared calls list, and that the dialog was removed. The shown and
 * click helpers keep the order each step needs: idle after showing, before the dialog counts as
 * added, and idle after clicking, so the dismissal completes. One test builds its own activity
 * controller and recreates it to see which dialogs survive.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.accurate.live.weather.forecast.pro.R;
import com.quaronia.accurate.weather.databinding.LocationConfirmDialogBinding;
import com.wm.weather.accuapi.location.LocationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * J4: the home dialogs answer their buttons through the callbacks their callers give, and go away.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    /**
     * Set afresh in setUp for each test, from an activity already taken through create, start and
     * resume, so dialogs can be shown on it.
     */
    private FragmentManager fragmentManager;
    /**
     * Collects callback names in the order they fire. The assertions compare it with an exact
     * list, so a doubled or missing callback fails. JUnit makes a new instance per test, so it
     * starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() moves the activity through create, start and resume before its support fragment
        // manager is used.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * Runs the main looper's queued tasks so a pending show takes effect, then fails at once if
     * the dialog was not added. It returns the same dialog so a show call can be wrapped inline.
     */
    private DialogFragment shown(DialogFragment dialog) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        return dialog;
    }

    /**
     * Finds the view in the dialog's window rather than in the fragment's view, then idles the
     * looper so the dismissal finishes before the caller checks isAdded. getDialog() is null
     * before a dialog is shown, so call this only on a dialog that has passed through shown.
     */
    private void click(DialogFragment dialog, int viewId) {
        dialog.getDialog().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitConfirmAnswersExitAndCancel() {
        // One callback object serves both dialogs, so the order of entries in calls tells which
        // button reached which method.
        ExitDialog.Callback callback = new ExitDialog.Callback() {
            @Override
            public void onConfirm() {
                calls.add("exit");
            }

            @Override
            public void onCancel() {
                calls.add("stay");
            }
        };
        DialogFragment exit = shown(ExitDialog.showDialog(fragmentManager, callback));
        click(exit, R.id.btn_exit);
        // A second exit dialog is shown only after the first has been dismissed by its exit click;
        // both must end up removed.
        DialogFragment stay = shown(ExitDialog.showDialog(fragmentManager, callback));
        click(stay, R.id.btn_cancel);

        assertEquals(List.of("exit", "stay"), calls);
        assertFalse(exit.isAdded());
        assertFalse(stay.isAdded());
    }

    @Test
    public void confirmDialogAndLocationTipsReportTheirButton() {
        DialogFragment confirm = shown(ConfirmDialog.showWithText(fragmentManager, "title", "text",
                new ConfirmDialog.ConfirmDialogCallback() {
                    @Override
                    public void onConfirm() {
                        calls.add("confirm");
                    }

                    @Override
                    public void onCancel() {
                        calls.add("cancel");
                    }
                }));
        click(confirm, R.id.ok_button);
        assertFalse(confirm.isAdded());

        // The tips dialog is taken from the manager rather than from the show call. After idling
        // it is the last fragment listed, because the confirm dialog has already been removed.
        LocationTipsDialogFragment.show(fragmentManager, () -> calls.add("allow location"));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment tips = (DialogFragment) fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
        click(tips, R.id.btn_ok);

        // A cancel call from the confirm dialog, or a second call from either dialog, would break
        // this exact list.
        assertEquals(List.of("confirm", "allow location"), calls);
    }

    @Test
    public void locationConfirmLeadsToTheCitySearchCallback() {
        LocationModel location = new LocationModel();
        location.setKey("349727");
        location.setLocalizedName("New York");
        // The location passed here is non-null; the null case below must lead to no dialog at all.
        LocationConfirmDialog.showDialog(fragmentManager, location, () -> calls.add("search city"));
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh activity per test means the dialog is the only fragment, so index 0 finds it.
        LocationConfirmDialog dialog = (LocationConfirmDialog) fragmentManager.getFragments().get(0);
        // The dialog's content is a data-binding layout; its bound data object's onConfirm is
        // called directly instead of clicking a button.
        LocationConfirmDialogBinding binding = DataBindingUtil.findBinding(dialog.getView());

        binding.getData().onConfirm();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("search city"), calls);
        assertFalse(dialog.isAdded());
        // After the first dialog has gone, showing with a null location must add nothing, so the
        // fragment list stays empty even after idling.
        LocationConfirmDialog.showDialog(fragmentManager, null, () -> calls.add("never"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragmentManager.getFragments().isEmpty());
    }

    /**
     * Recreated (a rotation), the location confirm keeps its saved location and stays; the location tips and the
     * confirm dialog, which lose their callback and which their host shows again, go away.
     */
    @Test
    public void recreatedLocationDialogsKeepTheirLocationOrGo() {
        // Uses its own controller rather than the setUp activity, because recreate is called on
        // the controller.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        LocationModel location = new LocationModel();
        location.setLocalizedName("New York");
        LocationConfirmDialog.showDialog(controller.get().getSupportFragmentManager(), location, () -> calls.add("search city"));
        LocationTipsDialogFragment.show(controller.get().getSupportFragmentManager(), () -> calls.add("allow location"));
        // Shown with a null callback; this does not throw at show time.
        ConfirmDialog.showWithText(controller.get().getSupportFragmentManager(), "title", "text", null);
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one from the saved state, so the list is
        // read from the new activity's manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> dialogs = controller.get().getSupportFragmentManager().getFragments();
        // Exactly one of the three dialogs shown must remain.
        assertEquals(1, dialogs.size());
        assertTrue(dialogs.get(0) instanceof LocationConfirmDialog);
        assertTrue(dialogs.get(0).isResumed());
    }

    @Test
    public void notificationAndWidgetTipsRunTheirCallbacksOnce() {
        // the widget tips play a video: the device knows how to play it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        NotificationPermissionDialog.show(fragmentManager, () -> calls.add("ask permission"));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 works because this dialog is the only fragment in the manager at this point.
        DialogFragment permission = (DialogFragment) fragmentManager.getFragments().get(0);
        assertTrue(NotificationPermissionDialog.isPermissionDialogShown());
        click(permission, R.id.btn_ok);

        WidgetTipsDialog.showWithCallback(fragmentManager, new WidgetTipsDialog.WidgetTipsCallback() {
            @Override
            public void onConfirm() {
                calls.add("widget styles");
            }

            @Override
            public void onCancel() {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 again: the permission dialog was removed by its click, so the widget tips dialog
        // is the only fragment left.
        DialogFragment widgetTips = (DialogFragment) fragmentManager.getFragments().get(0);
        click(widgetTips, R.id.btn_ok);

        assertEquals(List.of("ask permission", "widget styles"), calls);
        // Both dialogs are gone, leaving the manager with no fragments.
        assertTrue(fragmentManager.getFragments().isEmpty());
    }
}
