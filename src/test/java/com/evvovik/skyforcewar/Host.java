package com.evvovik.skyforcewar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import device.GLDevice;

/**
 * What the device does around the app, done here under Robolectric: its media, its order of
 * layout before window focus, and its render thread's frames for the game view.
 */
public final class Host {
	private Host() {
	}

	/**
	 * Every sound and the looping level music: a track long enough never to end during a run.
	 */
	public static void media() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/**
	 * Opens the play screen as the device does: laid out before it gets focus, then its game view's
	 * surface is created, and libGDX creates the game.
	 */
	public static ActivityController<playActivity> play(Intent intent) {
		ActivityController<playActivity> controller = Robolectric.buildActivity(playActivity.class, intent)
				.create().start().postCreate(null).resume().visible();
		idle(0);
		controller.windowFocusChanged(true);
		GLDevice.start(controller.get());
		return controller;
	}

	/**
	 * One frame of the game, then the UI thread handles what the game sent it.
	 */
	public static void frame(playActivity game) {
		GLDevice.frame(game);
		idle(16);
	}

	public static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * The next screen that the activity opened, waiting up to waitMillis for it.
	 */
	public static Intent next(Activity activity, long waitMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + waitMillis;
		Intent intent;
		while ((intent = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		return intent;
	}
}
