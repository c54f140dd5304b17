/*
 * Checks the launcher screen: the launch ad path, the banner row, the Start button, the store
 * links and the exit dialog opened by back. The Facebook ad classes here post an error on every
 * load. The Unity banner arrives at once as a 50 dp strip and rewarded videos complete in the same
 * call, so the tests see the fallback layouts.
 */
package com.ixterix.meditation_sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    @Test
    public void launchAdHidesOverlayAndUnityBannerReplacesFailedFacebookBanner() {
        // Setting the flag before launch forces the ad path. Afterwards the flag must be cleared
        // and the loading overlay gone.
        StartActivity.isShowads = true;
        StartActivity start = AppRun.launch();
        assertFalse(StartActivity.isShowads);
        assertEquals(View.GONE, start.findViewById(R.id.loading_layout).getVisibility());
        LinearLayout banners = start.findViewById(R.id.adViewFacebook);
        // There are two children: the Facebook AdView, whose layout height of 0 remains after its
        // load error, and the Unity banner, which has a positive height from its 50 dp layout.
        assertEquals(2, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof AdView);
        assertTrue(banners.getChildAt(1).getHeight() > 0);
    }

    @Test
    public void startOpensSoundsAndLinksOpenStorePages() {
        StartActivity start = AppRun.launch();
        assertTrue(AppRun.openSounds(start) instanceof MainActivity);
        assertLink(start, R.id.piano, "market://details?id=com.examplestudio.piano");
        assertLink(start, R.id.tabla, "market://details?id=com.examplestudio.tabla");
        assertLink(start, R.id.editor, "market://details?id=com.examplestudio.electrodrum");
        assertLink(start, R.id.moreNmore, "market://search?q=pub:ExampleStudio");
    }

    private static void assertLink(StartActivity start, int id, String uri) {
        start.findViewById(id).performClick();
        // getNextStartedActivity removes the recorded intent, so each check reads the intent from
        // its own click.
        assertEquals(uri, shadowOf(start).getNextStartedActivity().getDataString());
    }

    private static Dialog exitDialog(StartActivity start) {
        // Back shows the exit dialog instead of finishing. Idling lets the posted ad callbacks run
        // so the dialog's banner row holds both banners.
        start.onBackPressed();
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(2, ((LinearLayout) dialog.findViewById(R.id.adViewFacebook)).getChildCount());
        return dialog;
    }

    @Test
    public void backOpensExitDialog() {
        StartActivity start = AppRun.launch();
        Dialog dialog = exitDialog(start);
        // The close button only dismisses the dialog, and a later back opens a fresh one.
        dialog.findViewById(R.id.close_btn).performClick();
        assertFalse(dialog.isShowing());

        dialog = exitDialog(start);
        // button1 opens this app's own store page and dismisses the dialog.
        dialog.findViewById(R.id.button1).performClick();
        assertEquals("market://details?id=com.ixterix.meditation_sound",
                shadowOf(start).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        dialog = exitDialog(start);
        // This security manager allows every permission but turns System.exit into a
        // SecurityException carrying the status. That lets the exit be observed without ending the
        // test JVM, and finally removes it again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(R.id.button).performClick();
            fail("Yes did not exit");
        } catch (SecurityException e) {
            // The message shows that the Yes button exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The exception cut the click short at the exit call, so finishing the activity and
        // dismissing the dialog must both have happened before it.
        assertTrue(start.isFinishing());
        assertFalse(dialog.isShowing());
    }
}
