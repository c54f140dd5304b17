/*
 * Draws the start screen and the sound screen that its Start button opens into PNG files. Each
 * activity's window decor view is drawn onto an ARGB bitmap. The test asserts nothing beyond these
 * steps completing.
 */
package com.ixterix.meditation_sound;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: opens the launcher screen, taps Start, and saves both screens under target/. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void run() throws IOException {
        StartActivity startActivity = AppRun.launch();
        save(startActivity, "start-screen.png");
        save(AppRun.openSounds(startActivity), "sound-screen.png");
    }

    private static void save(Activity activity, String name) throws IOException {
        View screen = activity.getWindow().getDecorView();
        // The size comes from the layout pass that setup ran; createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and nothing here creates target, so it
        // must already exist or the stream fails.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
