/*
 * Drives MainActivity under Robolectric and checks its boost button, ad container, toasts, dialogs
 * and store links against the stream volumes held by the AudioManager. Setup gives seven streams
 * known levels before the activity exists, so tests can tell launch levels apart from the maxima a
 * boost writes. Progress reaches the UI only through the main looper, so tests poll with idleUntil
 * and read the button image as the run's state.
 */
package com.gallarel.music.bassbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Seven stream types; each one's index fixes its launch level in setup.
	 */
	private static final int[] STREAMS = { AudioManager.STREAM_ALARM, AudioManager.STREAM_DTMF,
			AudioManager.STREAM_MUSIC, AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING,
			AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL };

	/**
	 * Kept so that tests can drive pause, stop and destroy on the same activity.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private AudioManager audio;
	private ImageButton button;

	/** Launches with every stream below its maximum, at launch level i % 6 + 1. */
	@Before
	public void launch() {
		controller = Robolectric.buildActivity(MainActivity.class);
		// Volumes are written before setup creates the activity, so it starts with these levels
		// already in place.
		audio = (AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE);
		for (int i = 0; i < STREAMS.length; i++) {
			// Levels run from 1 to 6 and then wrap: index 6, the voice call stream, gets 6 % 6 + 1
			// = 1. Flag 0 shows no volume UI.
			audio.setStreamVolume(STREAMS[i], i % 6 + 1, 0);
		}
		activity = controller.setup().get();
		// Its drawable stands for the run's state in the tests below.
		button = activity.findViewById(R.id.wifi_signal_button);
	}

	private int image() {
		// Gives the resource id the drawable was created from, so it can be compared with
		// R.drawable constants.
		return shadowOf(button.getDrawable()).getCreatedFromResId();
	}

	/** Lets the progress thread tick and runs what it posts to the main looper until done holds. */
	private static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// At most 2000 rounds of 10 ms, about 20 s, with done checked before each sleep; the
		// assert fails the test if done never held.
		for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Runs the work the background thread posted, which waits on the main looper until it
			// is idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private void assertLaunchVolumes() {
		for (int i = 0; i < STREAMS.length; i++) {
			assertEquals(i % 6 + 1, audio.getStreamVolume(STREAMS[i]));
		}
	}

	private void registerAppFor(int link) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.applicationInfo = new ApplicationInfo();
		// One fake app entry; addResolveInfoForIntent makes a VIEW intent for exactly this link's
		// URI resolve to it.
		info.activityInfo.packageName = info.activityInfo.applicationInfo.packageName = "store";
		info.activityInfo.name = "store.Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(link))), info);
	}

	private void assertStarted(int link) {
		// Each call takes the intent off the queue, so a test that asserts twice needs two starts.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(activity.getString(link), started.getDataString());
	}

	@Test
	public void launchShowsButtonAdToastAndDisclaimerOnFirstLaunchOnly() {
		// arrow_3 is the idle image; the tests below see arrow_2 on the first press, red when the
		// boost ends and s_1_1 after the restore.
		assertEquals(R.drawable.arrow_3, image());
		assertTrue(((LinearLayout) activity.findViewById(R.id.Admob)).getChildAt(0) instanceof AdView);
		assertTrue(ShadowToast.showedToast("Press the Button to boost your Volume"));
		String disclaimer = activity.getString(R.string.ads_disclaimer);
		BooleanSupplier oneDisclaimer = () -> shadowOf(RuntimeEnvironment.getApplication())
				.getShownToasts().stream().map(Toast::getView)
				.filter(v -> v instanceof TextView && disclaimer.equals(((TextView) v).getText().toString()))
				.count() == 1;
		assertTrue(oneDisclaimer.getAsBoolean());
		// A second activity in the same application must not toast the disclaimer again, so the
		// count stays at 1.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(oneDisclaimer.getAsBoolean());
	}

	@Test
	public void boostRaisesEveryStreamToItsMaximumAtTheEndOfTheRun() throws Exception {
		button.performClick();
		// The image changes at once, yet the volumes stay at launch levels until the looper runs
		// the posted steps.
		assertEquals(R.drawable.arrow_2, image());
		assertLaunchVolumes();
		idleUntil(() -> image() == R.drawable.red);
		for (int stream : STREAMS) {
			assertEquals(audio.getStreamMaxVolume(stream), audio.getStreamVolume(stream));
		}
		// The last dialog shown is the progress dialog, which is dismissed but still holds its
		// final message.
		AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
		assertFalse(progress.isShowing());
		assertEquals(activity.getString(R.string.enable_progress_dialog_finish_optimizations),
				shadowOf(progress).getMessage().toString());
	}

	@Test
	public void secondPressRestoresLaunchVolumesAndShowsDoneDialog() throws Exception {
		button.performClick();
		idleUntil(() -> image() == R.drawable.red);
		button.performClick();
		assertEquals(R.drawable.arrow_3, image());
		idleUntil(() -> image() == R.drawable.s_1_1);
		assertLaunchVolumes();
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(done.isShowing());
		assertEquals(activity.getString(R.string.disable_done_dialog_title), shadowOf(done).getTitle().toString());
	}

	@Test
	public void doneDialogRatesOnlyWhenAnAppCanOpenTheLinkAndNegativeCloses() {
		activity.showDisableDoneAlertDialog();
		// No app resolves the market link yet, so the positive button starts nothing.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		registerAppFor(R.string.market_link);
		activity.showDisableDoneAlertDialog();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertStarted(R.string.market_link);
		activity.showDisableDoneAlertDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void bannerOpensItsLinkOnlyWhenAnAppCan() {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.banner),
				View.FIND_VIEWS_WITH_TEXT);
		View banner = found.get(0);
		banner.performClick();
		// Until an app resolves the banner link, a click starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
		registerAppFor(R.string.banner_market_link);
		banner.performClick();
		assertStarted(R.string.banner_market_link);
	}

	@Test
	public void backAfterBoostFinishesAndPutsLaunchVolumesBack() throws Exception {
		button.performClick();
		idleUntil(() -> image() == R.drawable.red);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// Launch levels are checked only after destroy, so they may be put back at any point from
		// the back press to onDestroy.
		controller.pause().stop().destroy();
		assertLaunchVolumes();
		assertEquals(R.drawable.arrow_3, image());
	}

	@Test
	public void destroyMidBoostStopsTheRun() throws Exception {
		button.performClick();
		AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
		// Waits for the music step, so the run is part way through when the activity is destroyed.
		idleUntil(() -> shadowOf(progress).getMessage().toString()
				.equals(activity.getString(R.string.enable_progress_dialog_music)));
		controller.pause().stop().destroy();
		assertFalse(progress.isShowing());
		// Gives a run that kept going 7 s to change anything; volumes and image must still be at
		// their launch state.
		long runOver = System.currentTimeMillis() + 7000;
		idleUntil(() -> System.currentTimeMillis() > runOver);
		assertLaunchVolumes();
		assertEquals(R.drawable.arrow_3, image());
	}

	@Test
	public void showDeveloperAppsOpensTheDeveloperPage() {
		activity.showDeveloperApps();
		assertStarted(R.string.developer_market_link);
	}
}
