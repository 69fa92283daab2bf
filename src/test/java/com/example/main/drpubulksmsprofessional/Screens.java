package com.example.main.drpubulksmsprofessional;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Test helpers: open a screen as its caller would, and wait for the app's own threads. */
public final class Screens {

    private Screens() {
    }

    /** Creates, starts and resumes the activity for the intent. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The text that the screen's view shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, letting background threads post to it, until the condition holds. */
    public static void settle(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 10 ms: about 10 seconds before failing.
        for (int i = 0; i < 1000; i++) {
            // idle runs only what is already queued; the sleep below gives background threads time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("the app did not get there in time");
    }

    /** The next activity that the screen started, once its threads have started one. */
    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept in the array for the
        // caller.
        settle(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }
}
