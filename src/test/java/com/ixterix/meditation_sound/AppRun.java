/*
 * Drives activities under Robolectric as a device would. launch resolves the package's launch
 * intent, and openSounds clicks Start and follows the intent that click recorded. start builds the
 * activity class that an intent names, then runs the main looper briefly. waitFor alternates short
 * looper runs with real sleeps so that messages from background threads get delivered.
 */
package com.ixterix.meditation_sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the manifest's launcher activity, then what its Start button opens. */
final class AppRun {
    static StartActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static MainActivity openSounds(StartActivity startActivity) {
        startActivity.findViewById(R.id.start).performClick();
        // The click only records an intent in the shadow and starts nothing, so start must build
        // the activity it names.
        return start(shadowOf(startActivity).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // The cast is unchecked, so the caller's assigned type must match the class named in
            // the intent's component.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, resume and visible, so its views
            // are laid out when it returns.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        // Advances the paused main looper's clock by 20 ms and runs every message due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until the condition holds, for messages that real timer threads send. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round idles 20 ms and then sleeps 20 ms. The message counts only the sleeps: 250 ×
        // 20 ms = 5 s.
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 5 s");
    }
}
