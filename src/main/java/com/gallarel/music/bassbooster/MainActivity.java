/*
 * A one-screen activity that toggles every audio stream between its maximum and the level it had
 * when the activity was created. A button click starts a timed progress dialog whose worker thread
 * posts tick messages to a shared main-thread handler. The handler advances the dialog and, on a
 * final message, applies the boost or the restore. The saved stream levels, the two dialogs and
 * their threads live in fields shared by the click handler, the worker threads, the handler and
 * onDestroy. The activity also sets up several ad SDKs and a banner view when it is created.
 */
package com.gallarel.music.bassbooster;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dynamicappwall.mobmatrix.MMBestApps;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.iinmobi.adsdk.AdSdk;
import com.mobmatrix.mmappwall.MM;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Volume state is a toggle: volumeEnabled picks the next direction, and the seven saved levels are
 * what restoreVolumes writes back.
 */
public class MainActivity extends Activity {
	private final String BANNER_PUB="YOUR_BANNER_PUB";
	private final String INTERSTITIAL_PUB="YOUR_INTERSTITIAL_PUB";
	private final String APPWALL_PUB="YOUR_APPWALL_PUB";
	private static final String AD_UNIT_ID = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
	AdView adView;
	/**
	 * Read once in onCreate, so restoreVolumes returns each stream to its level at creation time,
	 * not to any level set later.
	 */
	int currentAlarmVolume;
	int currentDtmfVolume;
	int currentMusicVolume;
	int currentNotificationVolume;
	int currentRingVolume;
	int currentSystemVolume;
	int currentVoiceCallVolume;
	private ProgressDialog disableProgressDialog;
	private Thread disableProgressThread;
	private ProgressDialog enableProgressDialog;
	private InterstitialAd interstitial;
	MMBestApps mm;
	private MM mms;
	AudioManager myAudioManager;
	private SharedPreferences preferences;
	private Thread progressThread;
	/**
	 * False until the first click; each click flips it before its progress run starts, so two
	 * quick clicks start an enable run and then a disable run.
	 */
	private boolean volumeEnabled;
	private ImageButton wifiButton;
	private String enter_email_ID_MD5_here = "";
	private String enter_mobile_number_MD5_here = "";
	private String enter_type_of_site_here = "";
	private String enter_domain_name_of_site_here = "";
		
	
	private StartAppAd startAppAd = new StartAppAd(this);
	
