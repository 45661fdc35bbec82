/*
 * Game-over screen that plays a one-shot failure track when sound is on, shows the score from
 * GameScreen, and saves it as the best score when it is at least the stored one. Its close, menu
 * and retry buttons each play a click and open the main menu, the level list or a new play
 * session. Back does nothing, and onDestroy releases the click pool and any player.
 */
package com.evvovik.skyforcewar;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belterio.game.GameScreen;
import com.belterio.game.PrefranceManager;

public class GameOver extends Activity implements View.OnClickListener {
	ImageButton close, menu,retry;
	TextView score,hiscore;
	int prescore,checkscore;
	/**
	 * Static int, so it is 0 unless other code sets it; retry sends it to the play screen under
	 * "Positionaval".
	 */
	static int currentval;
    SoundPool sp;
    int soundId;
    int loss;
    MediaPlayer mMediaPlayer; 
    boolean  loaded;
    SoundPool mSoundPool;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_over);
		// Sounds play only when isSoundOn() returns true, the same check every click sound on these
		// screens uses.
		if(PrefranceManager.isSoundOn()){
			 mMediaPlayer = new MediaPlayer();
			 mMediaPlayer.release();
	         mMediaPlayer = MediaPlayer.create(this, R.raw.drm_fail);
	         mMediaPlayer.setAudioStreamType (AudioManager.STREAM_MUSIC);
	         mMediaPlayer.setLooping(false);
	         mMediaPlayer.start();
		}
        // Allows up to five click streams at once; the sample loads asynchronously, so a tap right
        // after opening may be silent.
        sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		soundId = sp.load(this, R.raw.sound_select, 1); 

		close = findViewById(R.id.btnclose);
		retry = findViewById(R.id.btnretry);
		menu = findViewById(R.id.btnmenu);
		score = findViewById(R.id.gamescore);
		hiscore = findViewById(R.id.hiscore);

		close.setOnClickListener(this);
		menu.setOnClickListener(this);
		retry.setOnClickListener(this);
		
		score.setText(" "+GameScreen.getscore());
		
		// The saved best only rises: saved 120 and score 150 stores 150, saved 200 and score 150
		// keeps 200, and an equal score rewrites the same value.
		prescore = GameScreen.getscore();
		checkscore = PrefranceManager.getScore();

		if (checkscore == prescore) {
			System.out.println("SameScore");
			 PrefranceManager.putScore(prescore);
			int updatedScore = PrefranceManager.getScore();
			System.out.println("ScoreUpdateInPrefrance" + updatedScore);
		}
		else if (checkscore > prescore) {
			System.out.println("ScoreNotUpdate");
		} else if (checkscore < prescore) {
			PrefranceManager.putScore(prescore);
			int updatedScore = PrefranceManager.getScore();
			System.out.println("ScoreUpdateInPrefrance" + updatedScore);
		}
		// Read back after any write, so the shown best is the stored value.
		hiscore.setText(" "+PrefranceManager.getScore());
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		sp.release();
		// Null when sound was off at creation, because the player is only built inside that
		// branch.
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
		}
	}

	@Override
	public void onBackPressed() {
	}
	/**
	 * Loads the failure sound into loss on a two-stream pool; the load callback sets loaded, which
	 * playFile needs before it plays.
	 */
	private void initializeSoundPool(){
        mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;

            }
        });

        loss = mSoundPool.load(this, R.raw.drm_fail, 1);

    }
    
    private void playFile(){
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Scales playback to the music stream's level, e.g. 9 of 15 gives 0.6 for both channels.
        float volume = actualVolume / maxVolume;
        if (loaded) {
            mSoundPool.play(loss, volume, volume, 1, 0, 1f);
            Log.e("Test", "Played sound");
        }
    }
	@Override
	public void onClick(View v) {

		// Views are matched by reference against the stored buttons, so each click runs at most
		// one branch.
		if (v == close) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			Intent i = new Intent(getApplicationContext(),
					MainMenuscreen.class);
			startActivity(i);

		}

		else if (v == menu) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			Intent i = new Intent(getApplicationContext(), Levelselection.class);
			startActivity(i);
		}
		else if (v == retry) {
			if (PrefranceManager.isSoundOn()) {
				sp.play(soundId, 1, 1, 0, 0, 1);
			}
			Intent intent = new Intent(getApplicationContext(), playActivity.class);
			intent.putExtra("Positionaval", currentval);
			startActivity(intent);
		}
	}
}
