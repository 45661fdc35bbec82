/*
 * Shows the result screen after a level ends. It plays a pass tune when sound is on, shows the
 * last score from GameScreen, and keeps the stored best score at the higher of the old best and
 * the new score. Each of the three buttons plays a tap sound when sound is on. It then raises the
 * stored level by one if the level just played equals the stored level, and opens Levelselection.
 * The players made in onCreate are released in onDestroy.
 */
package com.evvovik.skyforcewar;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belterio.game.GameScreen;
import com.belterio.game.PrefranceManager;

public class levelup extends Activity implements View.OnClickListener {

	int score, prescore, checkscore, current, preflevel;

	ImageButton retry, next, close;
	int soundId;
	GameScreen gameScreen;

	/* Mediaplayer */

	MediaPlayer mMediaPlayer;
	SoundPool sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.levelupdialog);

		// **Check Prefrance for Music play**//

		if (PrefranceManager.isSoundOn()) {
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.release();

			// MediaPlayer.create returns a prepared player, so start can follow without a prepare
			// call; looping is off so the tune plays once.
			mMediaPlayer = MediaPlayer.create(levelup.this, R.raw.drm_pass);

			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setLooping(false);

			mMediaPlayer.start();
		}

		// ** Sound Pool **//

		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		// The tap sound is loaded once here and played on any of the three buttons, but only when
		// isSoundOn() returns true, the same check that starts the music above.
		soundId = sp
				.load(levelup.this, R.raw.sound_select, 1);

		// Falls back to 0 when the extra is absent; the value is only printed.
		current = getIntent().getIntExtra("CurreLevel", 0);

		// Read once here, so every click compares against this value even if the stored level
		// changes later.
		preflevel = PrefranceManager.getLevel();

		System.out.println("current****" + current);
		System.out.println("preflevel****" + preflevel);

		next = findViewById(R.id.btnnext);

		retry = findViewById(R.id.btnretry);

		close = findViewById(R.id.btnclose);

		close.setOnClickListener(this);

		next.setOnClickListener(this);

		retry.setOnClickListener(this);

		txt = findViewById(R.id.gamescore);
		hiscore = findViewById(R.id.hiscore);

		txt.setText("" + GameScreen.getscore());

		prescore = GameScreen.getscore();

		checkscore = PrefranceManager.getScore();

		// The three branches together keep the larger score: stored 120 and new 150 stores 150,
		// stored 200 and new 150 keeps 200, and equal scores rewrite the same value.
		if (checkscore == prescore) {
			System.out.println("SameScore");

			PrefranceManager.putScore(prescore);

			int updatedScore = PrefranceManager.getScore();
			System.out.println("ScoreUpdateInPrefrance" + updatedScore);
		} else if (checkscore > prescore) {
			System.out.println("ScoreNotUpdate");

		} else if (checkscore < prescore) {
			PrefranceManager.putScore(prescore);

			int updatedScore = PrefranceManager.getScore();
			System.out.println("ScoreUpdateInPrefrance" + updatedScore);
		}

		// Read after the possible update, so the label shows the best score including this game.
		hiscore.setText(" " + PrefranceManager.getScore());

	}

	TextView txt, hiscore;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// sp is always created in onCreate, while mMediaPlayer stays null when sound is off, hence
		// the null check.
		sp.release();
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
		}
	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}

	@Override
	public void onClick(View v) {

		// Buttons are matched by reference against the views found in onCreate.
		if (v == next) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}

			// Unlocks the next level only when the played position equals the stored level: stored
			// 3 and position 3 stores 4, while replaying position 2 leaves it at 3.
			if (playActivity.postionval() == preflevel) {
				PrefranceManager.putLevel(preflevel + 1);

				int updatedLevel = PrefranceManager.getLevel(); // check
																// prefrance
																// for Level
				System.out.println("LevelUpdate" + updatedLevel);

			} else if (preflevel < playActivity.postionval()) {

				System.out.println("AnyLevelNotUpdate");

			}

			Intent i = new Intent(getApplicationContext(), Levelselection.class);
			startActivity(i);
		}

		else if (v == retry) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}

			if (playActivity.postionval() == preflevel) {
				PrefranceManager.putLevel(preflevel + 1);

				int updatedLevel = PrefranceManager.getLevel(); // check
																// prefrance
																// for Level
				System.out.println("LevelUpdate" + updatedLevel);

			} else if (preflevel < playActivity.postionval()) {

				System.out.println("AnyLevelNotUpdate");

			}

			Intent i = new Intent(getApplicationContext(), Levelselection.class);
			startActivity(i);

		} else if (v == close) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}

			if (playActivity.postionval() == preflevel) {
				PrefranceManager.putLevel(preflevel + 1);

				int updatedLevel = PrefranceManager.getLevel(); // check
																// prefrance
																// for Level
				System.out.println("LevelUpdate" + updatedLevel);

			} else if (preflevel < playActivity.postionval()) {

				System.out.println("AnyLevelNotUpdate");

			}

			Intent i = new Intent(getApplicationContext(), Levelselection.class);
			startActivity(i);
		}
	}

}
