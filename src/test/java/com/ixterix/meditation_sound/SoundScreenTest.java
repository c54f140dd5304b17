/*
 * Checks the sound grid screen: tile labels, play, pause, resume and switching, the lock on later
 * tiles and its removal by a rewarded video, the sleep timer, and release of the player on back.
 * Before each test every sound resource is registered with ShadowMediaPlayer. Helpers address
 * tiles by grid position. They read the activity's player from its field and each tile's state
 * from the drawable resource behind its icon.
 */
package com.ixterix.meditation_sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.utils.AppData;
import com.utils.PreferenceManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundScreenTest {
    /**
     * The order matches tile positions 0 to 6, so SOUNDS[k] is the data source expected when tile
     * k plays.
     */
    private static final int[] SOUNDS = {R.raw.forest_walk, R.raw.morning_seras, R.raw.sleep, R.raw.root_chkr,
            R.raw.summer, R.raw.bird, R.raw.spring};

    @Before
    public void registerSounds() {
        for (int sound : SOUNDS) {
            // MediaInfo(500, 0) gives each source a 500 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(source(sound), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
    }

    private static DataSource source(int sound) {
        // Built from the package name and the raw resource id, so it must equal the source the
        // activity gives its player for assertPlaying to pass.
        return DataSource.toDataSource("android.resource://com.ixterix.meditation_sound/" + sound);
    }

    private static View tile(MainActivity main, int k) {
        // getChildAt indexes only the grid's current child views, so k is a tile position only
        // while the first tile is the first child.
        return ((GridView) main.findViewById(R.id.gridview)).getChildAt(k);
    }

    private static void tap(MainActivity main, int k) {
        tile(main, k).findViewById(R.id.black_img).performClick();
        AppRun.idle();
    }

    private static int icon(MainActivity main, int k) {
        // getCreatedFromResId reports which drawable the background was loaded from; pause means
        // playing and play means stopped or paused.
        return shadowOf(((ImageView) tile(main, k).findViewById(R.id.playing_img)).getBackground()).getCreatedFromResId();
    }

    private static boolean locked(MainActivity main, int k) {
        return tile(main, k).findViewById(R.id.lock_img).getVisibility() == View.VISIBLE;
    }

    private static MediaPlayer player(MainActivity main) {
        // Reads the activity's field named mp by reflection; null means no player exists.
        return ReflectionHelpers.getField(main, "mp");
    }

    private static void assertPlaying(MainActivity main, int k) {
        MediaPlayer mp = player(main);
        assertTrue(mp.isPlaying());
        assertTrue(mp.isLooping());
        assertEquals(source(SOUNDS[k]), shadowOf(mp).getDataSource());
        assertEquals(R.drawable.pause, icon(main, k));
    }

    @Test
    public void tilesPlayPauseResumeAndSwitch() {
        MainActivity main = AppRun.openSounds(AppRun.launch());
        String[] labels = new String[7];
        for (int k = 0; k < 7; k++) {
            labels[k] = ((TextView) tile(main, k).findViewById(R.id.editText)).getText().toString();
        }
        assertEquals(Arrays.asList("Forest Walk", "Morning Seashore", "Sleep", "Root Chakra", "Summer", "Bird", "Spring"),
                Arrays.asList(labels));

        // The first tap plays, the second pauses, and the third resumes the same tile.
        tap(main, 0);
        assertPlaying(main, 0);
        tap(main, 0);
        assertFalse(player(main).isPlaying());
        assertEquals(R.drawable.play, icon(main, 0));
        tap(main, 0);
        assertPlaying(main, 0);
        // The first player is kept so the test can check that it reaches END once another tile
        // starts.
        MediaPlayer first = player(main);
        tap(main, 2);
        assertPlaying(main, 2);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(R.drawable.play, icon(main, 0));
    }

    @Test
    public void tilesPlayWhenTheGridShowsOnlySome() {
        // Landscape qualifiers applied before launch leave room for fewer than seven tiles, so
        // tile 0 must play while the grid shows only some.
        RuntimeEnvironment.setQualifiers("+land");
        MainActivity main = AppRun.openSounds(AppRun.launch());
        assertTrue(((GridView) main.findViewById(R.id.gridview)).getChildCount() < 7);
        tap(main, 0);
        assertPlaying(main, 0);
    }

    @Test
    public void lockedTileUnlocksAfterRewardedVideo() {
        StartActivity start = AppRun.launch();
        MainActivity main = AppRun.openSounds(start);
        for (int k = 0; k < 7; k++) {
            // Tiles 0 to 2 start unlocked and tiles 3 to 6 locked.
            assertEquals(k > 2, locked(main, k));
        }
        // On a locked tile the first tap runs the rewarded video, which reports COMPLETED within
        // the same call. That unlocks the tile without playing, so no player exists yet.
        tap(main, 4);
        assertNull(player(main));
        assertFalse(locked(main, 4));
        tap(main, 4);
        assertPlaying(main, 4);

        tap(main, 1);
        assertPlaying(main, 1);
        // Per-tile states in which tiles 0, 2 and 4 hold 1, tile 1 (playing) holds 2, and the
        // still-locked tiles 3, 5 and 6 hold 3.
        assertEquals(Arrays.asList(1, 2, 1, 3, 1, 3, 3), main.musicData);

        main.onBackPressed();
        // Reopening shows that tile 4's unlock outlives the activity.
        main = AppRun.openSounds(start);
        for (int k = 0; k < 7; k++) {
            assertEquals(k == 3 || k > 4, locked(main, k));
        }
    }

    @Test
    public void sleepTimerCountsDownAndStopsTheSound() throws InterruptedException {
        StartActivity start = AppRun.launch();
        MainActivity main = AppRun.openSounds(start);
        tap(main, 0);
        // Item 10 of the list stores 10 as the timer. The first tick shown is one second below
        // 01:30:00.
        chooseTimer(main, 10);
        assertEquals(10, PreferenceManager.GetTimer());
        assertFirstTick(main);

        main.onBackPressed();
        // The reopened screen shows the same countdown, because the timer is held by the shared
        // AppData instance and not by the activity.
        main = AppRun.openSounds(start);
        assertFirstTick(main);
        tap(main, 1);
        // Restarts the countdown at 1000 ms so that its end arrives within waitFor's 5 s limit.
        AppData.getInstance().StartTimer(1000);
        Button timer = main.findViewById(R.id.stop_watch_img);
        // Empty text marks the end of the countdown, which releases the player, resets the icon
        // and stores 0.
        AppRun.waitFor(() -> "".contentEquals(timer.getText()));
        assertNull(player(main));
        assertEquals(R.drawable.play, icon(main, 1));
        assertEquals(0, PreferenceManager.GetTimer());

        tap(main, 1);
        // Item 0 turns the timer off: the Off toast appears, no player remains, and the timer text
        // stays empty.
        chooseTimer(main, 0);
        assertEquals("Off", ShadowToast.getTextOfLatestToast());
        assertNull(player(main));
        assertEquals("", timer.getText().toString());
    }

    private static void chooseTimer(MainActivity main, int which) {
        main.findViewById(R.id.stop_watch_img).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog offers 18 choices. performItemClick fires the item listener as a tap would,
        // and the choice closes the dialog.
        assertEquals(18, dialog.getListView().getCount());
        shadowOf(dialog.getListView()).performItemClick(which);
        AppRun.idle();
        assertFalse(dialog.isShowing());
    }

    private static void assertFirstTick(MainActivity main) throws InterruptedException {
        Button timer = main.findViewById(R.id.stop_watch_img);
        // The text leaves its initial Timer label only on the first tick from the timer thread.
        AppRun.waitFor(() -> !"Timer".contentEquals(timer.getText()));
        assertEquals("01:29:59", timer.getText().toString());
        // A running timer swaps the button background to stopwatch1.
        assertEquals(R.drawable.stopwatch1, shadowOf(timer.getBackground()).getCreatedFromResId());
    }

    @Test
    public void backReleasesThePlayerAndClosesTheScreen() {
        MainActivity main = AppRun.openSounds(AppRun.launch());
        tap(main, 0);
        MediaPlayer mp = player(main);
        main.onBackPressed();
        // Back releases the player into END and finishes the activity.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
        assertTrue(main.isFinishing());
    }
}
