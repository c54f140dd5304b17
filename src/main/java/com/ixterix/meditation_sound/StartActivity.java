/*
 * Runs the start screen: it goes fullscreen, scales its icons and buttons to the screen width, and
 * keeps a loading overlay on top until a Unity placement is ready, Unity reports an error, or ten
 * seconds pass. For ads, a Facebook banner falls back to a Unity banner on error, and a Unity
 * interstitial and a Facebook interstitial back each other up. Static fields (activity,
 * interstitialAdFb, loadingLayout, isShowads) let the static show methods run from other screens,
 * so onCreate must have run before any of them is called. A rewarded Unity video that completes
 * posts AppData.ONREWARDED to MainActivity.handler. Pressing back opens an exit dialog with its
 * own banner.
 */
package com.ixterix.meditation_sound;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdListenerAdapter;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.utils.AppData;

public class StartActivity extends Activity implements View.OnClickListener{

	ImageView     piano,drum,tabla,rotate_tabla;
	/**
	 * Static so that the static ad listeners can hide the overlay; it is assigned in DefineIds.
	 */
	static FrameLayout loadingLayout;
	/**
	 * Starts true and is cleared by the timeout, by the first ready Unity placement or by a Unity
	 * error, so onPlacementContentReady shows the launch interstitial at most once and never after
	 * the timeout.
	 */
	static Boolean    isShowads=true;
	Button  StartGame,moreNmore;
	TextView loading;
	/**
	 * Both are static so the static show methods can reach them, and both are null until onCreate
	 * assigns them.
	 */
	public static InterstitialAd interstitialAdFb;
	public static Activity activity = null;
	/**
	 * Non-null while a Unity banner is loaded. Either banner listener sets it, and LoadUnityBanner
	 * skips loading while it is set.
	 */
	private View UnitybannerView;
	LinearLayout  adViewFacebook;
	private int heightPixels;

	AdView                  BannerFacebook;
	AppData myData=AppData.getInstance();

	private static boolean isFromExit=false;
	/**
	 * Unity placement content, fetched in SetupUnityAds and fetched again in UnityAdsShow just
	 * before it is shown.
	 */
	private static PlacementContent interstitialAd;


@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Window features must be requested before setContentView, or Android throws.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	setContentView(R.layout.activity_start);
	// The views must be bound and sized before the ad setup and the timeout below touch them.
	DefineIds();
	// The static show methods read activity for the resources and as the host for Unity ads.
	activity=StartActivity.this;
	SetupUnityAds();
	// SetupFacebookAds creates interstitialAdFb, so it has to run before loadInterstitialAds, which
	// calls methods on that object.
	SetupFacebookAds();
	loadInterstitialAds();