	/**
	 * Created during field setup on the activity's thread, so messages run on that thread, where
	 * dialogs and AudioManager calls can be made. arg1 carries the code: 10 is an enable tick, 15
	 * ends an enable run, 20 is a disable tick, 25 ends a disable run.
	 */
	@SuppressLint("HandlerLeak")
	Handler handle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Code 15 is tested in its own if, ahead of the chain below, which it never matches;
			// the boost is applied only here, after the enable dialog reaches its max.
			if (msg.arg1 == 15) {
				enhanceVolumes();
				wifiButton.setImageResource(R.drawable.red);
			}
			// Order matters: the done dialog is shown first, and then the saved levels are written
			// back to all seven streams.
			if (msg.arg1 == 25) {
				showDisableDoneAlertDialog();
				restoreVolumes();
				wifiButton.setImageResource(R.drawable.s_1_1);
			} else if (msg.arg1 == 20) {
				// Each tick adds 1 out of 100, and every tenth step from 10 to 80 swaps the
				// message to name the next stream. For example, at 30 ms a tick the text changes
				// to the music step after about 0.9 s.
				disableProgressDialog.incrementProgressBy(1);
				if (disableProgressDialog.getProgress() == 10) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_alarm));
				}
				if (disableProgressDialog.getProgress() == 20) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_dtmf));
				}
				if (disableProgressDialog.getProgress() == 30) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_music));
				}
				if (disableProgressDialog.getProgress() == 40) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_notification));
				}
				if (disableProgressDialog.getProgress() == 50) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_ring));
				}
				if (disableProgressDialog.getProgress() == 60) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_system));
				}
				if (disableProgressDialog.getProgress() == 70) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_voice_call));
				}
				if (disableProgressDialog.getProgress() == 80) {
					disableProgressDialog.setMessage(getResources().getString(
							R.string.disable_progress_dialog_finish_optimizations));
				}
			} else if (msg.arg1 == 10) {
				enableProgressDialog.incrementProgressBy(1);
				// At 60 ms a tick, progress 10 arrives after about 0.6 s and 80 after about 4.8 s;
				// steps 81 to 100 keep the finishing text.
				if (enableProgressDialog.getProgress() == 10) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_alarm));
				}
				if (enableProgressDialog.getProgress() == 20) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_dtmf));
				}
				if (enableProgressDialog.getProgress() == 30) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_music));
				}
				if (enableProgressDialog.getProgress() == 40) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_notification));
				}
				if (enableProgressDialog.getProgress() == 50) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_ring));
				}
				if (enableProgressDialog.getProgress() == 60) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_system));
				}
				if (enableProgressDialog.getProgress() == 70) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_voice_call));
				}
				if (enableProgressDialog.getProgress() == 80) {
					enableProgressDialog.setMessage(getResources().getString(
							R.string.enable_progress_dialog_finish_optimizations));
				}
			}
		}
	};

	/**
	 * Mirrors the stored preference so the ads disclaimer toast appears only on the first launch.
	 */
	private boolean isEulaShown = false;

	/**
	 * Builds a fresh non-cancelable 0..100 dialog for each run and replaces the field, so the
	 * worker thread and the handler both act on the newest dialog.
	 */
	private void displayDisableProgress() {
		disableProgressDialog = new ProgressDialog(this);
		disableProgressDialog.setTitle(getResources().getString(R.string.disable_progress_dialog_title));
		disableProgressDialog.setMessage(getResources().getString(R.string.disable_progress_dialog_message));
		disableProgressDialog.setCancelable(false);
		disableProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		disableProgressDialog.setProgress(0);
		disableProgressDialog.setMax(100);
		disableProgressDialog.show();
		// Interrupting a running worker wakes it from its sleep; the InterruptedException lands in
		// its catch and the loop ends without sending code 25.
		if (disableProgressThread != null && disableProgressThread.isAlive()) {
			disableProgressThread.interrupt();
		}
		disableProgressThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// One tick per 30 ms toward a max of 100 takes about 3 seconds. The dialog
					// progress itself is raised on the UI thread through the handler, so this loop
					// only paces and watches it.
					// The loop ends only after its own check has seen max, so the completion message
					// is sent even when the last tick lands right after that check.
					while (true) {
						Thread.sleep(30);
						Message message = Message.obtain();
						message.arg1 = 20;
						handle.sendMessage(message);
						if (disableProgressDialog.getProgress() == disableProgressDialog
								.getMax()) {
							disableProgressDialog.dismiss();
							Message message2 = Message.obtain();
							message2.arg1 = 25;
							handle.sendMessage(message2);
							break;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		disableProgressThread.start();
	}

	/**
	 * Same steps as displayDisableProgress but with a 60 ms tick, so a full run of 100 ticks takes
	 * about 6 seconds before code 15 is sent.
	 */
	private void displayEnableProgress() {
		enableProgressDialog = new ProgressDialog(this);
		enableProgressDialog.setTitle(getResources().getString(
				R.string.enable_progress_dialog_title));
		enableProgressDialog.setMessage(getResources().getString(
				R.string.enable_progress_dialog_message));
		enableProgressDialog.setCancelable(false);
		enableProgressDialog
				.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		enableProgressDialog.setProgress(0);
		enableProgressDialog.setMax(100);
		enableProgressDialog.show();
		// Stops an enable run that is still going, so only one worker sends code 10 ticks at a
		// time.
		if (progressThread != null && progressThread.isAlive()) {
			progressThread.interrupt();
		}
		progressThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					while (true) {
						Thread.sleep(60);
						Message message = Message.obtain();
						message.arg1 = 10;
						handle.sendMessage(message);
						// The check reads progress that the handler has already applied; ticks
						// still queued may take it to max after this read, and the next pass then
						// sees it.
						if (enableProgressDialog.getProgress() == enableProgressDialog
								.getMax()) {
							enableProgressDialog.dismiss();
							Message message2 = Message.obtain();
							// Sent after the dialog is dismissed; the handler then maximizes the
							// streams and sets the red button image.
							message2.arg1 = 15;
							handle.sendMessage(message2);
							break;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		progressThread.start();
		
	}

	private void showDelayedAd(final long delayMillis) {
		// time in milliseconds
		
		Thread dAd = new Thread(new Runnable() {
			public void run() {
				try {
					System.out.println("delayed ad will run in "
							+ delayMillis + "ms");
					Thread.sleep(delayMillis);
					runOnUiThread(new Runnable() {
						public void run() {
						}
					});
				} catch (InterruptedException e) {
					while (true) {
						e.printStackTrace();
					}
				}
			}
		});

		dAd.start();
	}

	/**
	 * Opens the banner link in whatever app handles ACTION_VIEW for it; any exception is dropped,
	 * so a click with no handler does nothing.
	 */
	public void bannerClick(View view) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(getResources().getString(
					R.string.banner_market_link)));
			// A null result means no installed app handles the link, and starting the intent then
			// would throw, so the start is skipped.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Sets each of the seven streams to the maximum the AudioManager reports for it. Flags 0 means
	 * no volume panel appears and no sound is played, so the only visible sign is the button
	 * image.
	 */
	protected void enhanceVolumes() {
		int maxAlarmVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_ALARM);
		myAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,
				maxAlarmVolume, 0);
		int maxDtmfVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_DTMF);
		myAudioManager.setStreamVolume(AudioManager.STREAM_DTMF, maxDtmfVolume,
				0);
		int maxMusicVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				maxMusicVolume, 0);
		int maxNotificationVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
		myAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
				maxNotificationVolume, 0);
		int maxRingVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_RING);
		myAudioManager.setStreamVolume(AudioManager.STREAM_RING, maxRingVolume,
				0);
		int maxSystemVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
		myAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
				maxSystemVolume, 0);
		int maxVoiceCallVolume = myAudioManager
				.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
		myAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
				maxVoiceCallVolume, 0);
	}
	
	
	/**
	 * finish() ends the activity after the ad calls, which leads to onDestroy and so to the volume
	 * restore there.
	 */
	@Override
	public void onBackPressed() {
		mms.ShowAppWall(this);
		startAppAd.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this and the fullscreen
		// flags come ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mms = new MM(this);
		mm = new MMBestApps(this);
		mm.ShowDynamicAppWall(this);
		
		AdSdk.getInstance().setAppPub(APPWALL_PUB);
        AdSdk.getInstance().setShowAppList(true);
        AdSdk.getInstance().start(MainActivity.this);
		
		AdSdk.getInstance().setInterstitialAd(INTERSTITIAL_PUB);
		AdSdk.getInstance().activityStart(MainActivity.this);
		
		
		AdSdk.getInstance().setInterstitialAd(INTERSTITIAL_PUB);
		 AdSdk.getInstance().setAppPub(APPWALL_PUB);
		 AdSdk.getInstance().setShowAppList(true);
		  AdSdk.getInstance().start(MainActivity.this);
		  AdSdk.getInstance().activityStart(MainActivity.this);
		  
		  
		 
        StartAppSDK.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID", true);
		
		
		// The banner is built in code and added to the R.id.Admob container from the layout, so
		// that container must exist in activity_main.
		adView = new AdView(this);
		
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
         
        LinearLayout layout = findViewById(R.id.Admob);	
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
         
        adView.loadAd(adRequest);

		
		Toast.makeText(getApplicationContext(), "Press the Button to boost your Volume", Toast.LENGTH_LONG).show();
		
		// Any exception in this block is swallowed, so fields set after the failing step keep
		// their default values.
		try {
			wifiButton = findViewById(R.id.wifi_signal_button);
			// getPreferences stores to a file private to this activity, so the disclaimer flag is
			// kept per activity, not shared app-wide.
			preferences = getPreferences(MODE_PRIVATE);
			myAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			// These snapshots must be taken before any enable run, because enhanceVolumes
			// overwrites the live levels they record.
			currentAlarmVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_ALARM);
			currentDtmfVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_DTMF);
			currentMusicVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			currentNotificationVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
			currentRingVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_RING);
			currentSystemVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_SYSTEM);
			currentVoiceCallVolume = myAudioManager
					.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
			wifiButton.setImageResource(R.drawable.arrow_3);
			isEulaShown = preferences.getBoolean("isEulaShown", false);
			if (!isEulaShown) {
				Toast toast = new Toast(this);
				// for ads disclaimer message
				TextView textView = new TextView(this);
				textView.setText(getResources().getString(
						R.string.ads_disclaimer));
				textView.setGravity(Gravity.CENTER);
				textView.setBackgroundColor(Color.DKGRAY);
				textView.setTextColor(Color.WHITE);
				toast.setView(textView);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.show();
				// Set and written right away, so even a launch that ends at once does not show the
				// disclaimer again.
				isEulaShown = true;
				SharedPreferences.Editor editor = preferences.edit();
				editor.putBoolean("isEulaShown", isEulaShown);
				// commit writes synchronously and returns its result, which is ignored here.
				editor.commit();
			}
		} catch (Exception e) {

		}
	}
	
	/**
	 * Requests an interstitial and shows it from onAdLoaded, so it appears as soon as loading
	 * finishes and not at a chosen moment.
	 */
	private void admobInterstitial()
	{
		this.interstitial = new InterstitialAd(this);
	    this.interstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
	 
	    AdRequest adRequest = new AdRequest.Builder().build();
	 
	    this.interstitial.loadAd(adRequest);
	 
	    this.interstitial.setAdListener(new AdListener() {
	        public void onAdLoaded()
	        {
	            super.onAdLoaded();
	            interstitial.show();
	        }
	    });	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A progress run still going would change the volumes after they are put back below.
		if (progressThread != null) {
			progressThread.interrupt();
			enableProgressDialog.dismiss();
		}
		if (disableProgressThread != null) {
			disableProgressThread.interrupt();
			disableProgressDialog.dismiss();
		}
		// Passing null clears every pending message, so a queued code 15 or 25 cannot apply a
		// boost or open a dialog after this.
		handle.removeCallbacksAndMessages(null);
		// Runs whether or not a boost is active; when none is, the same snapshot levels are
		// written again.
		restoreVolumes();
		wifiButton.setImageResource(R.drawable.arrow_3);
	}

	/**
	 * Writes the seven snapshot fields back with flags 0, so no volume panel appears; if onCreate
	 * failed before the snapshot, these are still 0.
	 */
	public void restoreVolumes() {
		myAudioManager.setStreamVolume(AudioManager.STREAM_ALARM,
				currentAlarmVolume, 0);
		myAudioManager.setStreamVolume(AudioManager.STREAM_DTMF,
				currentDtmfVolume, 0);
		myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				currentMusicVolume, 0);
		myAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION,
				currentNotificationVolume, 0);
		myAudioManager.setStreamVolume(AudioManager.STREAM_RING,
				currentRingVolume, 0);
		myAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM,
				currentSystemVolume, 0);
		myAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
				currentVoiceCallVolume, 0);
	}

	public void showDeveloperApps() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse(getResources().getString(			
						R.string.developer_market_link))));
	}

	/**
	 * Shown only on the main thread by the code 25 handler, after the disable run ends. Negative
	 * closes it, positive opens the market link, and neutral only dismisses.
	 */
	protected void showDisableDoneAlertDialog() {
		// The ContextThemeWrapper applies the platform dialog theme to the builder's dialog,
		// whatever the activity theme is.
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
				new ContextThemeWrapper(this,
						android.R.style.Theme_Dialog));
		dialogBuilder.setIcon(android.R.drawable.ic_dialog_info);
		dialogBuilder.setTitle(getResources().getString(
				R.string.disable_done_dialog_title));
		dialogBuilder.setMessage(getResources().getString(
				R.string.disable_done_dialog_message));
		dialogBuilder.setCancelable(false);
		dialogBuilder.setNegativeButton(
				getResources().getString(
						R.string.disable_done_dialog_negative_button),
				new NegativeButtonListener());
		dialogBuilder
				.setPositiveButton(
						getResources().getString(
								R.string.disable_done_dialog_positive_button),
						new PositiveButtonListener());
		dialogBuilder.setNeutralButton(
				getResources().getString(
						R.string.disable_done_dialog_neutral_button),
				new NeutralButtonListener());
		AlertDialog dialog = dialogBuilder.create();
		dialog.show();
		// getButton returns the buttons only once the dialog has been shown, so these lookups must
		// follow show().
		Button neutralBtn = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		Button negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		Button positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		// Colors are applied only when all three buttons exist; if any is null, none is recolored.
		if ((neutralBtn != null) && (negativeBtn != null)
				&& (positiveBtn != null)) {
			neutralBtn.setBackgroundColor(Color.YELLOW);
			negativeBtn.setBackgroundColor(Color.LTGRAY);
			positiveBtn.setBackgroundColor(Color.GREEN);
		}
	}

	/**
	 * The image set here marks the click at once, and the handlers set a second image when the run
	 * ends: arrow_2 then red on enable, arrow_3 then s_1_1 on disable.
	 */
	public void wifiButtonClick(View view) {
		// When a boost is on, the flag is cleared and a disable run starts; the early return keeps
		// the enable path below from running too.
		if (volumeEnabled) {
			wifiButton.setImageResource(R.drawable.arrow_3);
			volumeEnabled = false;
			displayDisableProgress();
			return;
		}
		
		wifiButton.setImageResource(R.drawable.arrow_2);
		volumeEnabled = true;
		displayEnableProgress();
		Handler myHandler = new Handler();
		Runnable runnableforadd = new Runnable() {
            public void run() {
            }
        };
        myHandler.postDelayed(runnableforadd, 8000);
        
	}

	/**
	 * Closes its dialog and then brings up the home screen.
	 */
	private final class ExitNegativeButtonListener implements
			DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
			try {
				// ACTION_MAIN with CATEGORY_HOME opens the launcher, which moves this app to the
				// background without finishing the activity.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			} catch (Exception e) {
				while (true) {
					e.printStackTrace();
				}
			}
		}
	}

	private final class ExitNeutralButtonListener implements
			DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	}

	private final class ExitPositiveButtonListener implements
			DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {

		}
	}

	/**
	 * Only cancels the dialog; the streams stay at the levels restoreVolumes set.
	 */
	private final class NegativeButtonListener implements
			DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}
	}

	private final class NeutralButtonListener implements
			DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	}

	/**
	 * Opens market_link only when some app can handle it, and drops any exception, so a missing
	 * store app leaves the dialog closed with nothing more happening.
	 */
	private final class PositiveButtonListener implements
			DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(getResources().getString(
						R.string.market_link)));
				if (intent.resolveActivity(getPackageManager()) != null) {
					startActivity(intent);
				}
			} catch (Exception e) {
			}
		}
	}
}
