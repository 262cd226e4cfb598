/*
 * Records how Application.onCreate ended, then starts the launcher activity and follows each
 * screen's next started activity, for up to twelve steps or until no activity is started. Each
 * screen is set up and its main looper is run. Its visible text and PNGs of its window and of any
 * showing dialog are then written to the output folder.
 */
package com.quaronia.accurate.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The start command (see the README): starts the app from its launcher intent with Robolectric as the host and
 * follows the screens it opens, writing each screen's visible text and a PNG under target/start/. Run it with
 * {@code mvn -B test -Dtest=StartTour -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTour {

    /**
     * Output folder, set by the start.out system property; a file with the same name as an earlier
     * one overwrites it.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));

    @Test
    public void start() throws Exception {
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        write("00-app.txt", "Application " + app.getClass().getSuperclass().getName() + ".onCreate\n"
                + (StartedApp.startFailure == null ? "ran to its end\n"
                : "stopped (on a device the process would end here; the host goes on with what had started):\n"
                + trace(StartedApp.startFailure)));

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; intent != null && step <= 12; step++) {
            // The greedy pattern drops everything up to the last dot, so a component a.b.Foo at
            // step 3 gives the name 03-Foo.
            String name = String.format("%02d-%s", step,
                    intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent);
            StringBuilder text = new StringBuilder("screen " + screen.getName() + "\n");
            try {
                controller.setup();
                // Advances the paused main looper by 20 seconds so that work posted with delays up
                // to that long runs before the screen is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
                text.append("running\n");
            } catch (Throwable stop) {
                text.append("stopped:\n").append(trace(stop));
            }
            Activity activity = controller.get();
            // peekDecorView is null when the activity never built a window view; checking it first
            // keeps getDecorView from creating an empty one just for the capture.
            if (activity.getWindow() != null && activity.getWindow().peekDecorView() != null) {
                View root = activity.getWindow().getDecorView();
                text.append("\nvisible text:\n");
                visibleText(root, text);
                png(name + ".png", root);
            }
            // This is the latest dialog of the whole run, so a dialog from an earlier screen that
            // is still showing is written again under this screen's name.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
                text.append("\ndialog:\n");
                visibleText(dialog.getWindow().getDecorView(), text);
                png(name + "-dialog.png", dialog.getWindow().getDecorView());
            }
            write(name + ".txt", text.toString());
            // Takes the next intent queued by startActivity, or null, which ends the loop; any
            // further queued intents wait for later steps.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Walks depth-first in child order; isShown is false when the view or any ancestor is not
     * visible, so a hidden subtree is skipped whole.
     */
    private static void visibleText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                visibleText(group.getChildAt(i), text);
            }
        }
    }

    private void png(String file, View root) throws IOException {
        // A view that has not been laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(new File(out, file))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private void write(String file, String content) throws IOException {
        Files.write(new File(out, file).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static String trace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        // Keeps only the first 40 lines of the printed trace, causes included.
        String[] lines = writer.toString().split("\n");
        StringBuilder shortTrace = new StringBuilder();
        for (int i = 0; i < lines.length && i < 40; i++) {
            shortTrace.append(lines[i]).append('\n');
        }
        return shortTrace.toString();
    }
}
