/*
 * Main menu with play, sound and rate buttons, which also requests an interstitial ad on creation
 * and shows it once loaded. The sound button flips the shared sound setting and swaps its icon,
 * and every screen checks that setting before it plays a click. Back is swallowed, and the click
 * pool lives from onCreate to onDestroy.
 */
package com.evvovik.skyforcewar;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.belterio.game.PrefranceManager;

public class MainMenuscreen extends Activity {

	ImageButton play, rate, sound;
	int soundId;
	SoundPool sp;

	private InterstitialAd interstitialAds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuscreen);
		admob();
		play = findViewById(R.id.play);
		rate = findViewById(R.id.btnrate);
		sound = findViewById(R.id.music);

		// The icon reflects the stored setting on opening: sound when on, soundpress when off.
		if (PrefranceManager.isSoundOn()) {
			sound.setBackgroundResource(R.drawable.sound);
		} else {
			sound.setBackgroundResource(R.drawable.soundpress);
		}

		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundId = sp.load(this, R.raw.sound_select, 1);

		play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (PrefranceManager.isSoundOn()) {
					sp.play(soundId, 1, 1, 0, 0, 1);
				}
				Intent i = new Intent(getApplicationContext(),
						Levelselection.class);
				startActivity(i);

			}
		});

		sound.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The click plays before the setting turns off, so switching sound off still gives
				// feedback, while switching it on is silent.
				if (PrefranceManager.isSoundOn()) {
					sp.play(soundId, 1, 1, 0, 0, 1);
					PrefranceManager.setSoundOn(false);
					sound.setBackgroundResource(R.drawable.soundpress);
				}

				else if (!PrefranceManager.isSoundOn()) {
					PrefranceManager.setSoundOn(true);
					sound.setBackgroundResource(R.drawable.sound);
				}

			}
		});

		rate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PrefranceManager.isSoundOn()) {
					sp.play(soundId, 1, 1, 0, 0, 1);
				}
				// Opens the rating dialog directly, skipping the coin flip and date check in
				// getDialogue.
				Ratedilalog ratingDialogue=new Ratedilalog(MainMenuscreen.this);
				ratingDialogue.displayDialogue();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sp.release();
	}

	@Override
	public void onBackPressed() {
	}

	/**
	 * Same ad flow as the level screen: onAdLoaded shows the ad only after isLoaded() confirms it,
	 * and a failed load is ignored.
	 */
	public void admob() {
		String adUnitId = getResources().getString(R.string.intersial_id);
		Log.e("condition111", "true1111");
		interstitialAds = new InterstitialAd(getApplicationContext());
		interstitialAds.setAdUnitId(adUnitId);
		AdRequest request = new AdRequest.Builder().build();
		interstitialAds.loadAd(request);
		interstitialAds.setAdListener(new ToastAdListener(
				getApplicationContext()) {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

	}
}
