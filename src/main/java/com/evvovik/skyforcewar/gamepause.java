/*
 * Pause screen that shows the current score and offers music and sound toggles plus three
 * navigation buttons. Each toggle flips its shared PrefranceManager setting and swaps its icon.
 * Retry and close both just finish this screen, so the screen beneath it returns, and play opens
 * the level list. Click sounds play only while sound is on, and the click pool is released in
 * onDestroy.
 */
package com.evvovik.skyforcewar;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.badlogic.gdx.Game;
import com.belterio.game.GameScreen;
import com.belterio.game.PrefranceManager;
import com.belterio.game.level.Level;

public class gamepause extends Activity implements View.OnClickListener {
	ImageButton play, retry, close, music,sound;
	Level level;
	Game gr;

	int soundId;
	SoundPool sp;
	TextView txtscore;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.pausedialog);
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundId = sp.load(this, R.raw.sound_select, 1); 

		txtscore = findViewById(R.id.tscore);
		play = findViewById(R.id.btnplay);
		retry = findViewById(R.id.btnretry);
		close = findViewById(R.id.btnclose);
		music = findViewById(R.id.btnmusic);
		sound = findViewById(R.id.btnsound);

		txtscore.setText(" "+GameScreen.getscore());

		music.setOnClickListener(this);
		sound.setOnClickListener(this);
		play.setOnClickListener(this);
		retry.setOnClickListener(this);
		close.setOnClickListener(this);

		// Icons show the stored state on opening: music and sound when on, the press variants when
		// off.
		if (PrefranceManager.isMusicOn()) {
			music.setBackgroundResource(R.drawable.music);
		} else {
			music.setBackgroundResource(R.drawable.musicpress);
		}
		if (PrefranceManager.isSoundOn()) {
			sound.setBackgroundResource(R.drawable.sound);
		} else {
			sound.setBackgroundResource(R.drawable.soundpress);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		sp.release();
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onClick(View v) {
		// Buttons are compared by reference, and the else-if chain runs one action per click.
		if (v == music) {
			// The click plays before the music toggle, so it is heard in both directions as long
			// as sound is on.
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			if (PrefranceManager.isMusicOn()) {
				music.setBackgroundResource(R.drawable.musicpress);
				PrefranceManager.setMusicOn(false);
			} else if (!PrefranceManager.isMusicOn()) {
				music.setBackgroundResource(R.drawable.music);
				PrefranceManager.setMusicOn(true);
			}

		} else if (v == sound) {

			// Checked before the flip, so the click is heard only when sound is being switched
			// off.
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			if (PrefranceManager.isSoundOn()) {
				PrefranceManager.setSoundOn(false);
				sound.setBackgroundResource(R.drawable.soundpress);
			} else if (!PrefranceManager.isSoundOn()) {
				PrefranceManager.setSoundOn(true);
				sound.setBackgroundResource(R.drawable.sound);
			}

		} else if (v == retry) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			finish();
		} else if (v == close) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			finish();
		}

		else if (v == play) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			// Starts the level list on top, leaving this pause screen in the back stack beneath
			// it.
			Intent i = new Intent(getApplicationContext(),
					Levelselection.class);
			startActivity(i);

		}
	}
}
