/*
 * Holds process-wide settings and a seconds countdown in a single lazily created instance.
 * StartTimer cancels any running timer, then either posts a zero TIMER message to
 * MainActivity.handler at once or schedules a task that decrements secondsLeft each second and
 * posts the remaining count. StopTimer cancels the timer without posting anything.
 */
package com.utils;

import android.os.Message;

import com.ixterix.meditation_sound.MainActivity;

import java.util.Timer;
import java.util.TimerTask;

public class AppData {

    public static final int ONREWARDED = 55;
    public static int TIMER=56;

    public static AppData instance;
    public Timer timer = new Timer();
    public String NumberOfPlayer = "4";
    public boolean isAppisRunning = false;
    public int deck = 1;
    public long bootValue = 100;
    public String category = "Fish";
    public String mode = "H";
    long secondsLeft=0;
    public int Height = 720;
    public int Width = 1280;

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static AppData getInstance() {
        if (instance == null) {
            instance = new AppData();
        }
        return instance;
    }

    public boolean isClickHowToPlay = false;
    public boolean isOpenHukamRound = false;

    public String ID = "_id";
    public String IMAGE = "image";
    public String NAME = "name";
    public String CHIPS = "chips";
    public String SKU_ID = "sku_id";
    public String TAG = "tag";
    public String DISCOUNT = "discount";
    public String BOOT_VALUE = "boot_value";
    public String PLAYED = "played";
    public String WIN = "win";
    public String BIG_WON = "big_won";
    public String DECK = "deck";
    public String CATEGORY = "category";
    public String MODE = "mode";

    /**
     * Scales f by the current Width against a 1280 base, so with Width 1920 and f 10 the result is
     * 15; a zero Width is first reset to 1280.
     */
    public float getSize(float f) {
        if (Width == 0)
            Width = 1280;
        return (Width * f) / 1280f;
    }

    /**
     * Uses integer arithmetic against a 720 base, so the result truncates: Width 1280 and f 10
     * give 12800 / 720 = 17.
     */
    public int getWidth(int f) {
        return (Width * f) / 720;
    }


    public void StartTimer(long t) {

        System.out.println("TTTTTTTTTTTTTTTT1121 : " + secondsLeft+" :: "+t);

        // Cancelling the previous timer first keeps only one countdown posting TIMER messages.
        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A zero duration schedules nothing and reports 0 immediately.
        if (t == 0) {
            StopTimer();

            if (MainActivity.handler != null) {
                Message message = new Message();
                message.what = TIMER;
                message.arg1 = 0;
                MainActivity.handler.sendMessage(message);
            }

            return;
        }

        // t is in milliseconds; the countdown runs in whole seconds
        secondsLeft=t/1000;

        timer = new Timer();
        // The first tick comes one second after scheduling, and ticks repeat every second.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                secondsLeft -= 1;

                // For t = 3000 the ticks post 2, 1, 0 and then -1, and the timer is cancelled on
                // the -1 tick after that message is still sent.
                if (secondsLeft < 0 && timer != null) {
                    timer.cancel();
                }

                if (MainActivity.handler != null) {
                    Message message = new Message();
                    message.what = TIMER;
                    message.arg1 = (int) secondsLeft;
                    MainActivity.handler.sendMessage(message);
                }
            }
        }, 1000, 1000);
    }

    public void StopTimer() {
        try {

            if (timer != null) {

                timer.cancel();

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
