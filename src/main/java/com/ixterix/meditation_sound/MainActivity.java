/*
 * Plays looping ambient sounds from a grid of seven tiles through a single MediaPlayer, offers a
 * sleep timer, and gates locked tiles behind a rewarded video, with a banner ad that falls back to
 * a Unity banner. The list musicData holds each tile's state (1 idle, 2 playing, 3 locked) and is
 * shared by the adapter, playSong, refreshListview, UnlockLevel and StopPlayingMusic. lockedData
 * mirrors the lock states persisted through PreferenceManager as a JSON object with a "data"
 * array. A tap either calls playSong or, for a locked tile, records videoIndex and shows a
 * rewarded video. The static handler then reacts to ONREWARDED by unlocking that tile and to TIMER
 * by updating the stopwatch label or stopping playback at zero.
 */
package com.ixterix.meditation_sound;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.utils.AppData;
import com.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener {

    GridView gridView;
    Button stop_watch_img;
    TextView title_rythm;
    /**
     * Per-tile state by grid position: 1 shows the play icon, 2 the pause icon of the tile that is
     * playing, 3 marks a locked tile. Every state loop in playSong leaves entries of 3 untouched.
     */
    ArrayList<Integer> musicData = new ArrayList<Integer>();
    /**
     * Lock state as persisted, one entry per tile; the seeding code and UnlockLevel only ever
     * write 1 or 3 into it.
     */
    ArrayList<Integer> lockedData = new ArrayList<Integer>();
    /**
     * Raw audio resource ids in grid order, so musicFiles.get(position) plays the tile whose title
     * getView sets for that same position.
     */
    ArrayList<Integer> musicFiles = new ArrayList<Integer>();
    AppData myData = AppData.getInstance();
    /**
     * Static, so code outside this instance can reach it as MainActivity.handler; it is null
     * before InitHandler runs and after onDestroy.
     */
    public static Handler handler;
    MusicAdapter musicAdapter;
    /**
     * Timer durations in minutes, aligned index by index with the labels in list; index 10 is 90
     * minutes, shown as "1.30 hour", and index 0 (Off) is 0.
     */
    int[] time = {0,1,3,5,10,15,20,30,45,60,90,120,180,240,300,360,420,480};
    /**
     * Tile count used by the seeding loop, the copy into musicData and refreshListview; it matches
     * the seven sound files and the seven labels in getView.
     */
    private int musicCount=7;
    private ArrayList<String> list;
    /**
     * Label of the selected timer option; onClick looks up its index in list to pre-check the
     * dialog, and the handler sets it back to Off when the timer runs out.
     */
    private String strName = "Off";
    /**
     * Position whose sound the current player holds; playSong compares it with the tapped position
     * to choose between pause, resume and switching tracks.
     */
    private int pos;
    private AlertDialog.Builder builderSingle;
    LinearLayout adViewFacebook;
    AdView BannerFacebook;
    /**
     * Set when the fallback banner loads and cleared when it unloads; LoadUnityBanner only
     * requests a banner while it is null.
     */
    private View UnitybannerView;
    private MediaPlayer mp;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player and banner are released here too, for a destroy that Back did not start.
        if (mp != null) {
            mp.release();
        }
        BannerFacebook.destroy();
        // Clearing the static reference stops MainActivity.handler from pointing at this destroyed
        // instance and its views.
        handler = null;
    }

    @Override
    public void onBackPressed() {
        // mp is null until the first tap and again after the timer stops playback; the
        // NullPointerException thrown then is caught, so finish still runs.
        try {
            mp.reset();
            mp.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        System.gc();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Keeps the display on while this screen is shown, so playback and the countdown are not
        // interrupted by the screen timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // DefineIds runs before InitHandler so the views and adapter that the handler's messages
        // touch already exist.
        DefineIds();
        InitHandler();
        SetupFBBanner();
        StartActivity.showInterstitialFB();
        PreferenceManager.SetFirstTime(false);

    }

    private void SetupFBBanner() {
        adViewFacebook = findViewById(R.id.adViewFacebook);
        // The banner is placed in the adViewFacebook container; if it fails to load, onError falls
        // back to a Unity banner added to the same container.
        BannerFacebook = new AdView(this, getResources().getString(R.string.fbBanner_playing), AdSize.BANNER_HEIGHT_50);
        adViewFacebook.addView(BannerFacebook);
        BannerFacebook.loadAd();
        BannerFacebook.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                LoadUnityBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    private void LoadUnityBanner() {
        // The null check keeps a second banner from being requested once one has loaded.
        if (UnitybannerView == null) {
            UnityBanners.setBannerListener(new UnityBannerListener());
            UnityBanners.loadBanner(this, getResources().getString(R.string.unity_banner));
        }
    }

    private void InitHandler() {

        // The callback returns false, so the Handler's own handleMessage still runs after it for
        // every message.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // AppData.ONREWARDED unlocks the tile whose index was last stored in videoIndex by
                // a tap on a locked tile.
                if (msg.what == AppData.ONREWARDED) {

                    UnlockLevel();
                }
                else if (msg.what == AppData.TIMER) {

                    // arg1 is read as whole seconds and turned into milliseconds for TimeUnit; for
                    // arg1 = 3725, sec is 3725000 and the label reads 01:02:05.
                    int sec = msg.arg1 * 1000;
                    if (sec > 0) {
                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(sec),
                                TimeUnit.MILLISECONDS.toMinutes(sec) % TimeUnit.HOURS.toMinutes(1),
                                TimeUnit.MILLISECONDS.toSeconds(sec) % TimeUnit.MINUTES.toSeconds(1));
                        stop_watch_img.setText(hms);
                        stop_watch_img.setBackgroundResource(R.drawable.stopwatch1);
                    } else {
                        stop_watch_img.setText("");
                        stop_watch_img.setBackgroundResource(R.drawable.stopwatch);
                        StopPlayingMusic();
                        PreferenceManager.SetTimer(0);
                        strName = "Off";
                    }
                }
                return false;
            }

        });
    }


    /**
     * Rebuilds both lists from the stored JSON rather than from memory, putting 1 at videoIndex,
     * then saves the merged array. For stored [1,1,1,3,3,3,3] and videoIndex 4, the result is
     * [1,1,1,3,1,3,3]. Because musicData comes from stored values, a tile in state 2 comes back as
     * 1.
     */
    private void UnlockLevel() {
        JSONArray array_view;
        try {
            JSONObject obj_view = new JSONObject(PreferenceManager.GetId());
            array_view = obj_view.getJSONArray("data");
            lockedData.clear();
            musicData.clear();
            for (int j = 0; j < array_view.length(); j++) {
                if (videoIndex == j) {
                    lockedData.add(1);
                    musicData.add(1);
                } else {
                    lockedData.add(Integer.valueOf(array_view.getString(j)));
                    musicData.add(Integer.valueOf(array_view.getString(j)));
                }
            }

            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            for (int k = 0; k < lockedData.size(); k++) {
                array.put(lockedData.get(k));
            }
            json.put("data", array);
            PreferenceManager.SetId(json.toString());
            musicAdapter.notifyDataSetChanged();
            // getView only binds freshly inflated views, so re-setting the adapter makes the grid
            // build new tiles that read the updated states.
            gridView.setAdapter(musicAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void DefineIds() {
        gridView = findViewById(R.id.gridview);
        gridView.setVerticalSpacing(myData.getWidth(20));
        stop_watch_img = findViewById(R.id.stop_watch_img);
        stop_watch_img.setTextSize(myData.getSize(15f));
        title_rythm = findViewById(R.id.title_rythm);
        title_rythm.setTextSize(myData.getSize(20f));
        title_rythm.setPadding(0, myData.getWidth(5), 0, myData.getWidth(5));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) stop_watch_img.getLayoutParams();
        // The stopwatch button is made square, with width and height set from the same value.
        layoutParams.height = layoutParams.width = myData.getWidth(95);
        stop_watch_img.setOnClickListener(this);

        // Setup Locked Data
        try {
            // An empty stored string means no lock state has been saved yet. Tiles 0 to 2 start
            // unlocked as 1 and the other four start locked as 3, and that array is saved at once.
            if (PreferenceManager.GetId().equals("")) {
                JSONObject json = new JSONObject();
                JSONArray array = new JSONArray();
                for (int k = 0; k < musicCount; k++) {
                    if (k > 2) {
                        array.put(3);
                        lockedData.add(3);
                    }
                    else {
                        array.put(1);
                        lockedData.add(1);
                    }
                }
                json.put("data", array);
                PreferenceManager.SetId(json.toString());
            } else {
                JSONObject obj_view = new JSONObject(PreferenceManager.GetId());

                JSONArray array_view = obj_view.getJSONArray("data");
                for (int j = 0; j < array_view.length(); j++) {
                    lockedData.add(Integer.valueOf(array_view.getString(j)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // musicData starts from the stored lock state: idle (1) or locked (3).
        for (int i = 0; i < musicCount; i++) {
                // The copy reads musicCount entries from lockedData, so a stored array shorter
                // than seven would throw here.
                musicData.add(lockedData.get(i));
        }



        // The order here must match the titles and backgrounds in getView, since both are looked
        // up by grid position.
        musicFiles.add(R.raw.forest_walk);
        musicFiles.add(R.raw.morning_seras);
        musicFiles.add(R.raw.sleep);
        musicFiles.add(R.raw.root_chkr);
        musicFiles.add(R.raw.summer);
        musicFiles.add(R.raw.bird);
        musicFiles.add(R.raw.spring);

        // The adapter keeps a reference to this same list, so later changes to musicData are what
        // it displays.
        musicAdapter = new MusicAdapter(musicData);
        gridView.setAdapter(musicAdapter);

        // Labels for the timer dialog; each index pairs with the same index in time, and that
        // index is what PreferenceManager stores.
        list = new ArrayList<>();
        list.add("Off");
        list.add("1 Minute");
        list.add("3 Minute");
        list.add("5 Minute");
        list.add("10 minute");
        list.add("15 minute");
        list.add("20 minute");
        list.add("30 minute");
        list.add("45 minute");
        list.add("1 hour");
        list.add("1.30 hour");
        list.add("2 hour");
        list.add("3 hour");
        list.add("4 hour");
        list.add("5 hour");
        list.add("6 hour");
        list.add("7 hour");
        list.add("8 hour");

        // The saved index picks the label and, when nonzero, restarts the timer at that option's
        // full length; index 4 gives 10 * 60 * 1000 = 600000 ms.
        strName = list.get(PreferenceManager.GetTimer());
        if(PreferenceManager.GetTimer()!=0){
            myData.StartTimer(time[PreferenceManager.GetTimer()]*60 * 1000);
        }

    }

    /**
     * Adapter over the shared state list; getItem and getItemId both return the position itself.
     */
    private class MusicAdapter extends BaseAdapter {
        public MusicAdapter(ArrayList<Integer> musicData) {
            data = musicData;
        }

        ArrayList<Integer> data;

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Views are bound only when first inflated; a recycled convertView is returned
            // unchanged, so state changes reach the screen through refreshListview or by
            // re-setting the adapter.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.music_list, parent, false);
                final BuyChipsHolder holder = new BuyChipsHolder();
                holder.black_img = convertView.findViewById(R.id.black_img);
                holder.icon_layout = convertView.findViewById(R.id.icon_layout);
                holder.main_lin = convertView.findViewById(R.id.main_lin);
                holder.playing_img = convertView.findViewById(R.id.playing_img);
                holder.editText = convertView.findViewById(R.id.editText);
                holder.lock_img = convertView.findViewById(R.id.lock_img);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.black_img.getLayoutParams();
                layoutParams.height = layoutParams.width = myData.getWidth(200);
                int margin=myData.getWidth(5);
                layoutParams.leftMargin=margin;
                layoutParams.rightMargin=margin;
                layoutParams.topMargin=margin;
                // The same params object is applied to the play and lock overlays, so both take
                // black_img's size and margins.
                holder.playing_img.setLayoutParams(layoutParams);
                holder.lock_img.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1=(LinearLayout.LayoutParams)holder.editText.getLayoutParams();
                layoutParams1.topMargin=myData.getWidth(5);
                layoutParams1 = (LinearLayout.LayoutParams) holder.icon_layout.getLayoutParams();
                layoutParams1.height = layoutParams1.width = myData.getWidth(250);
                ViewGroup.LayoutParams layoutParams2 = holder.main_lin.getLayoutParams();
                layoutParams2.width = layoutParams2.height = myData.getWidth(300);
                holder.editText.setTextSize(myData.getSize(17f));

                // The icon is chosen once from the state at inflation; a locked tile shows the
                // lock overlay and gets no play or pause icon.
                if (musicData.get(position) == 1) {
                    holder.playing_img.setBackgroundResource(R.drawable.play);
                } else if (musicData.get(position) == 2) {
                    holder.playing_img.setBackgroundResource(R.drawable.pause);
                }
                else if (musicData.get(position) == 3) {
                    holder.lock_img.setVisibility(View.VISIBLE);
                }

                // Titles and backgrounds are fixed for positions 0 to 6 and must stay in step with
                // musicFiles.
                if (position == 0) {
                    holder.editText.setText("Forest Walk");
                    holder.main_lin.setBackgroundResource(R.drawable.forest_walk);
                } else if (position == 1) {
                    holder.editText.setText("Morning Seashore");
                    holder.main_lin.setBackgroundResource(R.drawable.sea_shore);
                } else if (position == 2) {
                    holder.editText.setText("Sleep");
                    holder.main_lin.setBackgroundResource(R.drawable.sleep);
                } else if (position == 3) {
                    holder.editText.setText("Root Chakra");
                    holder.main_lin.setBackgroundResource(R.drawable.root_chakr);
                } else if (position == 4) {
                    holder.editText.setText("Summer");
                    holder.main_lin.setBackgroundResource(R.drawable.summer);
                } else if (position == 5) {
                    holder.editText.setText("Bird");
                    holder.main_lin.setBackgroundResource(R.drawable.bird);
                } else if (position == 6) {
                    holder.editText.setText("Spring");
                    holder.main_lin.setBackgroundResource(R.drawable.spring);
                }

                System.out.println("DDDDAAAATTTTTAAA Modifyied 1111");
                // The listener captures this position and holder, and they stay valid because this
                // view is never bound to another position.
                View.OnClickListener click = new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Locked items remember their index and show a rewarded video
                        if (musicData.get(position) != 3) {
                            playSong(position, holder.playing_img);
                        }
                        else {
                            // Nothing plays for a locked tile. The stored index is used when
                            // AppData.ONREWARDED arrives, sent once the rewarded video completes.
                            videoIndex=position;
                            StartActivity.UnityRewardedShow();
                        }
                    }
                };

                holder.black_img.setOnClickListener(click);

                convertView.setTag(holder);
            }

            return convertView;
        }

        /**
         * Holds a tile's child views; after setup the holder is stored as the view's tag.
         */
        class BuyChipsHolder {
            LinearLayout main_lin;
            ImageView black_img;
            FrameLayout icon_layout;
            ImageView lock_img;
            ImageView playing_img;
            TextView editText;
        }
    }

    /**
     * Position of the last locked tile tapped; UnlockLevel unlocks this index when the reward
     * message arrives, so tapping another locked tile first replaces it.
     */
    int videoIndex=0;

    /**
     * Drives the single player for a tapped unlocked tile. If a player exists and this tile is
     * playing, it pauses. If this tile is paused, it resumes and returns early. For another tile,
     * the old player is released and one is created for the new file. With no player, one is
     * created and the states are set in its prepared callback. The tapped tile becomes 2 and other
     * unlocked tiles 1; a pause sets all unlocked tiles to 1.
     */
    public void playSong(final int position, final ImageView playing_img) {
        // Play song
        try {
            if (mp != null) {
                if (mp.isPlaying() && position == pos) {
                    mp.pause();
                    playing_img.setBackgroundResource(R.drawable.play);
                    for (int i = 0; i < musicData.size(); i++) {
                        if (musicData.get(i) != 3)
                            musicData.set(i, 1);
                    }

                } else {
                    // Same tile but not playing means it was paused, so the existing player is
                    // resumed instead of recreated.
                    if (pos == position) {
                        try {
                            playing_img.setBackgroundResource(R.drawable.pause);
                            mp.start();
                            for (int i = 0; i < musicData.size(); i++) {
                                if (i == position) {
                                    musicData.set(i, 2);
                                } else if (musicData.get(i) != 3) {
                                    musicData.set(i, 1);
                                }
                            }
                            refreshListview();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // The old player is reset and released before being replaced, so only one
                    // player exists at a time.
                    mp.reset();
                    mp.release();
                    mp = MediaPlayer.create(getApplicationContext(), musicFiles.get(position));
                    mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        public void onPrepared(MediaPlayer mediaplayer) {
                            mediaplayer.start();
                        }
                    });

                    // Looping keeps the track running until it is paused, switched or stopped by
                    // the timer.
                    mp.setLooping(true);

                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            for (int j = 0; j < musicData.size(); j++) {
                                if (musicData.get(j) != 3)
                                    musicData.set(j, 1);
                            }
                        }
                    });

                    // Recording the new position means the next tap on this tile takes the pause
                    // branch.
                    pos = position;
                    playing_img.setBackgroundResource(R.drawable.pause);
                    for (int i = 0; i < musicData.size(); i++) {
                        if (i == position) {
                            musicData.set(i, 2);
                        } else if (musicData.get(i) != 3) {
                            musicData.set(i, 1);
                        }
                    }

                }
            } else {
                // This path also serves the first tap after StopPlayingMusic has set mp to null.
                mp = MediaPlayer.create(getApplicationContext(), musicFiles.get(position));
                mp.setLooping(true);

                mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mplayer) {
                        mplayer.start();
                        playing_img.setBackgroundResource(R.drawable.pause);
                        // On this path, pos and the states are set inside the prepared callback
                        // rather than straight away.
                        pos = position;
                        for (int i = 0; i < musicData.size(); i++) {
                            if (i == position) {
                                musicData.set(i, 2);
                            } else if (musicData.get(i) != 3) {
                                musicData.set(i, 1);
                            }

                        }


                    }
                });

            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();

        }



        // The grid icons are refreshed after every branch except the early resume return, which
        // refreshes on its own.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("DDDDDAAAATTTAAA REACHED HERE");
                refreshListview();
            }
        });

    }

    /**
     * Updates the visible children directly because getView does not rebind recycled views. Child
     * index k is used as the list position; a tile that is not laid out has no child and is skipped.
     */
    private void refreshListview() {
        for (int k = 0; k < musicCount; k++) {
            View v = gridView.getChildAt(k);
            if (v == null) {
                continue;
            }
            ImageView playing_img = v.findViewById(R.id.playing_img);

            if (musicData.get(k) == 1) {

                playing_img.setBackgroundResource(R.drawable.play);

            } else if (musicData.get(k) == 2) {

                playing_img.setBackgroundResource(R.drawable.pause);
            }
        }
    }


    /**
     * Receives the fallback banner and adds its view to the same container the first banner uses.
     */
    private class UnityBannerListener implements IUnityBannerListener {
        @Override
        public void onUnityBannerLoaded(String placementId, View view) {
            UnitybannerView = view;
            adViewFacebook.addView(view);
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {
            // Clearing the view lets LoadUnityBanner request a banner again after a later load
            // error.
            UnitybannerView = null;
        }

        @Override
        public void onUnityBannerShow(String placementId) {
        }

        @Override
        public void onUnityBannerClick(String placementId) {
        }

        @Override
        public void onUnityBannerHide(String placementId) {
        }

        @Override
        public void onUnityBannerError(String message) {
        }
    }

    /**
     * Releasing and dropping the player makes the next playSong take the create path. Locked entries
     * (3) stay as they are.
     */
    private void StopPlayingMusic() {
        try {
            if (mp != null) {
                mp.reset();
                mp.release();
                mp = null;
            }
            // As in UnlockLevel, the adapter is re-set so the rebuilt tiles show play icons for
            // every unlocked entry.
            for (int j = 0; j < musicData.size(); j++) {
                if (musicData.get(j) != 3) {
                    musicData.set(j, 1);
                }
                musicAdapter.notifyDataSetChanged();
                gridView.setAdapter(musicAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Only the stopwatch button is handled; the dialog pre-checks the current choice found by
        // looking up strName in list.
        if (v == stop_watch_img) {

            int ind = list.indexOf(strName);
            new AlertDialog.Builder(MainActivity.this).setSingleChoiceItems(list.toArray(new CharSequence[list.size()]), ind, new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    strName = list.get(which);
                    PreferenceManager.SetTimer(which);
                    // Choosing an option saves its index and starts the timer for that many
                    // milliseconds; 5 Minute (index 3) passes 300000, and Off (index 0) passes 0
                    // and shows a toast.
                    myData.StartTimer(time[which]*60 * 1000L);
                    if(which==0){
                        Toast.makeText(getApplicationContext(), list.get(which), Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                }
            }).show();
        }
    }




}