	// Hide the loading screen and stop its animation after a timeout
	new Handler().postDelayed(new Runnable()
	{
		@Override
		public void run()
		{
			// After 10000 ms the overlay is hidden, and isShowads is cleared so that a placement
			// becoming ready later does not pop an interstitial over the screen.
			loadingLayout.setVisibility(View.GONE);
			isShowads=false;
			try{
				// The spinner is cleared only if it still has an animation attached.
				if(rotate_tabla.getAnimation()!=null)
					rotate_tabla.clearAnimation();
			}catch(Exception e){
				e.printStackTrace();
			}


		}
	}, 10000);

}

	private void SetupFacebookAds() {
		adViewFacebook = findViewById(R.id.adViewFacebook);
		// The Facebook banner goes into the adViewFacebook container. If it fails, onError loads a
		// Unity banner into the same container.
		BannerFacebook = new AdView(this, getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
		adViewFacebook.addView(BannerFacebook);
		AdSettings.addTestDevice("84d8b55e-8095-4b4d-b35c-3b37ffe510fc");
		BannerFacebook.loadAd();
		BannerFacebook.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				LoadUnityBanner();
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

		});
		// The interstitial is only created here. loadInterstitialAds loads it and attaches its
		// listener.
		interstitialAdFb=new InterstitialAd(this, getResources().getString(R.string.fbInterstitial));
	}
	
	private void LoadUnityBanner() {
		// If a Unity banner is already present, nothing is loaded, which avoids adding a second
		// view.
		if(UnitybannerView == null) {
			UnityBanners.setBannerListener(new UnityBannerListener());
			UnityBanners.loadBanner(this, getResources().getString(R.string.unity_banner));
		}
	}
	
	final IUnityMonetizationListener unityMonetizationListener = new UnityMonetizationListener();
	private void SetupUnityAds() {
		// The listener's onPlacementContentReady drives the launch interstitial. The final false
		// is the test-mode flag.
		UnityMonetization.initialize(this, getResources().getString(R.string.unity_gameid), unityMonetizationListener,false);
		interstitialAd = UnityMonetization.getPlacementContent(getResources().getString(R.string.InterstitialUnity));
	}

	/**
	 * Prefers the Unity interstitial when its placement is ready, otherwise shows the Facebook
	 * interstitial if one is loaded, and otherwise does nothing. It needs activity to be set.
	 */
	public static  void  UnityAdsShow(){
		if(UnityMonetization.isReady(activity.getResources().getString(R.string.InterstitialUnity))){
			interstitialAd = UnityMonetization.getPlacementContent(activity.getResources().getString(R.string.InterstitialUnity));
			((ShowAdPlacementContent)interstitialAd).show(activity, new ShowAdListenerAdapter() {

				@Override
				public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
					super.onAdFinished(placementId, finishState);
					System.out.println("UNITY SHOW 2 "+finishState);
					// The overlay is hidden when the ad finishes, whatever the finish state.
					loadingLayout.setVisibility(View.GONE);
				}

				@Override
				public void onAdStarted(String placementId) {
					super.onAdStarted(placementId);
					System.out.println("UNITY SHOW 3 ");
				}
			});
		}else{

				if(interstitialAdFb.isAdLoaded()){
					interstitialAdFb.show();
				}

			}



	}
	/**
	 * Shows the Unity rewarded video if its placement is ready. A completed video sends
	 * AppData.ONREWARDED to MainActivity, which unlocks the tapped tile.
	 */
	public static void UnityRewardedShow(){
		// If the rewarded placement is not ready, the call returns silently and no reward is
		// given.
		if(UnityMonetization.isReady(activity.getResources().getString(R.string.RewardedUnity))){
			((ShowAdPlacementContent)UnityMonetization.getPlacementContent(activity.getResources().getString(R.string.RewardedUnity))).show(activity, new ShowAdListenerAdapter() {

				@Override
				public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
					super.onAdFinished(placementId, finishState);
					// Only COMPLETED rewards the user. SKIPPED or ERROR send nothing.
					if(finishState==UnityAds.FinishState.COMPLETED)
						MainActivity.handler.sendEmptyMessage(AppData.ONREWARDED);
				}
			});
		}
	}
	/**
	 * The opposite order to UnityAdsShow: Facebook first, then Unity. A loaded but invalidated
	 * Facebook ad is reloaded instead of shown, so that call shows nothing.
	 */
	public static void showInterstitialFB() {
		if(interstitialAdFb != null && interstitialAdFb.isAdLoaded()){
			if(interstitialAdFb.isAdInvalidated()){
				loadInterstitialAds();
			}else{
				interstitialAdFb.show();
			}
		}else{
			UnityAdsShow();
		}
	}

	@Override
	public void onBackPressed(){

		// A new dialog and a new banner are built on every back press.
		final	Dialog ExitDialog = new Dialog(StartActivity.this, R.style.Theme_AppCompat_DayNight_NoActionBar);
		ExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ExitDialog.setContentView(R.layout.out_of_chips);
		ExitDialog.setCancelable(false);

		LinearLayout  main_frame = ExitDialog.findViewById(R.id.main_frame);
		TextView title             = ExitDialog.findViewById(R.id.title_text);
		ImageView title_underline = ExitDialog.findViewById(R.id.title_underline);
		TextView message           = ExitDialog.findViewById(R.id.message_text);
		Button buttonOne           = ExitDialog.findViewById(R.id.button);
		Button   buttontwo         = ExitDialog.findViewById(R.id.button1);
		Button  close_btn           = ExitDialog.findViewById(R.id.close_btn);
		LinearLayout dialogAdViewFacebook = ExitDialog.findViewById(R.id.adViewFacebook);
		AdView dialogBannerFacebook = new AdView(this, getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
		dialogAdViewFacebook.addView(dialogBannerFacebook);
		dialogBannerFacebook.loadAd();
		dialogBannerFacebook.setAdListener(new AdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {
				// The fallback listener also sets UnitybannerView, the field the main-screen
				// banner uses, and adds the Unity banner into the dialog's container.
				UnityBanners.setBannerListener(new FallbackUnityBannerListener());
				UnityBanners.loadBanner(StartActivity.this, getResources().getString(R.string.unity_banner));
			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

			// Fallback Unity Banner Listener
			class FallbackUnityBannerListener implements IUnityBannerListener {
				@Override
				public void onUnityBannerLoaded(String s, View view) {
					UnitybannerView = view;
					dialogAdViewFacebook.addView(view);
				}

				@Override
				public void onUnityBannerUnloaded(String s) {
					UnitybannerView = null;
				}

				@Override
				public void onUnityBannerShow(String s) {

				}

				@Override
				public void onUnityBannerClick(String s) {
				}

				@Override
				public void onUnityBannerHide(String s) {
				}

				@Override
				public void onUnityBannerError(String s) {
				}
			}
		});

		((FrameLayout.LayoutParams)title.getLayoutParams()).width=(myData.getWidth(550));
		((LinearLayout.LayoutParams)title_underline.getLayoutParams()).height=(myData.getWidth(5));
		((LinearLayout.LayoutParams)title_underline.getLayoutParams()).topMargin=(myData.getWidth(5));
		((LinearLayout.LayoutParams)dialogAdViewFacebook.getLayoutParams()).topMargin=(myData.getWidth(20));
		((LinearLayout.LayoutParams)message.getLayoutParams()).height=(myData.getWidth(310));
		((LinearLayout.LayoutParams)buttonOne.getLayoutParams()).height=(myData.getWidth(50));
		((LinearLayout.LayoutParams)buttonOne.getLayoutParams()).width=(myData.getWidth(130));
		((LinearLayout.LayoutParams)buttontwo.getLayoutParams()).height=(myData.getWidth(50));
		((LinearLayout.LayoutParams)buttontwo.getLayoutParams()).width=(myData.getWidth(130));
		((LinearLayout.LayoutParams)buttontwo.getLayoutParams()).leftMargin=(myData.getWidth(50));
		((LinearLayout.LayoutParams)ExitDialog.findViewById(R.id.btn_layout).getLayoutParams()).topMargin=(myData.getWidth(15));
		((FrameLayout.LayoutParams)close_btn.getLayoutParams()).height=(myData.getWidth(40));
		((FrameLayout.LayoutParams)close_btn.getLayoutParams()).width=myData.getWidth(40);
		((FrameLayout.LayoutParams)close_btn.getLayoutParams()).topMargin=(myData.getWidth(10));
		((FrameLayout.LayoutParams)close_btn.getLayoutParams()).rightMargin=(myData.getWidth(10));
		// COMPLEX_UNIT_PX makes the value returned by getWidth a raw pixel size rather than sp.
		message.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getWidth(32));
		buttontwo.setVisibility(View.VISIBLE);
		buttontwo.setText("Rate Us");buttonOne.setText("Yes");title.setText("Confirmation !");
		buttonOne.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getWidth(28));
		buttontwo.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getWidth(28));
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX,myData.getWidth(20));
		message.setText("Are you sure?\n want to leave amazing Meditation Music.");

		buttonOne.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {

				// The isFinishing guard stops a second tap from finishing again. System.exit then
				// ends the process after finish.
				if (!isFinishing()) {

					ExitDialog.dismiss();
					finish();
					System.exit(0);

				}
			}


		});
		close_btn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				if(ExitDialog!=null&&ExitDialog.isShowing())
					ExitDialog.dismiss();

			}

		});
		buttontwo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				String appPackageName = getPackageName();
				try {
					// The market: scheme opens the store app. If no app handles it,
					// ActivityNotFoundException is thrown and the web URL is used instead.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (android.content.ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
				}


				// The dialog is dismissed after the store is launched, which also destroys its
				// banner through the dismiss listener.
				if(ExitDialog!=null&&ExitDialog.isShowing())
					ExitDialog.dismiss();

			}

		});
		// Each press builds its own banner, so it is destroyed with its dialog.
		ExitDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
		{
			@Override
			public void onDismiss(DialogInterface dialog) {
				dialogBannerFacebook.destroy();
			}
		});
		ExitDialog.show();

	}
	/**
	 * Static, so it can run again from the dismiss callback. It needs interstitialAdFb to exist,
	 * which means SetupFacebookAds must have run first. Each call attaches a new listener in place
	 * of the last one.
	 */
	public static void loadInterstitialAds(){
		try{  
			// A failed load is only logged, and the listener is still attached afterwards.
			interstitialAdFb.loadAd();
		}catch (Exception e){
			e.printStackTrace();  
		}
		interstitialAdFb.setAdListener(new InterstitialAdListener() {
			@Override
			public void onError(Ad ad, AdError adError) {

			}

			@Override
			public void onAdLoaded(Ad ad) {

			}

			@Override
			public void onAdClicked(Ad ad) {

			}

			@Override
			public void onInterstitialDisplayed(Ad ad) {

			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Reloading on dismissal means the next showInterstitialFB call can find a fresh
				// ad that is already loaded.
				loadInterstitialAds();
				loadingLayout.setVisibility(View.GONE);

			}

			@Override
			public void onLoggingImpression(Ad ad) {

			}

		});
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}

	private void DefineIds() {
		loading = findViewById(R.id.loading);
		rotate_tabla=findViewById(R.id.rotate_tabla);
		piano=findViewById(R.id.piano);
		drum=findViewById(R.id.editor);
		tabla=findViewById(R.id.tabla);
		StartGame=findViewById(R.id.start);
		loadingLayout=findViewById(R.id.loading_layout);
		moreNmore=findViewById(R.id.moreNmore);

		DrawScreen();
		// Brings the overlay to the front of its parent, so it covers the screen until it is
		// hidden.
		loadingLayout.bringToFront();
	}
	/**
	 * Sizes are taken from a 720-px-wide design and scaled by the real width. For example, at a
	 * width of 1080 an icon is 145*1080/720 = 217 px and its margin is 35*1080/720 = 52 px (52.5
	 * truncated). Multiplying before dividing keeps the integer precision.
	 */
	private void DrawScreen() {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Stores the display size in the AppData singleton, where other code can read it.
		myData.Height = displaymetrics.heightPixels;
		myData.Width = displaymetrics.widthPixels;
		((LinearLayout.LayoutParams)piano.getLayoutParams()).height=((LinearLayout.LayoutParams)piano.getLayoutParams()).width=145*myData.Width/720;
		((LinearLayout.LayoutParams)piano.getLayoutParams()).leftMargin=35*myData.Width/720;
		
		// The more-apps button takes the piano icon's layout params, so it gets the same size and
		// left margin.
		moreNmore.setLayoutParams(piano.getLayoutParams());
		moreNmore.setOnClickListener(this);

		((LinearLayout.LayoutParams)tabla.getLayoutParams()).height=((LinearLayout.LayoutParams)tabla.getLayoutParams()).width=145*myData.Width/720;
		((LinearLayout.LayoutParams)tabla.getLayoutParams()).leftMargin=35*myData.Width/720;
		((LinearLayout.LayoutParams)drum.getLayoutParams()).height=((LinearLayout.LayoutParams)drum.getLayoutParams()).width=145*myData.Width/720;
		((LinearLayout.LayoutParams)drum.getLayoutParams()).leftMargin=35*myData.Width/720;
		((FrameLayout.LayoutParams)StartGame.getLayoutParams()).height=((FrameLayout.LayoutParams)StartGame.getLayoutParams()).width=250*myData.Width/720;
		((LinearLayout.LayoutParams)rotate_tabla.getLayoutParams()).height=120*myData.Width/720;
		((LinearLayout.LayoutParams)rotate_tabla.getLayoutParams()).width=25*myData.Width/720;
		((LinearLayout.LayoutParams)rotate_tabla.getLayoutParams()).bottomMargin=myData.getWidth(12);
		// The spinner turns once a second about its centre, forever, until the timeout clears it.
		RotateAnimation rotate=new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(1000);
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setRepeatMode(Animation.RESTART);
		rotate_tabla.setAnimation(rotate);
		tabla.setOnClickListener(this);piano.setOnClickListener(this);
		drum.setOnClickListener(this);
		// A pulse from 95% to 100% scale about the centre, reversing every 500 ms. One Animation
		// instance drives all three icons, so they pulse in step.
		ScaleAnimation animation=new ScaleAnimation(.95f, 1.0f, .95f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setDuration(500);
		drum.startAnimation(animation);
		tabla.startAnimation(animation);piano.startAnimation(animation);
		StartGame.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Clicks are matched by view identity. The three icons open fixed store pages, using the
		// same market-then-web fallback as the rate button.
		if(v==piano)
		{
			try{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.examplestudio.piano")));}
			catch(ActivityNotFoundException e){
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.piano")));}
		}
		else if(v==tabla)
		{try{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.examplestudio.tabla")));}
		catch(ActivityNotFoundException e){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.tabla")));}
		}
		else if(v==drum)
		{	try{
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.examplestudio.electrodrum")));}
		catch(ActivityNotFoundException e){
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.examplestudio.electrodrum")));}
		}
		else if(v==StartGame)
		{
			// The start button opens MainActivity, and this screen stays on the back stack.
			startActivity(new Intent(getApplicationContext(),MainActivity.class));
		}
		else if(v==moreNmore)
		{
			try{
				// Opens a store search for the publisher's apps, with a web fallback.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + "ExampleStudio")));
			}catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="+ "ExampleStudio")));
			}
		}
	}
	/**
	 * Receives Unity monetization callbacks for the whole app session and ties them to the loading
	 * overlay.
	 */
	private class UnityMonetizationListener implements IUnityMonetizationListener {

		@Override
		public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
			System.out.println("UNITY  onPlacementContentReady Initialized");
			// Only the first ready placement, and only before the timeout, triggers an
			// interstitial. Later placements just hide the overlay.
			if(isShowads)
			{
				isShowads=false;
				System.out.println("UNITY SHOW 0 ");
				System.out.println("UNITY SHOW 1 ");
				UnityAdsShow();
			}
			loadingLayout.setVisibility(View.GONE);
		}

		@Override
		public void onPlacementContentStateChange(String placementID, PlacementContent placementContent,
				UnityMonetization.PlacementContentState previousState, UnityMonetization.PlacementContentState newState) {

		}

		@Override
		public void onUnityServicesError(UnityServices.UnityServicesError error, String message) {
			// On a services error, UnityAdsShow finds no ready Unity placement, so it tries the
			// Facebook interstitial.
			loadingLayout.setVisibility(View.GONE);
			isShowads=false;
			UnityAdsShow();
		}
	}


	/**
	 * Receives the Unity banner requested by LoadUnityBanner and places it in the container that
	 * held the failed Facebook banner.
	 */
	private class UnityBannerListener implements IUnityBannerListener {
		@Override
		public void onUnityBannerLoaded(String placementId, View view) {
			UnitybannerView = view;
			adViewFacebook.addView(view);
		}
		@Override
		public void onUnityBannerUnloaded(String placementId) {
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
}
